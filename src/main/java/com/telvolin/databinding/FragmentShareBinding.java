/*
 * Declares the data-binding class for the fragment_share layout. It holds final references to the
 * layout's views, the binding of an included toolbar, and a bindable ShareUIState. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal with R.layout.fragment_share. bind
 * likewise resolves to ViewDataBinding.bind for that layout. FragmentShareBindingImpl supplies
 * setState and turns the state into view visibility.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.telvolin.R;
import com.telvolin.view.profile.share.view_model.ShareUIState;

public abstract class FragmentShareBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarShareBinding commonToolbar;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final RoundedShadowButton shareButton;

  @NonNull
  public final ConstraintLayout shareButtonFrame;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ShareUIState mState;

  /**
   * _localFieldCount tells the superclass how many observable fields to track;
   * FragmentShareBindingImpl passes 1, for the toolbar binding.
   */
  protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarShareBinding commonToolbar, LottieAnimationView loadingData,
      NestedScrollView nestedScrollView, Button retryButton, RoundedShadowButton shareButton,
      ConstraintLayout shareButtonFrame, ConstraintLayout shareContainer, ImageView shareImageView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.loadingData = loadingData;
    this.nestedScrollView = nestedScrollView;
    this.retryButton = retryButton;
    this.shareButton = shareButton;
    this.shareButtonFrame = shareButtonFrame;
    this.shareContainer = shareContainer;
    this.shareImageView = shareImageView;
    this.webView = webView;
  }

  /**
   * The implementation stores the state and requests a rebind; a null state hides the error,
   * loading, share-button and web views on the next pass.
   */
  public abstract void setState(@Nullable ShareUIState state);

  @Nullable
  public ShareUIState getState() {
    return mState;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // it to a parent itself.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, null, false, component);
  }

  public static FragmentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_share.
    return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
  }
}
