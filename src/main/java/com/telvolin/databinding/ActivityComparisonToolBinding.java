/*
 * Holds typed references to the views of the activity_comparison_tool layout, including a nested
 * binding for the included toolbar. inflate always inflates without attaching, adds the root to
 * the parent only when asked, and passes it to bind. bind looks up each child in a fixed order,
 * stops at the first one missing, and otherwise calls the private constructor, so bind is the only
 * way to get an instance. The root must be a ConstraintLayout because bind casts it.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityComparisonToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button compareButton;

  @NonNull
  public final RecyclerView comparisonFilters;

  @NonNull
  public final RoundedImageView currentUserAvatarBorder;

  @NonNull
  public final View currentUserBkg;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final RoundedImageView roundedImageView3;

  /**
   * A nested binding, so the toolbar's inner views are reached as fields of this object rather
   * than looked up again.
   */
  @NonNull
  public final ToolbarTitleSubtitleBackArrowBinding toolbar;

  @NonNull
  public final RoundedImageView userToCompareAvatarBorder;

  @NonNull
  public final View userToCompareBkg;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Only stores references; bind has already confirmed that every lookup returned non-null.
   */
  private ActivityComparisonToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button compareButton, @NonNull RecyclerView comparisonFilters,
      @NonNull RoundedImageView currentUserAvatarBorder, @NonNull View currentUserBkg,
      @NonNull TextView number1, @NonNull TextView number2,
      @NonNull RoundedImageView roundedImageView3, @NonNull ToolbarTitleSubtitleBackArrowBinding toolbar,
      @NonNull RoundedImageView userToCompareAvatarBorder, @NonNull View userToCompareBkg,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.compareButton = compareButton;
    this.comparisonFilters = comparisonFilters;
    this.currentUserAvatarBorder = currentUserAvatarBorder;
    this.currentUserBkg = currentUserBkg;
    this.number1 = number1;
    this.number2 = number2;
    this.roundedImageView3 = roundedImageView3;
    this.toolbar = toolbar;
    this.userToCompareAvatarBorder = userToCompareAvatarBorder;
    this.userToCompareBkg = userToCompareBkg;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComparisonToolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComparisonToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root for bind rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_comparison_tool, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComparisonToolBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // After any break, id still holds the last ID assigned, which is the ID of the failed lookup,
    // and the code after the block reports it.
    missingId: {
      id = R.id.compareButton;
      Button compareButton = ViewBindings.findChildViewById(rootView, id);
      if (compareButton == null) {
        break missingId;
      }

      id = R.id.comparison_filters;
      RecyclerView comparisonFilters = ViewBindings.findChildViewById(rootView, id);
      if (comparisonFilters == null) {
        break missingId;
      }

      id = R.id.currentUserAvatarBorder;
      RoundedImageView currentUserAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (currentUserAvatarBorder == null) {
        break missingId;
      }

      id = R.id.currentUserBkg;
      View currentUserBkg = ViewBindings.findChildViewById(rootView, id);
      if (currentUserBkg == null) {
        break missingId;
      }

      id = R.id.number_1;
      TextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      TextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.roundedImageView3;
      RoundedImageView roundedImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the included layout is wrapped by its own binding on the
      // next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Views missing inside the toolbar layout are handled by
      // ToolbarTitleSubtitleBackArrowBinding.bind, not by this block's id.
      ToolbarTitleSubtitleBackArrowBinding bindtoolbar = ToolbarTitleSubtitleBackArrowBinding.bind(toolbar);

      id = R.id.userToCompareAvatarBorder;
      RoundedImageView userToCompareAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (userToCompareAvatarBorder == null) {
        break missingId;
      }

      id = R.id.userToCompareBkg;
      View userToCompareBkg = ViewBindings.findChildViewById(rootView, id);
      if (userToCompareBkg == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityComparisonToolBinding((ConstraintLayout) rootView, compareButton,
          comparisonFilters, currentUserAvatarBorder, currentUserBkg, number1, number2,
          roundedImageView3, bindtoolbar, userToCompareAvatarBorder, userToCompareBkg,
          verticalGuideline);
    }
    // The int ID becomes a readable package:type/entry name for the message; if both number_1 and
    // number_2 were absent, only number_1 would be reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
