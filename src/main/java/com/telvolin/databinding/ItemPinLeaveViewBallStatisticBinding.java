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
 * Typed handle on the views of item_pin_leave_view_ball_statistic. The concrete subclass assigns
 * the fields and renders mLeaves.
 */
public abstract class ItemPinLeaveViewBallStatisticBinding extends ViewDataBinding {
    @NonNull
    public final TextView convertedPercent;
    @NonNull
    public final PinView pinView;
    /**
     * Write this only through setLeaves, which also marks it dirty and schedules a rebind.
     * Assigning the field directly leaves the text unchanged.
     */
    @Bindable
    protected String mLeaves;

    protected ItemPinLeaveViewBallStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView convertedPercent
        , PinView pinView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.convertedPercent = convertedPercent;
        this.pinView = pinView;
    }

    /**
     * Implementations must store the value, set its dirty bit and request a rebind, in that order.
     */
    public abstract void setLeaves(@Nullable String Leaves);
    @Nullable
    public String getLeaves() {
        return mLeaves;
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The ItemPinLeaveViewBallStatisticBinding for the inflated views.
     */
    @NonNull
    public static ItemPinLeaveViewBallStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, using the default component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The ItemPinLeaveViewBallStatisticBinding for the inflated views.
     */
    @Deprecated
    @NonNull
    public static ItemPinLeaveViewBallStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout params from the eventual parent are not applied here. The
        // caller must add the returned root view itself.
        return (ItemPinLeaveViewBallStatisticBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pin_leave_view_ball_statistic, null, false, component);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent of the inflated views.
     * @param attachToRoot Whether the inflated views should be attached to the root view or not.
     * @return The ItemPinLeaveViewBallStatisticBinding for the inflated views.
     */
    @NonNull
    public static ItemPinLeaveViewBallStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent of the inflated views.
     * @param attachToRoot Whether the inflated views should be attached to the root view or not.
     * @return The ItemPinLeaveViewBallStatisticBinding for the inflated views.
     */
    @Deprecated
    @NonNull
    public static ItemPinLeaveViewBallStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller still adds the
        // view.
        return (ItemPinLeaveViewBallStatisticBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pin_leave_view_ball_statistic, root, attachToRoot, component);
    }

    /**
     * Binds the views of an already inflated layout.
     *
     * @param view The root view for binding.
     * @return The ItemPinLeaveViewBallStatisticBinding for the root View.
     */
    @NonNull
    public static ItemPinLeaveViewBallStatisticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the views of an already inflated layout.
     *
     * @param view The root view for binding.
     * @return The ItemPinLeaveViewBallStatisticBinding for the root View.
     */
    @Deprecated
    @NonNull
    public static ItemPinLeaveViewBallStatisticBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated item_pin_leave_view_ball_statistic
        // layout.
        return (ItemPinLeaveViewBallStatisticBinding)bind(component, view, R.layout.item_pin_leave_view_ball_statistic);
    }
}
