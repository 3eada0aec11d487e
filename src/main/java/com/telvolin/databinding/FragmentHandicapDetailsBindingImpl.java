/*
 * Observes the view model's uiState LiveData, turns each UIState into the title and subtitle text,
 * and turns off pager swiping on a full refresh. Changes arrive in three ways: setViewModel sets
 * bit 0x2, a LiveData emission routed through onFieldChange sets 0x1, and invalidateAll sets 0x4.
 * Each updates mDirtyFlags under the object lock and then asks for a rebind. executeBindings
 * snapshots and clears the flags, re-registers the LiveData, reads its current value and writes
 * the text.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.profile.handicap.HandicapDetailsViewModel;

public class FragmentHandicapDetailsBindingImpl extends FragmentHandicapDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 are views found by id. Slots 1 to 3 (title, subtitle, pager) are absent
        // here and have their tags cleared in the constructor, and slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.handicapAlertsToolbar, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.segmentTabLayout, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHandicapDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, three tagged views and the six id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHandicapDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, slot 0, for the uiState LiveData that executeBindings
        // registers. Each cast relies on the slot numbers in sViewsWithIds; for example, toolbar
        // is 4 and segmentTabLayout is 9.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.telvolin.widgets.SegmentTabLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4 set, so pager swiping is disabled as soon as the
        // views are bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is assigned, yet everything is still refreshed, because the text
                // branches test the 0x7 mask, which includes it.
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
        // 141: viewModel
        if (141 == variableId) {
            // A value of another type throws ClassCastException here. Unknown ids return false.
            setViewModel((com.telvolin.view.profile.handicap.HandicapDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HandicapDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. The next pass re-reads its uiState and moves the
            // LiveData observation over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the uiState LiveData registered in executeBindings. No other slot is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.telvolin.view.profile.handicap.HandicapDetailsViewModel.UIState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.telvolin.view.profile.handicap.HandicapDetailsViewModel.UIState> ViewModelUiState, int fieldId) {
        // 0: any property changed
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
        synchronized(this) {
            // Snapshot and clear happen under the lock, so an update arriving during this pass
            // sets a new flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place whenever the view model, its uiState or its value is null:
        // resource id 0 and readyForHandicap false.
        int viewModelUiStateSubtitleTextResId = 0;
        com.telvolin.view.profile.handicap.HandicapDetailsViewModel viewModel = mViewModel;
        com.telvolin.view.profile.handicap.HandicapDetailsViewModel.UIState viewModelUiStateGetValue = null;
        boolean viewModelUiStateGetValueSubtitleTextResIdIsPositive = false;
        androidx.lifecycle.LiveData<com.telvolin.view.profile.handicap.HandicapDetailsViewModel.UIState> viewModelUiState = null;
        java.lang.String viewModelUiStateGetValueTitleJavaLangObjectNull = null;
        boolean viewModelUiStateGetValueReadyForHandicap = false;
        int viewModelUiStateSubtitleTextResIdOrEmptyString = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // Runs even when viewModelUiState is null, so replacing or clearing the view model
                // stops the old LiveData from triggering rebinds.
                updateLiveDataRegistration(0, viewModelUiState);


                // getValue can still return null before the LiveData first emits, which keeps the
                // defaults above.
                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }


                if (viewModelUiStateGetValue != null) {
                    // read viewModel.uiState.getValue().subtitleTextResId
                    viewModelUiStateSubtitleTextResId = viewModelUiStateGetValue.subtitleTextResId;
                    // read viewModel.uiState.getValue().readyForHandicap
                    viewModelUiStateGetValueReadyForHandicap = viewModelUiStateGetValue.readyForHandicap;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUiStateGetValueReadyForHandicap) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (viewModel.uiState.getValue().subtitleTextResId) > (0)
                viewModelUiStateGetValueSubtitleTextResIdIsPositive = (viewModelUiStateSubtitleTextResId) > (0);
                // A ready state picks the ready-to-activate title. Any other state, including a
                // missing one, picks the play-more-games title. Both strings are resolved through
                // the title view's resources.
                if (viewModelUiStateGetValueReadyForHandicap) {
                    // read viewModel.uiState.getValue().readyForHandicap ? title.getResources().getString(R.string.handicap_notice_ready_to_activate_title) : title.getResources().getString(R.string.handicap_alert_title_play_5_more_game)
                    viewModelUiStateGetValueTitleJavaLangObjectNull = ((title.getResources().getString(R.string.handicap_notice_ready_to_activate_title)));
                }
                else {
                    // read viewModel.uiState.getValue().readyForHandicap ? title.getResources().getString(R.string.handicap_notice_ready_to_activate_title) : title.getResources().getString(R.string.handicap_alert_title_play_5_more_game)
                    viewModelUiStateGetValueTitleJavaLangObjectNull = ((title.getResources().getString(R.string.handicap_alert_title_play_5_more_game)));
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUiStateGetValueSubtitleTextResIdIsPositive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Falls back to R.string.empty_string when the id is 0 or negative. A missing state gives
        // id 0, so the subtitle shows the empty string resource instead of receiving an invalid
        // id.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (viewModel.uiState.getValue().subtitleTextResId) > (0) ? viewModel.uiState.getValue().subtitleTextResId : R.string.empty_string
                viewModelUiStateSubtitleTextResIdOrEmptyString = ((viewModelUiStateGetValueSubtitleTextResIdIsPositive) ? (viewModelUiStateSubtitleTextResId) : (R.string.empty_string));
        }
        // Only the 0x4 refresh bit disables swiping. A view model or state change on its own does
        // not repeat the call.
        if ((dirtyFlags & 0x4L) != 0) {

            this.pager.setUserInputEnabled(false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText(int) treats the value as a string resource id, which is why the id is kept
            // positive above.
            this.subtitle.setText(viewModelUiStateSubtitleTextResIdOrEmptyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelUiStateGetValueTitleJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.uiState.getValue().readyForHandicap ? ... : title.getResources().getString(R.string.handicap_alert_title_play_5_more_game)
        flag 4 (0x10L): viewModel.uiState.getValue().readyForHandicap ? title.getResources().getString(R.string.handicap_notice_ready_to_activate_title) : ...
        flag 5 (0x20L): (viewModel.uiState.getValue().subtitleTextResId) > (0) ? ... : R.string.empty_string
        flag 6 (0x40L): (viewModel.uiState.getValue().subtitleTextResId) > (0) ? viewModel.uiState.getValue().subtitleTextResId : ...
    flag mapping end*/
}
