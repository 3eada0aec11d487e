/*
 * Builds a ScorecardDownloadFailed_ event carrying an error message, attaches optional done and
 * failure callbacks, and posts it on the default EventBus. init (plain or with a message) must
 * precede execute, since execute fills and posts the event object init creates.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class ScorecardDownloadFailed { 
  private ScorecardDownloadFailed_ event;

  void init() {
    this.event = ScorecardDownloadFailed_.create();        
  }
  
  void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
      this.Finished = Finished;
      this.Failed = Failed;
  }
  
  private EventFinishedRunnable Finished;
  private OnFailedRunnable Failed;
  
  /**
   * onEventFinished stores the event before run(), so a subclass's run() can read it from the
   * public field.
   */
  public static abstract class EventFinishedRunnable implements Runnable {
    public ScorecardDownloadFailed_ event;
    
    public void onEventFinished(ScorecardDownloadFailed_ event) {
      this.event = event;
      run();
    }
  }
  
  void execute() {
    // Without a subscriber nothing is posted; the failure callback, if present, is handed null.
    if (!EventBus.getDefault().hasSubscriberForEvent(ScorecardDownloadFailed_.class) ) {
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
          // Lets only the first run of this listener call Finished.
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
   * Read through getErrorMessage() on the event subclass; init(String) writes the message to the
   * created event, not to this field.
   */
  String errorMessage;

  void init(String errorMessage) {
    init();
    event.setErrorMessage(errorMessage);
  }

}
