/*
 * Binds a HighlightedMatchViewModel to a highlighted-match section layout. Seven LiveData
 * properties of the view model set the text, visibility and text colour of five views, and taps on
 * the match container are passed on to the view model. A change arrives either through
 * setSectionViewModel or through onFieldChange when an observed LiveData fires; both only OR a bit
 * into mDirtyFlags and request a rebind. Later, executeBindings takes and clears those bits under
 * the object lock. It then re-reads only the properties whose bits are set, re-registers their
 * LiveData observers and writes the values into the views, using the bit layout listed in the flag
 * mapping comment at the end of the class.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

/**
 * Implements the click-callback Listener interface so that the one OnClickListener built in the
 * constructor can call back into _internalCallbackOnClick.
 */
public class SectionMatchHighlightedBindingImpl extends SectionMatchHighlightedBinding implements com.telvolin.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 13 of the 14-slot bindings array, so these views are found
        // by id; slots 0 to 4 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eventTitle, 5);
        sViewsWithIds.put(R.id.centerInfo, 6);
        sViewsWithIds.put(R.id.activePeriod, 7);
        sViewsWithIds.put(R.id.shadowView, 8);
        sViewsWithIds.put(R.id.bottomArea, 9);
        sViewsWithIds.put(R.id.join, 10);
        sViewsWithIds.put(R.id.itemChallengeContainer, 11);
        sViewsWithIds.put(R.id.highLightedImageContainer, 12);
        sViewsWithIds.put(R.id.highLightedCoverImage, 13);
    }
    // variables
    private long mDirtyFlags = -1L;
    /**
     * The only click listener, built once in the constructor with source id 1 and attached to
     * highlightedMatchAreaContainer on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks root and fills a 14-slot array (indices 0 to 13), which the private
     * constructor then casts slot by slot into the view fields.
     */
    public SectionMatchHighlightedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SectionMatchHighlightedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, one for each LiveData property that
        // onFieldChange handles (local ids 0 to 6).
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.telvolin.widgets.shadow.ShadowView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The five views that receive bound values have their tags reset after mapping; setRootTag
        // then links root to this binding so the binding can be looked up from the view.
        this.center.setTag(null);
        this.description.setTag(null);
        this.highlightedMatchAreaContainer.setTag(null);
        this.statusHighlighted.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.telvolin.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1L with 0x100 and schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 (0x100) is part of every mask that executeBindings tests, so the next
                // pass re-reads every property, writes every view and re-attaches the click
                // listener; any earlier bits are overwritten, not kept.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including bits set by LiveData callbacks since
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id the setter passes to notifyPropertyChanged;
        // any other id changes nothing and returns false.
        if (10 == variableId) {
            setSectionViewModel((com.telvolin.view.play.options.HighlightedMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionViewModel(@Nullable com.telvolin.view.play.options.HighlightedMatchViewModel SectionViewModel) {
        this.mSectionViewModel = SectionViewModel;
        synchronized(this) {
            // The field is written before the flag is set, so the scheduled pass reads the new
            // model; flag 0x80 is part of every property mask, so all seven LiveData are re-read
            // and re-registered from it.
            mDirtyFlags |= 0x80L;
        }
        // Notifies this binding's property-change listeners under id 10.
        notifyPropertyChanged(10);
        // This only schedules executeBindings; the views are not updated inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that executeBindings passed to
        // updateLiveDataRegistration: slot 0 is descriptionVisibility, and so on up to slot 6,
        // descriptionText. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionViewModelDescriptionVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSectionViewModelTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSectionViewModelCreatorText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSectionViewModelStatusColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSectionViewModelHighlightedMatchAreaContainerVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeSectionViewModelStatusText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSectionViewModelDescriptionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true, which requests a rebind. Bit 0x1 is tested
     * only by the 0x181 group, so only the description's visibility is redone.
     */
    private boolean onChangeSectionViewModelDescriptionVisibility(androidx.lifecycle.LiveData<java.lang.Integer> SectionViewModelDescriptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only the 0x182 group, which re-reads titleText and sets the title view.
     */
    private boolean onChangeSectionViewModelTitleText(androidx.lifecycle.LiveData<java.lang.String> SectionViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only the 0x184 group, which updates the center text.
     */
    private boolean onChangeSectionViewModelCreatorText(androidx.lifecycle.LiveData<java.lang.String> SectionViewModelCreatorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only the 0x188 group, which updates the text colour of statusHighlighted.
     */
    private boolean onChangeSectionViewModelStatusColor(androidx.lifecycle.LiveData<java.lang.Integer> SectionViewModelStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches only the 0x190 group, which updates the container's visibility.
     */
    private boolean onChangeSectionViewModelHighlightedMatchAreaContainerVisibility(androidx.lifecycle.LiveData<java.lang.Integer> SectionViewModelHighlightedMatchAreaContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches only the 0x1a0 group, which updates the text of statusHighlighted.
     */
    private boolean onChangeSectionViewModelStatusText(androidx.lifecycle.LiveData<java.lang.String> SectionViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches only the 0x1c0 group, which updates the description text.
     */
    private boolean onChangeSectionViewModelDescriptionText(androidx.lifecycle.LiveData<java.lang.String> SectionViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives while views are
        // being written sets a fresh bit and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the view model or a LiveData is null: texts stay null and
        // ints stay 0.
        int sectionViewModelDescriptionVisibilityGetValue = 0;
        java.lang.String sectionViewModelTitleTextGetValue = null;
        java.lang.String sectionViewModelCreatorTextGetValue = null;
        java.lang.Integer sectionViewModelDescriptionVisibility = null;
        java.lang.String sectionViewModelStatusTextGetValue = null;
        int sectionViewModelHighlightedMatchAreaContainerVisibilityGetValue = 0;
        java.lang.Integer sectionViewModelHighlightedMatchAreaContainerVisibility = null;
        java.lang.String sectionViewModelDescriptionTextGetValue = null;
        // Read once into a local, so every group below uses the same view model even if the setter
        // runs during the pass.
        com.telvolin.view.play.options.HighlightedMatchViewModel sectionViewModel = mSectionViewModel;
        int sectionViewModelStatusColorGetValue = 0;
        java.lang.Integer sectionViewModelStatusColorValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> sectionViewModelDescriptionVisibilit = null;
        androidx.lifecycle.LiveData<java.lang.String> sectionViewModelStatusText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> sectionViewModelHighlightedMatchAreaContainerVisibilit = null;
        androidx.lifecycle.LiveData<java.lang.String> sectionViewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> sectionViewModelCreator = null;
        androidx.lifecycle.LiveData<java.lang.Integer> sectionViewModelStatusColor = null;
        androidx.lifecycle.LiveData<java.lang.String> sectionViewModelDescription = null;

        // 0x1ff covers all nine flags; if none is set, no property is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is flag 8 (full invalidate), flag 7 (new view model) and flag 0
            // (descriptionVisibility). For example, if only titleText changed, dirtyFlags is 0x2;
            // 0x2 & 0x181 is 0, so this group is skipped while the 0x182 group matches.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (sectionViewModel != null) {
                        // read sectionViewModel.descriptionVisibility
                        sectionViewModelDescriptionVisibilit = sectionViewModel.getDescriptionVisibility();
                    }
                    // Registers this LiveData in slot 0 so its changes reach onFieldChange; with
                    // no view model, null is passed and the earlier slot-0 registration is
                    // dropped.
                    updateLiveDataRegistration(0, sectionViewModelDescriptionVisibilit);


                    // A null LiveData or a null value leaves 0 after safeUnbox, and 0 is
                    // View.VISIBLE, so the description is shown.
                    if (sectionViewModelDescriptionVisibilit != null) {
                        // read sectionViewModel.descriptionVisibility.getValue()
                        sectionViewModelDescriptionVisibility = sectionViewModelDescriptionVisibilit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(sectionViewModel.descriptionVisibility.getValue())
                    sectionViewModelDescriptionVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(sectionViewModelDescriptionVisibility);
            }
            // Same pattern for titleText in slot 1; a null value is passed to setText unchanged.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (sectionViewModel != null) {
                        // read sectionViewModel.titleText
                        sectionViewModelTitle = sectionViewModel.getTitleText();
                    }
                    updateLiveDataRegistration(1, sectionViewModelTitle);


                    if (sectionViewModelTitle != null) {
                        // read sectionViewModel.titleText.getValue()
                        sectionViewModelTitleTextGetValue = sectionViewModelTitle.getValue();
                    }
            }
            // creatorText in slot 2, which feeds the center view's text.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (sectionViewModel != null) {
                        // read sectionViewModel.creatorText
                        sectionViewModelCreator = sectionViewModel.getCreatorText();
                    }
                    updateLiveDataRegistration(2, sectionViewModelCreator);


                    if (sectionViewModelCreator != null) {
                        // read sectionViewModel.creatorText.getValue()
                        sectionViewModelCreatorTextGetValue = sectionViewModelCreator.getValue();
                    }
            }
            // statusColor in slot 3; a null value unboxes to 0, which setTextColor applies as a
            // fully transparent colour.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (sectionViewModel != null) {
                        // read sectionViewModel.statusColor
                        sectionViewModelStatusColor = sectionViewModel.getStatusColor();
                    }
                    updateLiveDataRegistration(3, sectionViewModelStatusColor);


                    if (sectionViewModelStatusColor != null) {
                        // read sectionViewModel.statusColor.getValue()
                        sectionViewModelStatusColorValue = sectionViewModelStatusColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(sectionViewModel.statusColor.getValue())
                    sectionViewModelStatusColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(sectionViewModelStatusColorValue);
            }
            // Slot 4; a null value unboxes to 0, which is View.VISIBLE for the container.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (sectionViewModel != null) {
                        // read sectionViewModel.highlightedMatchAreaContainerVisibility
                        sectionViewModelHighlightedMatchAreaContainerVisibilit = sectionViewModel.getHighlightedMatchAreaContainerVisibility();
                    }
                    updateLiveDataRegistration(4, sectionViewModelHighlightedMatchAreaContainerVisibilit);


                    if (sectionViewModelHighlightedMatchAreaContainerVisibilit != null) {
                        // read sectionViewModel.highlightedMatchAreaContainerVisibility.getValue()
                        sectionViewModelHighlightedMatchAreaContainerVisibility = sectionViewModelHighlightedMatchAreaContainerVisibilit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(sectionViewModel.highlightedMatchAreaContainerVisibility.getValue())
                    sectionViewModelHighlightedMatchAreaContainerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(sectionViewModelHighlightedMatchAreaContainerVisibility);
            }
            // statusText in slot 5, which feeds the text of statusHighlighted.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (sectionViewModel != null) {
                        // read sectionViewModel.statusText
                        sectionViewModelStatusText = sectionViewModel.getStatusText();
                    }
                    updateLiveDataRegistration(5, sectionViewModelStatusText);


                    if (sectionViewModelStatusText != null) {
                        // read sectionViewModel.statusText.getValue()
                        sectionViewModelStatusTextGetValue = sectionViewModelStatusText.getValue();
                    }
            }
            // descriptionText in slot 6; the description view also gets its visibility from slot
            // 0.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (sectionViewModel != null) {
                        // read sectionViewModel.descriptionText
                        sectionViewModelDescription = sectionViewModel.getDescriptionText();
                    }
                    updateLiveDataRegistration(6, sectionViewModelDescription);


                    if (sectionViewModelDescription != null) {
                        // read sectionViewModel.descriptionText.getValue()
                        sectionViewModelDescriptionTextGetValue = sectionViewModelDescription.getValue();
                    }
            }
        }
        // Views are written with the same masks as the read groups, so a view changes only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.center, sectionViewModelCreatorTextGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.description.setVisibility(sectionViewModelDescriptionVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, sectionViewModelDescriptionTextGetValue);
        }
        // Set only on a full invalidate (flag 8), not when the view model changes; the callback
        // reads mSectionViewModel at tap time, so it needs no rebinding.
        if ((dirtyFlags & 0x100L) != 0) {

            this.highlightedMatchAreaContainer.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The unboxed value from slot 4, or 0 (VISIBLE) if it was null.
            this.highlightedMatchAreaContainer.setVisibility(sectionViewModelHighlightedMatchAreaContainerVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusHighlighted, sectionViewModelStatusTextGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The unboxed colour from slot 3, or 0 if it was null.
            this.statusHighlighted.setTextColor(sectionViewModelStatusColorGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, sectionViewModelTitleTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sectionViewModel
        com.telvolin.view.play.options.HighlightedMatchViewModel sectionViewModel = mSectionViewModel;
        // sectionViewModel != null
        boolean sectionViewModelJavaLangObjectNull = false;



        // The field is read once into a local so the null check and the call use the same
        // reference. A tap while no view model is bound does nothing, and sourceId is not checked
        // because only the one listener with id 1 exists.
        sectionViewModelJavaLangObjectNull = (sectionViewModel) != (null);
        if (sectionViewModelJavaLangObjectNull) {




            sectionViewModel.matchContainerClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): sectionViewModel.descriptionVisibility
        flag 1 (0x2L): sectionViewModel.titleText
        flag 2 (0x4L): sectionViewModel.creatorText
        flag 3 (0x8L): sectionViewModel.statusColor
        flag 4 (0x10L): sectionViewModel.highlightedMatchAreaContainerVisibility
        flag 5 (0x20L): sectionViewModel.statusText
        flag 6 (0x40L): sectionViewModel.descriptionText
        flag 7 (0x80L): sectionViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
