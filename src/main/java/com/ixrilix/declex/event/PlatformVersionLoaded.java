/*
 * Builds a PlatformVersionLoaded_ event, attaches optional done and failure callbacks, and posts
 * it on the default EventBus. Calls must go init (or init with a version), then build, then
 * execute: init creates the separate event object that execute fills with listeners and posts.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.telvolin.model.version.PlatformVersion_;

import org.greenrobot.eventbus.EventBus;

public class PlatformVersionLoaded { 
  private PlatformVersionLoaded_ event;
  PlatformVersion_ platformVersion;

  void init() {
    this.event = PlatformVersionLoaded_.create();        
  }
  
  void build(EventFinishedRunnable Finished, OnFailedRunnable Failed) {
      this.Finished = Finished;
      this.Failed = Failed;
  }
  
  private EventFinishedRunnable Finished;
  private OnFailedRunnable Failed;
  
  /**
   * Subclasses put their handling in run(); onEventFinished stores the event first so run() can
   * read it from the public field.
   */
  public static abstract class EventFinishedRunnable implements Runnable {
    public PlatformVersionLoaded_ event;
    
    public void onEventFinished(PlatformVersionLoaded_ event) {
      this.event = event;
      run();
    }
  }
  
  void execute() {
    // With no subscriber for the event class nothing is posted; the failure callback, if set, gets
    // null and execute returns.
    if (!EventBus.getDefault().hasSubscriberForEvent(PlatformVersionLoaded_.class) ) {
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
          // The flag lets only the first run reach Finished, however often the listener is run.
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
   * The version goes onto the freshly created event, not onto this object's own platformVersion
   * field.
   */
  void init(PlatformVersion_ platformVersion) {
    init();
    event.setPlatformVersion(platformVersion);
  }

}
