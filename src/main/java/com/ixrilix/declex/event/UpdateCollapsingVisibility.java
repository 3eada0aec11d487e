/*
 * Posts an UpdateCollapsingVisibility_ event on the default EventBus as a bean action. Callers run
 * init, optionally with hasFriends, then build with the callbacks, then execute. execute reads the
 * event that only init creates, so init must come first.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.annotation.UseEvents;
import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.EventBus;

@UseEvents
@ActionFor("UpdateCollapsingVisibility")
@EBean
public class UpdateCollapsingVisibility
{
  private EventFinishedRunnable Finished;
  private OnFailedRunnable Failed;
  private UpdateCollapsingVisibility_ event;

  void init()
  {
    event = UpdateCollapsingVisibility_.create();
  }

  void build(EventFinishedRunnable Finished, OnFailedRunnable Failed)
  {
    this.Finished = Finished;
    this.Failed = Failed;
  }

  void execute()
  {
    // With no subscriber for the event type, nothing is posted and Failed, if set, gets
    // onFailed(null).
    if (!EventBus.getDefault().hasSubscriberForEvent(UpdateCollapsingVisibility_.class))
    {
      if (Failed != null)
      {
        Failed.onFailed(null);
      }
      return;
    }

    if (Finished != null)
    {
      event.setNextListener(new Runnable()
      {
        // The flag lets Finished fire at most once, even if a subscriber runs the listener again.
        boolean called = false;
        public void run()
        {
          if (!called)
          {
            called = true;
            Finished.onEventFinished(event);
          }
        }
      });
    }

    if (Failed != null)
    {
      event.setFailedListener(new OnFailedRunnable()
      {
        boolean called = false;
        @Override
        public void run()
        {
          if (!called)
          {
            called = true;
            Failed.onFailed(e);
          }
        }
      });
    }

    event.postEvent();
  }

  boolean hasFriends;

  /**
   * Creates the event first, because setHasFriends is called on it.
   */
  void init(boolean hasFriends)
  {
    this.init();
    this.event.setHasFriends(hasFriends);
  }

  public static abstract class EventFinishedRunnable implements Runnable
  {
    public UpdateCollapsingVisibility_ event;
    /**
     * Stores the event before run so the callback body can read it through the field.
     */
    public void onEventFinished(UpdateCollapsingVisibility_ event)
    {
      this.event = event;
      run();
    }
  }
}
