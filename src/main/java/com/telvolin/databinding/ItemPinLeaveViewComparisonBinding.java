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
import com.telvolin.widgets.frame.newer.PinView;

/**
 * Typed handle on the views of item_pin_leave_view_comparison. The subclass assigns pinView and
 * textInfo and renders mValue into textInfo.
 */
public abstract class ItemPinLeaveViewComparisonBinding extends ViewDataBinding {
    @NonNull
    public final PinView pinView;
    @NonNull
    public final TextView textInfo;
    /**
     * Change this only through setValue. That setter sets the dirty bit and requests the rebind
     * that updates textInfo.
     */
    @Bindable
    protected String mValue;

    protected ItemPinLeaveViewComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PinView pinView
        , TextView textInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinView = pinView;
        this.textInfo = textInfo;
    }

    /**
     * Implementations must store the value before marking it dirty, so that executeBindings reads
     * the new one.
     */
    public abstract void setValue(@Nullable String Value);
    @Nullable
    public String getValue() {
        return mValue;
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The ItemPinLeaveViewComparisonBinding for the inflated views.
     */
    @NonNull
    public static ItemPinLeaveViewComparisonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component from DataBindingUtil. The view is inflated without
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The ItemPinLeaveViewComparisonBinding for the inflated views.
     */
    @Deprecated
    @NonNull
    public static ItemPinLeaveViewComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with a null parent and not attached. The caller adds the root view, and parent
        // layout params are not applied now.
        return (ItemPinLeaveViewComparisonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pin_leave_view_comparison, null, false, component);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent of the inflated views.
     * @param attachToRoot Whether the inflated views should be attached to the root view or not.
     * @return The ItemPinLeaveViewComparisonBinding for the inflated views.
     */
    @NonNull
    public static ItemPinLeaveViewComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the four-argument inflate below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent of the inflated views.
     * @param attachToRoot Whether the inflated views should be attached to the root view or not.
     * @return The ItemPinLeaveViewComparisonBinding for the inflated views.
     */
    @Deprecated
    @NonNull
    public static ItemPinLeaveViewComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the root view is added to root during inflation.
        return (ItemPinLeaveViewComparisonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pin_leave_view_comparison, root, attachToRoot, component);
    }

    /**
     * Binds the views of an already inflated layout.
     *
     * @param view The root view for binding.
     * @return The ItemPinLeaveViewComparisonBinding for the root View.
     */
    @NonNull
    public static ItemPinLeaveViewComparisonBinding bind(@NonNull View view) {
        // Default-component form of bind, for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the views of an already inflated layout.
     *
     * @param view The root view for binding.
     * @return The ItemPinLeaveViewComparisonBinding for the root View.
     */
    @Deprecated
    @NonNull
    public static ItemPinLeaveViewComparisonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_pin_leave_view_comparison, since the layout id
        // decides which binding class is built.
        return (ItemPinLeaveViewComparisonBinding)bind(component, view, R.layout.item_pin_leave_view_comparison);
    }
}
