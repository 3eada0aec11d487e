/*
 * Caches the views of the item_searched_center row: a RelativeLayout holding a company name, a
 * country name and flag, a scoring-system label and a select icon. inflate creates the detached
 * tree and forwards it to bind. bind resolves each child by id and throws a NullPointerException
 * naming the first id that has no matching descendant. The root is exposed both through getRoot
 * and as centerContainer.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemSearchedCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind does not look it up by id.
   */
  @NonNull
  public final RelativeLayout centerContainer;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView country;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView scoringSystem;

  @NonNull
  public final ImageView selectIcon;

  private ItemSearchedCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout centerContainer, @NonNull TextView companyName,
      @NonNull TextView country, @NonNull ImageView countryFlag, @NonNull TextView scoringSystem,
      @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.centerContainer = centerContainer;
    this.companyName = companyName;
    this.country = country;
    this.countryFlag = countryFlag;
    this.scoringSystem = scoringSystem;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchedCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchedCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it;
    // otherwise the view stays unattached.
    View root = inflater.inflate(R.layout.item_searched_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchedCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the container, so this needs no lookup and cannot fail the
      // missing-id check. It does throw ClassCastException if the root is not a RelativeLayout.
      RelativeLayout centerContainer = (RelativeLayout) rootView;

      // The lookups run in a fixed order and each sets id first, so the exception names the
      // earliest missing view even if later ones are also absent.
      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.scoringSystem;
      TextView scoringSystem = ViewBindings.findChildViewById(rootView, id);
      if (scoringSystem == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      return new ItemSearchedCenterBinding((RelativeLayout) rootView, centerContainer, companyName,
          country, countryFlag, scoringSystem, selectIcon);
    }
    // Example: a root missing only the scoringSystem view passes the first three lookups, then
    // throws here with the scoringSystem resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
