/*
 * Declares the public shape of the data binding for the item_games_match layout: final references
 * to its views, including the nested binding of an included arsenal-and-tags section, plus six
 * nullable string variables. The setters are abstract, so a subclass decides how a change marks
 * views dirty, and the getters only return the protected fields those setters fill. Static inflate
 * and bind overloads pick a binding component, by default DataBindingUtil's default. They hand the
 * layout id to ViewDataBinding, which creates the concrete instance.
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

import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGamesMatchBinding extends ViewDataBinding {
  /**
   * Holds a binding object for the included section, not a view; the subclass passes null here
   * when the inflated layout has no view for it.
   */
  @NonNull
  public final LayoutGamesTabItemsCommonSecionArsenalAndTagsBinding arsenalAndTagSection;

  @NonNull
  public final TextView avgText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier9;

  @NonNull
  public final View guideline;

  @NonNull
  public final RoundedImageView matchCoverImage;

  @NonNull
  public final View posBkg;

  @NonNull
  public final TextView posText;

  @NonNull
  public final TextView posValue;

  @NonNull
  public final ImageView timeRemainingIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalValue;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mUserPosition;

  @Bindable
  protected String mTimeRemaining;

  @Bindable
  protected String mMatchTitle;

  @Bindable
  protected String mTotalValue;

  @Bindable
  protected String mAvgValue;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and every view reference is stored exactly
   * as given, with no null checks.
   */
  protected ItemGamesMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutGamesTabItemsCommonSecionArsenalAndTagsBinding arsenalAndTagSection, TextView avgText,
      Barrier barrier, Barrier barrier9, View guideline, RoundedImageView matchCoverImage,
      View posBkg, TextView posText, TextView posValue, ImageView timeRemainingIcon, TextView title,
      TextView totalText, TextView totalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arsenalAndTagSection = arsenalAndTagSection;
    this.avgText = avgText;
    this.barrier = barrier;
    this.barrier9 = barrier9;
    this.guideline = guideline;
    this.matchCoverImage = matchCoverImage;
    this.posBkg = posBkg;
    this.posText = posText;
    this.posValue = posValue;
    this.timeRemainingIcon = timeRemainingIcon;
    this.title = title;
    this.totalText = totalText;
    this.totalValue = totalValue;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setUserPosition(@Nullable String userPosition);

  @Nullable
  public String getUserPosition() {
    return mUserPosition;
  }

  public abstract void setTimeRemaining(@Nullable String timeRemaining);

  @Nullable
  public String getTimeRemaining() {
    return mTimeRemaining;
  }

  public abstract void setMatchTitle(@Nullable String matchTitle);

  @Nullable
  public String getMatchTitle() {
    return mMatchTitle;
  }

  public abstract void setTotalValue(@Nullable String totalValue);

  @Nullable
  public String getTotalValue() {
    return mTotalValue;
  }

  public abstract void setAvgValue(@Nullable String avgValue);

  @Nullable
  public String getAvgValue() {
    return mAvgValue;
  }

  /**
   * The three-argument and one-argument forms only add DataBindingUtil.getDefaultComponent() and
   * delegate to the deprecated overloads, so every inflation ends in inflateInternal with
   * R.layout.item_games_match.
   */
  @NonNull
  public static ItemGamesMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamesMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGamesMatchBinding>inflateInternal(inflater, R.layout.item_games_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGamesMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamesMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form always inflates detached, with a null parent and attachToRoot false, so the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<ItemGamesMatchBinding>inflateInternal(inflater, R.layout.item_games_match, null, false, component);
  }

  public static ItemGamesMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamesMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_games_match, whose layout id is
    // what bind uses to create the binding.
    return (ItemGamesMatchBinding)bind(component, view, R.layout.item_games_match);
  }
}
