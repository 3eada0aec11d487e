/*
 * Drives the simulate-game-claimed event, which carries a Game_. The call order is init() or
 * init(game), which creates the SimulateGameClaimed_ instance, then build() to store the
 * callbacks, then execute() to post that instance on the default EventBus. Without init, execute
 * throws a NullPointerException whenever a subscriber is registered.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.games.Game_;

import org.greenrobot.eventbus.EventBus;

public class SimulateGameClaimed {

	private EventFinishedRunnable Finished;

	private OnFailedRunnable Failed;

	Game_ game;

	private SimulateGameClaimed_ event;

	void init() {
		event = SimulateGameClaimed_.create();
	}

	void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
		this.Finished = Finished;
		this.Failed = Failed;
	}

	void execute() {
		// If no subscriber is registered for SimulateGameClaimed_, the failure callback gets null
		// and nothing is posted.
		if(!EventBus.getDefault().hasSubscriberForEvent(SimulateGameClaimed_.class)) {
			if(this.Failed != null) {
				this.Failed.onFailed(null);
			}
			return;
		}

		if(this.Finished != null) {
			// One-shot wrapper: a second run of the next listener does nothing, so the finish
			// callback sees the event only once.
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
		// The posted object is the event from init, which holds the game. This object itself is
		// never posted.
		event.postEvent();
	}

	/**
	 * init() runs first so the event exists before the game is set on it.
	 */
	void init(Game_ game) {
		init();
		event.setGame(game);
	}

	public static abstract class EventFinishedRunnable implements Runnable {

		public SimulateGameClaimed_ event;

		/**
		 * Stores the event in the public field and then runs, so run() reads the event from that
		 * field.
		 */
		public void onEventFinished(SimulateGameClaimed_ event) {
			this.event = event;
			run();
		}
	}

}
