/*
 * Gives typed access to the views of the activity_change_url layout and holds the
 * DialogChangeUrlViewModel bound to it. Instances come from the inflate overloads, which inflate
 * that layout, or from bind, which wraps a view already inflated from it. Each overload without a
 * component argument forwards to its component-taking twin, passing DataBindingUtil's default
 * component. The view fields are final and set once in the constructor; the view model arrives
 * later through setViewModel, which a subclass must supply, and is read back through getViewModel.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.main.url.DialogChangeUrlViewModel;

public abstract class ActivityChangeUrlBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final RadioGroup radioApi;

    @NonNull
    public final RadioButton radioDevelopment;

    @NonNull
    public final RadioButton radioProduction;

    @NonNull
    public final TextView save;

    @NonNull
    public final TextView url;

    /**
     * Stays null until setViewModel runs; the subclass writes it there and getViewModel hands it
     * back unchanged.
     */
    @Bindable
    protected DialogChangeUrlViewModel mViewModel;

    /**
     * Stores views that the subclass has already located; _localFieldCount tells ViewDataBinding
     * how many observable slots to reserve for change tracking.
     */
    protected ActivityChangeUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout buttonsContainer, TextView cancel, RadioGroup radioApi,
        RadioButton radioDevelopment, RadioButton radioProduction, TextView save, TextView url) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = buttonsContainer;
        this.cancel = cancel;
        this.radioApi = radioApi;
        this.radioDevelopment = radioDevelopment;
        this.radioProduction = radioProduction;
        this.save = save;
        this.url = url;
    }

    public abstract void setViewModel(@Nullable DialogChangeUrlViewModel viewModel);

    @Nullable
    public DialogChangeUrlViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangeUrlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeUrlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_change_url under root, attaching it only when
        // attachToRoot is true, and returns the binding for the new view tree.
        return ViewDataBinding.<ActivityChangeUrlBinding>inflateInternal(inflater, R.layout.activity_change_url, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangeUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeUrlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns the view tree without a parent, so the
        // caller must add getRoot() to a container or window itself.
        return ViewDataBinding.<ActivityChangeUrlBinding>inflateInternal(inflater, R.layout.activity_change_url, null, false, component);
    }

    public static ActivityChangeUrlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeUrlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.activity_change_url.
        return (ActivityChangeUrlBinding)bind(component, view, R.layout.activity_change_url);
    }
}
