/*
 * Declares the view holder type for item_stats_ongoing_matches, which exposes its playerList
 * RecyclerView, and provides static ways to create it. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding, which either inflates a new view tree or binds an existing one.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telvolin.R;

/**
 * Holds the views of item_stats_ongoing_matches.
 */
public abstract class ItemStatsOngoingMatchesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView playerList;

  /**
   * The RecyclerView comes from the concrete subclass, which finds it in the inflated layout. The
   * field is final, so it cannot change for the life of the binding.
   */
  protected ItemStatsOngoingMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView playerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerList = playerList;
  }

  @NonNull
  public static ItemStatsOngoingMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatsOngoingMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemStatsOngoingMatchesBinding>inflateInternal(inflater, R.layout.item_stats_ongoing_matches, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatsOngoingMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatsOngoingMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form called with a null root and attachToRoot false. The
    // returned view therefore has no parent.
    return ViewDataBinding.<ItemStatsOngoingMatchesBinding>inflateInternal(inflater, R.layout.item_stats_ongoing_matches, null, false, component);
  }

  @NonNull
  public static ItemStatsOngoingMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatsOngoingMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create. The cast then narrows the
    // result to this type.
    return (ItemStatsOngoingMatchesBinding)bind(component, view, R.layout.item_stats_ongoing_matches);
  }
}
