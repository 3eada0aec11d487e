/*
 * Holds typed references to the views of the item_post_new layout, including nested bindings for
 * its top and bottom sections and for the manual tag, plus the two bindable variables model and
 * formatter. All the static inflate and bind factories end in ViewDataBinding.inflateInternal or
 * bind with the item_post_new layout id, using the default binding component when none is passed.
 * A subclass implements setModel and setFormatter by writing mModel and mFormatter, which the
 * getters return unchanged.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.view.feed.new_.vmodel.repository.model.PostItem;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;

/**
 * Abstract so that a concrete subclass supplies the setters and the rebinding logic; the view
 * fields are assigned once in the constructor and cannot be reassigned.
 */
public abstract class ItemPostNewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SectionCommonPostBottomBinding bottomSection;

  @NonNull
  public final TextView competitionType;

  @NonNull
  public final View line;

  @NonNull
  public final ManualGameIndicatorBinding manualTag;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final AdapterFlexboxLayout scores;

  @NonNull
  public final LinearLayout scoresSection;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  @NonNull
  public final LayoutPostUserInformationBinding topCommonSection;

  @NonNull
  public final TextView totalScore;

  /**
   * Last value given to setModel; null until a model is set.
   */
  @Bindable
  protected PostItem mModel;

  @Bindable
  protected FeedsHelper mFormatter;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observed local fields to track, and
   * each view argument is stored in the field of the same name.
   */
  protected ItemPostNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, SectionCommonPostBottomBinding bottomSection, TextView competitionType,
      View line, ManualGameIndicatorBinding manualTag, ImageView postImage,
      AdapterFlexboxLayout scores, LinearLayout scoresSection, Space space, TextView title,
      LayoutPostUserInformationBinding topCommonSection, TextView totalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomSection = bottomSection;
    this.competitionType = competitionType;
    this.line = line;
    this.manualTag = manualTag;
    this.postImage = postImage;
    this.scores = scores;
    this.scoresSection = scoresSection;
    this.space = space;
    this.title = title;
    this.topCommonSection = topCommonSection;
    this.totalScore = totalScore;
  }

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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemPostNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPostNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is not null, the inflated view is added to root right away.
   */
  @NonNull
  @Deprecated
  public static ItemPostNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostNewBinding>inflateInternal(inflater, R.layout.item_post_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPostNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPostNewBinding>inflateInternal(inflater, R.layout.item_post_new, null, false, component);
  }

  /**
   * The view is expected to be the root of an item_post_new layout, since that layout id is what
   * the lookup uses to resolve the binding.
   */
  public static ItemPostNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostNewBinding)bind(component, view, R.layout.item_post_new);
  }
}
