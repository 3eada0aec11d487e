/*
 * Extends CommentsViewModel by filling its manager fields from a process-wide
 * DependenciesProvider_, creating its LiveData fields if they are still null, and then calling
 * initializeDependencies. The getInstance_ factories run this setup immediately. The public
 * no-argument constructor leaves every field unset until rebind or bindTo is called. bindTo
 * re-runs setup only when the context differs by identity hash from the last one bound. After each
 * setup the context and root view references are dropped, so the view model does not keep them.
 */
package com.telvolin.view.feed.comments;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ConversationsManager;
import com.telvolin.manager.ConversationsManager_;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.manager.PurifyManager;
import com.telvolin.manager.PurifyManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

public final class CommentsViewModel_ extends CommentsViewModel {
  private Context context_;
  private Object rootFragment_;
  private Object rootView_;
  /**
   * Identity hash of the context last passed to bindTo; it starts at 0, so the first bindTo
   * normally runs setup.
   */
  private int alreadyBound_;

  private CommentsViewModel_(Context context) {
    context_ = context;
    init_();
  }

  private CommentsViewModel_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public CommentsViewModel_() {
  }

  public static CommentsViewModel_ getInstance_(Context context) {
    return new CommentsViewModel_(context);
  }

  public static CommentsViewModel_ getInstance_(Context context, Object rootFragment) {
    return new CommentsViewModel_(context, rootFragment);
  }

  private void init_() {
    DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
    this.usersManager = dependenciesProvider.getUsersManager(context_, rootFragment_);
    this.authenticationManager = dependenciesProvider.getAuthenticationManager(context_, rootFragment_);
    this.purifyManager = dependenciesProvider.getPurifyManager(context_, rootFragment_);
    this.conversationManager = dependenciesProvider.getConversationsManager(context_, rootFragment_);
    this.feedManager = dependenciesProvider.getFeedManager(context_, rootFragment_);
    this.notifier = dependenciesProvider.getBaseNotifier(context_, rootFragment_);
    // Created only when null, so a later rebind or bindTo keeps the existing LiveData and any
    // observers already attached to it.
    if (scrollToComment == null) {
      scrollToComment = new MutableLiveData<>();
    }
    LiveData<String> ioReplyUserNameText = replyUserNameText;
    LiveData<String> ioReplyMessageText = replyMessageText;
    LiveData<Integer> ioReplyCommentContainerVisibility = replyCommentContainerVisibility;
    if (commentToReply == null) {
      commentToReply = new MutableLiveData<>();
    }
    {
      // Runs only after every manager and the notifier are assigned, so initializeDependencies can
      // use them.
      initializeDependencies();
    }
    // Cleared after setup so the instance does not hold the Activity or view; rootFragment_ is not
    // cleared here.
    context_ = null;
    rootView_ = null;
  }

  /**
   * Unlike bindTo, this always re-runs setup, even for the same context.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  public void bindTo(Context context, Object rootView) {
    // A context with the same identity hash as the last one bound skips setup, so repeated binds
    // from one screen do not re-fetch the managers.
    if (!(alreadyBound_ == System.identityHashCode(context))) {
      alreadyBound_ = System.identityHashCode(context);
      context_ = context;
      rootView_ = rootView;
      init_();
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
  }

  /**
   * Singleton that supplies every manager used in setup; setInstance_ replaces it, and a subclass
   * can override the getters to return other objects.
   */
  public static class DependenciesProvider_ {
    private static DependenciesProvider_ instance_;

    public static DependenciesProvider_ getInstance_() {
      if (instance_ == null) {
        instance_ = new DependenciesProvider_();
      }
      return instance_;
    }

    public static void setInstance_(DependenciesProvider_ dependenciesProvider) {
      instance_ = dependenciesProvider;
    }

    public UsersManager getUsersManager(Context context, Object rootFragment) {
      // The rootFragment argument is ignored here; only getBaseNotifier passes it on.
      return UsersManager_.getInstance_(context);
    }

    public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
      return AuthenticationManager_.getInstance_(context);
    }

    public PurifyManager getPurifyManager(Context context, Object rootFragment) {
      return PurifyManager_.getInstance_(context);
    }

    public ConversationsManager getConversationsManager(Context context, Object rootFragment) {
      return ConversationsManager_.getInstance_(context);
    }

    public FeedManager getFeedManager(Context context, Object rootFragment) {
      return FeedManager_.getInstance_(context);
    }

    public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
      return BaseNotifier_.getInstance_(context, rootFragment);
    }
  }
}
