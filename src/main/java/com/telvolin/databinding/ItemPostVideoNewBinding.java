/*
 * Declares the typed handle for the video post item layout. It exposes the layout's views,
 * including two nested bindings for the user header and the bottom section, and holds the post
 * model and formatter as bindable state. The setters are abstract, so the subclass decides how
 * assigning a model or formatter schedules view updates, while the getters only read the protected
 * fields. Every static factory ends in the same inflate or bind path keyed to
 * R.layout.item_post_video_new, and the shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.view.feed.new_.vmodel.repository.model.PostItem;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ItemPostVideoNewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SectionCommonPostBottomBinding bottomSection;

  @NonNull
  public final FrameLayout playerViewContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LayoutPostUserInformationBinding topCommonSection;

  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  /**
   * Holds the value last passed to setModel, or null until it is set; the subclass reads it when
   * it rebinds the included header.
   */
  @Bindable
  protected PostItem mModel;

  @Bindable
  protected FeedsHelper mFormatter;

  /**
   * Receives views the subclass has already resolved; the local field count goes to the base class
   * so it can track that many observed fields.
   */
  protected ItemPostVideoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, SectionCommonPostBottomBinding bottomSection,
      FrameLayout playerViewContainer, TextView title,
      LayoutPostUserInformationBinding topCommonSection, YouTubePlayerView youTubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomSection = bottomSection;
    this.playerViewContainer = playerViewContainer;
    this.title = title;
    this.topCommonSection = topCommonSection;
    this.youTubePlayerView = youTubePlayerView;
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

  @NonNull
  public static ItemPostVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is false, root supplies only
    // layout parameters and the view comes back unattached.
    return ViewDataBinding.<ItemPostVideoNewBinding>inflateInternal(inflater, R.layout.item_post_video_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemPostVideoNewBinding>inflateInternal(inflater, R.layout.item_post_video_new, null, false, component);
  }

  public static ItemPostVideoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostVideoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_post_video_new, which is the layout
    // id passed to bind.
    return (ItemPostVideoNewBinding)bind(component, view, R.layout.item_post_video_new);
  }
}
