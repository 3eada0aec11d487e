/*
 * Builds a ResetPasswordSuccess_ event with no payload, attaches optional done and failure
 * callbacks, and posts it on the default EventBus. The call order is init(), build(), execute():
 * execute works on the event object init creates.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public class ResetPasswordSuccess { 
  private ResetPasswordSuccess_ event;

  void init() {
    this.event = ResetPasswordSuccess_.create();        
  }
  
  void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
      this.Finished = Finished;
      this.Failed = Failed;
  }
  
  private EventFinishedRunnable Finished;
  private OnFailedRunnable Failed;
  
  /**
   * onEventFinished sets the public event field, then runs run(), so run() sees the event that
   * finished.
   */
  public static abstract class EventFinishedRunnable implements Runnable {
    public ResetPasswordSuccess_ event;
    
    public void onEventFinished(ResetPasswordSuccess_ event) {
      this.event = event;
      run();
    }
  }
  
  void execute() {
    // When nothing subscribes to the event class, the failure callback gets null and no event is
    // posted.
    if (!EventBus.getDefault().hasSubscriberForEvent(ResetPasswordSuccess_.class) ) {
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
          // The called flag makes repeated runs reach Finished only the first time.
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
    

}
