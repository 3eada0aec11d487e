/*
 * Provides one process-wide FeedManager bound to the application context. The first getInstance_
 * call builds it, fills apiManager, apiConfig and context from DependenciesProvider_, and then
 * calls initializeDependencies to create the main-thread handler. Later calls return the same
 * object and ignore their argument. The provider can be replaced through setInstance_, but only a
 * replacement made before that first call is used.
 */
package com.telvolin.manager;

import android.content.Context;

import com.telvolin.manager.network.ApiConfig;
import com.telvolin.manager.network.ApiConfig_;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.ApiManager_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FeedManager_ extends FeedManager {

  private Context appContext;
  private Object rootFragment;

  private static FeedManager_ instance_;

  private FeedManager_(Context context) {
    appContext = context;
  }

  private FeedManager_(Context context, Object rootFragment) {
    appContext = context;
    this.rootFragment = rootFragment;
  }

  public static FeedManager_ getInstance_(Context context) {
    if (instance_ == null) {
      // The current notifier is cleared while the object is built and the caller's is restored
      // afterwards, so init_ runs with no notifier set.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // The application context is used so the cached instance does not keep whichever Activity
      // the first caller passed.
      instance_ = new FeedManager_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
    apiManager = dependenciesProvider_.getApiManager(appContext, rootFragment);
    apiConfig = dependenciesProvider_.getApiConfig(appContext);
    context = appContext;
    // Runs last and must run before any request, since FeedManager posts its listener calls
    // through the handler created here.
    initializeDependencies();
  }

  public static class DependenciesProvider_ {
    private static DependenciesProvider_ instance;

    public static void setInstance_(DependenciesProvider_ instance) {
      DependenciesProvider_.instance = instance;
    }

    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    /**
     * rootFragment is ignored; the shared ApiManager_ instance is returned.
     */
    public ApiManager getApiManager(Context context, Object rootFragment) {
      return ApiManager_.getInstance_(context);
    }

    public ApiConfig getApiConfig(Context context) {
      return ApiConfig_.getInstance_(context);
    }
  }

}
