/*
 * Binds the item_bowling_center_simple layout: a RelativeLayout root plus seven child views held
 * in final fields. inflate inflates the layout without attaching it, optionally adds it to the
 * parent, then calls bind. bind looks the children up by id in declaration order and constructs
 * the binding only when every one is found. The first absent child ends the search, and bind
 * throws NullPointerException carrying that view's resource name instead of returning.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemBowlingCenterSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final LinearLayout goToShowDetails;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView rowRightImg;

  @NonNull
  public final TextView scoringSystem;

  /**
   * Only bind calls this, so each field is a non-null view from one inflated tree.
   */
  private ItemBowlingCenterSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout centerContainer, @NonNull TextView companyName,
      @NonNull ImageView countryFlag, @NonNull LinearLayout goToShowDetails,
      @NonNull TextView location, @NonNull ImageView rowRightImg, @NonNull TextView scoringSystem) {
    this.rootView = rootView;
    this.centerContainer = centerContainer;
    this.companyName = companyName;
    this.countryFlag = countryFlag;
    this.goToShowDetails = goToShowDetails;
    this.location = location;
    this.rowRightImg = rowRightImg;
    this.scoringSystem = scoringSystem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBowlingCenterSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBowlingCenterSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's RelativeLayout rather
    // than at parent, which bind needs for its cast. The parent is still used for layout params.
    View root =       inflater.inflate(R.layout.item_bowling_center_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBowlingCenterSimpleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names the missing view.
    int id;
    // Breaking out of this block skips the return, so id holds the first id whose lookup returned
    // null. For example, it is rowRightImg when the first five lookups were found.
    missingId: {
      id = R.id.centerContainer;
      LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.goToShowDetails;
      LinearLayout goToShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (goToShowDetails == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.rowRightImg;
      ImageView rowRightImg = ViewBindings.findChildViewById(rootView, id);
      if (rowRightImg == null) {
        break missingId;
      }

      id = R.id.scoringSystem;
      TextView scoringSystem = ViewBindings.findChildViewById(rootView, id);
      if (scoringSystem == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is handed a view of another
      // type.
      return new ItemBowlingCenterSimpleBinding((RelativeLayout) rootView, centerContainer,
          companyName, countryFlag, goToShowDetails, location, rowRightImg, scoringSystem);
    }
    // Turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
