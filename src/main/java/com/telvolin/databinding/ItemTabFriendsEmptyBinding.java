/*
 * Declares the binding for the empty friends-tab item layout, which exposes no view fields and no
 * bindable values. Its inflate and bind factories all resolve to R.layout.item_tab_friends_empty.
 * When no component is given, they fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTabFriendsEmptyBinding extends ViewDataBinding {
    /**
     * Takes no view arguments because the layout has nothing for callers to reach beyond the root.
     */
    protected ItemTabFriendsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    public static ItemTabFriendsEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTabFriendsEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTabFriendsEmptyBinding>inflateInternal(inflater, R.layout.item_tab_friends_empty, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters yet.
     */
    public static ItemTabFriendsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTabFriendsEmptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemTabFriendsEmptyBinding>inflateInternal(inflater, R.layout.item_tab_friends_empty, null, false, component);
    }

    /**
     * Wraps an existing view that holds the empty layout; the cast in the delegate depends on the
     * layout matching.
     */
    public static ItemTabFriendsEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTabFriendsEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTabFriendsEmptyBinding)bind(component, view, R.layout.item_tab_friends_empty);
    }
}
