/*
 * Drives the top-bar search event, which carries a filter string. init() or init(filter) creates
 * the TopBarSearchAction_ instance, build() stores the callbacks, and execute() posts that
 * instance on the default EventBus. init must run before execute, since execute uses event
 * whenever a subscriber is registered.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class TopBarSearchAction {

	private EventFinishedRunnable Finished;

	private OnFailedRunnable Failed;

	String filter;

	private TopBarSearchAction_ event;

	void init() {
		event = TopBarSearchAction_.create();
	}

	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		// Without a subscriber for TopBarSearchAction_, the failure callback receives null and no
		// event is posted.
		if(!EventBus.getDefault().hasSubscriberForEvent(TopBarSearchAction_.class)) {
			if(this.Failed != null) {
				this.Failed.onFailed(null);
			}
			return;
		}

		if(this.Finished != null) {
			// The called flag limits the finish callback to a single call for this listener.
			event.setNextListener(new Runnable() {
				boolean called = false;
				@Override
				public void run() {
					if(called) return;
					called = true;
					Finished.onEventFinished(event);
				}
			});
		}

		if(this.Failed != null) {
			event.setFailedListener(new OnFailedRunnable() {
				boolean called = false;
				@Override
				public void run() {
					if(called) return;
					called = true;
					Failed.onFailed(e);
				}
			});
		}
		// Posts the separate event instance holding the filter, not this object.
		event.postEvent();
	}

	/**
	 * Creates the event first and then copies the filter onto it. A null or empty filter is stored
	 * unchanged.
	 */
	void init(String filter) {
		init();
		event.setFilter(filter);
	}

	public static abstract class EventFinishedRunnable implements Runnable {

		public TopBarSearchAction_ event;

		/**
		 * Sets the public field before run(), so run() finds the event there.
		 */
		public void onEventFinished(TopBarSearchAction_ event) {
			this.event = event;
			run();
		}
	}

}
