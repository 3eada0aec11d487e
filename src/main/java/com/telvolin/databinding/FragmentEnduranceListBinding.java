/*
 * Declares the data-binding base for the fragment_endurance_list layout. It holds the view fields,
 * the binding of an included error layout, and a bindable UIState variable that the implementation
 * class reads to set visibilities. Every static inflate and bind factory passes the layout id to
 * ViewDataBinding. The forms without a component argument supply DataBindingUtil's default
 * component. setUiState is abstract, so the implementation can store the value, mark it dirty and
 * schedule a rebind.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;
import com.telvolin.view.matches.details.leaderboard.InvisibleLeaderboardViewGroup;
import com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.vmodel.UIState;

public abstract class FragmentEnduranceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final ImageView closeErrorButton;

  /**
   * Last state given to setUiState, read during each binding pass. It may be null, and then the
   * implementation treats all three state flags as false.
   */
  @Bindable
  protected UIState mUiState;

  /**
   * A child binding rather than a plain view, so the implementation can drive its header text and
   * root visibility and observe its changes.
   */
  @NonNull
  public final CommonErrorWithRetryBinding errorLayout;

  @NonNull
  public final InvisibleLeaderboardViewGroup holderForFloatingView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView rankingListLoading;

  @NonNull
  public final RecyclerView rankingListRecyclerView;

  @NonNull
  public final FrameLayout snackBarLikeErrorContainer;

  @NonNull
  public final TextView snackBarLikeErrorText;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final FrameLayout unfollowingInProgress;

  /**
   * _localFieldCount is the number of observed fields. FragmentEnduranceListBindingImpl passes 1,
   * the included errorLayout binding.
   */
  protected FragmentEnduranceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrowImageView, ImageView closeErrorButton,
      CommonErrorWithRetryBinding errorLayout,
      InvisibleLeaderboardViewGroup holderForFloatingView,
      LottieAnimationView lottieAnimationView, LottieAnimationView rankingListLoading,
      RecyclerView rankingListRecyclerView, FrameLayout snackBarLikeErrorContainer,
      TextView snackBarLikeErrorText, TextView titleTextView, FrameLayout unfollowingInProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImageView = backArrowImageView;
    this.closeErrorButton = closeErrorButton;
    this.errorLayout = errorLayout;
    this.holderForFloatingView = holderForFloatingView;
    this.lottieAnimationView = lottieAnimationView;
    this.rankingListLoading = rankingListLoading;
    this.rankingListRecyclerView = rankingListRecyclerView;
    this.snackBarLikeErrorContainer = snackBarLikeErrorContainer;
    this.snackBarLikeErrorText = snackBarLikeErrorText;
    this.titleTextView = titleTextView;
    this.unfollowingInProgress = unfollowingInProgress;
  }

  /**
   * Views do not change immediately. The implementation stores the value, sets a dirty bit and
   * requests a rebind, and the visibilities update on the next binding pass.
   */
  public abstract void setUiState(@Nullable UIState uiState);

  @Nullable
  public UIState getUiState() {
    // Returns the stored reference as is, which is null until a state has been set.
    return mUiState;
  }

  @NonNull
  public static FragmentEnduranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight through to inflateInternal
    // instead of being handled with addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnduranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the binding class registered for this layout id, which yields an
    // instance of this abstract type.
    return ViewDataBinding.<FragmentEnduranceListBinding>inflateInternal(inflater, R.layout.fragment_endurance_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnduranceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's XML layout params are not applied
    // until the root is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnduranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnduranceListBinding>inflateInternal(inflater, R.layout.fragment_endurance_list, null, false, component);
  }

  public static FragmentEnduranceListBinding bind(@NonNull View view) {
    // For views that are already inflated. The default component is used, as in the inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnduranceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's lookup by layout id and casts the result to this binding type.
    return (FragmentEnduranceListBinding)bind(component, view, R.layout.fragment_endurance_list);
  }
}
