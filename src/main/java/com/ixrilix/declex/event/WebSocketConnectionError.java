/*
 * Drives a connection-error event carrying an error string through the default EventBus.
 * init(error) calls init() to create the event and copies the string onto it. build() stores the
 * callbacks, and execute() either reports failure or wraps them as one-shot listeners and posts.
 * Call an init method first when a subscriber exists, because execute() dereferences the event
 * field.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class WebSocketConnectionError {

    void init(){
        event = WebSocketConnectionError_.create();
    }

    void build( final EventFinishedRunnable Finished, final OnFailedRunnable Failed){
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute (){
        if (!EventBus.getDefault().hasSubscriberForEvent(WebSocketConnectionError_.class)) {
            if(Failed!= null) Failed.onFailed(null);
            return;
        }

        if(Finished != null) event.setNextListener(new Runnable() {
            boolean called = false;
            @Override
            public void run() {
                if(called) return;
                called = true;

                Finished.onEventFinished(event);
            }
        });
        if(Failed != null) event.setFailedListener(new OnFailedRunnable() {
            boolean called = false;
            @Override
            public void run() {
                if(called) return;
                called = true;

                Failed.onFailed (e);
            }
        });

        event.postEvent();
    }

    private WebSocketConnectionError_ event;
    private EventFinishedRunnable Finished;
    private OnFailedRunnable Failed;

    String error;

    void init(String error) {

        init();

        event.setError(error);
    }

    public static abstract class EventFinishedRunnable implements Runnable {

        public WebSocketConnectionError_ event;

        /**
         * Stores the event in the public field before run(), so the run body reads the event that
         * just finished.
         */
        public void onEventFinished(WebSocketConnectionError_ event){
            this.event = event;
            run();
        }

    }
}
