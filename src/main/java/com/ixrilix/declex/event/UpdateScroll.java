/*
 * Runs one publish cycle for a scroll event with no payload. init() creates the inner event,
 * build() stores the completion and failure callbacks, and execute() checks the default EventBus,
 * attaches run-once wrappers around the callbacks and posts the event. The calls must follow that
 * order, because execute() uses the event from init().
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class UpdateScroll
{
	private UpdateScroll_ event;

	private EventFinishedRunnable Finished;
	private OnFailedRunnable Failed;

	void init()
	{
		event = UpdateScroll_.create();
	}

	void build(EventFinishedRunnable finished, OnFailedRunnable failed)
	{
		this.Finished = finished;
		this.Failed = failed;
	}

	void execute()
	{
		// Without a subscriber, the failure callback runs at once with null and the event is not
		// posted.
		if(!EventBus.getDefault().hasSubscriberForEvent(UpdateScroll_.class))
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
				// Once set, this flag makes later run() calls do nothing, so Finished sees the
				// event at most once.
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
	 * Stores the event before calling run(), so the callback body can read it from the field.
	 */
	public static abstract class EventFinishedRunnable implements Runnable
	{
		public UpdateScroll_ event;

		public void onEventFinished(UpdateScroll_ event)
		{
			this.event = event;
			run();
		}
	}
}
