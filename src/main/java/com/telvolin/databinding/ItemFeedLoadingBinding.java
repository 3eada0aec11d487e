/*
 * Binds the feed loading-placeholder layout, exposing the main container, the scores section, a
 * ShimmerFrameLayout header and the user-details container as typed fields. inflate builds the
 * tree from item_feed_loading and hands the root to bind. bind looks up the four children in a
 * fixed order and stops at the first one missing. Either all four references are set or a
 * NullPointerException naming the missing id is thrown, and the root itself must be a
 * LinearLayout.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvolin.R;

public final class ItemFeedLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedMainContainer;

  @NonNull
  public final FrameLayout scoresSection;

  /**
   * Held as its library type, so callers reach ShimmerFrameLayout's own methods without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerForHeader;

  @NonNull
  public final RelativeLayout userDetailsContainer;

  private ItemFeedLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedMainContainer, @NonNull FrameLayout scoresSection,
      @NonNull ShimmerFrameLayout shimmerForHeader, @NonNull RelativeLayout userDetailsContainer) {
    this.rootView = rootView;
    this.feedMainContainer = feedMainContainer;
    this.scoresSection = scoresSection;
    this.shimmerForHeader = shimmerForHeader;
    this.userDetailsContainer = userDetailsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only provides layout params; the optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedLoadingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run feedMainContainer, scoresSection, shimmerForHeader, then userDetailsContainer,
    // and id is reassigned before each. After a break, id holds the first absent view; for
    // example, it is shimmerForHeader when the first two are present.
    missingId: {
      id = R.id.feedMainContainer;
      LinearLayout feedMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedMainContainer == null) {
        break missingId;
      }

      id = R.id.scoresSection;
      FrameLayout scoresSection = ViewBindings.findChildViewById(rootView, id);
      if (scoresSection == null) {
        break missingId;
      }

      id = R.id.shimmerForHeader;
      ShimmerFrameLayout shimmerForHeader = ViewBindings.findChildViewById(rootView, id);
      if (shimmerForHeader == null) {
        break missingId;
      }

      id = R.id.userDetailsContainer;
      RelativeLayout userDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even when all four
      // children were found.
      return new ItemFeedLoadingBinding((LinearLayout) rootView, feedMainContainer, scoresSection,
          shimmerForHeader, userDetailsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
