/*
 * Binds a SearchBowlerUIState to the search bottom sheet. setUIState stores the state, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the dirty word, reads the state's loading, error, showingResults, emptyResultFilter and
 * text values, and pushes visibility, clickability and text into the views. Each method that
 * touches the dirty word does so inside synchronized(this), because setters and the binding pass
 * can run at different times.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class BottomSheetSearchBindingImpl extends BottomSheetSearchBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing nested to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 8 to 13 of the bindings array for views located by id; slots 0 to
        // 7 hold the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.subtitle, 10);
        sViewsWithIds.put(R.id.search_icon, 11);
        sViewsWithIds.put(R.id.searchUserTextInput, 12);
        sViewsWithIds.put(R.id.clear_text_button, 13);
    }

    public BottomSheetSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates a 14-slot array, one slot per referenced view including the root, and fills it
        // by walking the root hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed; each cast depends on the slot
        // holding the expected type, e.g. slot 0 is the root LinearLayout and slot 12 the
        // EditText.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.bottomSheetSearchLayout.setTag(null);
        this.emptyResultHeader.setTag(null);
        this.emptyResultSubtitle.setTag(null);
        this.errorContainer.setTag(null);
        this.loadingData.setTag(null);
        this.recyclerView.setTag(null);
        this.retryButton.setTag(null);
        this.searchPBAUserContainer.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; with no state set yet, that pass
        // applies the null-state defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone passes the 0x3 mask that every view
                // update below tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means setUIState or invalidateAll ran since executeBindings last
            // cleared the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setUIState passes to notifyPropertyChanged; any other id returns
        // false, meaning the variable is not part of this binding.
        if (2 == variableId) {
            setUIState((com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel.SearchBowlerUIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUIState(@Nullable com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel.SearchBowlerUIState UIState) {
        // The field is written before the lock is taken; the lock guards only the dirty word.
        this.mUIState = UIState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2 and then schedules a rebind; the views change only when
        // executeBindings runs, not during this call.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a setUIState arriving during the pass sets
        // a fresh bit for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works on one state object even if setUIState
        // replaces it in the meantime.
        com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel.SearchBowlerUIState uIState = mUIState;
        // These are the defaults kept when uIState is null: every flag false and both text values
        // 0.
        boolean uIStateLoading = false;
        boolean uIStateError = false;
        boolean uIStateEmptyResultFilter = false;
        int uIStateEmptyResultSubtitleTextJavaLangObjectNullEmptyResultSubtitleTextUIStateEmptyResultSubtitleText = 0;
        int uIStateEmptyResultHeaderTextJavaLangObjectNullEmptyResultHeaderTextUIStateEmptyResultHeaderText = 0;
        int uIStateLoadingViewVISIBLEViewGONE = 0;
        int uIStateErrorViewVISIBLEViewGONE = 0;
        int uIStateShowingResultsViewVISIBLEViewGONE = 0;
        boolean uIStateLoadingClickableFalseClickableTrue = false;
        boolean uIStateErrorBooleanTrueUIStateEmptyResultFilter = true;
        int uIStateErrorBooleanTrueUIStateEmptyResultFilterViewVISIBLEViewGONE = 0;
        boolean uIStateShowingResults = false;

        // Mask 0x3 covers both a new state (0x1) and invalidateAll (0x2), so either one leads to a
        // full recompute.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null state the defaults stand: loading false gives loadingData GONE and a
                // clickable container, and recyclerView, retryButton and errorContainer all end up
                // GONE.
                if (uIState != null) {
                    // read uIState.loading
                    uIStateLoading = uIState.loading;
                    // read uIState.error
                    uIStateError = uIState.error;
                    // read uIState.emptyResultSubtitleText()
                    uIStateEmptyResultSubtitleTextJavaLangObjectNullEmptyResultSubtitleTextUIStateEmptyResultSubtitleText = uIState.emptyResultSubtitleText();
                    // read uIState.emptyResultHeaderText()
                    uIStateEmptyResultHeaderTextJavaLangObjectNullEmptyResultHeaderTextUIStateEmptyResultHeaderText = uIState.emptyResultHeaderText();
                    // read uIState.showingResults()
                    uIStateShowingResults = uIState.showingResults();
                }
            // Records which side of loading was taken as extra bits in the local copy only; these
            // bits never reach mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if(uIStateLoading) {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
            // The same bookkeeping applies to error; the bit chosen here decides whether
            // emptyResultFilter is read further down.
            if ((dirtyFlags & 0x3L) != 0) {
                if(uIStateError) {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(uIStateShowingResults) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read uIState.loading ? View.VISIBLE : View.GONE
                uIStateLoadingViewVISIBLEViewGONE = ((uIStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uIState.loading ? false : true
                uIStateLoadingClickableFalseClickableTrue = ((uIStateLoading) ? (false) : (true));
                // read uIState.showingResults() ? View.VISIBLE : View.GONE
                uIStateShowingResultsViewVISIBLEViewGONE = ((uIStateShowingResults) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uIState.error ? View.VISIBLE : View.GONE
                uIStateErrorViewVISIBLEViewGONE = ((uIStateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x400 is set when there is no error, so emptyResultFilter is only read then
        if ((dirtyFlags & 0x400L) != 0) {
                // The null check repeats because this block is entered on its own bit; with a null
                // state, emptyResultFilter stays false.
                if (uIState != null) {
                    // read uIState.emptyResultFilter
                    uIStateEmptyResultFilter = uIState.emptyResultFilter;
                }
        }

        // Error takes precedence: with error true the container shows whatever emptyResultFilter
        // holds. Error false with emptyResultFilter true also shows it, and only both false hide
        // it.
        if ((dirtyFlags & 0x3L) != 0) {
                // read uIState.error ? true : uIState.emptyResultFilter
                uIStateErrorBooleanTrueUIStateEmptyResultFilter = ((uIStateError) ? (true) : (uIStateEmptyResultFilter));
            if ((dirtyFlags & 0x3L) != 0) {
                if(uIStateErrorBooleanTrueUIStateEmptyResultFilter) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                uIStateErrorBooleanTrueUIStateEmptyResultFilterViewVISIBLEViewGONE = ((uIStateErrorBooleanTrueUIStateEmptyResultFilter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All views are written in one block under the same mask. retryButton follows error alone,
        // while errorContainer also appears for an empty-filter result.
        if ((dirtyFlags & 0x3L) != 0) {
            com.telvolin.widgets.util.BindingAdapters.setText(this.emptyResultHeader, uIStateEmptyResultHeaderTextJavaLangObjectNullEmptyResultHeaderTextUIStateEmptyResultHeaderText);
            com.telvolin.widgets.util.BindingAdapters.setText(this.emptyResultSubtitle, uIStateEmptyResultSubtitleTextJavaLangObjectNullEmptyResultSubtitleTextUIStateEmptyResultSubtitleText);
            this.errorContainer.setVisibility(uIStateErrorBooleanTrueUIStateEmptyResultFilterViewVISIBLEViewGONE);
            this.loadingData.setVisibility(uIStateLoadingViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(uIStateShowingResultsViewVISIBLEViewGONE);
            this.retryButton.setVisibility(uIStateErrorViewVISIBLEViewGONE);
            // The search container stops accepting clicks while loading and becomes clickable
            // again once loading is false.
            this.searchPBAUserContainer.setClickable(uIStateLoadingClickableFalseClickableTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
