/*
 * Holds typed references to the 18 views of the item_post_video layout, together with the bindable
 * ItemPost model and FeedsHelper formatter. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with the item_post_video layout id, using the default
 * binding component when none is supplied. A subclass implements setModel and setFormatter by
 * writing mModel and mFormatter, which the getters return.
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
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Unlike ItemPostNewBinding, this binding holds no nested bindings; every field is a plain view or
 * widget.
 */
public abstract class ItemPostVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView center;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateCenterSeparator;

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

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TextView pinned;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final FrameLayout playerViewContainer;

  @NonNull
  public final TextView postOptions;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  /**
   * Variable ids 84 and 38 are the same as in ItemPostNewBinding, but the model type here is
   * ItemPost, so passing a PostItem through setVariable fails with a cast error.
   */
  @Bindable
  protected ItemPost mModel;

  @Bindable
  protected FeedsHelper mFormatter;

  /**
   * The concrete subclass passes 0 for _localFieldCount, so the base tracks no observable fields.
   * Each view argument is stored in the field of the same name.
   */
  protected ItemPostVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView center, LinearLayout comment, TextView date, TextView dateCenterSeparator,
      Guideline guideline, UsersContainerView_ hiFiversContainer, FrameLayout highFive,
      AnimatedHighFiveButton highFiveAnimation, SubscriptionAwareUserAvatarView imageViewPlayer,
      TextView indicator, LinearLayout optionsContainer, TextView pinned, TextView playerName,
      FrameLayout playerViewContainer, TextView postOptions, View separator, TextView title,
      YouTubePlayerView youTubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.comment = comment;
    this.date = date;
    this.dateCenterSeparator = dateCenterSeparator;
    this.guideline = guideline;
    this.hiFiversContainer = hiFiversContainer;
    this.highFive = highFive;
    this.highFiveAnimation = highFiveAnimation;
    this.imageViewPlayer = imageViewPlayer;
    this.indicator = indicator;
    this.optionsContainer = optionsContainer;
    this.pinned = pinned;
    this.playerName = playerName;
    this.playerViewContainer = playerViewContainer;
    this.postOptions = postOptions;
    this.separator = separator;
    this.title = title;
    this.youTubePlayerView = youTubePlayerView;
  }

  /**
   * Implementations store the value in mModel and schedule a rebind; a null model leaves the bound
   * views with default values.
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
   * Convenience overload with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload with R.layout.item_post_video;
   * attachToRoot true with a non-null root adds the view to root immediately.
   */
  @NonNull
  @Deprecated
  public static ItemPostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostVideoBinding>inflateInternal(inflater, R.layout.item_post_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemPostVideoBinding>inflateInternal(inflater, R.layout.item_post_video, null, false, component);
  }

  /**
   * The view is expected to be the root of an item_post_video layout, since that layout id is
   * passed along to resolve the binding.
   */
  public static ItemPostVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostVideoBinding)bind(component, view, R.layout.item_post_video);
  }
}
