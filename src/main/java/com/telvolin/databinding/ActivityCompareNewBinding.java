/*
 * Wraps the activity_compare_new layout, whose root view is a FrameLayout exposed as container; no
 * variables are bound. Instances come from inflate, which inflates the layout, or from bind on an
 * existing view, and overloads without a component use DataBindingUtil's default component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ActivityCompareNewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * Saves the FrameLayout found by the subclass; _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected ActivityCompareNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ActivityCompareNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompareNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_compare_new under root, attaching only when attachToRoot is
        // true, and returns the binding for it.
        return ViewDataBinding.<ActivityCompareNewBinding>inflateInternal(inflater, R.layout.activity_compare_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompareNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompareNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The view tree comes back without a parent, so the caller adds getRoot() to the screen.
        return ViewDataBinding.<ActivityCompareNewBinding>inflateInternal(inflater, R.layout.activity_compare_new, null, false, component);
    }

    public static ActivityCompareNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompareNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.activity_compare_new.
        return (ActivityCompareNewBinding)bind(component, view, R.layout.activity_compare_new);
    }
}
