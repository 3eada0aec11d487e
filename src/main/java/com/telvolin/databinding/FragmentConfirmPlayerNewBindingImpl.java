/*
 * Applies a ConnectingViewModel to the confirm-player layout. All four views come from tags,
 * because there is no id table: root LinearLayout at slot 0, playerSelected at 1, failed container
 * at 2, retryTime at 3. Either setting the view model or a change in its ConfirmPlayerUIState
 * LiveData sets a dirty bit and leads to a rebind. executeBindings then re-reads the model and
 * re-registers the LiveData in observer slot 0. It also updates the failed container's visibility,
 * the header through BindingAdapters.setConfirmPlayerHeader and the retry text. mDirtyFlags is
 * shared between these paths and guarded by synchronized(this).
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentConfirmPlayerNewBindingImpl extends FragmentConfirmPlayerNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings can locate only the views bound by tag, which are the four
        // used below.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits: 0x1 LiveData value changed, 0x2 view model replaced, 0x4 invalidate-all.
     */
    private long mDirtyFlags = -1L;

    public FragmentConfirmPlayerNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmPlayerNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the LiveData that executeBindings registers at index 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // These views were located by tag; their tags are reset once they are held in fields.
        this.linearLayoutFailedContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerSelected.setTag(null);
        this.retryTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the single mask 0x7, so the next pass rewrites all three views.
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
        // 141 is the only variable id this layout accepts; any other id returns false.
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
            // The new model is read during the next pass, which also drops the old model's
            // LiveData by registering the new one in the same slot.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ConfirmPlayerUIState LiveData registered in executeBindings; other
                // slots are never registered.
                return onChangeViewModelConfirmPlayerUIState((androidx.lifecycle.LiveData<com.telvolin.view.play.newer.connect.viewmodel.states.ConfirmPlayerUIState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPlayerUIState(androidx.lifecycle.LiveData<com.telvolin.view.play.newer.connect.viewmodel.states.ConfirmPlayerUIState> ViewModelConfirmPlayerUIState, int fieldId) {
        // Only field id 0 marks the state dirty. Returning true makes the base class request a
        // rebind.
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
        // Flags are taken and cleared under the lock, so changes during the pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.play.newer.connect.viewmodel.impl.ConnectingViewModel viewModel = mViewModel;
        java.lang.String retryTimeText = null;
        java.lang.String viewModelLaneSelected = null;
        java.lang.String retryTimeAndroidStringPlayRetryIn = null;
        java.lang.String viewModelPlayerName = null;
        long viewModelConfirmPlayerUIStateCountdown = 0;
        java.lang.String viewModelBowlingCenterName = null;
        boolean viewModelConfirmPlayerUIStateIsRetrying = false;
        int viewModelConfirmPlayerUIStateIsRetryingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.telvolin.view.play.newer.connect.viewmodel.states.ConfirmPlayerUIState> viewModelConfirmPlayerUIState = null;
        com.telvolin.view.play.newer.connect.viewmodel.states.ConfirmPlayerUIState viewModelConfirmPlayerUIStateGetValue = null;

        // Mask 0x7 covers all three bits, so any change recomputes every value and rewrites all
        // three views together.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the three strings and the LiveData stay null, and the code
                // below falls back to defaults.
                if (viewModel != null) {
                    // read viewModel.getPlayerName()
                    viewModelPlayerName = viewModel.getPlayerName();
                    // read viewModel.getLaneSelected()
                    viewModelLaneSelected = viewModel.getLaneSelected();
                    // read viewModel.getConfirmPlayerUIState()
                    viewModelConfirmPlayerUIState = viewModel.getConfirmPlayerUIState();
                    // read viewModel.getBowlingCenterName()
                    viewModelBowlingCenterName = viewModel.getBowlingCenterName();
                }
                // Runs even when the LiveData is null, which clears any previous registration.
                // Updates reach onFieldChange only if a lifecycle owner has been set on this
                // binding.
                updateLiveDataRegistration(0, viewModelConfirmPlayerUIState);


                // getValue is null until a state is posted; countdown then stays 0 and isRetrying
                // stays false.
                if (viewModelConfirmPlayerUIState != null) {
                    // read viewModel.getConfirmPlayerUIState().getValue()
                    viewModelConfirmPlayerUIStateGetValue = viewModelConfirmPlayerUIState.getValue();
                }


                if (viewModelConfirmPlayerUIStateGetValue != null) {
                    // read viewModel.getConfirmPlayerUIState().getValue().getCountdown()
                    viewModelConfirmPlayerUIStateCountdown = viewModelConfirmPlayerUIStateGetValue.getCountdown();
                    // read viewModel.getConfirmPlayerUIState().getValue().isRetrying()
                    viewModelConfirmPlayerUIStateIsRetrying = viewModelConfirmPlayerUIStateGetValue.isRetrying();
                }
            // The 0x8 and 0x10 bits are set only on the local copy and are not read later in this
            // method.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelConfirmPlayerUIStateIsRetrying) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read retryTime.getResources().getString(R.string.play_retry_in)
                retryTimeAndroidStringPlayRetryIn = this.retryTime.getResources().getString(R.string.play_retry_in);


                // read String.format(retryTime.getResources().getString(R.string.play_retry_in), countdown)
                retryTimeText = java.lang.String.format(retryTimeAndroidStringPlayRetryIn, viewModelConfirmPlayerUIStateCountdown);

                // read isRetrying() ? View.VISIBLE : View.GONE
                viewModelConfirmPlayerUIStateIsRetryingViewVISIBLEViewGONE = ((viewModelConfirmPlayerUIStateIsRetrying) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // retryTimeText comes from String.format over the play_retry_in resource, with the
        // countdown as its only argument, so without a state the countdown 0 is formatted.
        if ((dirtyFlags & 0x7L) != 0) {
            // The failed container is VISIBLE only while the state reports retrying; otherwise it
            // is GONE.
            this.linearLayoutFailedContainer.setVisibility(viewModelConfirmPlayerUIStateIsRetryingViewVISIBLEViewGONE);
            // The adapter receives the retrying flag and the three strings, any of which may be
            // null when the model or state is missing.
            com.telvolin.widgets.util.BindingAdapters.setConfirmPlayerHeader(this.playerSelected, viewModelConfirmPlayerUIStateIsRetrying, viewModelPlayerName, viewModelLaneSelected, viewModelBowlingCenterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retryTime, retryTimeText);
        }
    }

}
