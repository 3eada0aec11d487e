/*
 * Exposes the views of the activity_change_ws layout as typed fields and carries the
 * DialogChangeWsViewModel bound to it. The inflate overloads create the view tree from that
 * layout, while bind attaches to a view tree that already exists. Overloads without a component
 * argument delegate to the component-taking version, supplying DataBindingUtil's default
 * component. Views are fixed at construction; the view model is supplied afterwards through
 * setViewModel, which a subclass must supply, and is returned by getViewModel.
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
import com.telvolin.view.main.url.ws.DialogChangeWsViewModel;

public abstract class ActivityChangeWsBinding extends ViewDataBinding {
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
     * Remains null until the subclass's setViewModel stores a value; getViewModel returns it as
     * is.
     */
    @Bindable
    protected DialogChangeWsViewModel mViewModel;

    /**
     * Takes views the subclass has already found and keeps them; _localFieldCount sets how many
     * observable slots ViewDataBinding reserves.
     */
    protected ActivityChangeWsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

    public abstract void setViewModel(@Nullable DialogChangeWsViewModel viewModel);

    @Nullable
    public DialogChangeWsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangeWsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeWsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_change_ws under root, joining it to root only when
        // attachToRoot is true, and returns the binding built for the result.
        return ViewDataBinding.<ActivityChangeWsBinding>inflateInternal(inflater, R.layout.activity_change_ws, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangeWsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeWsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the new view tree has no parent; the caller
        // must place getRoot() somewhere itself.
        return ViewDataBinding.<ActivityChangeWsBinding>inflateInternal(inflater, R.layout.activity_change_ws, null, false, component);
    }

    public static ActivityChangeWsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeWsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.activity_change_ws.
        return (ActivityChangeWsBinding)bind(component, view, R.layout.activity_change_ws);
    }
}
