/*
 * Wires the view model's dependencies and LiveData fields and then calls init, all in one init_
 * step used by both private constructors, rebind and bindTo. Managers come from
 * DependenciesProvider_, a lazily created static instance that setInstance_ can replace. The
 * public no-argument constructor wires nothing, so its instance has null fields until rebind or
 * bindTo runs.
 */
package com.telvolin.view.profile.compare.feed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.ConversationsManager;
import com.telvolin.manager.ConversationsManager_;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

public final class CompareFeedbackListViewModel_ extends CompareFeedbackListViewModel {
  private Context context_;
  private Object rootFragment_;
  private Object rootView_;
  /**
   * Identity hash of the context last passed to bindTo; zero until the first bind.
   */
  private int alreadyBound_;

  private CompareFeedbackListViewModel_(Context context_) {
    this.context_ = context_;
    init_();
  }

  private CompareFeedbackListViewModel_(Context context_, Object rootFragment_) {
    this.context_ = context_;
    this.rootFragment_ = rootFragment_;
    init_();
  }

  public CompareFeedbackListViewModel_() {
  }

  /**
   * Returns a new instance on every call; nothing is cached here.
   */
  public static CompareFeedbackListViewModel_ getInstance_(Context context_) {
    return new CompareFeedbackListViewModel_(context_);
  }

  public static CompareFeedbackListViewModel_ getInstance_(Context context_,
      Object rootFragment_) {
    return new CompareFeedbackListViewModel_(context_, rootFragment_);
  }

  /**
   * LiveData fields are created only when null, so a rebind keeps existing values and observers,
   * while init runs each time and creates a fresh FeedPostRepository. context_ and rootView_ are
   * cleared afterwards so the instance holds neither after wiring.
   */
  private void init_() {
    DependenciesProvider_ provider_ = DependenciesProvider_.getInstance_();
    feedManager = provider_.getFeedManager(context_, rootFragment_);
    conversationManager = provider_.getConversationsManager(context_, rootFragment_);
    notifier = provider_.getBaseNotifier(context_, rootFragment_);
    if (feedbackItems==null) {
      feedbackItems = new MutableLiveData<>();
    }
    if (noChallengesIndicatorVisibility==null) {
      noChallengesIndicatorVisibility = new MutableLiveData<>();
    }
    if (loadingIndicatorVisibility==null) {
      loadingIndicatorVisibility = new MutableLiveData<>();
    }
    if (challengeListVisibility==null) {
      challengeListVisibility = new MutableLiveData<>();
    }
    init();
    context_ = null;
    rootView_ = null;
  }

  public static class DependenciesProvider_ {
    private static DependenciesProvider_ instance;

    public static DependenciesProvider_ getInstance_() {
      if (instance==null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    public static void setInstance_(DependenciesProvider_ provider) {
      instance = provider;
    }

    /**
     * rootFragment is ignored here; only getBaseNotifier passes it on.
     */
    public FeedManager getFeedManager(Context context, Object rootFragment) {
      return FeedManager_.getInstance_(context);
     }

    public ConversationsManager getConversationsManager(Context context, Object rootFragment) {
      return ConversationsManager_.getInstance_(context);
     }

    public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
      return BaseNotifier_.getInstance_(context,rootFragment);
     }
  }

  public void rebind(Context context_) {
    this.context_ = context_;
    init_();
  }

  public void bindTo(Context context_, Object rootView_, LifecycleOwner lifecycleOwner) {
    // Binding again with the same context does nothing; a different context rewires dependencies
    // and adds this object as an observer of the new lifecycle.
    if (!(alreadyBound_==System.identityHashCode(context_))) {
      alreadyBound_ = System.identityHashCode(context_);
      this.context_ = context_;
      this.rootView_ = rootView_;
      init_();
      lifecycleOwner.getLifecycle().addObserver(this);
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
  }
}
