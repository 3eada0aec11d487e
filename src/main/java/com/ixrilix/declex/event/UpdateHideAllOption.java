/*
 * Runs one publish cycle for the hide-all-option event. init() creates the inner event object,
 * build() stores the completion and failure callbacks, and execute() checks the default EventBus,
 * attaches the callbacks to the event and posts it. The calls must come in that order, because
 * execute() uses the event that init() creates.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class UpdateHideAllOption
{
	private UpdateHideAllOption_ event;

	private EventFinishedRunnable Finished;
	private OnFailedRunnable Failed;

	void init()
	{
		event = UpdateHideAllOption_.create();
	}

	void build(EventFinishedRunnable finished, OnFailedRunnable failed)
	{
		this.Finished = finished;
		this.Failed = failed;
	}

	void execute()
	{
		// If nothing subscribes to the event class, the failure callback runs at once with null,
		// and the method returns without posting.
		if(!EventBus.getDefault().hasSubscriberForEvent(UpdateHideAllOption_.class))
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
				// Per-wrapper flag: once it is set, a second run() from a subscriber does nothing,
				// so Finished fires at most once.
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
	 * Sets the public event field before run(), so the callback's run() can read the event that
	 * finished.
	 */
	public static abstract class EventFinishedRunnable implements Runnable
	{
		public UpdateHideAllOption_ event;

		public void onEventFinished(UpdateHideAllOption_ event)
		{
			this.event = event;
			run();
		}
	}
}
