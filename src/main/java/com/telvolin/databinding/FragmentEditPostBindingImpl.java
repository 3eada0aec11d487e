/*
 * Binds the edit-post screen's views to an EditPostViewModel. Seventeen LiveData values on the
 * view model each drive a text, text colour, background or visibility on one view, and two views
 * send clicks to the view model's selectDateAndHour. The constructor pulls the views out of the
 * root into a slot array, and its invalidateAll call schedules the first full pass. All pending
 * work is kept in one 64-bit mask, mDirtyFlags, guarded by this object's lock: invalidateAll,
 * setViewModel and the change handlers only set bits, and executeBindings later snapshots and
 * clears the mask, re-reads just the LiveData whose bits are set, re-registers their observers and
 * writes the values into the views.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.BR;
import com.telvolin.R;
import com.telvolin.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that both click callbacks created in the constructor
 * route back into _internalCallbackOnClick with their own source id.
 */
public class FragmentEditPostBindingImpl extends FragmentEditPostBinding implements OnClickListener.Listener {

    /**
     * Stays null, so mapBindings gets no included-layout table; the included action bar is instead
     * bound by hand from slot 16 in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the bindings array that mapBindings fills; the slots 16 to
     * 25 used here are the same indexes the constructor reads for those views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put assigns one id-found view a fixed slot, for example R.id.pinnedSwitch to slot
        // 22, which the constructor later casts to SwitchMaterial; changing a number here without
        // changing the matching bindings[...] index hands the wrong view to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 16);
        sViewsWithIds.put(R.id.uploadingPostContainer, 17);
        sViewsWithIds.put(R.id.statusText, 18);
        sViewsWithIds.put(R.id.uploadingPostProgressBar, 19);
        sViewsWithIds.put(R.id.scoresSection, 20);
        sViewsWithIds.put(R.id.pinnedContainer, 21);
        sViewsWithIds.put(R.id.pinnedSwitch, 22);
        sViewsWithIds.put(R.id.feedContainer, 23);
        sViewsWithIds.put(R.id.imageContainer, 24);
        sViewsWithIds.put(R.id.postCoverImage, 25);
    }
    /**
     * Root layout from slot 0, kept only in this class because no superclass field receives it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Layout from slot 7, kept here because executeBindings sets its visibility from
     * extraOptionsViewVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Click listener with source id 1, attached to openVisibleFrom; it is created once and reused
     * for every pass that sets listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Click listener with source id 2, attached to openVisibleTo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * Public entry point: mapBindings walks the root and returns a 26-slot array (indexes 0 to
     * 25), which the private constructor then unpacks.
     */
    public FragmentEditPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array; every index here must agree with sViewsWithIds and with the order of
     * the superclass constructor's parameters.
     */
    private FragmentEditPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 passed here is the number of observed-field slots, matching the local field ids 0
        // to 16 handled in onFieldChange and used by updateLiveDataRegistration. Slot 16 is
        // wrapped in its own binding only when present, so a missing slot gives the superclass
        // null instead of failing in bind.
        super(bindingComponent, root, 17
            , (bindings[16] != null) ? com.telvolin.databinding.ActionbarEditPostBinding.bind((android.view.View) bindings[16]) : null
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (pl.droidsonroids.gif.GifImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (com.telvolin.widgets.layout.AdapterFlexboxLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (com.telvolin.widgets.progress.ChallengesProgressBar) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Sets the tag of each bound view to null after the slots are read from the array.
        this.addImageContainer.setTag(null);
        this.competitionType.setTag(null);
        this.feedMatchCoverImage.setTag(null);
        this.loadingView.setTag(null);
        // The two layouts that have no superclass field are cast and stored here before their tags
        // are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.openVisibleFrom.setTag(null);
        this.openVisibleTo.setTag(null);
        this.postText.setTag(null);
        this.removeImage.setTag(null);
        this.scores.setTag(null);
        this.scoresContainer.setTag(null);
        this.toolbar.setTag(null);
        this.totalScore.setTag(null);
        this.visibleFrom.setTag(null);
        this.visibleTo.setTag(null);
        // Tags the root with this binding, after the child tags above have been cleared.
        setRootTag(root);
        // The listeners must exist before invalidateAll, since the first executeBindings attaches
        // them under bit 0x40000.
        mCallback15 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 2);
        // Schedules the first pass; until it runs the views show whatever the layout itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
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
        if (141 == variableId) {
            setViewModel((com.telvolin.view.feed.edit.EditPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.feed.edit.EditPostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Uses the same id 141 that setVariable accepts, so observers of this binding learn that
        // the view model property changed.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPostText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompetitionTypeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalScoreVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelScoresContainerBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCompetitionTypeTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCompetitionTypeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelRemoveImageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelVisibleToText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAddImageContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelFeedMatchCoverImageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelExtraOptionsViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelLoadingViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelTotalScoreTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelCompetitionTypeBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelVisibleFromText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelScoresVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Returning false means no bit was set and the change does not lead to a rebind.
        return false;
    }
    /**
     * Only a notification whose fieldId equals BR._all marks bit 0 (0x1) and returns true; any
     * other fieldId is ignored. Example: postText posts a new string, bit 0 is set, and the next
     * executeBindings re-reads postText only, since 0x1 matches the postText mask 0x60001 but not
     * 0x60002 or the others.
     */
    private boolean onChangeViewModelPostText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for competitionTypeText on bit 1 (0x2), whose executeBindings block sets the
     * text of competitionType.
     */
    private boolean onChangeViewModelCompetitionTypeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompetitionTypeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalScoreVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalScoreVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoresContainerBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelScoresContainerBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompetitionTypeTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCompetitionTypeTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalScore(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompetitionTypeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCompetitionTypeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemoveImageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRemoveImageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleToText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVisibleToText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddImageContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAddImageContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedMatchCoverImageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFeedMatchCoverImageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler takes a plain LiveData rather than MutableLiveData, matching the type read from
     * getExtraOptionsViewVisibility; it marks bit 11 (0x800).
     */
    private boolean onChangeViewModelExtraOptionsViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelExtraOptionsViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalScoreTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalScoreTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompetitionTypeBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCompetitionTypeBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleFromText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVisibleFromText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) is the highest LiveData bit; its mask 0x70000 is 0x10000 | 0x20000 |
     * 0x40000.
     */
    private boolean onChangeViewModelScoresVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelScoresVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Defaults used when the view model or a LiveData is null: 0 for int values and null for
        // strings. A visibility of 0 equals View.VISIBLE, so with no view model every
        // visibility-bound view is shown.
        int viewModelCompetitionTypeBackgroundGetValue = 0;
        java.lang.String viewModelPostTextGetValue = null;
        java.lang.String viewModelTotalScoreGetValue = null;
        int viewModelAddImageContainerVisibilityGetValue = 0;
        int viewModelLoadingViewVisibilityGetValue = 0;
        int viewModelExtraOptionsViewVisibilityGetValue = 0;
        int viewModelScoresVisibilityGetValue = 0;
        int viewModelCompetitionTypeTextColorGetValue = 0;
        int viewModelScoresContainerBackgroundGetValue = 0;
        int viewModelCompetitionTypeVisibilityGetValue = 0;
        int viewModelRemoveImageVisibilityGetValue = 0;
        int viewModelTotalScoreTextColorGetValue = 0;
        int viewModelFeedMatchCoverImageVisibilityGetValue = 0;
        java.lang.String viewModelCompetitionTypeTextGetValue = null;
        java.lang.String viewModelVisibleFromTextGetValue = null;
        int viewModelTotalScoreVisibilityGetValue = 0;
        java.lang.String viewModelVisibleToTextGetValue = null;

        // Takes a snapshot and clears the mask under the lock, so a change that arrives while this
        // pass runs sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once into a local so the whole pass works on one view model even if
        // setViewModel runs at the same time.
        com.telvolin.view.feed.edit.EditPostViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCompetitionTypeBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCompetitionTypeTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAddImageContainerVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingViewVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalScore = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTotalScoreVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelExtraOptionsViewVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisibleFromText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisibleToText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCompetitionTypeVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompetitionTypeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRemoveImageVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelScoresVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTotalScoreTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFeedMatchCoverImageVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelScoresContainerBackground = null;

        // 0x7ffff covers all nineteen bits 0 to 18; with none of them set, the read phase is
        // skipped entirely.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            if ((dirtyFlags & 0x60001L) != 0) {

                    // With a null view model the LiveData stays null and the registration below
                    // receives null for slot 0.
                    if (viewModel != null) {
                        // read viewModel.postText
                        viewModelPostText = viewModel.getPostText();
                    }
                    // Re-registers slot 0 on every pass that reaches this block, so after
                    // setViewModel the observer follows the new view model's postText LiveData in
                    // place of the old one; the slot number must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, viewModelPostText);


                    // A null LiveData leaves the text as null, and the write phase then passes
                    // null to setText.
                    if (viewModelPostText != null) {
                        // read viewModel.postText.getValue()
                        viewModelPostTextGetValue = viewModelPostText.getValue();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.competitionTypeText
                        viewModelCompetitionTypeText = viewModel.getCompetitionTypeText();
                    }
                    updateLiveDataRegistration(1, viewModelCompetitionTypeText);


                    if (viewModelCompetitionTypeText != null) {
                        // read viewModel.competitionTypeText.getValue()
                        viewModelCompetitionTypeTextGetValue = viewModelCompetitionTypeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalScoreVisibility
                        viewModelTotalScoreVisibility = viewModel.getTotalScoreVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelTotalScoreVisibility);


                    // safeUnbox turns a null Integer into 0, so a LiveData with no value yet reads
                    // as VISIBLE.
                    if (viewModelTotalScoreVisibility != null) {
                        // read safeUnbox(viewModel.totalScoreVisibility.getValue())
                        viewModelTotalScoreVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalScoreVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoresContainerBackground
                        viewModelScoresContainerBackground = viewModel.getScoresContainerBackground();
                    }
                    updateLiveDataRegistration(3, viewModelScoresContainerBackground);


                    // The int read here is handed to BindingAdapters.setViewBackground for
                    // scoresContainer in the write phase.
                    if (viewModelScoresContainerBackground != null) {
                        // read safeUnbox(viewModel.scoresContainerBackground.getValue())
                        viewModelScoresContainerBackgroundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoresContainerBackground.getValue());
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.competitionTypeTextColor
                        viewModelCompetitionTypeTextColor = viewModel.getCompetitionTypeTextColor();
                    }
                    updateLiveDataRegistration(4, viewModelCompetitionTypeTextColor);


                    if (viewModelCompetitionTypeTextColor != null) {
                        // read safeUnbox(viewModel.competitionTypeTextColor.getValue())
                        viewModelCompetitionTypeTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCompetitionTypeTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalScore
                        viewModelTotalScore = viewModel.getTotalScore();
                    }
                    updateLiveDataRegistration(5, viewModelTotalScore);


                    if (viewModelTotalScore != null) {
                        // read viewModel.totalScore.getValue()
                        viewModelTotalScoreGetValue = viewModelTotalScore.getValue();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.competitionTypeVisibility
                        viewModelCompetitionTypeVisibility = viewModel.getCompetitionTypeVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelCompetitionTypeVisibility);


                    if (viewModelCompetitionTypeVisibility != null) {
                        // read safeUnbox(viewModel.competitionTypeVisibility.getValue())
                        viewModelCompetitionTypeVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCompetitionTypeVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.removeImageVisibility
                        viewModelRemoveImageVisibility = viewModel.getRemoveImageVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelRemoveImageVisibility);


                    if (viewModelRemoveImageVisibility != null) {
                        // read safeUnbox(viewModel.removeImageVisibility.getValue())
                        viewModelRemoveImageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemoveImageVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleToText
                        viewModelVisibleToText = viewModel.getVisibleToText();
                    }
                    updateLiveDataRegistration(8, viewModelVisibleToText);


                    if (viewModelVisibleToText != null) {
                        // read viewModel.visibleToText.getValue()
                        viewModelVisibleToTextGetValue = viewModelVisibleToText.getValue();
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addImageContainerVisibility
                        viewModelAddImageContainerVisibility = viewModel.getAddImageContainerVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelAddImageContainerVisibility);


                    if (viewModelAddImageContainerVisibility != null) {
                        // read safeUnbox(viewModel.addImageContainerVisibility.getValue())
                        viewModelAddImageContainerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddImageContainerVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedMatchCoverImageVisibility
                        viewModelFeedMatchCoverImageVisibility = viewModel.getFeedMatchCoverImageVisibility();
                    }
                    updateLiveDataRegistration(10, viewModelFeedMatchCoverImageVisibility);


                    if (viewModelFeedMatchCoverImageVisibility != null) {
                        // read safeUnbox(viewModel.feedMatchCoverImageVisibility.getValue())
                        viewModelFeedMatchCoverImageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFeedMatchCoverImageVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extraOptionsViewVisibility
                        viewModelExtraOptionsViewVisibility = viewModel.getExtraOptionsViewVisibility();
                    }
                    updateLiveDataRegistration(11, viewModelExtraOptionsViewVisibility);


                    // Slot 11 holds the only read-only LiveData; its value drives the visibility
                    // of the layout from slot 7.
                    if (viewModelExtraOptionsViewVisibility != null) {
                        // read safeUnbox(viewModel.extraOptionsViewVisibility.getValue())
                        viewModelExtraOptionsViewVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExtraOptionsViewVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingViewVisibility
                        viewModelLoadingViewVisibility = viewModel.getLoadingViewVisibility();
                    }
                    updateLiveDataRegistration(12, viewModelLoadingViewVisibility);


                    if (viewModelLoadingViewVisibility != null) {
                        // read safeUnbox(viewModel.loadingViewVisibility.getValue())
                        viewModelLoadingViewVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingViewVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalScoreTextColor
                        viewModelTotalScoreTextColor = viewModel.getTotalScoreTextColor();
                    }
                    updateLiveDataRegistration(13, viewModelTotalScoreTextColor);


                    if (viewModelTotalScoreTextColor != null) {
                        // read safeUnbox(viewModel.totalScoreTextColor.getValue())
                        viewModelTotalScoreTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalScoreTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.competitionTypeBackground
                        viewModelCompetitionTypeBackground = viewModel.getCompetitionTypeBackground();
                    }
                    updateLiveDataRegistration(14, viewModelCompetitionTypeBackground);


                    if (viewModelCompetitionTypeBackground != null) {
                        // read safeUnbox(viewModel.competitionTypeBackground.getValue())
                        viewModelCompetitionTypeBackgroundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCompetitionTypeBackground.getValue());
                    }
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleFromText
                        viewModelVisibleFromText = viewModel.getVisibleFromText();
                    }
                    updateLiveDataRegistration(15, viewModelVisibleFromText);


                    if (viewModelVisibleFromText != null) {
                        // read viewModel.visibleFromText.getValue()
                        viewModelVisibleFromTextGetValue = viewModelVisibleFromText.getValue();
                    }
            }
            // Last read block; the remaining flag bits 17 and 18 have no LiveData of their own and
            // only widen the masks above.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoresVisibility
                        viewModelScoresVisibility = viewModel.getScoresVisibility();
                    }
                    updateLiveDataRegistration(16, viewModelScoresVisibility);


                    if (viewModelScoresVisibility != null) {
                        // read safeUnbox(viewModel.scoresVisibility.getValue())
                        viewModelScoresVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoresVisibility.getValue());
                    }
            }
        }
        // Write phase: each view update is guarded by exactly the mask used to read its value, so
        // a value is written only in a pass that also read it, and untouched views keep their
        // state.
        if ((dirtyFlags & 0x60200L) != 0) {

            this.addImageContainer.setVisibility(viewModelAddImageContainerVisibilityGetValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            // competitionType takes four values from separate LiveData (background, text, text
            // colour, visibility), each under its own bit, so one change updates only that
            // property.
            com.telvolin.widgets.util.BindingAdapters.setViewBackground(this.competitionType, viewModelCompetitionTypeBackgroundGetValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            // TextViewBindingAdapter.setText compares with the text already shown and skips the
            // call when nothing changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionType, viewModelCompetitionTypeTextGetValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            this.competitionType.setTextColor(viewModelCompetitionTypeTextColorGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            this.competitionType.setVisibility(viewModelCompetitionTypeVisibilityGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            this.feedMatchCoverImage.setVisibility(viewModelFeedMatchCoverImageVisibilityGetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            this.loadingView.setVisibility(viewModelLoadingViewVisibilityGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            this.mboundView7.setVisibility(viewModelExtraOptionsViewVisibilityGetValue);
        }
        // Listeners are set only on a full invalidate, not on a view model change, since the
        // callbacks look up mViewModel when clicked.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.openVisibleFrom.setOnClickListener(mCallback15);
            this.openVisibleTo.setOnClickListener(mCallback16);
        }
        // postText uses the same adapter, so re-sending an unchanged string does not reset the
        // edit field's contents.
        if ((dirtyFlags & 0x60001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postText, viewModelPostTextGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            this.removeImage.setVisibility(viewModelRemoveImageVisibilityGetValue);
        }
        // The scores view is guarded by 0x70000, so its visibility follows bit 16 only.
        if ((dirtyFlags & 0x70000L) != 0) {

            this.scores.setVisibility(viewModelScoresVisibilityGetValue);
        }
        // The background int is passed straight to the adapter; a null LiveData makes it 0.
        if ((dirtyFlags & 0x60008L) != 0) {

            com.telvolin.widgets.util.BindingAdapters.setViewBackground(this.scoresContainer, viewModelScoresContainerBackgroundGetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalScore, viewModelTotalScoreGetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            this.totalScore.setTextColor(viewModelTotalScoreTextColorGetValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            this.totalScore.setVisibility(viewModelTotalScoreVisibilityGetValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visibleFrom, viewModelVisibleFromTextGetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visibleTo, viewModelVisibleToTextGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.telvolin.view.feed.edit.EditPostViewModel viewModel = mViewModel;
                if (viewModel != null) {


                    // The from-side view passes true to selectDateAndHour.
                    viewModel.selectDateAndHour(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.telvolin.view.feed.edit.EditPostViewModel viewModel = mViewModel;
                if (viewModel != null) {


                    // The to-side view passes false to the same method.
                    viewModel.selectDateAndHour(false);
                }
                break;
            }
        }
    }
    /**
     * Shared dirty mask, read and written only inside synchronized(this). The all-ones starting
     * value is replaced by 0x40000 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.postText
        flag 1 (0x2L): viewModel.competitionTypeText
        flag 2 (0x4L): viewModel.totalScoreVisibility
        flag 3 (0x8L): viewModel.scoresContainerBackground
        flag 4 (0x10L): viewModel.competitionTypeTextColor
        flag 5 (0x20L): viewModel.totalScore
        flag 6 (0x40L): viewModel.competitionTypeVisibility
        flag 7 (0x80L): viewModel.removeImageVisibility
        flag 8 (0x100L): viewModel.visibleToText
        flag 9 (0x200L): viewModel.addImageContainerVisibility
        flag 10 (0x400L): viewModel.feedMatchCoverImageVisibility
        flag 11 (0x800L): viewModel.extraOptionsViewVisibility
        flag 12 (0x1000L): viewModel.loadingViewVisibility
        flag 13 (0x2000L): viewModel.totalScoreTextColor
        flag 14 (0x4000L): viewModel.competitionTypeBackground
        flag 15 (0x8000L): viewModel.visibleFromText
        flag 16 (0x10000L): viewModel.scoresVisibility
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): invalidateAll
    flag mapping end*/
}
