/*
 * Fills the view model's manager, navigator and notifier from a shared DependenciesProvider_ each
 * time init_ runs. That happens on construction with a context, on rebind, and on bindTo with a
 * new context. The context is held only while init_ runs. The provider is a lazily created static
 * object that setInstance_ can replace, and a replacement affects only instances initialized after
 * the swap.
 */
package com.telvolin.view.agreement;

import android.content.Context;

import com.telvolin.manager.AgreementManager;
import com.telvolin.manager.AgreementManager_;
import com.telvolin.view.main.MainNavigator;
import com.telvolin.view.main.MainNavigator_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;

public final class SignAgreementViewModel_ extends SignAgreementViewModel {

  private Context context_;
  private Object rootFragment_;
  private Object rootView_;
  /**
   * Identity hash of the last context passed to bindTo; it is zero until the first bind.
   */
  private int alreadyBound_;

  private SignAgreementViewModel_(Context context) {
      context_ = context;
      init_();
  }

  private SignAgreementViewModel_(Context context, Object rootFragment) {
      context_ = context;
      rootFragment_ = rootFragment;
      init_();
  }

  /**
   * This constructor runs no init_, so all three dependencies stay null until rebind or bindTo is
   * called.
   */
  public SignAgreementViewModel_() {
  }

  public static SignAgreementViewModel_ getInstance_(Context context) {
      return new SignAgreementViewModel_(context);
  }

  public static SignAgreementViewModel_ getInstance_(Context context, Object rootFragment) {
      return new SignAgreementViewModel_(context, rootFragment);
  }

  private void init_() {
      // rootFragment_ is passed to every lookup, but the agreement manager lookup uses only the
      // context.
      DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
      this.agreementManager = dependenciesProvider_.getAgreementManager(context_, rootFragment_);
      this.navigator = dependenciesProvider_.getMainNavigator(context_, rootFragment_);
      this.notifier = dependenciesProvider_.getBaseNotifier(context_, rootFragment_);
      // Clearing these after the lookups means the instance keeps neither the context nor the root
      // given to bindTo.
      context_ = null;
      rootView_ = null;
  }

  public void rebind(Context context) {
      context_ = context;
      init_();
  }

  public void bindTo(Context context, Object root) {
      // A repeat call with the same context object is skipped, because its identity hash matches
      // the stored one.
      if(alreadyBound_ != System.identityHashCode(context)) {
          alreadyBound_ = System.identityHashCode(context);
          context_ = context;
          rootView_ = root;
          init_();
      }
  }

  @Override
  public void onCleared() {
      super.onCleared();
  }

  public static class DependenciesProvider_ {

    private static DependenciesProvider_ instance;

    public static DependenciesProvider_ getInstance_() {
        // The provider is created on first request and then reused.
        if(instance == null) {
            instance = new DependenciesProvider_();
        }
        return instance;
    }

    /**
     * Replaces the shared provider for all later init_ calls; passing null makes the next
     * getInstance_ create a fresh one.
     */
    public static void setInstance_(DependenciesProvider_ inst) {
        instance = inst;
    }

    public AgreementManager getAgreementManager(Context context, Object rootFragment) {
        return AgreementManager_.getInstance_(context);
    }

    public MainNavigator getMainNavigator(Context context, Object rootFragment) {
        return MainNavigator_.getInstance_(context, rootFragment);
    }

    public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
        return BaseNotifier_.getInstance_(context, rootFragment);
    }
  }
}
