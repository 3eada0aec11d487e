/*
 * Holds the views of fragment_customize_center as view binding, with no data variables and no
 * rebinding. bind looks up five required child views by id under a root that must be a
 * LinearLayout and stores them in final fields. Both inflate overloads inflate the layout first
 * and then delegate to bind, so all construction goes through the same lookups.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvolin.R;

public final class FragmentCustomizeCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  private FragmentCustomizeCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView goBack,
      @NonNull ViewPager2 pager, @NonNull TextView reset, @NonNull TabLayout tabs,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.pager = pager;
    this.reset = reset;
    this.tabs = tabs;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root are ignored and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by
    // addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_customize_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its check, so breaking out leaves id naming the first missing
    // view; success returns from inside the block.
    missingId: {
      id = R.id.go_back;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new FragmentCustomizeCenterBinding((LinearLayout) rootView, goBack, pager, reset, tabs,
          title);
    }
    // Only the first missing view is reported, since the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
