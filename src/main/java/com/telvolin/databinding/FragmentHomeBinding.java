/*
 * Binds the fragment_home layout to typed fields: a CoordinatorLayout root and eleven required
 * child views, including an app bar, tabs and a ViewPager2 for tab content. Both inflate overloads
 * end in bind, which looks up each id in a fixed order and either builds the binding or throws
 * NullPointerException naming the first id it could not find. The class keeps no other state; each
 * field is set once in the private constructor.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telvolin.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View alertBackground;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView notificationsButton;

  @NonNull
  public final ImageView profileBgImage;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 tabsContent;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull View alertBackground,
      @NonNull TextView alertText, @NonNull TextView badge, @NonNull ImageView closeIcon,
      @NonNull AppBarLayout homeAppBarLayout, @NonNull ImageView logo,
      @NonNull ImageView notificationsButton, @NonNull ImageView profileBgImage,
      @NonNull ImageView settingsButton, @NonNull TabLayout tabs,
      @NonNull ViewPager2 tabsContent) {
    this.rootView = rootView;
    this.alertBackground = alertBackground;
    this.alertText = alertText;
    this.badge = badge;
    this.closeIcon = closeIcon;
    this.homeAppBarLayout = homeAppBarLayout;
    this.logo = logo;
    this.notificationsButton = notificationsButton;
    this.profileBgImage = profileBgImage;
    this.settingsButton = settingsButton;
    this.tabs = tabs;
    this.tabsContent = tabsContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names exactly the view that was missing.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below; reaching the
    // return means all eleven views were found.
    missingId: {
      id = R.id.alert_background;
      View alertBackground = ViewBindings.findChildViewById(rootView, id);
      if (alertBackground == null) {
        break missingId;
      }

      id = R.id.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.homeAppBarLayout;
      AppBarLayout homeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.notifications_button;
      ImageView notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.profileBgImage;
      ImageView profileBgImage = ViewBindings.findChildViewById(rootView, id);
      if (profileBgImage == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabsContent;
      ViewPager2 tabsContent = ViewBindings.findChildViewById(rootView, id);
      if (tabsContent == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, alertBackground, alertText,
          badge, closeIcon, homeAppBarLayout, logo, notificationsButton, profileBgImage,
          settingsButton, tabs, tabsContent);
    }
    // For example, if the tabs view is absent, the message carries the resource name of R.id.tabs,
    // and tabsContent is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
