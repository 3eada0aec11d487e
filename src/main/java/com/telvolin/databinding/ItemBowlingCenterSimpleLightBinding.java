/*
 * Binds the item_bowling_center_simple_light layout, holding its RelativeLayout root and seven
 * children, centerContainer through scoringSystem, in final fields. Both inflate overloads funnel
 * into bind, which resolves the children by id one after another and only then builds the object,
 * so an instance always has every field set. Its fields and lookup order match
 * ItemBowlingCenterSimpleBinding; only the inflated layout resource differs.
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

public final class ItemBowlingCenterSimpleLightBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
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

  private ItemBowlingCenterSimpleLightBinding(@NonNull RelativeLayout rootView,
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
  public static ItemBowlingCenterSimpleLightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBowlingCenterSimpleLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root. When attachToParent
    // is true, the root is added to parent afterwards with addView.
    View root =       inflater.inflate(R.layout.item_bowling_center_simple_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBowlingCenterSimpleLightBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names the missing view.
    int id;
    // Any null lookup breaks here with id still naming that view, and the lookups after it are not
    // attempted.
    missingId: {
      id = R.id.centerContainer;
      // Returns null rather than throwing when the id is absent below the root.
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

      return new ItemBowlingCenterSimpleLightBinding((RelativeLayout) rootView, centerContainer,
          companyName, countryFlag, goToShowDetails, location, rowRightImg, scoringSystem);
    }
    // Builds the message from the id's resource name. For example, the entry scoringSystem appears
    // when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
