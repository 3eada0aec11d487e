/*
 * Binds the item_bowling_center_to_match layout, whose only referenced child is the companyName
 * TextView under a LinearLayout root. inflate inflates the layout unattached, optionally adds the
 * root to parent, then calls bind. bind returns an instance when companyName is found and
 * otherwise throws NullPointerException naming that id.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemBowlingCenterToMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  private ItemBowlingCenterToMatchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyName) {
    this.rootView = rootView;
    this.companyName = companyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBowlingCenterToMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBowlingCenterToMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own LinearLayout, which bind casts; a true
    // flag would return parent instead.
    View root =       inflater.inflate(R.layout.item_bowling_center_to_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBowlingCenterToMatchBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names the missing view.
    int id;
    // A null lookup breaks out with id set to companyName, the only id this block can report.
    missingId: {
      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // Casting here means a root that is not a LinearLayout fails with ClassCastException.
      return new ItemBowlingCenterToMatchBinding((LinearLayout) rootView, companyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
