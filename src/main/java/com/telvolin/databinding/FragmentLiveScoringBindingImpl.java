/*
 * Colors the live scoring layout's data source label from the view model's dataSourceModeColor
 * LiveData. setViewModel marks bit 0x2L, a change in the observed LiveData reaches onFieldChange
 * and marks bit 0x1L, and invalidateAll marks bit 0x4L. Each of these paths leads to a requested
 * rebind. executeBindings then takes and clears the bits, re-reads the LiveData from the current
 * model, re-registers it in local field slot 0 and applies its value as the text color. The other
 * views are only mapped into fields.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.scoring.details.live.LiveScoringViewModel;

public class FragmentLiveScoringBindingImpl extends FragmentLiveScoringBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 is the NestedScrollView root and index 1 is dataSourceMode, which mapBindings finds
     * by its tag rather than by id, so 13 slots are needed.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.websocketMode, 2);
        sViewsWithIds.put(R.id.loadingData, 3);
        sViewsWithIds.put(R.id.leagueListContainer, 4);
        sViewsWithIds.put(R.id.liveLeagues, 5);
        sViewsWithIds.put(R.id.liveListContainer, 6);
        sViewsWithIds.put(R.id.liveLanes, 7);
        sViewsWithIds.put(R.id.noLiveGame, 8);
        sViewsWithIds.put(R.id.filtersHidingGamesContainer, 9);
        sViewsWithIds.put(R.id.hidingAllGames, 10);
        sViewsWithIds.put(R.id.removeFilter, 11);
        sViewsWithIds.put(R.id.noLiveFeatureEnabled, 12);
    }

    public FragmentLiveScoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLiveScoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field slot 0 for the dataSourceModeColor LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.telvolin.view.scoring.widget.LiveScoreListView) bindings[7]
            , (com.telvolin.view.scoring.widget.LiveScoreListView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these two views; setRootTag then
        // attaches this binding to the root.
        this.dataSourceMode.setTag(null);
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 141 routes to setViewModel, the same id that setViewModel announces through
        // notifyPropertyChanged; other ids return false.
        if (141 == variableId) {
            setViewModel((LiveScoringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LiveScoringViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2L falls inside the 0x7L mask, so the next pass re-reads the LiveData from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only tracked field and holds the dataSourceModeColor LiveData; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataSourceModeColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataSourceModeColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDataSourceModeColor, int fieldId) {
        // Field id 0 means the LiveData's value as a whole changed, and returning true tells the
        // base class a rebind is needed.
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
        // Reading and clearing the bits in one locked step means a change marked after this point
        // schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDataSourceModeColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDataSourceModeColor = null;
        com.telvolin.view.scoring.details.live.LiveScoringViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDataSourceModeColorGetValue = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dataSourceModeColor
                    viewModelDataSourceModeColor = viewModel.getDataSourceModeColor();
                }
                // Moves the observer in slot 0 to the current LiveData and drops the old one, so a
                // null model leaves the slot unobserved. Changes are only delivered once a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelDataSourceModeColor);


                // A null model, a null LiveData or a LiveData with no value leaves the value null,
                // and safeUnbox then yields 0.
                if (viewModelDataSourceModeColor != null) {
                    // read viewModel.dataSourceModeColor.getValue()
                    viewModelDataSourceModeColorGetValue = viewModelDataSourceModeColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataSourceModeColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDataSourceModeColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataSourceModeColorGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a null model ends with color 0, which is fully transparent, so the label's
            // text stays invisible until the LiveData holds a color.
            this.dataSourceMode.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelDataSourceModeColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataSourceModeColor
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
