/*
 * Abstract data-binding base for the item_overview_card layout with two bindable values: an int
 * title and a String value. Subclasses implement the setters that store a value and trigger a
 * rebind. Each static inflate or bind overload passes the layout id to a ViewDataBinding helper,
 * and the overloads without a component pass DataBindingUtil's default one.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOverviewCardBinding extends ViewDataBinding {

    /**
     * The implementation passes this to TextView.setText(int), so it is used as a string resource
     * id, not as text.
     */
    @Bindable
    protected int mTitle;
    @Bindable
    protected String mValue;

    protected ItemOverviewCardBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public int getTitle() {
        return mTitle;
    }

    public String getValue() {
        return mValue;
    }

    public abstract void setTitle(int Title);

    public abstract void setValue(String Value);

    @NonNull
    public static ItemOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; when attachToRoot is true the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemOverviewCardBinding) ViewDataBinding.<ItemOverviewCardBinding>inflateInternal(inflater, com.telvolin.R.layout.item_overview_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOverviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy.
        return (ItemOverviewCardBinding) ViewDataBinding.<ItemOverviewCardBinding>inflateInternal(inflater, com.telvolin.R.layout.item_overview_card, null, false, component);
    }

    public static ItemOverviewCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOverviewCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data-binding runtime which binding to build for this existing
        // view.
        return (ItemOverviewCardBinding) bind(component, view, com.telvolin.R.layout.item_overview_card);
    }
}
