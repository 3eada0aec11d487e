/*
 * Exposes the three id-bearing views of fragment_result (a floating-view holder, a loading
 * ProgressBar and the results RecyclerView) together with a bindable ResultViewModel. The static
 * factories either inflate the layout or bind an existing view and return a concrete subclass. The
 * non-deprecated factories fill in DataBindingUtil's default component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.playing.challenge.standings.InvisibleViewGroup;
import com.telvolin.view.result.ResultViewModel;

public abstract class FragmentResultBinding extends ViewDataBinding {
    @NonNull
    public final InvisibleViewGroup holderForFloatingView;

    @NonNull
    public final ProgressBar loadingData;

    @NonNull
    public final RecyclerView resultsList;

    /**
     * Protected so the subclass's setViewModel can store the model; getViewModel reads the same
     * field.
     */
    @Bindable
    protected ResultViewModel mViewModel;

    /**
     * Stores the views in the order the subclass casts them from its binding array, after the base
     * class has recorded the component, root and local field count.
     */
    protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    InvisibleViewGroup holderForFloatingView, ProgressBar loadingData, RecyclerView resultsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.holderForFloatingView = holderForFloatingView;
        this.loadingData = loadingData;
        this.resultsList = resultsList;
    }

    public abstract void setViewModel(@Nullable ResultViewModel viewModel);

    @Nullable
    public ResultViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {

        // Forwards to the component overload with the default component. When attachToRoot is true
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Uses a null root and no attachment, so the view is returned unparented.
        return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, component);
    }

    public static FragmentResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, so the view passed in should be the root of
        // fragment_result.
        return (FragmentResultBinding) ViewDataBinding.bind(component, view, R.layout.fragment_result);
    }
}
