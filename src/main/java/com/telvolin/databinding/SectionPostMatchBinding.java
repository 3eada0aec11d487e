/*
 * Abstract data-binding holder for the post-match section layout. It exposes the match and post
 * titles, post image, score list and labels, total score, and the layout helpers (barrier,
 * background holder and bottom space). Each inflate and bind overload routes to
 * ViewDataBinding.inflateInternal or bind with R.layout.section_post_match. Overloads without a
 * component use DataBindingUtil's default component. The concrete subclass fills the ten fields
 * through the protected constructor, in the order declared there.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.telvolin.R;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;

public abstract class SectionPostMatchBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView labelScore;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final TextView matchTitle;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final AdapterFlexboxLayout scores;

  @NonNull
  public final View scoresBkgHolder;

  @NonNull
  public final Space spaceScoreBottom;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalScore;

  /**
   * Views arrive positionally, so the subclass must pass them in exactly this order;
   * _localFieldCount goes to ViewDataBinding.
   */
  protected SectionPostMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView labelScore, TextView labelTotal, TextView matchTitle,
      ImageView postImage, AdapterFlexboxLayout scores, View scoresBkgHolder,
      Space spaceScoreBottom, TextView title, TextView totalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.labelScore = labelScore;
    this.labelTotal = labelTotal;
    this.matchTitle = matchTitle;
    this.postImage = postImage;
    this.scores = scores;
    this.scoresBkgHolder = scoresBkgHolder;
    this.spaceScoreBottom = spaceScoreBottom;
    this.title = title;
    this.totalScore = totalScore;
  }

  @NonNull
  public static SectionPostMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionPostMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates section_post_match into root, attaching only if attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<SectionPostMatchBinding>inflateInternal(inflater, R.layout.section_post_match, root, attachToRoot, component);
  }

  @NonNull
  public static SectionPostMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionPostMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<SectionPostMatchBinding>inflateInternal(inflater, R.layout.section_post_match, null, false, component);
  }

  public static SectionPostMatchBinding bind(@NonNull View view) {
    // Forwards with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionPostMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the view; the result is cast to this
    // type.
    return (SectionPostMatchBinding)bind(component, view, R.layout.section_post_match);
  }
}
