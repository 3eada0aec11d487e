/*
 * Declares the typed handle for the fragment_achievement_splash layout: public final fields expose
 * its views, and one bindable AchievementSplashViewModel variable feeds them. The static inflate
 * and bind overloads resolve the layout through ViewDataBinding with the default binding
 * component. The concrete subclass locates the views and implements setViewModel, which stores the
 * model and schedules a rebind. Callers get an instance from one of the factories, then set the
 * view model so the views are filled on the next binding pass.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.achievement_splash.vmodel.AchievementSplashViewModel;

public abstract class FragmentAchievementSplashBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView bottomGamesImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView gamesCountText;

  @NonNull
  public final TextView gamesTextView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final Button navigateButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topGamesImage;

  /**
   * Holds the current view model, read by getViewModel and by the subclass when it writes values
   * into the views; it stays null until a view model is set.
   */
  @Bindable
  protected AchievementSplashViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields to track, which the subclass passes as 0.
   */
  protected FragmentAchievementSplashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Barrier barrier2, ImageView bottomGamesImage,
      ImageButton closeButton, TextView gamesCountText, TextView gamesTextView,
      Guideline guidelineBottom, ImageView imageBackground, Button navigateButton, TextView subtitle,
      TextView title, ImageView topGamesImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.bottomGamesImage = bottomGamesImage;
    this.closeButton = closeButton;
    this.gamesCountText = gamesCountText;
    this.gamesTextView = gamesTextView;
    this.guidelineBottom = guidelineBottom;
    this.imageBackground = imageBackground;
    this.navigateButton = navigateButton;
    this.subtitle = subtitle;
    this.title = title;
    this.topGamesImage = topGamesImage;
  }

  /**
   * The subclass also marks the binding dirty and requests a rebind here, so assigning mViewModel
   * directly would not refresh the views.
   */
  public abstract void setViewModel(@Nullable AchievementSplashViewModel viewModel);

  @Nullable
  public AchievementSplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAchievementSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAchievementSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementSplashBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // inflateInternal inflates this layout id with no parent and returns the binding created for
    // it.
    return ViewDataBinding.<FragmentAchievementSplashBinding>inflateInternal(inflater, R.layout.fragment_achievement_splash, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAchievementSplashBinding>inflateInternal(inflater, R.layout.fragment_achievement_splash, root, attachToRoot, component);
  }

  public static FragmentAchievementSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchievementSplashBinding bind(@NonNull View view, Object component) {
    // The superclass bind finds the binding for this layout id on an inflated view; the cast
    // assumes the view came from fragment_achievement_splash.
    return (FragmentAchievementSplashBinding)bind(component, view, R.layout.fragment_achievement_splash);
  }
}
