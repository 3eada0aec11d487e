/*
 * Creates or attaches the typed binding for the stats-comparison item layout. The inflate
 * overloads inflate that layout, and bind wraps a view that was already inflated from it.
 * Overloads without a component argument pass DataBindingUtil's default component, while the
 * deprecated ones accept a caller-supplied one.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemTitleStatsComparisonBinding extends ViewDataBinding {

    protected ItemTitleStatsComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count is how many observable fields the concrete class may watch.
        super(_bindingComponent, _root, _localFieldCount);
    }


    @NonNull
    public static ItemTitleStatsComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTitleStatsComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is the binding created for this layout id, cast to this abstract type.
        return (ItemTitleStatsComparisonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_title_stats_comparison, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTitleStatsComparisonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTitleStatsComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent and is not attached, so the caller must add it to a
        // hierarchy.
        return (ItemTitleStatsComparisonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_title_stats_comparison, null, false, component);
    }
    @NonNull
    public static ItemTitleStatsComparisonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTitleStatsComparisonBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout, or the lookup by layout id does not give this
        // type.
        return (ItemTitleStatsComparisonBinding)bind(component, view, R.layout.item_title_stats_comparison);
    }

}
