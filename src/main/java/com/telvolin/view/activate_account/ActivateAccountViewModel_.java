/*
 * Builds an ActivateAccountViewModel from a Context, and optionally a root fragment, by filling in
 * its collaborators and colour values. The static factories call a private constructor, which
 * stores the context and then runs init_. init_ takes the analytics, notifier, authentication and
 * navigator objects from the shared DependenciesProvider_ and reads six colours from resources.
 * rebind swaps the context and runs init_ again, which replaces every collaborator and colour. The
 * populate setters only store PopulateModelListener callbacks in fields.
 */
package com.telvolin.view.activate_account;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixrilix.declex.api.export.PopulateModelListener;
import com.telvolin.R;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.signup_email.SignUpNavigator;
import com.telvolin.view.signup_email.SignUpNavigator_;

public final class ActivateAccountViewModel_ extends ActivateAccountViewModel {
  private Context context_;

  private Object rootFragment_;

  private PopulateModelListener populateGetEmailOfCurrentUserText;

  private PopulateModelListener populateThis;

  private PopulateModelListener populateGetCloseBarBackgroundColor;

  private PopulateModelListener populateGetMainTitleTextColor;

  private PopulateModelListener populateGetRootContainerBackgroundColor;

  private PopulateModelListener populateGetSubheaderAmountOfDayIndicatorVisibility;

  private ActivateAccountViewModel_(Context context) {
    super();
    context_ = context;
    // init_ has to run after context_ is assigned, because every lookup and colour read inside it
    // uses that field.
    init_();
  }

  private ActivateAccountViewModel_(Context context, Object rootFragment) {
    super();
    context_ = context;
    // rootFragment_ is set before init_ so the notifier and navigator receive it; the one-argument
    // constructor leaves it null, and those two lookups then get a null fragment.
    rootFragment_ = rootFragment;
    init_();
  }

  public static ActivateAccountViewModel_ getInstance_(Context context) {
    return new ActivateAccountViewModel_(context);
  }

  public static ActivateAccountViewModel_ getInstance_(Context context, Object rootFragment) {
    return new ActivateAccountViewModel_(context, rootFragment);
  }

  private void init_() {
    // The provider is fetched again on every init_, so a replacement installed through
    // setInstance_ before construction or rebind is the one used.
    DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
    this.analyticsManager = dependenciesProvider_.getAnalyticsManager(context_, rootFragment_);
    this.baseNotifier = dependenciesProvider_.getBaseNotifier(context_, rootFragment_);
    this.authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
    this.navigator = dependenciesProvider_.getSignUpNavigator(context_, rootFragment_);
    // ContextCompat.getColor resolves each colour resource into a packed ARGB int, so the stored
    // values belong to the context in use at this moment.
    this.colorAccountExpiredBar = ContextCompat.getColor(context_, R.color.colorRedBarActivation);
    this.colorNeedsActivationBAr = ContextCompat.getColor(context_, R.color.colorGreenBarActivation);
    this.colorRedActivation = ContextCompat.getColor(context_, R.color.colorRedActivation);
    this.colorDarkForActivateAccount = ContextCompat.getColor(context_, R.color.colorDarkForActivateAccount);
    this.colorLighter = ContextCompat.getColor(context_, R.color.colorLighter);
    this.colorNeedsActivationGreenLighter = ContextCompat.getColor(context_, R.color.activate_account_green_light);
    // The superclass context field is assigned last, once the collaborators and colours are
    // already in place.
    context = context_;
  }

  /**
   * Keeps the existing rootFragment_ and builds every collaborator and colour again from the new
   * context, replacing the earlier ones.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  public void setPopulateGetEmailOfCurrentUserText(PopulateModelListener listener) {
    populateGetEmailOfCurrentUserText = listener;
  }

  public void setPopulateThis(PopulateModelListener listener) {
    populateThis = listener;
  }

  public void setPopulateGetCloseBarBackgroundColor(PopulateModelListener listener) {
    populateGetCloseBarBackgroundColor = listener;
  }

  public void setPopulateGetMainTitleTextColor(PopulateModelListener listener) {
    populateGetMainTitleTextColor = listener;
  }

  public void setPopulateGetRootContainerBackgroundColor(PopulateModelListener listener) {
    populateGetRootContainerBackgroundColor = listener;
  }

  public void setPopulateGetSubheaderAmountOfDayIndicatorVisibility(PopulateModelListener listener) {
    populateGetSubheaderAmountOfDayIndicatorVisibility = listener;
  }

  /**
   * A replaceable singleton that decides which analytics, notifier, authentication and navigator
   * instances the view model gets; setInstance_ lets a different provider be used.
   */
  public static class DependenciesProvider_ {
    private static DependenciesProvider_ instance;

    public static DependenciesProvider_ getInstance_() {
      // Created lazily on the first request and reused by every later call.
      if (instance == null) {
        instance = new DependenciesProvider_();
      }
      return instance;
    }

    /**
     * Passing null makes the next getInstance_ create a new default provider.
     */
    public static void setInstance_(DependenciesProvider_ inst) {
      instance = inst;
    }

    /**
     * The rootFragment argument is ignored here and in getAuthenticationManager; only the notifier
     * and navigator factories take it.
     */
    public AnalyticsManager getAnalyticsManager(Context context, Object rootFragment) {
      return AnalyticsManager_.getInstance_(context);
    }

    public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
      return BaseNotifier_.getInstance_(context, rootFragment);
    }

    public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
      return AuthenticationManager_.getInstance_(context);
    }

    public SignUpNavigator getSignUpNavigator(Context context, Object rootFragment) {
      return SignUpNavigator_.getInstance_(context, rootFragment);
    }
  }
}
