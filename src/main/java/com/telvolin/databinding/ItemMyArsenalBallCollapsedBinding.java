/*
 * Declares the handles for a collapsed item: the root FrameLayout and a nested binding for an
 * included layout. It has no bindable variables of its own. The static inflate and bind methods
 * resolve to ViewDataBinding with R.layout.item_my_arsenal_ball_collapsed, and the short overloads
 * pass DataBindingUtil's default component.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemMyArsenalBallCollapsedBinding extends ViewDataBinding {
    /**
     * A child binding object, not a view: the included layout's views and variables are reached
     * through it.
     */
    @NonNull
    public final CommonBallIconNameManufacturerBinding commonBallData;
    @NonNull
    public final android.widget.FrameLayout itemContainer;

    /**
     * The subclass passes a local field count of 1, which covers watching commonBallData.
     */
    protected ItemMyArsenalBallCollapsedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonBallIconNameManufacturerBinding commonBallData, android.widget.FrameLayout itemContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonBallData = commonBallData;
        this.itemContainer = itemContainer;
    }
    @NonNull
    public static ItemMyArsenalBallCollapsedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyArsenalBallCollapsedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters.
        return ViewDataBinding.<ItemMyArsenalBallCollapsedBinding>inflateInternal(inflater, R.layout.item_my_arsenal_ball_collapsed, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMyArsenalBallCollapsedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyArsenalBallCollapsedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached.
        return ViewDataBinding.<ItemMyArsenalBallCollapsedBinding>inflateInternal(inflater, R.layout.item_my_arsenal_ball_collapsed, null, false, component);
    }
    public static ItemMyArsenalBallCollapsedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyArsenalBallCollapsedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must have been inflated from this layout for the cast to succeed.
        return (ItemMyArsenalBallCollapsedBinding)bind(component, view, R.layout.item_my_arsenal_ball_collapsed);
    }
}
