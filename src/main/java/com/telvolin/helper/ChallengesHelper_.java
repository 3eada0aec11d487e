/*
 * Builds ChallengesHelper instances ready to use. init_ fetches the AuthenticationManager through
 * a replaceable DependenciesProvider_, sets the context and then calls initialize, which needs
 * both to build its time formatters.
 */
package com.telvolin.helper;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;

public final class ChallengesHelper_ extends ChallengesHelper {
  private Context context_;
  private Object rootFragment_;

  private ChallengesHelper_(Context context) {
    context_ = context;
    init_();
  }

  private ChallengesHelper_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static ChallengesHelper_ getInstance_(Context context) {
    return new ChallengesHelper_(context);
  }

  public static ChallengesHelper_ getInstance_(Context context, Object rootFragment) {
    return new ChallengesHelper_(context, rootFragment);
  }

  private void init_() {
    authenticationManager = DependenciesProvider_.getInstance_().getAuthenticationManager(context_, rootFragment_);
    context = context_;
    initialize();
  }

  /**
   * rebind reruns all of init_, so the manager is fetched again and both time formatters are
   * rebuilt for the new Context.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  public static class DependenciesProvider_ {
    /**
     * One shared provider is created lazily by getInstance_; setInstance_ replaces it, which
     * changes where every later init_ gets its AuthenticationManager.
     */
    private static DependenciesProvider_ mInstance;

    public static DependenciesProvider_ getInstance_() {
      if (mInstance == null)
          mInstance = new DependenciesProvider_();

      return mInstance;
    }

    public static void setInstance_(DependenciesProvider_ inst) {
      mInstance = inst;
    }
    public AuthenticationManager getAuthenticationManager(Context context_, Object rootFragment_) {
      // The rootFragment argument is ignored; only the Context reaches AuthenticationManager_.
      return AuthenticationManager_.getInstance_(context_);
    }
  }
}
