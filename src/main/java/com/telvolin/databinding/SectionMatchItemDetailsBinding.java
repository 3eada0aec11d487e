/*
 * Declares the typed view handles and six nullable string properties for the match item details
 * layout, and leaves the property setters to a concrete subclass. Callers get an instance through
 * inflate or bind. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, and that twin asks ViewDataBinding to inflate or map
 * R.layout.section_match_item_details. The getters only return the protected fields, which the
 * subclass's setters write before the views are refreshed.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unused")
public abstract class SectionMatchItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View guideline;

  @NonNull
  public final RoundedImageView matchCoverImage;

  @NonNull
  public final TextView posText;

  @NonNull
  public final TextView posValue;

  @NonNull
  public final TextView title;

  /**
   * Each bindable string starts as null and is written only through its matching setter, so
   * calling a getter before any setter returns null.
   */
  @Bindable
  protected String mGames;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mMatchTitle;

  @Bindable
  protected String mPlayers;

  @Bindable
  protected String mTimeRemaining;

  @Bindable
  protected String mUserPosition;

  /**
   * The views arrive already located by the subclass and are stored in final fields, so a binding
   * keeps pointing at the same views. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected SectionMatchItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guideline, RoundedImageView matchCoverImage, TextView posText, TextView posValue,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.matchCoverImage = matchCoverImage;
    this.posText = posText;
    this.posValue = posValue;
    this.title = title;
  }

  /**
   * Abstract so the subclass can also mark the property dirty and schedule a rebind. Assigning
   * mGames directly would not by itself update the views.
   */
  public abstract void setGames(@Nullable String games);

  @Nullable
  public String getGames() {
    return mGames;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setMatchTitle(@Nullable String matchTitle);

  @Nullable
  public String getMatchTitle() {
    return mMatchTitle;
  }

  public abstract void setPlayers(@Nullable String players);

  @Nullable
  public String getPlayers() {
    return mPlayers;
  }

  public abstract void setTimeRemaining(@Nullable String timeRemaining);

  @Nullable
  public String getTimeRemaining() {
    return mTimeRemaining;
  }

  public abstract void setUserPosition(@Nullable String userPosition);

  @Nullable
  public String getUserPosition() {
    return mUserPosition;
  }

  @NonNull
  public static SectionMatchItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters, and the caller must add
    // the root view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionMatchItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SectionMatchItemDetailsBinding>inflateInternal(inflater, R.layout.section_match_item_details, parent, attachToParent, component);
  }

  @NonNull
  public static SectionMatchItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionMatchItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root gets no layout parameters until the caller adds
    // it to a container.
    return ViewDataBinding.<SectionMatchItemDetailsBinding>inflateInternal(inflater, R.layout.section_match_item_details, null, false, component);
  }

  public static SectionMatchItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionMatchItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the views already under view instead of inflating new ones. The cast assumes view is
    // the root of this layout.
    return (SectionMatchItemDetailsBinding)bind(component, view, R.layout.section_match_item_details);
  }
}
