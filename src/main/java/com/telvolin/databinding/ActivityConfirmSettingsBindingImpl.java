/*
 * Turns the three bindable variables into view state for the confirm-settings screen. Each setter
 * stores its value, ORs a dirty bit under the object lock and requests a rebind. executeBindings
 * later snapshots and clears the bits, then updates only the views whose inputs are dirty. The UI
 * state drives the toolbar title and the visibility of the loading animation, scroll content,
 * continue button, error container, age and gender groups and the two description texts. The
 * button state goes to the included loading button and the image match to the background image,
 * and both included bindings follow this one's rebinds and lifecycle owner.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.play.newer.play_flow_common.steps.setting_confirm.LoadingButtonState;
import com.telvolin.view.play.newer.play_flow_common.steps.setting_confirm.SettingConfirmUIState;

/**
 * Dirty bits: 0x1 continue-button child changed, 0x2 toolbar child changed, 0x4 buttonState, 0x8
 * uIState, 0x10 imageMatch, 0x20 invalidate-all. A mask such as 0x28 therefore reads as "uIState
 * or everything".
 */
public class ActivityConfirmSettingsBindingImpl extends ActivityConfirmSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots. Slot 0 is the root FrameLayout, 1 to 8 are views found by binding
        // tags, 9 and 10 are the included layouts, and 11 to 19 are views found by id through
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Both includes hang off slot 0, the root. The three arrays pair each include's layout
        // name with its slot (9, 10) and its layout resource, in the same order.
        sIncludes.setIncludes(0,
            new String[] {"actionbar_confirm_setting", "layout_loading_button"},
            new int[] {9, 10},
            new int[] {R.layout.actionbar_confirm_setting, R.layout.layout_loading_button});
        // Views that have an id but no expression; each value is the slot in the bindings array
        // that the constructor casts into the matching field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dob_title, 11);
        sViewsWithIds.put(R.id.textBirthday, 12);
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.gender_title, 14);
        sViewsWithIds.put(R.id.femaleButton, 15);
        sViewsWithIds.put(R.id.maleButton, 16);
        sViewsWithIds.put(R.id.notToSayButton, 17);
        sViewsWithIds.put(R.id.error_text, 18);
        sViewsWithIds.put(R.id.closeIcon, 19);
    }
    /**
     * Root FrameLayout from slot 0; it is kept only to clear its tag and has no public field.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityConfirmSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-slot array from sIncludes and
        // sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is continueButton and slot 1 is
        // commonToolbar, as onFieldChange expects. The casts must follow the parent constructor's
        // parameter order, because swapping two slots of the same type would compile but bind the
        // wrong view.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[19]
            , (com.telvolin.databinding.ActionbarConfirmSettingBinding) bindings[9]
            , (com.telvolin.databinding.LayoutLoadingButtonBinding) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.Button) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.Button) bindings[17]
            , (androidx.legacy.widget.Space) bindings[13]
            , (android.widget.EditText) bindings[12]
            );
        // Registers each included binding as a contained child of this one, tying its rebinds to
        // this binding.
        setContainedBinding(this.commonToolbar);
        setContainedBinding(this.continueButton);
        // Clears the binding tags that mapBindings used to locate these views.
        this.descriptionContainer.setTag(null);
        this.descriptionRestrictedContainer.setTag(null);
        this.filteringErrorContainer.setTag(null);
        this.groupAge.setTag(null);
        this.groupGender.setTag(null);
        this.imageBackground.setTag(null);
        this.loadingData.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nestedScrollView.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from the root
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view even if no variable is ever
        // set. This also overwrites the all-ones initial value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every mask in executeBindings (0x28, 0x24, 0x30), so each
                // block runs.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own flags, so they have to be invalidated separately.
        commonToolbar.invalidateAll();
        continueButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding first, then each child; a pending change in either included layout
        // counts as pending here too.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        if (continueButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 14, 2 and 56 are the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setButtonState((com.telvolin.view.play.newer.play_flow_common.steps.setting_confirm.LoadingButtonState) variable);
        }
        else if (2 == variableId) {
            setUIState((com.telvolin.view.play.newer.play_flow_common.steps.setting_confirm.SettingConfirmUIState) variable);
        }
        else if (56 == variableId) {
            setImageMatch((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonState(@Nullable LoadingButtonState ButtonState) {
        // The field is written before the lock, but the flag is set under it, because
        // executeBindings reads and clears mDirtyFlags in one locked step.
        this.mButtonState = ButtonState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property listeners hear id 14 first; requestRebind then only schedules executeBindings
        // and does not run it inline.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setUIState(@Nullable SettingConfirmUIState UIState) {
        // Bit 0x8 is the half of mask 0x28 that makes the next pass recompute every view driven by
        // the UI state.
        this.mUIState = UIState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setImageMatch(@Nullable String ImageMatch) {
        // Bit 0x10 only triggers the background image update, through mask 0x30.
        this.mImageMatch = ImageMatch;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down to both included bindings, so their rebinds follow
        // it too.
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbar.setLifecycleOwner(lifecycleOwner);
        continueButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which the child was registered: 0 is continueButton and
        // 1 is commonToolbar. Returning true means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContinueButton((com.telvolin.databinding.LayoutLoadingButtonBinding) object, fieldId);
            case 1 :
                return onChangeCommonToolbar((com.telvolin.databinding.ActionbarConfirmSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContinueButton(com.telvolin.databinding.LayoutLoadingButtonBinding ContinueButton, int fieldId) {
        // Only fieldId 0, the child object as a whole, is handled. It sets 0x1, so
        // hasPendingBindings reports true until the next pass clears the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.telvolin.databinding.ActionbarConfirmSettingBinding CommonToolbar, int fieldId) {
        // The same rule for the toolbar child, using bit 0x2.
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
        // Snapshot and clear under the lock. A setter that runs while this pass is in progress
        // sets a fresh bit and gets a further pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one set of values.
        com.telvolin.view.play.newer.play_flow_common.steps.setting_confirm.LoadingButtonState buttonState = mButtonState;
        com.telvolin.view.play.newer.play_flow_common.steps.setting_confirm.SettingConfirmUIState uIState = mUIState;
        java.lang.String imageMatch = mImageMatch;
        int descriptionRestrictedContainerVisibilityFromUiStateRestrictionsNotMetAfterUpdatingViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRestrictionsNotMetAfterUpdating = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxError = false;
        int filteringErrorContainerVisibilityUIStateErrorViewVISIBLEViewGONE = 0;
        int continueButtonRootVisibilityUIStateLoadingViewGONEViewVISIBLE = 0;
        int descriptionContainerVisibilityFromUiStateRestrictionsNotMetAfterUpdatingViewGONEViewVISIBLE = 0;
        int groupAgeVisibilityUIStateAgeRestrictionNotMetViewVISIBLEViewGONE = 0;
        int nestedScrollViewVisibilityUIStateLoadingViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        java.lang.String viewGetRootGetResourcesGetStringUIStateRestrictionsNotMetAfterUpdatingRStringPlayMatchSettingsTitleRestrictedRStringPlayMatchSettingsTitleConfirmSettings = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAgeRestrictionNotMet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxGenderRestrictionNotMet = false;
        int groupGenderVisibilityUIStateGenderRestrictionNotMetViewGONEViewVISIBLE = 0;

        // Runs when uIState changed or on invalidate-all (0x28 = 0x8 | 0x20).
        if ((dirtyFlags & 0x28L) != 0) {



                // A null uIState leaves every flag false. The continue button and scroll view are
                // then visible, the normal description is shown and the title is the
                // confirm-settings string. The loading animation, error container, age and gender
                // groups and restricted text are hidden.
                if (uIState != null) {
                    // read UIState.loading
                    androidxDatabindingViewDataBindingSafeUnboxLoading = uIState.loading;
                    // read UIState.error
                    androidxDatabindingViewDataBindingSafeUnboxError = uIState.error;
                    // read UIState.ageRestrictionNotMet
                    androidxDatabindingViewDataBindingSafeUnboxAgeRestrictionNotMet = uIState.ageRestrictionNotMet;
                    // read UIState.genderRestrictionNotMet
                    androidxDatabindingViewDataBindingSafeUnboxGenderRestrictionNotMet = uIState.genderRestrictionNotMet;
                    // read UIState.restrictionsNotMetAfterUpdating
                    androidxDatabindingViewDataBindingSafeUnboxRestrictionsNotMetAfterUpdating = uIState.restrictionsNotMetAfterUpdating;
                }
                // Each branch ORs bits into the local dirtyFlags only, and mDirtyFlags is not
                // changed. For example, loading true adds 0x2000 and 0x8000 (0xa000), and false
                // adds 0x1000 and 0x4000 (0x5000).
                if((dirtyFlags & 0x28L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                            dirtyFlags |= 0xa000L;
                    }
                    else {
                            dirtyFlags |= 0x5000L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxError) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAgeRestrictionNotMet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxGenderRestrictionNotMet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // This one flag switches three things below: it shows the restricted description,
                // hides the normal one and picks the restricted title string.
                if((dirtyFlags & 0x28L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxRestrictionsNotMetAfterUpdating) {
                            dirtyFlags |= 0xa80L;
                    }
                    else {
                            dirtyFlags |= 0x540L;
                    }
                }


                // read UIState.loading ? View.GONE : View.VISIBLE
                continueButtonRootVisibilityUIStateLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (View.GONE) : (View.VISIBLE));
                // read UIState.loading ? View.VISIBLE : View.GONE
                nestedScrollViewVisibilityUIStateLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (View.VISIBLE) : (View.GONE));
                // read UIState.error ? View.VISIBLE : View.GONE
                filteringErrorContainerVisibilityUIStateErrorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxError) ? (View.VISIBLE) : (View.GONE));
                // read UIState.ageRestrictionNotMet ? View.VISIBLE : View.GONE
                groupAgeVisibilityUIStateAgeRestrictionNotMetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAgeRestrictionNotMet) ? (View.VISIBLE) : (View.GONE));
                // read UIState.genderRestrictionNotMet ? View.VISIBLE : View.GONE
                groupGenderVisibilityUIStateGenderRestrictionNotMetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxGenderRestrictionNotMet) ? (View.VISIBLE) : (View.GONE));
                // read UIState.restrictionsNotMetAfterUpdating ? View.VISIBLE : View.GONE
                descriptionRestrictedContainerVisibilityFromUiStateRestrictionsNotMetAfterUpdatingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxRestrictionsNotMetAfterUpdating) ? (View.VISIBLE) : (View.GONE));
                // read UIState.restrictionsNotMetAfterUpdating ? View.GONE : View.VISIBLE
                descriptionContainerVisibilityFromUiStateRestrictionsNotMetAfterUpdatingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxRestrictionsNotMetAfterUpdating) ? (View.GONE) : (View.VISIBLE));


            // read UIState.restrictionsNotMetAfterUpdating ? @string/play_match_settings_title_restricted : @string/play_match_settings_title_confirm_settings
            viewGetRootGetResourcesGetStringUIStateRestrictionsNotMetAfterUpdatingRStringPlayMatchSettingsTitleRestrictedRStringPlayMatchSettingsTitleConfirmSettings = ((androidxDatabindingViewDataBindingSafeUnboxRestrictionsNotMetAfterUpdating) ? (getRoot().getResources().getString(R.string.play_match_settings_title_restricted)) : (getRoot().getResources().getString(R.string.play_match_settings_title_confirm_settings)));
        }

        // The locals are applied by value, not by name. When loading is true, loadingData is
        // VISIBLE, while nestedScrollView and the continue button's root are GONE; when loading is
        // false it is the reverse.
        if ((dirtyFlags & 0x28L) != 0) {

            // The title is a resolved String, looked up from the root's resources on each UI-state
            // pass.
            this.commonToolbar.setTitle(viewGetRootGetResourcesGetStringUIStateRestrictionsNotMetAfterUpdatingRStringPlayMatchSettingsTitleRestrictedRStringPlayMatchSettingsTitleConfirmSettings);
            this.continueButton.getRoot().setVisibility(continueButtonRootVisibilityUIStateLoadingViewGONEViewVISIBLE);
            this.descriptionContainer.setVisibility(descriptionContainerVisibilityFromUiStateRestrictionsNotMetAfterUpdatingViewGONEViewVISIBLE);
            this.descriptionRestrictedContainer.setVisibility(descriptionRestrictedContainerVisibilityFromUiStateRestrictionsNotMetAfterUpdatingViewGONEViewVISIBLE);
            this.filteringErrorContainer.setVisibility(filteringErrorContainerVisibilityUIStateErrorViewVISIBLEViewGONE);
            // The age group and the gender group are each VISIBLE only while their own restriction
            // flag is true.
            this.groupAge.setVisibility(groupAgeVisibilityUIStateAgeRestrictionNotMetViewVISIBLEViewGONE);
            this.groupGender.setVisibility(groupGenderVisibilityUIStateGenderRestrictionNotMetViewGONEViewVISIBLE);
            this.loadingData.setVisibility(nestedScrollViewVisibilityUIStateLoadingViewGONEViewVISIBLE);
            this.nestedScrollView.setVisibility(continueButtonRootVisibilityUIStateLoadingViewGONEViewVISIBLE);
        }
        // Runs on a buttonState change or on invalidate-all (0x24 = 0x4 | 0x20); the state,
        // possibly null, goes straight to the included button binding.
        if ((dirtyFlags & 0x24L) != 0) {

            this.continueButton.setState(buttonState);
        }
        // Mask 0x30 means imageMatch (0x10) or invalidate-all (0x20); a null imageMatch is passed
        // to the adapter unchanged.
        if ((dirtyFlags & 0x30L) != 0) {

            com.telvolin.widgets.util.BindingAdapters.setImageForMatch(this.imageBackground, imageMatch);
        }
        // The children run after the parent has pushed the title and state into them, so their own
        // pass sees the new values.
        executeBindingsOn(commonToolbar);
        executeBindingsOn(continueButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
