/*
 * Builds an ApiErrorOccurred_ event and posts it on the default EventBus. init creates the event,
 * and init with an Error_ also sets the error on it; build keeps the finished and failed
 * callbacks. execute wraps each given callback as a one-shot listener on the event and then posts
 * it. execute needs init first, because it uses that event. When the event class has no
 * subscriber, execute calls Failed with a null error and posts nothing.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.manager.network.model.Error_;

import org.greenrobot.eventbus.EventBus;

public class ApiErrorOccurred {
	
	Error_ error;
	boolean processed;
	
	private ApiErrorOccurred_ event;
	
	void init(){
		this.event = ApiErrorOccurred_.create();
	}
	
    void build(EventFinishedRunnable Finished, OnFailedRunnable Failed){
    	this.Finished = Finished;
        this.Failed = Failed;
    }
	
	void execute() {

        if (!EventBus.getDefault().hasSubscriberForEvent(ApiErrorOccurred_.class)) {
            if (Failed != null) {
                Failed.onFailed(null);
            }
            return;
        }

        if (Finished != null) {
            // The called flag lets Finished fire only once per execute, even if the event runs
            // this listener more than once.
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
                    if (!called) { // Avoid double firing
                        called = true;
                        Failed.onFailed(e);
                    }
                }
            });
        }

        event.postEvent();
	}

	void init(Error_ error){
    	init();
        event.setError(error);
	}

    private OnFailedRunnable Failed;
    private EventFinishedRunnable Finished;

    public static abstract class EventFinishedRunnable implements Runnable {

        public ApiErrorOccurred_ event;

        public void onEventFinished(ApiErrorOccurred_ event) {
            this.event = event;
            run();
        }

    }
}
