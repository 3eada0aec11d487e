/*
 * Drives an event that carries a list of game ids in three steps. init makes a new
 * GamesDeletedFromArchive_ and keeps it in event, build stores the finish and failure callbacks,
 * and execute posts that inner event on the default EventBus. When execute finds a subscriber,
 * init must already have run, because execute then uses event.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GamesDeletedFromArchive {

	private GamesDeletedFromArchive_ event;
	
	private EventFinishedRunnable Finished;
	private OnFailedRunnable Failed;
	
	
	
	/**
	 * onEventFinished stores the event before calling run, so run can read this.event.
	 */
	public static abstract class EventFinishedRunnable implements Runnable {
		
		public GamesDeletedFromArchive_ event;
		
		public void onEventFinished(GamesDeletedFromArchive_ event) {
			this.event = event;
			run();
		}
	}
	
	
	void init() {
		event = GamesDeletedFromArchive_.create();
	}
	
	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}
	
	void execute() {
		// With no subscriber, Failed (if set) gets null, nothing is posted and Finished can never
		// fire.
		if (!EventBus.getDefault().hasSubscriberForEvent(GamesDeletedFromArchive_.class)) {
			if (Failed != null) {
				Failed.onFailed(null);
			}
			return;
		}
		
		if (Finished != null) {
			event.setNextListener(new Runnable() {
				
				// Ensures that each wrapper passes the call on at most once, even if nextListener
				// is run more than once.
				boolean called;
				
				@Override
				public void run() {
					if (!called) {
						called = true;
						Finished.onEventFinished(event);
					}
				}
			});
		}
		
		if (Failed != null) {
			event.setFailedListener(new OnFailedRunnable() {
				
				boolean called;
				
				@Override
				public void run() {
					if (!called) {
						called = true;
						Failed.onFailed(e);
					}
				}
			});
		}

		// Posting happens after both listeners are attached, so subscribers already see them.
		event.postEvent();
	}
	
	List<Integer> gamesIds;

	/**
	 * Calls init() first so that event exists before setGamesIds.
	 */
	void init(List<Integer> gamesIds) {
		init();
		
		event.setGamesIds(gamesIds);
	}

}
