/*
 * Declares the view handles and three nullable Integer variables for a stats card with a circular
 * percent view. The concrete subclass stores each variable, sets its dirty bit and requests a
 * rebind. The getters here only return the stored fields. The static inflate and bind methods all
 * resolve to ViewDataBinding with R.layout.item_more_stats_single, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemMoreStatsSingleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView blurImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardContainer;
    @NonNull
    public final com.ixrilix.uicomponentslt.circular_percent.CircularPercent progressCircular;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected Integer mPercent;
    /**
     * The subclass passes mTitle and mDescription to TextView.setText(int), so they hold string
     * resource ids, not display numbers. mPercent is unboxed to a float.
     */
    @Bindable
    protected Integer mTitle;
    @Bindable
    protected Integer mDescription;

    /**
     * The subclass supplies the views in this parameter order. _localFieldCount is the number of
     * observable fields it watches.
     */
    protected ItemMoreStatsSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView blurImage, androidx.constraintlayout.widget.ConstraintLayout cardContainer
        , com.ixrilix.uicomponentslt.circular_percent.CircularPercent progressCircular
        , android.widget.TextView subtitle, android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurImage = blurImage;
        this.cardContainer = cardContainer;
        this.progressCircular = progressCircular;
        this.subtitle = subtitle;
        this.title = title;
    }
    /**
     * Implementations must store the value before requesting a rebind, because executeBindings
     * reads the field directly.
     */
    public abstract void setPercent(@Nullable Integer Percent);
    @Nullable
    public Integer getPercent() {
        return mPercent;
    }
    public abstract void setTitle(@Nullable Integer Title);
    @Nullable
    public Integer getTitle() {
        return mTitle;
    }
    public abstract void setDescription(@Nullable Integer Description);
    @Nullable
    public Integer getDescription() {
        return mDescription;
    }
    @NonNull
    public static ItemMoreStatsSingleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component; the other overload does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMoreStatsSingleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<ItemMoreStatsSingleBinding>inflateInternal(inflater, R.layout.item_more_stats_single, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMoreStatsSingleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMoreStatsSingleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach give a detached view with default layout parameters.
        return ViewDataBinding.<ItemMoreStatsSingleBinding>inflateInternal(inflater, R.layout.item_more_stats_single, null, false, component);
    }
    public static ItemMoreStatsSingleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMoreStatsSingleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from this same layout, otherwise the cast to this type fails.
        return (ItemMoreStatsSingleBinding)bind(component, view, R.layout.item_more_stats_single);
    }
}
