/*
 * Wraps ViewModelProvider so that subclasses only supply doCreate. getViewModel asks the owner's
 * store for an instance of compatibleVM and calls doCreate only when none is stored yet.
 */
package com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class TelvolinViewModelFactory<VMType extends ViewModel> {

    protected final Context context;
    protected final ViewModelStoreOwner owner;

    protected final Class<VMType> compatibleVM;

    public TelvolinViewModelFactory(ViewModelStoreOwner owner, Context c, Class<VMType> compatibleVM) {
        this.context = c;
        this.owner = owner;
        this.compatibleVM = compatibleVM;
    }

    @SuppressWarnings("unchecked")
    public VMType getViewModel() {
        // ViewModelProvider returns an instance already held by the owner for this class, so
        // repeated calls, such as after rotation, reuse it and ignore this factory's current
        // arguments.
        return new ViewModelProvider(owner, this.getFactory()).get(this.compatibleVM);
    }

    private ViewModelProvider.Factory getFactory() {
        return new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> aClass) {
                // The requested class is ignored and the cast is unchecked under erasure. This
                // relies on get being called only with compatibleVM.
                return (T)doCreate();
            }
        };
    }

    protected abstract VMType doCreate();
}
