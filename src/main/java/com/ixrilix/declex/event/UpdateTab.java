/*
 * Posts an UpdateTab_ event on the default EventBus as a bean action. The call order is init,
 * optionally with showOnlyFriends, then build with the callbacks, then execute, which reads the
 * event that init creates.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.annotation.UseEvents;
import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.EventBus;

@UseEvents
@ActionFor("UpdateTab")
@EBean
public class UpdateTab
{
  private EventFinishedRunnable Finished;
  private OnFailedRunnable Failed;
  private UpdateTab_ event;

  void init()
  {
    event = UpdateTab_.create();
  }

  void build(EventFinishedRunnable Finished, OnFailedRunnable Failed)
  {
    this.Finished = Finished;
    this.Failed = Failed;
  }

  void execute()
  {
    // With no subscriber for UpdateTab_, nothing is posted; Failed, if present, is told with a
    // null argument.
    if (!EventBus.getDefault().hasSubscriberForEvent(UpdateTab_.class))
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
        // The guard keeps Failed from being reached twice through this listener.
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

  boolean showOnlyFriends;

  void init(boolean showOnlyFriends)
  {
    // init must run first so the event exists before the flag is set on it.
    this.init();
    this.event.setShowOnlyFriends(showOnlyFriends);
  }

  public static abstract class EventFinishedRunnable implements Runnable
  {
    public UpdateTab_ event;
    public void onEventFinished(UpdateTab_ event)
    {
      // Keeps the event in the public field so run can use it.
      this.event = event;
      run();
    }
  }
}
