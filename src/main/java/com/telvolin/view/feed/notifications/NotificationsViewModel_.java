/*
 * Wires the dependencies of NotificationsViewModel. bindTo or rebind stores the context and calls
 * init_, which fetches both managers from the shared DependenciesProvider_ and creates any missing
 * LiveData. init_ then gets the item view model from a ViewModelProvider scoped to the given
 * activity or fragment and runs initializeDependencies. alreadyBound_ keeps the identity hash of
 * the last bound context, so a repeat bindTo with the same context does nothing. context_ and
 * rootView_ are cleared at the end of init_, so they are held only while it runs.
 */
package com.telvolin.view.feed.notifications;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.NotificationsManager;
import com.telvolin.manager.NotificationsManager_;

public final class NotificationsViewModel_ extends NotificationsViewModel
{

  private Context context_;
  private Object rootView_;
  private Object rootFragment_;
  private int alreadyBound_;

  private NotificationsViewModel_(Context context) {
    context_ = context;
    init_();
  }

  private NotificationsViewModel_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  /**
   * Leaves every field unset; nothing is wired until bindTo or rebind calls init_.
   */
  public NotificationsViewModel_() {
  }

  public static NotificationsViewModel_ getInstance_(Context context) {
    return new NotificationsViewModel_(context);
  }

  public static NotificationsViewModel_ getInstance_(Context context, Object rootFragment) {
    return new NotificationsViewModel_(context, rootFragment);
  }

  private void init_() {
    DependenciesProvider_ provider = DependenciesProvider_.getInstance_();
    notificationsManager = provider.getNotificationsManager(context_, rootFragment_);
    authenticationManager = provider.getAuthenticationManager(context_, rootFragment_);
    // The LiveData must exist before initializeDependencies sets the loading flags on them, and
    // the null checks keep existing instances, and their observers, across rebinds.
    if (notificationsItems == null) {
      notificationsItems = new MutableLiveData<>();
    }
    if (noNotificationsContainerVisibility == null) {
      noNotificationsContainerVisibility = new MutableLiveData<>();
    }
    if (errorContainerVisibility == null) {
      errorContainerVisibility = new MutableLiveData<>();
    }
    if (loadingIndicatorVisibility == null) {
      loadingIndicatorVisibility = new MutableLiveData<>();
    }
    if (notificationsVisibility == null) {
      notificationsVisibility = new MutableLiveData<>();
    }
    // rootView_ must be a FragmentActivity or a Fragment. Any other non-null value fails the
    // Fragment cast; when it is null, as on rebind, the existing item view model is kept.
    if (rootView_ != null) {
      notificationsItemViewModel = provider.getNotificationItemForListViewModel(
        ((rootView_ instanceof FragmentActivity)?ViewModelProviders.of(((FragmentActivity) rootView_)):ViewModelProviders.of(((Fragment) rootView_))), context_, rootView_
      );
    }
    // initializeDependencies registers a callback on notificationsItemViewModel, so the first
    // init_ needs a non-null rootView_.
    initializeDependencies();
    context_ = null;
    rootView_ = null;
  }

  public void rebind(Context context) {
    // Recording the context here makes a later bindTo with the same context a no-op; rootView_
    // stays null, so the existing item view model is kept.
    alreadyBound_ = System.identityHashCode(context);
    context_ = context;
    init_();
  }

  public void bindTo(Context context, Object rootView, LifecycleOwner lifecycleOwner) {
    // Example: binding the same activity twice wires it once and adds the lifecycle observer once,
    // while a different context repeats both steps.
    if (alreadyBound_!= System.identityHashCode(context)) {
      alreadyBound_ = System.identityHashCode(context);
      context_ = context;
      rootView_ = rootView;
      init_();
      lifecycleOwner.getLifecycle().addObserver(this);
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
  }

  public static class DependenciesProvider_
  {

    /**
     * Created lazily by getInstance_; after setInstance_ replaces it, later init_ calls take their
     * dependencies from the replacement.
     */
    private static NotificationsViewModel_.DependenciesProvider_ instance_ = null;

    public static NotificationsViewModel_.DependenciesProvider_ getInstance_() {
      if (instance_ == null) {
        instance_ = new NotificationsViewModel_.DependenciesProvider_();
      }
      return instance_;
    }

    public static void setInstance_(NotificationsViewModel_.DependenciesProvider_ providerInstance_) {
      instance_ = providerInstance_;
    }

    public NotificationsManager getNotificationsManager(Context context, Object rootFragment) {
      return NotificationsManager_.getInstance_(context);
    }

    public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
      return AuthenticationManager_.getInstance_(context);
    }

    public NotificationItemForListViewModel getNotificationItemForListViewModel(ViewModelProvider provider, Context context, Object rootView) {
      // provider.get returns the view model already held for that activity or fragment scope, or
      // creates one, so screens sharing a scope share it; it is bound to the context before being
      // returned.
      NotificationItemForListViewModel_ viewModel = provider.get(NotificationItemForListViewModel_.class);
      viewModel.bindTo(context, rootView);
      return viewModel;
    }
  }
}
