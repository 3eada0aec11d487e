/*
 * Declares the binding type for item_stats_small_ongoing_matches, which holds one MatchItemModel
 * and exposes it through getMatch. Subclasses implement setMatch to store the model and schedule a
 * rebind. The static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads then pass the layout id to
 * ViewDataBinding to build or attach the binding.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvolin.R;
import com.telvolin.view.profile.bowler_stats.matches.adapter.MatchItemModel;

/**
 * Holds the views of item_stats_small_ongoing_matches.
 */
public abstract class ItemStatsSmallOngoingMatchesBinding extends ViewDataBinding {
  @Bindable
  protected MatchItemModel mMatch;

  /**
   * No view fields are passed up. Views that show the model are kept privately by the concrete
   * subclass.
   */
  protected ItemStatsSmallOngoingMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations assign mMatch before marking the binding dirty, so the next pass reads the new
   * value.
   */
  public abstract void setMatch(@Nullable MatchItemModel match);

  @Nullable
  public MatchItemModel getMatch() {
    // Returns whatever setMatch stored last, and null before any call.
    return mMatch;
  }

  @NonNull
  public static ItemStatsSmallOngoingMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatsSmallOngoingMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<ItemStatsSmallOngoingMatchesBinding>inflateInternal(inflater, R.layout.item_stats_small_ongoing_matches, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatsSmallOngoingMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatsSmallOngoingMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and attachToRoot false, so the result has no parent.
    return ViewDataBinding.<ItemStatsSmallOngoingMatchesBinding>inflateInternal(inflater, R.layout.item_stats_small_ongoing_matches, null, false, component);
  }

  @NonNull
  public static ItemStatsSmallOngoingMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatsSmallOngoingMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast narrows the result to this type.
    return (ItemStatsSmallOngoingMatchesBinding)bind(component, view, R.layout.item_stats_small_ongoing_matches);
  }
}
