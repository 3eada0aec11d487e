/*
 * Concrete binding that turns the five ranking-filter variables into view state. Each setter
 * stores its value, ORs one bit into mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings then copies and clears those bits under the lock and updates only the views
 * whose bits are set. hasFilter drives resetButton, averageFilterActive drives averageResetButton
 * and ageFilterActive drives ageResetButton, each enabled or disabled and tinted primary or gray,
 * while the selected age and average texts go into the two included frame bindings. Invalidation,
 * pending checks, lifecycle owner and rebinding are forwarded to those included bindings too.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class BottomSheetFilterRankingBindingImpl extends BottomSheetFilterRankingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 18 to match the slot array that mapBindings fills. Containers in slots 1 and 3
        // include fragment_element_selected, and the bindings of those inclusions land in slots 6
        // and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_element_selected"},
            new int[] {6},
            new int[] {com.telvolin.R.layout.fragment_element_selected});
        sIncludes.setIncludes(3, 
            new String[] {"fragment_element_selected"},
            new int[] {7},
            new int[] {com.telvolin.R.layout.fragment_element_selected});
        // Puts views that have ids but no expressions into slots 8 to 17; slots 0 to 5 are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvolin.R.id.topBarContainer, 8);
        sViewsWithIds.put(com.telvolin.R.id.imageViewCloseBottomSheet, 9);
        sViewsWithIds.put(com.telvolin.R.id.filters_title, 10);
        sViewsWithIds.put(com.telvolin.R.id.view10, 11);
        sViewsWithIds.put(com.telvolin.R.id.age_header, 12);
        sViewsWithIds.put(com.telvolin.R.id.view11, 13);
        sViewsWithIds.put(com.telvolin.R.id.average_header, 14);
        sViewsWithIds.put(com.telvolin.R.id.view12, 15);
        sViewsWithIds.put(com.telvolin.R.id.switchFriends, 16);
        sViewsWithIds.put(com.telvolin.R.id.applyFiltersButton, 17);
    }
    /**
     * The root scroll view and the two include containers are kept only so their tags can be
     * cleared after mapping.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public BottomSheetFilterRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 18-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BottomSheetFilterRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields: slot 0 is ageFrame and slot 1 is
        // averageFrame, matching the cases in onFieldChange. The casts rely on the slot numbers
        // set up above; for example, bindings[6] is the age frame's included binding and
        // bindings[17] is the apply button.
        super(bindingComponent, root, 2
            , (com.telvolin.databinding.FragmentElementSelectedBinding) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[17]
            , (com.telvolin.databinding.FragmentElementSelectedBinding) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        // Makes this binding the container of the included frame, so the frame's rebind requests
        // and changes are routed through it.
        setContainedBinding(this.ageFrame);
        // Clears the tag that mapBindings used to locate the view.
        this.ageResetButton.setTag(null);
        setContainedBinding(this.averageFrame);
        this.averageResetButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.resetButton.setTag(null);
        // Tags the root with this instance, so a later bind on the same view can find it instead
        // of mapping again.
        setRootTag(root);
        // Makes the first executeBindings apply every expression, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, and every mask checked in executeBindings
                // includes it, so a single assignment is enough to refresh every view.
                mDirtyFlags = 0x80L;
        }
        // Each included binding keeps its own dirty flags, so it has to be invalidated separately.
        ageFrame.invalidateAll();
        averageFrame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the bits under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts too, because executeBindings also runs both frames' bindings.
        if (ageFrame.hasPendingBindings()) {
            return true;
        }
        if (averageFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (47 == variableId) {
            setHasFilter((java.lang.Boolean) variable);
        }
        else if (106 == variableId) {
            setSelectedAverage((java.lang.String) variable);
        }
        else if (105 == variableId) {
            setSelectedAge((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setAverageFilterActive((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setAgeFilterActive((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4 before requesting a rebind; calling it several times before the next pass sets
     * the same bit again, and executeBindings applies whichever value was stored last.
     */
    public void setHasFilter(@Nullable Boolean HasFilter) {
        this.mHasFilter = HasFilter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Fires property-change callbacks for the same id that setVariable maps to this setter.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x8; only the average frame's text depends on it.
     */
    public void setSelectedAverage(@Nullable String SelectedAverage) {
        this.mSelectedAverage = SelectedAverage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x10; only the age frame's text depends on it.
     */
    public void setSelectedAge(@Nullable String SelectedAge) {
        this.mSelectedAge = SelectedAge;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x20, which drives the average reset button's enabled state and color.
     */
    public void setAverageFilterActive(@Nullable Boolean AverageFilterActive) {
        this.mAverageFilterActive = AverageFilterActive;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x40, which drives the age reset button's enabled state and color.
     */
    public void setAgeFilterActive(@Nullable Boolean AgeFilterActive) {
        this.mAgeFilterActive = AgeFilterActive;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that lifecycle-aware values in the included layouts follow the same owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        ageFrame.setLifecycleOwner(lifecycleOwner);
        averageFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index counted by the 2 passed to the base constructor; any
        // other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAgeFrame((com.telvolin.databinding.FragmentElementSelectedBinding) object, fieldId);
            case 1 :
                return onChangeAverageFrame((com.telvolin.databinding.FragmentElementSelectedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgeFrame(com.telvolin.databinding.FragmentElementSelectedBinding AgeFrame, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets bit 0x1; returning true lets the base
        // class schedule a rebind. Other property ids of the frame are left to the frame itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAverageFrame(com.telvolin.databinding.FragmentElementSelectedBinding AverageFrame, int fieldId) {
        // Same rule for the average frame, using bit 0x2.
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
            // Copying and then zeroing the flags inside the lock means a setter that runs during
            // this pass sets a fresh bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass uses one consistent set of values.
        java.lang.Boolean hasFilter = mHasFilter;
        java.lang.String selectedAverage = mSelectedAverage;
        java.lang.String selectedAge = mSelectedAge;
        java.lang.Boolean averageFilterActive = mAverageFilterActive;
        java.lang.Boolean ageFilterActive = mAgeFilterActive;
        int ageResetButtonAndroidColorColorPrimaryColorColorColorGrayForDisabled = 0;
        boolean hasFilterBoolean = false;
        boolean averageFilterActiveBoolean = false;
        int averageResetButtonAndroidColorColorPrimaryColorColorColorGrayForDisabled = 0;
        int resetButtonAndroidColorColorPrimaryColorColorColorGrayForDisabled = 0;
        boolean ageFilterActiveBoolean = false;

        // 0x84 is the hasFilter bit 0x4 combined with invalidate-all 0x80.
        if ((dirtyFlags & 0x84L) != 0) {



                // A null hasFilter leaves hasFilterBoolean false, so the reset button ends up
                // disabled and gray.
                if (hasFilter != null) {
                    // read hasFilter
                    hasFilterBoolean = hasFilter;
                }
            if((dirtyFlags & 0x84L) != 0) {
                if(hasFilterBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read hasFilter ? @color/primary_color : @color/color_gray_for_disabled
                resetButtonAndroidColorColorPrimaryColorColorColorGrayForDisabled = ((hasFilterBoolean) ? (getColorFromResource(resetButton, R.color.primary_color)) : (getColorFromResource(resetButton, R.color.color_gray_for_disabled)));
        }
        // 0xa0 is averageFilterActive 0x20 combined with 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (averageFilterActive != null) {
                    // read averageFilterActive
                    averageFilterActiveBoolean = averageFilterActive;
                }
            if((dirtyFlags & 0xa0L) != 0) {
                if(averageFilterActiveBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read averageFilterActive ? @color/primary_color : @color/color_gray_for_disabled
                averageResetButtonAndroidColorColorPrimaryColorColorColorGrayForDisabled = ((averageFilterActiveBoolean) ? (getColorFromResource(averageResetButton, R.color.primary_color)) : (getColorFromResource(averageResetButton, R.color.color_gray_for_disabled)));
        }
        // 0xc0 is 0x40 combined with 0x80. For example, setAgeFilterActive(true) sets 0x40, so
        // this block picks primary_color and the later 0xc0 block enables ageResetButton with that
        // color.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (ageFilterActive != null) {
                    // read ageFilterActive
                    ageFilterActiveBoolean = ageFilterActive;
                }
            if((dirtyFlags & 0xc0L) != 0) {
                if(ageFilterActiveBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ageFilterActive ? @color/primary_color : @color/color_gray_for_disabled
                ageResetButtonAndroidColorColorPrimaryColorColorColorGrayForDisabled = ((ageFilterActiveBoolean) ? (getColorFromResource(ageResetButton, R.color.primary_color)) : (getColorFromResource(ageResetButton, R.color.color_gray_for_disabled)));
        }
        // 0x90 is the selectedAge bit 0x10 combined with 0x80; the text goes to the included age
        // frame, which applies it when its own bindings run.
        if ((dirtyFlags & 0x90L) != 0) {

            this.ageFrame.setTextSelected(selectedAge);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The enabled state and the color come from the same boolean that was computed under
            // the same mask, so they always agree.
            this.ageResetButton.setEnabled(ageFilterActiveBoolean);
            this.ageResetButton.setTextColor(ageResetButtonAndroidColorColorPrimaryColorColorColorGrayForDisabled);
        }
        // 0x88 is the selectedAverage bit 0x8 combined with 0x80.
        if ((dirtyFlags & 0x88L) != 0) {

            this.averageFrame.setTextSelected(selectedAverage);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.averageResetButton.setEnabled(averageFilterActiveBoolean);
            this.averageResetButton.setTextColor(averageResetButtonAndroidColorColorPrimaryColorColorColorGrayForDisabled);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // With hasFilter null or false, the button is disabled and uses
            // color_gray_for_disabled.
            this.resetButton.setEnabled(hasFilterBoolean);
            this.resetButton.setTextColor(resetButtonAndroidColorColorPrimaryColorColorColorGrayForDisabled);
        }
        // The child bindings run after the texts are set above, so new values show up in this same
        // pass.
        executeBindingsOn(ageFrame);
        executeBindingsOn(averageFrame);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ageFrame
        flag 1 (0x2L): averageFrame
        flag 2 (0x4L): hasFilter
        flag 3 (0x8L): selectedAverage
        flag 4 (0x10L): selectedAge
        flag 5 (0x20L): averageFilterActive
        flag 6 (0x40L): ageFilterActive
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): ageFilterActive is false
        flag 9 (0x200L): ageFilterActive is true
        flag 10 (0x400L): averageFilterActive is false
        flag 11 (0x800L): averageFilterActive is true
        flag 12 (0x1000L): hasFilter is false
        flag 13 (0x2000L): hasFilter is true
    flag mapping end*/
}
