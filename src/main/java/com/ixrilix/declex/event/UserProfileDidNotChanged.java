/*
 * Posts a UserProfileDidNotChanged_ event, which carries no data, on the default EventBus as a
 * bean action. Call init to create the event, build to store the callbacks, then execute, which
 * depends on the event existing.
 */
package com.ixrilix.declex.event;

import com.ixrilix.declex.annotation.UseEvents;
import com.ixrilix.declex.annotation.action.ActionFor;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.EventBus;

@UseEvents
@ActionFor("UserProfileDidNotChanged")
@EBean
public class UserProfileDidNotChanged
{
  private EventFinishedRunnable Finished;
  private OnFailedRunnable Failed;
  private UserProfileDidNotChanged_ event;

  void init()
  {
    event = UserProfileDidNotChanged_.create();
  }

  void build(EventFinishedRunnable Finished, OnFailedRunnable Failed)
  {
    this.Finished = Finished;
    this.Failed = Failed;
  }

  void execute()
  {
    // When no subscriber is registered, the action stops here and reports onFailed(null) if a
    // Failed callback was given.
    if (!EventBus.getDefault().hasSubscriberForEvent(UserProfileDidNotChanged_.class))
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
        // Finished is reached at most once through this listener, however often subscribers run
        // it.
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

  public static abstract class EventFinishedRunnable implements Runnable
  {
    public UserProfileDidNotChanged_ event;
    /**
     * Sets the event field before running, so the subclass body sees it.
     */
    public void onEventFinished(UserProfileDidNotChanged_ event)
    {
      this.event = event;
      run();
    }
  }
}
