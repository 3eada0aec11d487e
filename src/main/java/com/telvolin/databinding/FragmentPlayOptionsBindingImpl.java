/*
 * Concrete binding for the play-options layout. It locates twenty views and the included
 * highlighted-match section, then keeps three things in sync with its two variables. The
 * SelectOptionsViewModel's errorContainerVisibility LiveData sets the visibility of one inner
 * container, and the HighlightedMatchViewModel is passed down to the included section. A click on
 * the reload view calls initializeDependencies on the view model. Setters and change callbacks
 * only set bits in mDirtyFlags, and executeBindings applies them and then runs the included
 * binding's pass. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * included binding.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.generated.callback.OnClickListener;

public class FragmentPlayOptionsBindingImpl extends FragmentPlayOptionsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(3, 
            new String[] {"section_match_highlighted"},
            new int[] {4},
            new int[] {R.layout.section_match_highlighted});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollableContainer, 5);
        sViewsWithIds.put(R.id.loadingData, 6);
        sViewsWithIds.put(R.id.matchesContainer, 7);
        sViewsWithIds.put(R.id.locationManagerContainer, 8);
        sViewsWithIds.put(R.id.nearbyCentersTitle, 9);
        sViewsWithIds.put(R.id.nearbyCentersSubtitle, 10);
        sViewsWithIds.put(R.id.allowLocation, 11);
        sViewsWithIds.put(R.id.privatesMatches, 12);
        sViewsWithIds.put(R.id.localMatches, 13);
        sViewsWithIds.put(R.id.challenges, 14);
        sViewsWithIds.put(R.id.optionsContainer, 15);
        sViewsWithIds.put(R.id.titleHeader, 16);
        sViewsWithIds.put(R.id.training, 17);
        sViewsWithIds.put(R.id.competition, 18);
        sViewsWithIds.put(R.id.difference, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentPlayOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPlayOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the included section binding and slot 1 for the
        // errorContainerVisibility LiveData, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (LinearLayout) bindings[0]
            , (com.telvolin.databinding.SectionMatchHighlightedBinding) bindings[4]
            , (LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.telvolin.widgets.shadow.ShadowView) bindings[2]
            , (com.telvolin.widgets.StickyScrollView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.fragmentPlayOptions.setTag(null);
        this.listsContainer.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.reloadNotifications.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Resets the flags to the single 0x10 bit, which every mask in executeBindings contains. It
     * also invalidates the included binding, so a full refresh reaches the section as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        highlightedMatchArea.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included section counts as pending here, because this binding's pass is
     * what runs it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (highlightedMatchArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 10 routes to setSectionViewModel and id 7 to setViewModel. Other ids return false without
     * a change, and a value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setSectionViewModel((com.telvolin.view.play.options.HighlightedMatchViewModel) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.telvolin.view.play.options.SelectOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 appears only in the 0x14 mask, so replacing the section view model just passes it
     * again to the included binding.
     */
    @Override
    public void setSectionViewModel(@Nullable com.telvolin.view.play.options.HighlightedMatchViewModel SectionViewModel) {
        this.mSectionViewModel = SectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is part of the 0x1a mask, so replacing the view model re-fetches
     * errorContainerVisibility and re-registers its observer.
     */
    @Override
    public void setViewModel(@Nullable com.telvolin.view.play.options.SelectOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Forwarded so the included binding observes its own LiveData with the same owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        highlightedMatchArea.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 reports changes from the included binding and slot 1 from the LiveData. Both react
     * only to fieldId 0, setting bits 0x1 and 0x2 respectively.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHighlightedMatchArea((com.telvolin.databinding.SectionMatchHighlightedBinding) object, fieldId);
            case 1 :
                return onChangeViewModelErrorContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHighlightedMatchArea(com.telvolin.databinding.SectionMatchHighlightedBinding HighlightedMatchArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.play.options.HighlightedMatchViewModel sectionViewModel = mSectionViewModel;
        int viewModelErrorContainerVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorContainerVisibility = null;
        com.telvolin.view.play.options.SelectOptionsViewModel viewModel = mViewModel;

        // 0x1a combines 0x10 (full invalidation), 0x8 (view model replaced) and 0x2 (LiveData
        // changed). For example, a LiveData update sets 0x2, and 0x2 & 0x1a = 0x2, so the value is
        // read again and applied to mboundView1.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorContainerVisibility
                    viewModelErrorContainerVisibility = viewModel.getErrorContainerVisibility();
                }
                updateLiveDataRegistration(1, viewModelErrorContainerVisibility);


                // A null view model or a null value leaves the int at 0, which is View.VISIBLE.
                if (viewModelErrorContainerVisibility != null) {
                    // read viewModel.errorContainerVisibility.getValue()
                    viewModelErrorContainerVisibilityViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelErrorContainerVisibility.getValue());
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.highlightedMatchArea.setSectionViewModel(sectionViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(viewModelErrorContainerVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.reloadNotifications.setOnClickListener(mCallback24);
        }
        // Runs the included binding's pending work at the end of every pass, after its section
        // view model has been updated above.
        executeBindingsOn(highlightedMatchArea);
    }
    /**
     * Only callback id 1 exists, so sourceId is not checked. The local copy of mViewModel keeps
     * the null check and the call on the same object, and with no view model the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telvolin.view.play.options.SelectOptionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.initializeDependencies();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): highlightedMatchArea
        flag 1 (0x2L): viewModel.errorContainerVisibility
        flag 2 (0x4L): sectionViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
