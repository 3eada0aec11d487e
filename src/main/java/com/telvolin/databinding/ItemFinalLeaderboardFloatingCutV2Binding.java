package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for the floating cut row of the final leaderboard. It shows a single cut score string.
 */
public abstract class ItemFinalLeaderboardFloatingCutV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cutSectionContainer;

  @NonNull
  public final RoundedImageView roundedImageView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewCut;

  /**
   * Holds the cut score text as given, with no formatting.
   */
  @Bindable
  protected String mCutScore;

  protected ItemFinalLeaderboardFloatingCutV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cutSectionContainer, RoundedImageView roundedImageView2,
      TextView textView6, TextView textViewCut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutSectionContainer = cutSectionContainer;
    this.roundedImageView2 = roundedImageView2;
    this.textView6 = textView6;
    this.textViewCut = textViewCut;
  }

  /**
   * The subclass stores the value and schedules a rebind. Null is allowed and clears the displayed
   * text.
   */
  public abstract void setCutScore(@Nullable String cutScore);

  @Nullable
  public String getCutScore() {
    return mCutScore;
  }

  /**
   * Uses the default binding component. The view joins the parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemFinalLeaderboardFloatingCutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinalLeaderboardFloatingCutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFinalLeaderboardFloatingCutV2Binding>inflateInternal(inflater, R.layout.item_final_leaderboard_floating_cut_v2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must provide layout params when adding the view.
   */
  @NonNull
  public static ItemFinalLeaderboardFloatingCutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinalLeaderboardFloatingCutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFinalLeaderboardFloatingCutV2Binding>inflateInternal(inflater, R.layout.item_final_leaderboard_floating_cut_v2, null, false, component);
  }

  /**
   * The view must be the root of item_final_leaderboard_floating_cut_v2, since the binding is
   * looked up by that layout id.
   */
  public static ItemFinalLeaderboardFloatingCutV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFinalLeaderboardFloatingCutV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFinalLeaderboardFloatingCutV2Binding)bind(component, view, R.layout.item_final_leaderboard_floating_cut_v2);
  }
}
