/*
 * Runs one publish cycle for a navigation-bar visibility event that carries one boolean.
 * init(boolean) creates the inner event and copies the flag onto it, and build() stores the
 * callbacks. execute() checks for a subscriber, attaches run-once wrappers around the callbacks
 * and posts the event. init must run before execute, since execute uses the inner event.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class UpdateNavigationBarVisibility
{
	private UpdateNavigationBarVisibility_ event;
	
	private EventFinishedRunnable Finished;
	private OnFailedRunnable Failed;
	
	/**
	 * init(boolean) writes the flag to the inner event rather than to this field, so subscribers
	 * read it with the event's getIsVisible().
	 */
	boolean isVisible;
	
	void init()
	{
		event = UpdateNavigationBarVisibility_.create();
	}
	
	void build(EventFinishedRunnable finished, OnFailedRunnable failed)
	{
		this.Finished = finished;
		this.Failed = failed;
	}
	
	void execute()
	{
		// With no subscriber, Failed gets null, Finished is not called and nothing is posted.
		if(!EventBus.getDefault().hasSubscriberForEvent(UpdateNavigationBarVisibility_.class))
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
				
				// One flag per wrapper, so repeated run() calls pass the event to Finished only
				// the first time.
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
	 * Calls init() first because the event field is null until then; setting the flag before that
	 * would throw a NullPointerException.
	 */
	void init(boolean isVisible) {
		init();
		event.setIsVisible(isVisible);
	}

	public static abstract class EventFinishedRunnable implements Runnable
	{
		public UpdateNavigationBarVisibility_ event;
		
		public void onEventFinished(UpdateNavigationBarVisibility_ event)
		{
			this.event = event;
			run();
		}
	}
}
