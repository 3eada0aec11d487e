/*
 * Posts a list of unclaimed Game_ objects to EventBus subscribers and passes their completion or
 * failure back to the caller. Call init(list), then build(), then execute(), because execute()
 * works on the event made by init().
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.games.Game_;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UnclaimedGamesLoaded {

	private EventFinishedRunnable Finished;
	private OnFailedRunnable Failed;
	private UnclaimedGamesLoaded_ event;


	/**
	 * The event is stored in the public field before run(), so the caller's run() can read it.
	 */
	public static abstract class EventFinishedRunnable implements Runnable {
		public UnclaimedGamesLoaded_ event;

		public void onEventFinished(UnclaimedGamesLoaded_ event_) {
			event = event_;
			run();
		}
	}

	List<Game_> unclaimedGames;


	void init() {
		event = UnclaimedGamesLoaded_.create();
	}

	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		// If nothing subscribes to UnclaimedGamesLoaded_, this reports a failure with a null
		// argument and posts nothing.
		if (!EventBus.getDefault().hasSubscriberForEvent(UnclaimedGamesLoaded_.class)) {
			if (Failed != null) {
				Failed.onFailed(null);
			}
			return;
		}

		if (Finished != null) {
			// The called flag lets each wrapper forward only once, even if a subscriber runs it
			// more than once.
			event.setNextListener(new Runnable() {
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

		// The event is posted after the listeners are attached, because subscribers on the posting
		// thread run inside post().
		event.postEvent();
	}

	/**
	 * Puts the list on the new event, not on this object's own unclaimedGames field.
	 */
	void init(List<Game_> unclaimedGames) {
	  	init();
		event.setUnclaimedGames(unclaimedGames);
		
	}
}
