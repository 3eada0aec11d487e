/*
 * Runs one publish cycle for a speed-gradient event that carries two floats. init(speedDeviation,
 * maxSpeedDeviation) creates the inner event and copies both values onto it, and build() stores
 * the callbacks. execute() checks for a subscriber, attaches run-once wrappers around the
 * callbacks and posts the event. init must come before execute, since execute uses the inner
 * event.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class UpdateSpeedGradient
{
	private UpdateSpeedGradient_ event;

	private EventFinishedRunnable Finished;
	private OnFailedRunnable Failed;

	/**
	 * The init method writes these values to the inner event rather than to these fields, so
	 * subscribers read them through the event's getters.
	 */
	float speedDeviation;
	float maxSpeedDeviation;

	void init()
	{
		event = UpdateSpeedGradient_.create();
	}

	void build(EventFinishedRunnable finished, OnFailedRunnable failed)
	{
		this.Finished = finished;
		this.Failed = failed;
	}

	void execute()
	{
		// With no subscriber, Failed receives null, Finished is skipped and nothing is posted.
		if(!EventBus.getDefault().hasSubscriberForEvent(UpdateSpeedGradient_.class))
		{
			if(Failed != null)
			{
				Failed.onFailed(null);
			}
			return;
		}

		if(Finished != null)
		{
			event.setNextListener(new Runnable() 
			{
				// Per-wrapper guard, so repeated run() calls reach Finished only the first time.
				boolean called;

				@Override
				public void run() 
				{
					if(!called)
					{
						called = true;
						Finished.onEventFinished(event);
					}
				}
			});
		}
		
		if(Failed != null)
		{
			event.setFailedListener(new OnFailedRunnable() 
			{
				boolean called;

				@Override
				public void run() 
				{
					if(!called)
					{
						called = true;
						Failed.onFailed(e);
					}
				}
			});
		}
		
		event.postEvent();
	}

	/**
	 * Takes speedDeviation first and maxSpeedDeviation second; init() must run first because the
	 * event field is null until then.
	 */
	void init(float speedDeviation, float maxSpeedDeviation) {
		init();
		event.setSpeedDeviation(speedDeviation);
		event.setMaxSpeedDeviation(maxSpeedDeviation);
	}

	public static abstract class EventFinishedRunnable implements Runnable
	{
		public UpdateSpeedGradient_ event;

		public void onEventFinished(UpdateSpeedGradient_ event)
		{
			this.event = event;
			run();
		}
	}
}
