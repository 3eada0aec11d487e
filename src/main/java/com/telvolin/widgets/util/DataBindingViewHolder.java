package com.telvolin.widgets.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * A RecyclerView view holder which uses view binding so a model can be bound to a layout
 * with minimal boilerplate. The class has a generic model type so it can be used with
 * any model or adapter.
 * <p>
 * [BindingType] is the binding type. [DataType] is the model type.
 */
public abstract class DataBindingViewHolder<BindingType extends ViewBinding, DataType> extends RecyclerView.ViewHolder {
    protected BindingType binding;

    private final Class<DataType> clazz;

    private DataBindingViewHolder(View view, Class<DataType> clazz) {
        super(view);
        this.clazz = clazz;
    }

    public DataBindingViewHolder(BindingType binding, Class<DataType> clazz) {
        // getRoot() is read before the null check, so a null binding fails here with
        // NullPointerException.
        super(binding.getRoot());
        this.binding = Objects.requireNonNull(binding);
        this.clazz = Objects.requireNonNull(clazz);
    }

    /**
     * We call this when we want to bind the view to an object. This function will be called from
     * the adapter when we are binding a view holder to take some data and pass it into the layouts.
     */
    public void bindTo(Object model) {
        // isInstance is false for null, so a null model never reaches doBindTo. Subclass instances
        // of DataType are accepted.
        if (getCompatibleModelType().isInstance(model))
            doBindTo((DataType) model);
        else {
            // A mismatched model is only logged. doBindTo is not called, so the holder keeps
            // whatever it showed before.
            Log.wtf(getClass().getName(), "Error!!! Incompatible types in onBindViewHolder.\n"
                    + " Trying to bind\n " + getClass().getName() +
                    "\n to\n " + (model == null ? "null" : model.getClass().getName()) + "\n but it only accepts\n " +
                    getCompatibleModelType().getName());
        }
    }

    /*  This will be implemented by subclasses
        to bind the view to the given model.
    */
    protected abstract void doBindTo(DataType model);

    /**
     * We use this to get an instance of the itemview's context. Useful when creating itemview
     * views.
     */
    public Context getContext() {
        // The binding root is the view passed to super, so this is the itemView's context.
        return binding.getRoot().getContext();
    }

    /**
     * We use this to get an instance of the itemView's resources.
     */
    public Resources getResources() {
        return getContext().getResources();
    }

    /**
     * Returns the model Class that this ViewHolder is compatible with.
     */
    private Class<DataType> getCompatibleModelType() {
        return clazz;
    }

    // This will return the proper LayoutInflater by using the correct context
    protected static LayoutInflater getInflaterFromView(ViewGroup view) {
        // The parent's context is used so inflated rows pick up its theme.
        return LayoutInflater.from(view.getContext());
    }
}
