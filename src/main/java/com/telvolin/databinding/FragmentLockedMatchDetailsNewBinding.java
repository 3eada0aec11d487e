/*
 * Declares typed fields for the locked match details layout's code entry, cover image, loading
 * animation, button and title. It also declares two bindable inputs: the match data to show and a
 * loading flag. The setters are left to a subclass and the getters read the shared protected
 * fields. Each static inflate or bind overload either supplies the default DataBindingUtil
 * component or passes a given one to the ViewDataBinding helpers with
 * R.layout.fragment_locked_match_details_new.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.play.newer.match_details.password.MatchToUnlockData;
import com.telvolin.widgets.shadow.ShadowView;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentLockedMatchDetailsNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeForMatch;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final GifImageView loading;

  @NonNull
  public final ShadowView lockedButton;

  @NonNull
  public final TextView title;

  @Bindable
  protected MatchToUnlockData mMatchData;

  /**
   * A boxed Boolean, so it can be null; the subclass treats null the same as false when it sets
   * visibility.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * The subclass passes the views in parameter order, and the field count tells the base class how
   * many observable fields it may track.
   */
  protected FragmentLockedMatchDetailsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText codeForMatch, ImageView coverImage, GifImageView loading,
      ShadowView lockedButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeForMatch = codeForMatch;
    this.coverImage = coverImage;
    this.loading = loading;
    this.lockedButton = lockedButton;
    this.title = title;
  }

  public abstract void setMatchData(@Nullable MatchToUnlockData matchData);

  @Nullable
  public MatchToUnlockData getMatchData() {
    return mMatchData;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentLockedMatchDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockedMatchDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLockedMatchDetailsNewBinding>inflateInternal(inflater, R.layout.fragment_locked_match_details_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockedMatchDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockedMatchDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLockedMatchDetailsNewBinding>inflateInternal(inflater, R.layout.fragment_locked_match_details_new, null, false, component);
  }

  @NonNull
  public static FragmentLockedMatchDetailsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockedMatchDetailsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLockedMatchDetailsNewBinding)bind(component, view, R.layout.fragment_locked_match_details_new);
  }
}
