/*
 * Builds one shared CountryManager on the application context and fills its inherited
 * authenticationManager, telephonyManager and context fields. The first getInstance_ call creates
 * it, and every later call returns the cached object and ignores its argument. Dependencies come
 * from a replaceable DependenciesProvider_, which must be swapped in before that first call to
 * have any effect.
 */
package com.telvolin.manager;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CountryManager_ extends CountryManager {

  private Context appContext;
  /**
   * Never set on the singleton path, because getInstance_ uses the one-argument constructor, so it
   * is null when handed to the provider.
   */
  private Object rootFragment;

  private static CountryManager_ instance_;

  private CountryManager_(Context context) {
    appContext = context;
  }

  private CountryManager_(Context context, Object rootFragment) {
    appContext = context;
    this.rootFragment = rootFragment;
  }

  public static CountryManager_ getInstance_(Context context) {
    if (instance_ == null) {
      // The current notifier is cleared while the object is built and put back afterwards, so
      // init_ runs with no notifier set.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
      // Uses the application context so the cached instance does not keep whichever Activity or
      // other context the first caller passed.
      instance_ = new CountryManager_(context.getApplicationContext());
      instance_.init_();
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    return instance_;
  }

  private void init_() {
    DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
    // The provider ignores rootFragment and returns the shared AuthenticationManager_ instance.
    authenticationManager = dependenciesProvider_.getAuthenticationManager(appContext, rootFragment);
    telephonyManager = ((TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE));;
    context = appContext;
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

    public AuthenticationManager getAuthenticationManager(Context context,
        Object rootFragment) {
      return AuthenticationManager_.getInstance_(context);
    }
  }

}
