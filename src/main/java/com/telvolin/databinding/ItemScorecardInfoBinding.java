/*
 * Exposes the views of the item_scorecard_info layout and a single GameInfo variable as typed
 * fields. The static inflate and bind methods all pass R.layout.item_scorecard_info to the base
 * class, which returns the binding for that layout. setGameInfo is abstract, so the subclass
 * decides how a GameInfo reaches the views, while getGameInfo only reads the field. All eighteen
 * view fields are non-null, final and set once by the constructor.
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

import com.telvolin.R;
import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemScorecardInfoBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierMargin;

  @NonNull
  public final LinearLayout bcInfoContainer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RoundedImageView imageViewCountryFlag;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textViewBowlingCenterAddress;

  @NonNull
  public final TextView textViewCountry;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewLaneNumber;

  @NonNull
  public final TextView textViewPlayerInLaneName;

  @NonNull
  public final TextView textViewStartTime;

  /**
   * Plain View references. Nothing in this class writes to them.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Last GameInfo given to setGameInfo, and null until it is called.
   */
  @Bindable
  protected GameInfo mGameInfo;

  /**
   * Each argument is stored unchanged in the field of the same name. The many TextView and
   * ImageView parameters are interchangeable to the compiler, so a misordered call still compiles
   * but points fields at the wrong views.
   */
  protected ItemScorecardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierMargin, LinearLayout bcInfoContainer, ImageView imageView2,
      ImageView imageView5, RoundedImageView imageViewCountryFlag, TextView textView10,
      TextView textView13, TextView textView14, TextView textView15,
      TextView textViewBowlingCenterAddress, TextView textViewCountry, TextView textViewDuration,
      TextView textViewLaneNumber, TextView textViewPlayerInLaneName, TextView textViewStartTime,
      View view6, View view7, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierMargin = barrierMargin;
    this.bcInfoContainer = bcInfoContainer;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.imageViewCountryFlag = imageViewCountryFlag;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textViewBowlingCenterAddress = textViewBowlingCenterAddress;
    this.textViewCountry = textViewCountry;
    this.textViewDuration = textViewDuration;
    this.textViewLaneNumber = textViewLaneNumber;
    this.textViewPlayerInLaneName = textViewPlayerInLaneName;
    this.textViewStartTime = textViewStartTime;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Takes a nullable value, so an implementation must handle a null GameInfo.
   */
  public abstract void setGameInfo(@Nullable GameInfo gameInfo);

  @Nullable
  public GameInfo getGameInfo() {
    return mGameInfo;
  }

  /**
   * Inflates with the default component. With attachToRoot true, the new tree is added to root.
   */
  @NonNull
  public static ItemScorecardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Normally, you can simply
   * call {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemScorecardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here. The layout id lets the base class inflate
    // item_scorecard_info and build its binding.
    return ViewDataBinding.<ItemScorecardInfoBinding>inflateInternal(inflater, R.layout.item_scorecard_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScorecardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that passes a null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Normally, you can simply
   * call {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemScorecardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScorecardInfoBinding>inflateInternal(inflater, R.layout.item_scorecard_info, null, false, component);
  }

  @NonNull
  public static ItemScorecardInfoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_scorecard_info, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object. Normally, you can simply
   * call {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ItemScorecardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning a binding for item_scorecard_info, which is this
    // class or a subclass.
    return (ItemScorecardInfoBinding)bind(component, view, R.layout.item_scorecard_info);
  }
}
