/*
 * Wraps the item_stats_finished_matches layout for the data binding library. It keeps the header
 * TextView and the bindable MatchItemModel that the layout reads. Its inflate and bind factories
 * delegate to ViewDataBinding, using the default binding component unless one is passed. setMatch
 * is abstract, so storing the model and scheduling the rebind belong to the concrete subclass, and
 * getMatch returns the stored field.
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
import com.telvolin.view.profile.bowler_stats.matches.adapter.MatchItemModel;

public abstract class ItemStatsFinishedMatchesBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  /**
   * Read by the layout's expressions. Callers replace it through setMatch rather than assigning it
   * directly, so the change is recorded.
   */
  @Bindable
  protected MatchItemModel mMatch;

  /**
   * Only the header view is exposed as a field, and _localFieldCount is passed straight through to
   * ViewDataBinding.
   */
  protected ItemStatsFinishedMatchesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  public abstract void setMatch(@Nullable MatchItemModel match);

  @Nullable
  public MatchItemModel getMatch() {
    return mMatch;
  }

  @NonNull
  public static ItemStatsFinishedMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatsFinishedMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, and the binding still refers
    // to the item's own top view.
    return ViewDataBinding.<ItemStatsFinishedMatchesBinding>inflateInternal(inflater, R.layout.item_stats_finished_matches, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatsFinishedMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatsFinishedMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout params until it is added.
    return ViewDataBinding.<ItemStatsFinishedMatchesBinding>inflateInternal(inflater, R.layout.item_stats_finished_matches, null, false, component);
  }

  @NonNull
  public static ItemStatsFinishedMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatsFinishedMatchesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_stats_finished_matches layout, because the
    // lookup uses that layout id before casting to this type.
    return (ItemStatsFinishedMatchesBinding)bind(component, view, R.layout.item_stats_finished_matches);
  }
}
