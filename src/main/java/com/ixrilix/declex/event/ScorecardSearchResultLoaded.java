/*
 * Builds a ScorecardSearchResultLoaded_ event carrying a list of search results, attaches optional
 * done and failure callbacks, and posts it on the default EventBus. Calls go init (plain or with
 * the list), then build, then execute, because execute fills and posts the event object that init
 * creates.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.scorecard.ScorecardSearchResult_;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScorecardSearchResultLoaded { 
  private ScorecardSearchResultLoaded_ event;
  /**
   * The list passed to init(List) goes to the created event, not to this field.
   */
  List<ScorecardSearchResult_> scorecardSearchResult;

  void init() {
    this.event = ScorecardSearchResultLoaded_.create();        
  }
  
  void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
      this.Finished = Finished;
      this.Failed = Failed;
  }
  
  private EventFinishedRunnable Finished;
  private OnFailedRunnable Failed;
  
  /**
   * onEventFinished fills the public event field before calling run(), letting a subclass's run()
   * read the finished event.
   */
  public static abstract class EventFinishedRunnable implements Runnable {
    public ScorecardSearchResultLoaded_ event;
    
    public void onEventFinished(ScorecardSearchResultLoaded_ event) {
      this.event = event;
      run();
    }
  }
  
  void execute() {
    // If nothing subscribes to the event class, the failure callback, when set, receives null and
    // nothing is posted.
    if (!EventBus.getDefault().hasSubscriberForEvent(ScorecardSearchResultLoaded_.class) ) {
      if (Failed != null) {
        Failed.onFailed(null);
      }
      return;
    }

    if (Finished != null) {
      event.setNextListener(new Runnable() {
        boolean called;
  
        @Override
        public void run() {
          // The called flag keeps repeated runs from calling Finished more than once.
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
  
    event.postEvent();
  }
    
    
  /**
   * Calls init() first so that event exists, then stores the list on that new event.
   */
  void init(List<ScorecardSearchResult_> scorecardSearchResult) {
    init();
    event.setScorecardSearchResult(scorecardSearchResult);
  }

}
