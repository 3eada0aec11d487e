/*
 * Holds direct references to the views of the activity_temporal_banners layout, whose root is a
 * FrameLayout. inflate creates the layout and passes it to bind, which looks up each required
 * child by id and throws if any is absent. A built instance therefore never holds a null view, and
 * the private constructor means instances come only from bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;

public final class ActivityTemporalBannersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ConstraintLayout bannersContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upgradeButton;

  private ActivityTemporalBannersBinding(@NonNull FrameLayout rootView, @NonNull ImageView banner,
      @NonNull ConstraintLayout bannersContainer, @NonNull ImageView closeButton,
      @NonNull LottieAnimationView loadingView, @NonNull TextView timerText,
      @NonNull TextView title, @NonNull TextView upgradeButton) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannersContainer = bannersContainer;
    this.closeButton = closeButton;
    this.loadingView = loadingView;
    this.timerText = timerText;
    this.title = title;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemporalBannersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemporalBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards, so the returned binding
    // wraps the inflated layout rather than the parent. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_temporal_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemporalBannersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. The first missing view breaks out of the
    // labelled block with id still naming it, and the code after the block turns that id into a
    // resource name for the exception message.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banners_container;
      ConstraintLayout bannersContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannersContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      TextView upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityTemporalBannersBinding((FrameLayout) rootView, banner, bannersContainer,
          closeButton, loadingView, timerText, title, upgradeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
