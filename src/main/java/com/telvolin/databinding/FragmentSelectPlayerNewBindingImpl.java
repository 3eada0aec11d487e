/*
 * Drives the new select-player views from one SelectPlayerUIState LiveData taken from a
 * ConnectingViewModel. setViewModel stores the model, sets bit 0x2 and requests a rebind; a change
 * in the observed LiveData sets bit 0x1 through onFieldChange; invalidateAll sets 0x4. Each of
 * these bits falls in the 0x7 mask, so every executeBindings pass re-reads the state, updates the
 * loading card's visibility and hands the state to the setPlayersList binding adapter. Flag
 * updates happen inside synchronized(this) blocks, and a pass takes and clears the flags before
 * reading any field.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentSelectPlayerNewBindingImpl extends FragmentSelectPlayerNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // gifImageView and the two text views have no bound values, so they are located by id at
        // indices 3 to 5; the other indices come from layout tags.
        sViewsWithIds.put(R.id.gifImageView, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.textView8, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectPlayerNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPlayerNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the LiveData; index 2 is the loading card and index 1
        // the RecyclerView, in the order the parent constructor expects.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags read during mapping on the views that carry them.
        this.cardViewLoadingPlayers.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewPlayers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone reruns every binding because the only mask used is 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 141 is accepted, the same id setViewModel notifies; any other id returns false
        // and changes nothing.
        if (141 == variableId) {
            setViewModel((com.telvolin.view.play.newer.connect.viewmodel.impl.ConnectingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvolin.view.play.newer.connect.viewmodel.impl.ConnectingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectPlayerUIState((androidx.lifecycle.LiveData<com.telvolin.view.play.newer.connect.viewmodel.states.SelectPlayerUIState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectPlayerUIState(androidx.lifecycle.LiveData<com.telvolin.view.play.newer.connect.viewmodel.states.SelectPlayerUIState> ViewModelSelectPlayerUIState, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so bits set during the pass start another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loadingVisibility = 0;
        com.telvolin.view.play.newer.connect.viewmodel.impl.ConnectingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.telvolin.view.play.newer.connect.viewmodel.states.SelectPlayerUIState> viewModelSelectPlayerUIState = null;
        com.telvolin.view.play.newer.connect.viewmodel.states.SelectPlayerUIState viewModelSelectPlayerUIStateGetValue = null;
        boolean viewModelSelectPlayerUIStateGetValueUiStateIsLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read com.telvolin.view.play.newer.connect.viewmodel.states.SelectPlayerUIState
                    viewModelSelectPlayerUIState = viewModel.getSelectPlayerUIState();
                }
                // Runs even when the view model is null, so slot 0 always tracks the current
                // LiveData and drops an old one.
                updateLiveDataRegistration(0, viewModelSelectPlayerUIState);

                // A null view model, LiveData or value leaves the state null and isLoading false.
                if (viewModelSelectPlayerUIState != null) {
                    // read com.telvolin.view.play.newer.connect.viewmodel.states.SelectPlayerUIState.getValue()
                    viewModelSelectPlayerUIStateGetValue = viewModelSelectPlayerUIState.getValue();
                }

                // read com.telvolin.view.play.newer.connect.viewmodel.states.SelectPlayerUIState.getValue().isLoading()
                viewModelSelectPlayerUIStateGetValueUiStateIsLoading = ((viewModelSelectPlayerUIStateGetValue != null) ? viewModelSelectPlayerUIStateGetValue.isLoading() : false);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectPlayerUIStateGetValueUiStateIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read com.telvolin.view.play.newer.connect.viewmodel.states.SelectPlayerUIState.getValue().isLoading() ? View.VISIBLE : View.GONE
            loadingVisibility = ((viewModelSelectPlayerUIStateGetValueUiStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a state whose isLoading() is true makes the card VISIBLE; false or a null state
        // sets it to GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.cardViewLoadingPlayers.setVisibility(loadingVisibility);
            // setPlayersList receives the state as read, which is null when no view model,
            // LiveData or value is present.
            com.telvolin.widgets.util.BindingAdapters.setPlayersList(this.recyclerViewPlayers, viewModelSelectPlayerUIStateGetValue);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
