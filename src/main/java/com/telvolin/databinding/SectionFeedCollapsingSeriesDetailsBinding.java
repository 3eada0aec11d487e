/*
 * Holds the view references and the bindable view model for the
 * section_feed_collapsing_series_details layout. These include a rounded image avatar and a
 * letter-icon avatar inside an avatar container, plus text views for user, player, center and
 * date. A concrete subclass implements setViewModel and the binding logic. The static methods here
 * only create or attach a binding, inflating through inflateInternal or attaching through the base
 * bind with this layout id.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.view.feed.series.collapsing.FeedCollapsingSeriesDetailsViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SectionFeedCollapsingSeriesDetailsBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout avatarContainer;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final TextView dateOfSeries;

  @NonNull
  public final RelativeLayout infoGeneral;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final LinearLayout playerNameContainer;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  @NonNull
  public final TextView userName;

  /**
   * May be null. Only the subclass's setViewModel assigns it, and getViewModel returns whatever
   * was last set.
   */
  @Bindable
  protected FeedCollapsingSeriesDetailsViewModel mViewModel;

  /**
   * The base class receives the component, root and observable field count. Each view argument is
   * stored in the field named after it, so a subclass must pass them in exactly this order.
   */
  protected SectionFeedCollapsingSeriesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout avatarContainer, TextView centerName,
      TextView dateOfSeries, RelativeLayout infoGeneral, TextView playerName,
      LinearLayout playerNameContainer, RoundedImageView userAvatar,
      MaterialLetterIcon userInitialsAvatar, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarContainer = avatarContainer;
    this.centerName = centerName;
    this.dateOfSeries = dateOfSeries;
    this.infoGeneral = infoGeneral;
    this.playerName = playerName;
    this.playerNameContainer = playerNameContainer;
    this.userAvatar = userAvatar;
    this.userInitialsAvatar = userInitialsAvatar;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable FeedCollapsingSeriesDetailsViewModel viewModel);

  @Nullable
  public FeedCollapsingSeriesDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SectionFeedCollapsingSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SectionFeedCollapsingSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionFeedCollapsingSeriesDetailsBinding>inflateInternal(inflater, R.layout.section_feed_collapsing_series_details, root, attachToRoot, component);
  }

  @NonNull
  public static SectionFeedCollapsingSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is available here, so the two-argument overload below inflates the layout
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SectionFeedCollapsingSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<SectionFeedCollapsingSeriesDetailsBinding>inflateInternal(inflater, R.layout.section_feed_collapsing_series_details, null, false, component);
  }

  public static SectionFeedCollapsingSeriesDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view. It must be the root of this layout for the cast in the
    // overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SectionFeedCollapsingSeriesDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the base bind result cast to this type. The layout id tells the library which
    // binding class to build.
    return (SectionFeedCollapsingSeriesDetailsBinding)bind(component, view, R.layout.section_feed_collapsing_series_details);
  }
}
