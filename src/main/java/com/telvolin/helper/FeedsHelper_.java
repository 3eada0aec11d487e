/*
 * Builds FeedsHelper instances, a new one for each getInstance_ call. init_ copies the given
 * context into the helper and fetches its AuthenticationManager through DependenciesProvider_, and
 * rebind repeats this for another context. rootFragment is only stored and passed on to the
 * provider.
 */
package com.telvolin.helper;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;

public final class FeedsHelper_ extends FeedsHelper {
  private Context context_;
  private Object rootFragment_;

  private FeedsHelper_(Context context) {
    context_ = context;
    init_();
  }

  private FeedsHelper_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static FeedsHelper_ getInstance_(Context context) {
    return new FeedsHelper_(context);
  }

  public static FeedsHelper_ getInstance_(Context context, Object rootFragment) {
    return new FeedsHelper_(context, rootFragment);
  }

  /**
   * The time formatter is built on first use (or by initialize()), once the current user's
   * language can be read.
   */
  private void init_() {
    authenticationManager = DependenciesProvider_.getInstance_().getAuthenticationManager(context_, rootFragment_);
    context = context_;
  }

  /**
   * Rebinding also fetches the authentication manager again.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * setInstance_ swaps in another provider for every later init_ call; setting null makes the next
   * getInstance_ build a fresh default provider.
   */
  public static class DependenciesProvider_ {
    private static DependenciesProvider_ mInstance;

    public static DependenciesProvider_ getInstance_() {
      if (mInstance == null)
          mInstance = new DependenciesProvider_();

      return mInstance;
    }

    public static void setInstance_(DependenciesProvider_ inst) {
      mInstance = inst;
    }
    /**
     * The default provider hands back AuthenticationManager_.getInstance_ for the context and
     * ignores rootFragment_.
     */
    public AuthenticationManager getAuthenticationManager(Context context_, Object rootFragment_) {
      return AuthenticationManager_.getInstance_(context_);
    }
  }
}
