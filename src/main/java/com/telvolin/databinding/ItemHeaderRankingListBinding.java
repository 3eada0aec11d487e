/*
 * Declares the typed view fields of the item_header_ranking_list layout, a logo image and two text
 * views, on top of ViewDataBinding. The inflate and bind overloads all pass that layout id to the
 * library's inflateInternal or bind. They use the default binding component when none is given and
 * cast the library's result back to this type.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemHeaderRankingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bowlingCenterLogo;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Subclasses pass in the views they located; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ItemHeaderRankingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bowlingCenterLogo, TextView subtitleTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bowlingCenterLogo = bowlingCenterLogo;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemHeaderRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root together with attachToRoot lets the inflater apply root's layout params and
    // attach the view in one step.
    return ViewDataBinding.<ItemHeaderRankingListBinding>inflateInternal(inflater, R.layout.item_header_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no layout params from a container and stays detached.
    return ViewDataBinding.<ItemHeaderRankingListBinding>inflateInternal(inflater, R.layout.item_header_ranking_list, null, false, component);
  }

  public static ItemHeaderRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // type, so view must come from this layout.
    return (ItemHeaderRankingListBinding)bind(component, view, R.layout.item_header_ranking_list);
  }
}
