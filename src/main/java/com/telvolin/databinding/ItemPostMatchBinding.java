/*
 * Exposes typed references to the views of the item_post_match layout, including nested bindings
 * for the included user-information and bottom sections. It also holds bindable PostItem model and
 * FeedsHelper formatter variables, whose setters a subclass implements. The inflate overloads
 * build the view tree from R.layout.item_post_match, and bind attaches to an existing one.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.view.feed.new_.vmodel.repository.model.PostItem;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;

public abstract class ItemPostMatchBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  /**
   * This is the binding of an included layout rather than a plain view; the subclass manages its
   * invalidation, pending state and lifecycle owner.
   */
  @NonNull
  public final SectionCommonPostBottomBinding bottomSection;

  @NonNull
  public final TextView labelScore;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final View line;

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

  /**
   * The subclass passes the model and formatter into this included binding on each relevant
   * rebind.
   */
  @NonNull
  public final LayoutPostUserInformationBinding topCommonSection;

  @NonNull
  public final TextView totalScore;

  @Bindable
  protected PostItem mModel;

  @Bindable
  protected FeedsHelper mFormatter;

  /**
   * Views arrive in this order from the subclass, which casts them out of its bindings array.
   * _localFieldCount is the number of observed local fields the base class tracks.
   */
  protected ItemPostMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, SectionCommonPostBottomBinding bottomSection, TextView labelScore,
      TextView labelTotal, View line, TextView matchTitle, ImageView postImage,
      AdapterFlexboxLayout scores, View scoresBkgHolder, Space spaceScoreBottom, TextView title,
      LayoutPostUserInformationBinding topCommonSection, TextView totalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomSection = bottomSection;
    this.labelScore = labelScore;
    this.labelTotal = labelTotal;
    this.line = line;
    this.matchTitle = matchTitle;
    this.postImage = postImage;
    this.scores = scores;
    this.scoresBkgHolder = scoresBkgHolder;
    this.spaceScoreBottom = spaceScoreBottom;
    this.title = title;
    this.topCommonSection = topCommonSection;
    this.totalScore = totalScore;
  }

  /**
   * Abstract so the implementation can mark the model dirty before it is forwarded to the top
   * section.
   */
  public abstract void setModel(@Nullable PostItem model);

  @Nullable
  public PostItem getModel() {
    return mModel;
  }

  public abstract void setFormatter(@Nullable FeedsHelper formatter);

  @Nullable
  public FeedsHelper getFormatter() {
    return mFormatter;
  }

  @NonNull
  public static ItemPostMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the work; with attachToRoot true, the inflated root is added to the given
    // parent.
    return ViewDataBinding.<ItemPostMatchBinding>inflateInternal(inflater, R.layout.item_post_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<ItemPostMatchBinding>inflateInternal(inflater, R.layout.item_post_match, null, false, component);
  }

  public static ItemPostMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_post_match; the cast assumes the view came
    // from that layout.
    return (ItemPostMatchBinding)bind(component, view, R.layout.item_post_match);
  }
}
