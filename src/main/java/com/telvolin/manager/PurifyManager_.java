/*
 * Keeps one process-wide PurifyManager_ whose authenticationManager and loggingManager fields are
 * filled in from a replaceable DependenciesProvider_. getInstance_ builds it once from the
 * application context and runs init_, which asks the provider for each dependency. Later calls
 * return the same object, so the fields are set only on the first call.
 */
package com.telvolin.manager;

import android.content.Context;

import com.telvolin.logging.LoggingManager;
import com.telvolin.logging.LoggingManager_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PurifyManager_ extends PurifyManager
{

  private static PurifyManager_ instance_;
  private final Context context_;
  private Object rootFragment_;

  private PurifyManager_(Context context) {
    context_ = context;
  }

  private PurifyManager_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
  }

  public static PurifyManager_ getInstance_(Context context) {
    if (instance_ == null) {
      // The current view-change notifier is cleared while the instance is built and restored
      // afterwards, so nothing done during init_ reaches whichever notifier was active.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      instance_ = new PurifyManager_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
    authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
    loggingManager = dependenciesProvider_.getLoggingManager(context_, rootFragment_);
  }

  public static class DependenciesProvider_ {
    private static DependenciesProvider_ instance;

    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    /**
     * Replacing the provider only affects PurifyManager_ if done before its first getInstance_,
     * because init_ runs just once.
     */
    public static void setInstance_(DependenciesProvider_ instance_) {
      instance = instance_;
    }

    public AuthenticationManager getAuthenticationManager(Context context, Object object) {
      return AuthenticationManager_.getInstance_(context);
    }

    public LoggingManager getLoggingManager(Context context, Object object) {
      return LoggingManager_.getInstance_(context);
    }

  }
}
