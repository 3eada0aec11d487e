/*
 * Keeps the series-details header views in step with six LiveData values from a
 * FeedCollapsingSeriesDetailsViewModel. Setting the view model, or a change in any observed
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock, re-reads only the affected values, and re-registers their observers.
 * It then pushes text, text color and visibility into the views. Construction maps the inflated
 * layout into a view array, hands it to the base binding and invalidates everything, so the first
 * pass binds every value.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class SectionFeedCollapsingSeriesDetailsBindingImpl extends SectionFeedCollapsingSeriesDetailsBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to array slots 6 to 9; slots 0 to
        // 5 hold the root and the five bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoGeneral, 6);
        sViewsWithIds.put(R.id.avatarContainer, 7);
        sViewsWithIds.put(R.id.userAvatar, 8);
        sViewsWithIds.put(R.id.userInitialsAvatar, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public SectionFeedCollapsingSeriesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 10 slots, indexes 0 to 9, one for
        // each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SectionFeedCollapsingSeriesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, one for each LiveData slot 0 to 5 used in
        // onFieldChange; slots 6 to 9 are the id-only views from sViewsWithIds, cast to the types
        // the base constructor takes.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.github.ivbaranov.mli.MaterialLetterIcon) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // The bound views now sit in fields, so the tags used to locate them during mapping are
        // cleared.
        this.centerName.setTag(null);
        this.dateOfSeries.setTag(null);
        // The root CoordinatorLayout has no field in the base class and is kept here from slot 0.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerName.setTag(null);
        this.playerNameContainer.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, to schedule the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x80 alone is enough, because every view mask in
                // executeBindings includes it, so all six values are read again.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it at once; repeated requests
        // before that pass lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set; only executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the "viewModel" binding variable
        if (7 == variableId) {
            setViewModel((com.telvolin.view.feed.series.collapsing.FeedCollapsingSeriesDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.feed.series.collapsing.FeedCollapsingSeriesDetailsViewModel ViewModel) {
        // The field is written before the bit is set, so the pass this call schedules reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every mask, so a new model causes all six LiveData to be fetched
            // and registered again; for example, 0x40 & 0xc1 = 0x40, which is nonzero.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that bindable property 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 to 5; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserNameText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPlayerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserNameTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDateOfSeriesText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBowlingCenterNameText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPlayerNameContainerVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserNameText(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserNameText, int fieldId) {
        // Field id 0 means the whole value changed; only then does the method set bit 0x1 and
        // return true, so the base class requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPlayerName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserPlayerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUserNameTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOfSeriesText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateOfSeriesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBowlingCenterNameText(androidx.lifecycle.LiveData<java.lang.String> ViewModelBowlingCenterNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerNameContainerVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPlayerNameContainerVisibility, int fieldId) {
        // Same pattern for slot 5; bit 0x20 is the one that drives playerNameContainer visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are updating sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameTextGetValue = null;
        // The model is read once, so the whole pass works from one model even if setViewModel runs
        // at the same time.
        com.telvolin.view.feed.series.collapsing.FeedCollapsingSeriesDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelUserPlayerNameGetValue = null;
        java.lang.Integer viewModelUserNameTextColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPlayerNameContainerVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserNameText = null;
        java.lang.String viewModelDateOfSeriesTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserPlayerName = null;
        java.lang.String viewModelBowlingCenterNameTextGetValue = null;
        java.lang.Integer viewModelPlayerNameContainerVisibilityGetValue = null;
        int viewModelPlayerNameContainerVisibilitySafeUnboxViewModelPlayerNameContainerVisibilityGetValue = 0;
        int viewModelUserNameTextColorSafeUnboxViewModelUserNameTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateOfSeriesText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBowlingCenterNameText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUserNameTextColor = null;

        // 0xff covers all eight bits; if none is set, every read is skipped, every mask below also
        // fails, and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the value's own bit plus 0x40 (model) and 0x80 (invalidate all); for
            // example, 0xc1 = 0x80 | 0x40 | 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNameText
                        viewModelUserNameText = viewModel.getUserNameText();
                    }
                    // This runs even when the model is null: registering null for slot 0 drops the
                    // observer on any earlier LiveData, so a replaced model's updates no longer
                    // set bit 0x1.
                    updateLiveDataRegistration(0, viewModelUserNameText);


                    // With no model or no LiveData, the text stays null and the view is cleared.
                    if (viewModelUserNameText != null) {
                        // read viewModel.userNameText.getValue()
                        viewModelUserNameTextGetValue = viewModelUserNameText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPlayerName
                        viewModelUserPlayerName = viewModel.getUserPlayerName();
                    }
                    updateLiveDataRegistration(1, viewModelUserPlayerName);


                    if (viewModelUserPlayerName != null) {
                        // read viewModel.userPlayerName.getValue()
                        viewModelUserPlayerNameGetValue = viewModelUserPlayerName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNameTextColor
                        viewModelUserNameTextColor = viewModel.getUserNameTextColor();
                    }
                    updateLiveDataRegistration(2, viewModelUserNameTextColor);


                    // A null value, or a missing LiveData, unboxes to 0 below, and color 0 is
                    // fully transparent.
                    if (viewModelUserNameTextColor != null) {
                        // read viewModel.userNameTextColor.getValue()
                        viewModelUserNameTextColorGetValue = viewModelUserNameTextColor.getValue();
                    }


                // read ViewModel.userNameTextColor.getValue() != null ? ViewModel.userNameTextColor.getValue() : 0
                viewModelUserNameTextColorSafeUnboxViewModelUserNameTextColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserNameTextColorGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOfSeriesText
                        viewModelDateOfSeriesText = viewModel.getDateOfSeriesText();
                    }
                    updateLiveDataRegistration(3, viewModelDateOfSeriesText);


                    if (viewModelDateOfSeriesText != null) {
                        // read viewModel.dateOfSeriesText.getValue()
                        viewModelDateOfSeriesTextGetValue = viewModelDateOfSeriesText.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bowlingCenterNameText
                        viewModelBowlingCenterNameText = viewModel.getBowlingCenterNameText();
                    }
                    updateLiveDataRegistration(4, viewModelBowlingCenterNameText);


                    if (viewModelBowlingCenterNameText != null) {
                        // read viewModel.bowlingCenterNameText.getValue()
                        viewModelBowlingCenterNameTextGetValue = viewModelBowlingCenterNameText.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playerNameContainerVisibility
                        viewModelPlayerNameContainerVisibility = viewModel.getPlayerNameContainerVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelPlayerNameContainerVisibility);


                    // A missing value unboxes to 0, which equals View.VISIBLE, so the container
                    // shows by default.
                    if (viewModelPlayerNameContainerVisibility != null) {
                        // read viewModel.playerNameContainerVisibility.getValue()
                        viewModelPlayerNameContainerVisibilityGetValue = viewModelPlayerNameContainerVisibility.getValue();
                    }


                // read ViewModel.playerNameContainerVisibility.getValue() != null ? ViewModel.playerNameContainerVisibility.getValue() : 0
                viewModelPlayerNameContainerVisibilitySafeUnboxViewModelPlayerNameContainerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayerNameContainerVisibilityGetValue);
            }
        }
        // Views are written in a second step using the same masks. A change to the center name
        // alone gives dirty 0x10, which matches 0xd0 here but no other mask, so only centerName is
        // rewritten.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerName, viewModelBowlingCenterNameTextGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfSeries, viewModelDateOfSeriesTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName, viewModelUserPlayerNameGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The integer goes straight to setVisibility, so the LiveData must hold a View
            // visibility constant.
            this.playerNameContainer.setVisibility(viewModelPlayerNameContainerVisibilitySafeUnboxViewModelPlayerNameContainerVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // userName has two separate masks, 0xc4 for color and 0xc1 for text, so either can
            // update alone; the color is applied first.
            this.userName.setTextColor(viewModelUserNameTextColorSafeUnboxViewModelUserNameTextColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserNameTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userNameText
        flag 1 (0x2L): viewModel.userPlayerName
        flag 2 (0x4L): viewModel.userNameTextColor
        flag 3 (0x8L): viewModel.dateOfSeriesText
        flag 4 (0x10L): viewModel.bowlingCenterNameText
        flag 5 (0x20L): viewModel.playerNameContainerVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
