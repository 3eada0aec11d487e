/*
 * Supplies the search-center item model with its bowling centers manager, country manager and
 * authentication manager. Each is looked up through a static DependenciesProvider_ whenever init_
 * runs. init_ runs from the context constructors, from rebind, and from bindTo when the context
 * differs from the last one bound; the public no-arg constructor skips it. The context is held
 * only while the lookups run.
 */
package com.telvolin.view.archives.bowlingcenters;

import android.content.Context;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;

public final class SearchCenterItemLiveModel_ extends SearchCenterItemLiveModel {

  private Context context_;
  private Object rootFragment_;
  private Object rootView_;
  /**
   * Holds System.identityHashCode of the last context bound, which lets bindTo spot a repeat call.
   */
  private int alreadyBound_;

  private SearchCenterItemLiveModel_(Context context) {
      context_ = context;
      init_();
  }

  private SearchCenterItemLiveModel_(Context context, Object rootFragment) {
      context_ = context;
      rootFragment_ = rootFragment;
      init_();
  }

  /**
   * Leaves all three managers null until rebind or bindTo supplies a context.
   */
  public SearchCenterItemLiveModel_() {
  }

  /**
   * Each call builds a new model and resolves its managers at once.
   */
  public static SearchCenterItemLiveModel_ getInstance_(Context context) {
      return new SearchCenterItemLiveModel_(context);
  }

  public static SearchCenterItemLiveModel_ getInstance_(Context context, Object rootFragment) {
      return new SearchCenterItemLiveModel_(context, rootFragment);
  }

  private void init_() {
      DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
      this.bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(context_, rootFragment_);
      this.countryManager = dependenciesProvider_.getCountryManager(context_, rootFragment_);
      this.authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
      // After the lookups the context and root view are dropped, while rootFragment_ is kept.
      context_ = null;
      rootView_ = null;
  }

  /**
   * Keeps rootFragment_ from construction and resolves all three managers again with the new
   * context.
   */
  public void rebind(Context context) {
      context_ = context;
      init_();
  }

  /**
   * The root stored here is cleared by init_ during the same call.
   */
  public void bindTo(Context context, Object root) {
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

    /**
     * The provider is made once and shared by every instance of this class.
     */
    public static DependenciesProvider_ getInstance_() {
        if(instance == null) {
            instance = new DependenciesProvider_();
        }
        return instance;
    }

    /**
     * Installs a different provider for later lookups; existing instances keep the managers they
     * already hold.
     */
    public static void setInstance_(DependenciesProvider_ inst) {
        instance = inst;
    }

    /**
     * All three lookups ignore rootFragment and use only the context.
     */
    public BowlingCentersManager getBowlingCentersManager(Context context, Object rootFragment) {
        return BowlingCentersManager_.getInstance_(context);
    }

    public CountryManager getCountryManager(Context context, Object rootFragment) {
        return CountryManager_.getInstance_(context);
    }

    public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
        return AuthenticationManager_.getInstance_(context);
    }
  }
}
