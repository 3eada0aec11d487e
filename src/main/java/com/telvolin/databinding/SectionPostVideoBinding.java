/*
 * Abstract data-binding holder for the video post section. It exposes the title, the container
 * frame and the embedded YouTube player view from the android-youtube-player library. The inflate
 * and bind overloads all call ViewDataBinding.inflateInternal or bind with
 * R.layout.section_post_video. Overloads without a component argument fall back to
 * DataBindingUtil's default component, and a concrete subclass supplies the three views through
 * the protected constructor.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class SectionPostVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout playerViewContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  /**
   * Views are received positionally, so a subclass must pass the container, title and player view
   * in this order.
   */
  protected SectionPostVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout playerViewContainer, TextView title, YouTubePlayerView youTubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerViewContainer = playerViewContainer;
    this.title = title;
    this.youTubePlayerView = youTubePlayerView;
  }

  @NonNull
  public static SectionPostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionPostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates section_post_video, attaching it to root only when attachToRoot is
    // true, and returns the matching binding.
    return ViewDataBinding.<SectionPostVideoBinding>inflateInternal(inflater, R.layout.section_post_video, root, attachToRoot, component);
  }

  @NonNull
  public static SectionPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionPostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller adds the root view itself.
    return ViewDataBinding.<SectionPostVideoBinding>inflateInternal(inflater, R.layout.section_post_video, null, false, component);
  }

  public static SectionPostVideoBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionPostVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the given view.
    return (SectionPostVideoBinding)bind(component, view, R.layout.section_post_video);
  }
}
