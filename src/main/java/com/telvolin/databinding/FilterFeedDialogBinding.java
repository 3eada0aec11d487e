/*
 * Gives typed access to the views of the filter_feed_dialog layout: a done button, two radio
 * buttons, three texts, a close image and a plain View. Inflation always ends in bind. bind looks
 * up the eight children one after another by ID and returns only when all are found; otherwise it
 * throws, naming the first missing ID. The ConstraintLayout root is kept privately and returned by
 * getRoot.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.telvolin.R;

public final class FilterFeedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedShadowButton doneBtn;

  @NonNull
  public final RadioButton everyone;

  @NonNull
  public final TextView everyoneIndicator;

  @NonNull
  public final TextView filterFeedIndicator;

  @NonNull
  public final ImageView imageViewCloseBottomSheet;

  /**
   * Typed only as View, so no widget-specific methods are available through this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView onlyMyPostIndicator;

  @NonNull
  public final RadioButton onlyMyPosts;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private FilterFeedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedShadowButton doneBtn, @NonNull RadioButton everyone,
      @NonNull TextView everyoneIndicator, @NonNull TextView filterFeedIndicator,
      @NonNull ImageView imageViewCloseBottomSheet, @NonNull View line,
      @NonNull TextView onlyMyPostIndicator, @NonNull RadioButton onlyMyPosts) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.everyone = everyone;
    this.everyoneIndicator = everyoneIndicator;
    this.filterFeedIndicator = filterFeedIndicator;
    this.imageViewCloseBottomSheet = imageViewCloseBottomSheet;
    this.line = line;
    this.onlyMyPostIndicator = onlyMyPostIndicator;
    this.onlyMyPosts = onlyMyPosts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterFeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflate time. Attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_feed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFeedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the shared error path, with id left on the
    // view that was missing.
    missingId: {
      // Lookups run in constructor-argument order, so if several views are absent the exception
      // names the earliest one in this sequence, starting with done_btn.
      id = R.id.done_btn;
      RoundedShadowButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.everyone;
      RadioButton everyone = ViewBindings.findChildViewById(rootView, id);
      if (everyone == null) {
        break missingId;
      }

      id = R.id.everyoneIndicator;
      TextView everyoneIndicator = ViewBindings.findChildViewById(rootView, id);
      if (everyoneIndicator == null) {
        break missingId;
      }

      id = R.id.filterFeedIndicator;
      TextView filterFeedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (filterFeedIndicator == null) {
        break missingId;
      }

      id = R.id.imageViewCloseBottomSheet;
      ImageView imageViewCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.onlyMyPostIndicator;
      TextView onlyMyPostIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onlyMyPostIndicator == null) {
        break missingId;
      }

      // The resource ID keeps its underscores while the field is camel case; both refer to the
      // same view.
      id = R.id.only_my_posts;
      RadioButton onlyMyPosts = ViewBindings.findChildViewById(rootView, id);
      if (onlyMyPosts == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FilterFeedDialogBinding((ConstraintLayout) rootView, doneBtn, everyone,
          everyoneIndicator, filterFeedIndicator, imageViewCloseBottomSheet, line,
          onlyMyPostIndicator, onlyMyPosts);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
