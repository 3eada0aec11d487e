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
 * Typed handle on the views of item_pin_leave_view_statistic, with two bindable inputs: an
 * occurrence count and a converted-percent string.
 */
public abstract class ItemPinLeaveViewStatisticBinding extends ViewDataBinding {
    @NonNull
    public final TextView convertedPercent;
    @NonNull
    public final TextView occurrences;
    @NonNull
    public final PinView pinView;
    /**
     * This is a boxed Integer, so it may be null. Change it only via setOccurrences, which
     * schedules the rebind.
     */
    @Bindable
    protected Integer mOccurrences;
    /**
     * Change this only via setConvertedPercent. Assigning the field directly does not update the
     * view.
     */
    @Bindable
    protected String mConvertedPercent;

    protected ItemPinLeaveViewStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView convertedPercent
        , TextView occurrences
        , PinView pinView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.convertedPercent = convertedPercent;
        this.occurrences = occurrences;
        this.pinView = pinView;
    }

    /**
     * Implementations must store the count, set its own dirty bit and request a rebind. Null is
     * allowed.
     */
    public abstract void setOccurrences(@Nullable Integer Occurrences);
    @Nullable
    public Integer getOccurrences() {
        return mOccurrences;
    }
    /**
     * Implementations must store the string and set a dirty bit separate from the count's, so that
     * each text view refreshes only for its own input.
     */
    public abstract void setConvertedPercent(@Nullable String ConvertedPercent);
    @Nullable
    public String getConvertedPercent() {
        return mConvertedPercent;
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The ItemPinLeaveViewStatisticBinding for the inflated views.
     */
    @NonNull
    public static ItemPinLeaveViewStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component form. The view is inflated with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return The ItemPinLeaveViewStatisticBinding for the inflated views.
     */
    @Deprecated
    @NonNull
    public static ItemPinLeaveViewStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the caller adds the root view, and parent layout
        // params are not applied yet.
        return (ItemPinLeaveViewStatisticBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pin_leave_view_statistic, null, false, component);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent of the inflated views.
     * @param attachToRoot Whether the inflated views should be attached to the root view or not.
     * @return The ItemPinLeaveViewStatisticBinding for the inflated views.
     */
    @NonNull
    public static ItemPinLeaveViewStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root The parent of the inflated views.
     * @param attachToRoot Whether the inflated views should be attached to the root view or not.
     * @return The ItemPinLeaveViewStatisticBinding for the inflated views.
     */
    @Deprecated
    @NonNull
    public static ItemPinLeaveViewStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the root view joins root during inflation. When it is false,
        // root only supplies layout params.
        return (ItemPinLeaveViewStatisticBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pin_leave_view_statistic, root, attachToRoot, component);
    }

    /**
     * Binds the views of an already inflated layout.
     *
     * @param view The root view for binding.
     * @return The ItemPinLeaveViewStatisticBinding for the root View.
     */
    @NonNull
    public static ItemPinLeaveViewStatisticBinding bind(@NonNull View view) {
        // Default-component form of bind, for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the views of an already inflated layout.
     *
     * @param view The root view for binding.
     * @return The ItemPinLeaveViewStatisticBinding for the root View.
     */
    @Deprecated
    @NonNull
    public static ItemPinLeaveViewStatisticBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_pin_leave_view_statistic.
        return (ItemPinLeaveViewStatisticBinding)bind(component, view, R.layout.item_pin_leave_view_statistic);
    }
}
