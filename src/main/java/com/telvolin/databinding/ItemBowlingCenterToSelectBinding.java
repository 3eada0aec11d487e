/*
 * Binds the item_bowling_center_to_select layout to a LinearLayout root and nine child views kept
 * in final fields. It shares seven children with ItemBowlingCenterBinding, but swaps activeGames,
 * previouslyIndicator and the three viewer views for scoringSystem and selectIcon. Calls flow from
 * inflate, which inflates without attaching and optionally adds the root to the parent, into bind.
 * bind checks each child in field order and constructs the instance only once all nine are found.
 * The first absent child makes bind throw NullPointerException with that view's resource name.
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

public final class ItemBowlingCenterToSelectBinding implements ViewBinding {
  /**
   * The layout root, exposed by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final LinearLayout centerContainer;

  @NonNull
  public final RelativeLayout centersIndicator;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView scoringSystem;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemBowlingCenterToSelectBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSeparator, @NonNull LinearLayout centerContainer,
      @NonNull RelativeLayout centersIndicator, @NonNull TextView companyName,
      @NonNull ImageView countryFlag, @NonNull LinearLayout linearLayout,
      @NonNull TextView location, @NonNull TextView scoringSystem, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.centerContainer = centerContainer;
    this.centersIndicator = centersIndicator;
    this.companyName = companyName;
    this.countryFlag = countryFlag;
    this.linearLayout = linearLayout;
    this.location = location;
    this.scoringSystem = scoringSystem;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBowlingCenterToSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBowlingCenterToSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than parent, so bind
    // can search for children beneath it.
    View root =       inflater.inflate(R.layout.item_bowling_center_to_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBowlingCenterToSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names the missing view.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the missing view. For
    // example, if location is absent, bottomSeparator through linearLayout were found, and
    // scoringSystem and selectIcon are never checked.
    missingId: {
      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.centerContainer;
      LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.centersIndicator;
      RelativeLayout centersIndicator = ViewBindings.findChildViewById(rootView, id);
      if (centersIndicator == null) {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.scoringSystem;
      TextView scoringSystem = ViewBindings.findChildViewById(rootView, id);
      if (scoringSystem == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      // This is the last check; passing it means all nine fields are non-null.
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      return new ItemBowlingCenterToSelectBinding((LinearLayout) rootView, bottomSeparator,
          centerContainer, centersIndicator, companyName, countryFlag, linearLayout, location,
          scoringSystem, selectIcon);
    }
    // Resolves the id to its resource name so the exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
