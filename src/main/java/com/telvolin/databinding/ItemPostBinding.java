/*
 * Exposes typed references to the views of the item_post layout and two bindable variables, an
 * ItemPost model and a FeedsHelper formatter. A concrete subclass implements the setters, tracks
 * what changed and writes the views. Callers get an instance in one of two ways: the inflate
 * overloads build the view tree from R.layout.item_post through ViewDataBinding.inflateInternal,
 * and bind attaches to a view already inflated from that layout. Every overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to the deprecated overload
 * that does the work.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.view.feed.list.widget.UsersContainerView_;
import com.telvolin.view.profile.bowler_stats.feed.vmodel.ItemPost;
import com.telvolin.widgets.AnimatedHighFiveButton;
import com.telvolin.widgets.SubscriptionAwareUserAvatarView;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView center;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final TextView competitionType;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateCenterSeparator;

  @NonNull
  public final RoundedImageView feedMatchCoverImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final UsersContainerView_ hiFiversContainer;

  @NonNull
  public final FrameLayout highFive;

  @NonNull
  public final AnimatedHighFiveButton highFiveAnimation;

  @NonNull
  public final SubscriptionAwareUserAvatarView imageViewPlayer;

  @NonNull
  public final TextView indicator;

  /**
   * This is the one view field marked nullable. The subclass passes null when the included
   * manual-game indicator view is absent from the inflated layout, so callers must check it before
   * use.
   */
  @Nullable
  public final ManualGameIndicatorBinding manualTag;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TextView pinned;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final RoundedImageView postImage;

  @NonNull
  public final TextView postOptions;

  @NonNull
  public final AdapterFlexboxLayout scores;

  @NonNull
  public final LinearLayout scoresContainer;

  @NonNull
  public final FrameLayout scoresSection;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalScore;

  /**
   * Holds the current post model. getModel and the subclass's rebinding pass read it, and it is
   * written only through setModel.
   */
  @Bindable
  protected ItemPost mModel;

  /**
   * The subclass uses this formatter to turn the post's creation time into the date text. It may
   * be null, in which case no formatted date is produced.
   */
  @Bindable
  protected FeedsHelper mFormatter;

  /**
   * The parameter order must match the order in which the subclass casts entries out of its
   * bindings array. Swapping two views of the same type would still compile but would bind the
   * wrong view. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView center, LinearLayout comment, TextView competitionType, TextView date,
      TextView dateCenterSeparator, RoundedImageView feedMatchCoverImage, Guideline guideline,
      UsersContainerView_ hiFiversContainer, FrameLayout highFive,
      AnimatedHighFiveButton highFiveAnimation, SubscriptionAwareUserAvatarView imageViewPlayer,
      TextView indicator, ManualGameIndicatorBinding manualTag, LinearLayout optionsContainer,
      TextView pinned, TextView playerName, RoundedImageView postImage, TextView postOptions,
      AdapterFlexboxLayout scores, LinearLayout scoresContainer, FrameLayout scoresSection,
      View separator, TextView title, TextView totalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.comment = comment;
    this.competitionType = competitionType;
    this.date = date;
    this.dateCenterSeparator = dateCenterSeparator;
    this.feedMatchCoverImage = feedMatchCoverImage;
    this.guideline = guideline;
    this.hiFiversContainer = hiFiversContainer;
    this.highFive = highFive;
    this.highFiveAnimation = highFiveAnimation;
    this.imageViewPlayer = imageViewPlayer;
    this.indicator = indicator;
    this.manualTag = manualTag;
    this.optionsContainer = optionsContainer;
    this.pinned = pinned;
    this.playerName = playerName;
    this.postImage = postImage;
    this.postOptions = postOptions;
    this.scores = scores;
    this.scoresContainer = scoresContainer;
    this.scoresSection = scoresSection;
    this.separator = separator;
    this.title = title;
    this.totalScore = totalScore;
  }

  /**
   * Abstract so the implementation can flag the model as dirty and request a rebind; assigning
   * mModel directly would skip both steps.
   */
  public abstract void setModel(@Nullable ItemPost model);

  @Nullable
  public ItemPost getModel() {
    return mModel;
  }

  public abstract void setFormatter(@Nullable FeedsHelper formatter);

  @Nullable
  public FeedsHelper getFormatter() {
    return mFormatter;
  }

  /**
   * Convenience overload that uses the default binding component. When attachToRoot is false, the
   * root is used only to supply layout params.
   */
  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, null, false, component);
  }

  public static ItemPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from item_post; the cast relies on the
    // view really coming from that layout.
    return (ItemPostBinding)bind(component, view, R.layout.item_post);
  }
}
