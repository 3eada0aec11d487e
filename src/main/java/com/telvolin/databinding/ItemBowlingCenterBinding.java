/*
 * Binds the item_bowling_center layout to typed references: its root LinearLayout and twelve child
 * views, so callers read widgets through fields instead of repeated lookups. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each child by id in a
 * fixed order and builds the instance through the private constructor only when all twelve are
 * present. A missing child stops the lookup and raises NullPointerException naming that id, so an
 * instance never has a null field. Every field is final and set once, so an instance keeps the
 * same views for its lifetime.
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

public final class ItemBowlingCenterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout only after all children are found, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeGames;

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
  public final RelativeLayout previouslyIndicator;

  @NonNull
  public final TextView viewersCurrent;

  @NonNull
  public final ImageView viewersIcon;

  @NonNull
  public final ImageView viewersMaxIcon;

  private ItemBowlingCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView activeGames,
      @NonNull View bottomSeparator, @NonNull LinearLayout centerContainer,
      @NonNull RelativeLayout centersIndicator, @NonNull TextView companyName,
      @NonNull ImageView countryFlag, @NonNull LinearLayout linearLayout,
      @NonNull TextView location, @NonNull RelativeLayout previouslyIndicator,
      @NonNull TextView viewersCurrent, @NonNull ImageView viewersIcon,
      @NonNull ImageView viewersMaxIcon) {
    this.rootView = rootView;
    this.activeGames = activeGames;
    this.bottomSeparator = bottomSeparator;
    this.centerContainer = centerContainer;
    this.centersIndicator = centersIndicator;
    this.companyName = companyName;
    this.countryFlag = countryFlag;
    this.linearLayout = linearLayout;
    this.location = location;
    this.previouslyIndicator = previouslyIndicator;
    this.viewersCurrent = viewersCurrent;
    this.viewersIcon = viewersIcon;
    this.viewersMaxIcon = viewersMaxIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBowlingCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The root then gets no layout
    // params from a parent, and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBowlingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params for the root. When
    // asked for, attachment is done by addView afterwards, so bind always receives the layout's
    // own root; with true, inflate would return parent instead.
    View root =       inflater.inflate(R.layout.item_bowling_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBowlingCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names the missing view.
    int id;
    // Labelled block: each failed lookup breaks out past the return with id still set to the view
    // that was not found, so the code after the block reports exactly that one.
    missingId: {
      id = R.id.activeGames;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when no view has this id.
      TextView activeGames = ViewBindings.findChildViewById(rootView, id);
      if (activeGames == null) {
        break missingId;
      }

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

      id = R.id.previouslyIndicator;
      RelativeLayout previouslyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (previouslyIndicator == null) {
        break missingId;
      }

      id = R.id.viewersCurrent;
      TextView viewersCurrent = ViewBindings.findChildViewById(rootView, id);
      if (viewersCurrent == null) {
        break missingId;
      }

      id = R.id.viewersIcon;
      ImageView viewersIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewersIcon == null) {
        break missingId;
      }

      id = R.id.viewersMaxIcon;
      ImageView viewersMaxIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewersMaxIcon == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast here, after the children
      // have been checked.
      return new ItemBowlingCenterBinding((LinearLayout) rootView, activeGames, bottomSeparator,
          centerContainer, centersIndicator, companyName, countryFlag, linearLayout, location,
          previouslyIndicator, viewersCurrent, viewersIcon, viewersMaxIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // activeGames is reported by the entry name activeGames rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
