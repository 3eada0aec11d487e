/*
 * Sends a UserSearchCompleted_ event carrying a list of search results through the default
 * EventBus, with optional callbacks. init(searchResult) creates the event and attaches the list,
 * and build stores Finished and Failed. execute then posts the event, or, when nothing subscribes
 * to UserSearchCompleted_, calls Failed with null and returns. Finished never runs inside execute.
 * It is placed on the event as its next listener, and a subscriber runs it.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.user_search.UserSearchResult_;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserSearchCompleted 
{
    private UserSearchCompleted_ event;
    List<UserSearchResult_> searchResult;


    /**
     * Saves the event passed in before run, so run can read the event field.
     */
    public abstract static class EventFinishedRunnable implements Runnable {
        public UserSearchCompleted_ event;
        public void onEventFinished(UserSearchCompleted_ e) {
            event = e;
            run();
        }
    }

    private OnFailedRunnable Failed;
    private EventFinishedRunnable Finished;

    void init(){
        event = UserSearchCompleted_.create();
    }
    void build(EventFinishedRunnable  Finished, final OnFailedRunnable Failed){
        this.Finished = Finished;
        this.Failed = Failed;
    }

    void execute() {
        // This runs before any wiring, so when there are no subscribers the event keeps no
        // listeners and is not posted.
        if (!EventBus.getDefault().hasSubscriberForEvent(UserSearchCompleted_.class)){
            if (Failed!=null){
                Failed.onFailed(null);
            }
            return;
        }

        if (Finished!=null) {
            event.setNextListener( new Runnable() {
                // Makes the Finished wrapper run at most once, even if a subscriber calls it
                // repeatedly.
                boolean called;
                @Override
                public void run() {
                    if (!called){
                        called = true;
                        Finished.onEventFinished(event);
                    }
                }
            } );
        }
        if (Failed!=null) {
            event.setFailedListener( new OnFailedRunnable() {
                boolean called;
                @Override
                public void run() {
                    if (!called){
                        called = true;
                        Failed.onFailed(e);
                    }
                }
            } );
        }
        event.postEvent();
    }

    /**
     * Hands the list to the event as given, after init() has replaced the event.
     */
    void init(List<UserSearchResult_> searchResult){
        init();
        event.setSearchResult(searchResult);

    }
}
