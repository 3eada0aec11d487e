/*
 * Runs one publish cycle for a user-authenticated event that carries a User_. init(User_) creates
 * the inner event and stores the user on it, and build() stores the callbacks. execute() checks
 * the default EventBus, attaches run-once wrappers around the callbacks and posts the event. init
 * must run before execute, since execute uses the inner event.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.User_;

import org.greenrobot.eventbus.EventBus;

public class UserAuthenticated
{
	private UserAuthenticated_ event;

	private EventFinishedRunnable Finished;
	private OnFailedRunnable Failed;

	/**
	 * init(User_) puts the user on the inner event rather than here, so subscribers read it from
	 * the event they receive.
	 */
	User_ user;

	void init()
	{
		event = UserAuthenticated_.create();
	}

	void build(EventFinishedRunnable finished, OnFailedRunnable failed)
	{
		this.Finished = finished;
		this.Failed = failed;
	}

	void execute()
	{
		// If nothing subscribes, Failed is called with null and the user is not published.
		if(!EventBus.getDefault().hasSubscriberForEvent(UserAuthenticated_.class))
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
				// Keeps Finished from firing more than once, even if a subscriber runs the
				// listener twice.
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
	 * Calls init() first because the event is null until then; a null user is passed on as it is.
	 */
	void init(User_ user) {
		init();
		event.setUser(user);
	}

	public static abstract class EventFinishedRunnable implements Runnable
	{
		public UserAuthenticated_ event;

		public void onEventFinished(UserAuthenticated_ event)
		{
			this.event = event;
			run();
		}
	}
}
