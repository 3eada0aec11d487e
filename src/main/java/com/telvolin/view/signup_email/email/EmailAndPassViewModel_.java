/*
 * Supplies the navigator, notifier and authentication manager for EmailAndPassViewModel. Each
 * factory call returns a new instance whose constructor resolves all three dependencies at once
 * through a replaceable provider. rebind swaps the context and resolves them again.
 */
package com.telvolin.view.signup_email.email;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.signup_email.SignUpWithEmailNavigator;
import com.telvolin.view.signup_email.SignUpWithEmailNavigator_;

public final class EmailAndPassViewModel_ extends EmailAndPassViewModel {
  private Context context_;
  private Object rootFragment_;

  /**
   * With this constructor rootFragment_ stays null, and that null is passed to the navigator and
   * notifier.
   */
  private EmailAndPassViewModel_(Context context) {
    context_ = context;
    init_();
  }

  private EmailAndPassViewModel_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  /**
   * Each call returns a new, separate view model.
   */
  public static EmailAndPassViewModel_ getInstance_(Context context) {
    return new EmailAndPassViewModel_(context);
  }

  public static EmailAndPassViewModel_ getInstance_(Context context, Object rootFragment) {
    return new EmailAndPassViewModel_(context, rootFragment);
  }

  /**
   * Must run before any view-model method, because checkEmail and onEmailChecked use the notifier
   * and authentication manager without null checks.
   */
  private void init_() {
    DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
    navigator = dependenciesProvider_.getSignUpWithEmailNavigator(context_, rootFragment_);
    notifier = dependenciesProvider_.getBaseNotifier(context_, rootFragment_);
    authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
  }

  /**
   * Keeps the original root fragment while replacing the three dependencies resolved from the
   * context.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * A lazily created singleton that setInstance_ can replace, so every view model created
   * afterwards gets its dependencies from the new provider.
   */
  public static class DependenciesProvider_ {
    private static DependenciesProvider_ instance;

    public static DependenciesProvider_ getInstance_() {
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    public static void setInstance_(DependenciesProvider_ inst) {
      instance = inst;
    }

    public SignUpWithEmailNavigator getSignUpWithEmailNavigator(Context context, Object rootFragment) {
        return SignUpWithEmailNavigator_.getInstance_(context, rootFragment);
      }

    public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
        return BaseNotifier_.getInstance_(context, rootFragment);
      }

    /**
     * Only the context is passed here; the root fragment is ignored for this dependency.
     */
    public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
        return AuthenticationManager_.getInstance_(context);
      }

  }
}
