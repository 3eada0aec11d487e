/*
 * Builds a MatchResultAdapter and fills its inherited fields from a Context: the bowling centers
 * manager and challenges navigator, two dimensions and five colors. The static getInstance_
 * factories store the context and an optional root fragment, then call init_, which reads the
 * dependencies from the shared DependenciesProvider_ and the values from resources. rebind swaps
 * the context and runs init_ again, so every field is reloaded. Replacing the provider with
 * setInstance_ affects only instances built or rebound afterwards.
 */
package com.telvolin.view.result.adapter;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;

public final class MatchResultAdapter_
  extends MatchResultAdapter {
  
  private Context context_;
  
  /**
   * Stays null when the one-argument factory is used, and is then passed as null to both provider
   * getters.
   */
  private Object rootFragment_;
  
  private MatchResultAdapter_(Context context) {
    context_ = context;
    init_();
  }

  private MatchResultAdapter_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static MatchResultAdapter_ getInstance_(Context context) {
    return new MatchResultAdapter_(context);
  }

  public static MatchResultAdapter_ getInstance_(Context context, Object rootFragment) {
    return new MatchResultAdapter_(context, rootFragment);
  }

  private void init_() {
    // The provider is looked up on every init_, so a replacement set through setInstance_ is
    // picked up here.
    DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
    Resources resources_ = context_.getResources();
    this.bowlingCentersManager = dependenciesProvider_.getBowlingCentersManager(context_, rootFragment_);
    this.navigator = dependenciesProvider_.getChallengesNavigator(context_, rootFragment_);
    // getDimension returns a float in pixels, already scaled for the device density.
    this.generalMargin = resources_.getDimension(com.telvolin.R.dimen.general_margin);
    this.claimFromArchiveDefaultHeight = resources_.getDimension(com.telvolin.R.dimen.claim_from_archive_default_height);
    this.colorTransparent = ContextCompat.getColor(context_, com.telvolin.R.color.colorTransparent);
    this.colorBlueDarkForResult = ContextCompat.getColor(context_, com.telvolin.R.color.colorBlueDarkForResult);
    this.colorDarkest = ContextCompat.getColor(context_, com.telvolin.R.color.colorDarkest);
    this.colorGrayNearLight = ContextCompat.getColor(context_, com.telvolin.R.color.colorGrayNearLight);
    this.colorLightest = ContextCompat.getColor(context_, com.telvolin.R.color.colorLightest);
    // Assigned after the resource lookups, so after rebind the inherited context points at the new
    // one.
    context = context_;
  }

  /**
   * Keeps the root fragment given at construction, and recreates the manager and navigator from
   * the new context.
   */
  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  /**
   * Created lazily on the first getInstance_; setInstance_ can put a subclass with overridden
   * getters in its place, and passing null makes the next call create a new default.
   */
  public static class DependenciesProvider_ {
    
    private static DependenciesProvider_ instance_;
    
    public static DependenciesProvider_ getInstance_() {
      if (instance_ == null) {
        instance_ = new DependenciesProvider_();
      }
      return instance_;
    }

    public static void setInstance_(DependenciesProvider_ instance) {
      instance_ = instance;
    }

    /**
     * The root fragment is ignored here; the manager depends only on the context.
     */
    public BowlingCentersManager getBowlingCentersManager(Context context_, Object rootFragment_) {
      return BowlingCentersManager_.getInstance_(context_);
    }

    public ChallengesNavigator getChallengesNavigator(Context context_, Object rootFragment_) {
      return ChallengesNavigator_.getInstance_(context_, rootFragment_);
    }

  }


}
