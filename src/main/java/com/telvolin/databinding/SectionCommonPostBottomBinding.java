/*
 * An abstract data-binding base for the common post-bottom section. It exposes seven views: two
 * background views, a guideline, the hi-fivers container, an animated high-five button, a divider
 * and a comments text. It declares no bindable variables. Its inflate and bind overloads all
 * resolve to the same section_common_post_bottom layout and use DataBindingUtil's default
 * component when none is passed.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.feed.list.widget.UsersContainerView_;
import com.telvolin.widgets.AnimatedHighFiveButton;

/**
 * Subclasses supply the view references through the constructor and implement the binding pass.
 */
public abstract class SectionCommonPostBottomBinding extends ViewDataBinding {
  @NonNull
  public final View bkgBottomEnd;

  @NonNull
  public final View bkgBottomStart;

  @NonNull
  public final Guideline guideline;

  /**
   * UsersContainerView_ is a custom view type from the feed list widgets.
   */
  @NonNull
  public final UsersContainerView_ hiFiversContainer;

  @NonNull
  public final AnimatedHighFiveButton highFiveAnimation;

  @NonNull
  public final View lineDividerBottom;

  @NonNull
  public final TextView textViewComments;

  /**
   * Each view reference is stored once in a final field, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected SectionCommonPostBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bkgBottomEnd, View bkgBottomStart, Guideline guideline,
      UsersContainerView_ hiFiversContainer, AnimatedHighFiveButton highFiveAnimation,
      View lineDividerBottom, TextView textViewComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bkgBottomEnd = bkgBottomEnd;
    this.bkgBottomStart = bkgBottomStart;
    this.guideline = guideline;
    this.hiFiversContainer = hiFiversContainer;
    this.highFiveAnimation = highFiveAnimation;
    this.lineDividerBottom = lineDividerBottom;
    this.textViewComments = textViewComments;
  }

  @NonNull
  public static SectionCommonPostBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This only fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionCommonPostBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionCommonPostBottomBinding>inflateInternal(inflater, R.layout.section_common_post_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static SectionCommonPostBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionCommonPostBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<SectionCommonPostBottomBinding>inflateInternal(inflater, R.layout.section_common_post_bottom, null, false, component);
  }

  public static SectionCommonPostBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionCommonPostBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from section_common_post_bottom.
    return (SectionCommonPostBottomBinding)bind(component, view, R.layout.section_common_post_bottom);
  }
}
