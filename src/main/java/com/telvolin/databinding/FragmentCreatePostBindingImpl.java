/*
 * Binds the views of a post-creation screen to a CreatePostViewModel and forwards two button
 * clicks back to it. Seventeen LiveData properties each own one bit (0x1 to 0x10000) of
 * mDirtyFlags. Bit 0x20000 means the view model was replaced and bit 0x40000 means everything was
 * invalidated. setViewModel, invalidateAll or a LiveData change sets bits under the instance lock
 * and requests a rebind. executeBindings then takes and clears the flags, re-registers observers
 * and reads values for the dirty properties, and writes only to the views those bits affect.
 * Clicks reach _internalCallbackOnClick through two listener objects tagged with source ids 1 and
 * 2.
 */
package com.telvolin.databinding;

import android.view.View;

import com.telvolin.R;

public class FragmentCreatePostBindingImpl extends FragmentCreatePostBinding implements com.telvolin.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist here, so the lookup for included bindings passed to mapBindings is
     * null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that carry an id but no binding expression, keyed by view id. Each maps to its
     * slot (12 to 18) in the bindings array, so mapBindings can place them even though they have
     * no binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.currentGameInformationBar, 12);
        sViewsWithIds.put(R.id.deleteGame, 13);
        sViewsWithIds.put(R.id.feedContainer, 14);
        sViewsWithIds.put(R.id.imageContainer, 15);
        sViewsWithIds.put(R.id.postCoverImage, 16);
        sViewsWithIds.put(R.id.inviteFriendsContainer, 17);
        sViewsWithIds.put(R.id.saveAction, 18);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both listener fields forward clicks to _internalCallbackOnClick with a fixed source id: 1
     * for mCallback2 and 2 for mCallback3. They are final and built once in the constructor, and
     * are attached to their views only when executeBindings sees bit 0x40000.
     */
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 19-element array (slots
     * 0 to 18) with the views found by tag or through sViewsWithIds, then hands it to the private
     * constructor.
     */
    public FragmentCreatePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to super is the number of observable local fields, matching cases 0 to 16 in
     * onFieldChange and the slots used with updateLiveDataRegistration. Each bindings index is
     * cast in the order the superclass constructor declares its view parameters, so slot order and
     * argument order must stay aligned.
     */
    private FragmentCreatePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (pl.droidsonroids.gif.GifImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (pl.droidsonroids.gif.GifImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (com.telvolin.widgets.layout.AdapterFlexboxLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tags that mapBindings used to find each bound view. Views in slots 12
        // to 18 are located by id and are left alone here.
        this.addImageContainer.setTag(null);
        this.competitionType.setTag(null);
        this.convertingInProgressView.setTag(null);
        this.deleteResource.setTag(null);
        this.fragmentCreatePost.setTag(null);
        this.loadingView.setTag(null);
        this.postText.setTag(null);
        this.removeImage.setTag(null);
        this.resumeGame.setTag(null);
        this.scores.setTag(null);
        this.scoresContainer.setTag(null);
        this.totalScore.setTag(null);
        // Associates the root view with this binding object so the binding can later be found from
        // the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.telvolin.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.telvolin.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40000 and schedules the first
        // full binding pass.
        invalidateAll();
    }

    /**
     * Overwrites, rather than ORs, the flags with 0x40000. Every per-property mask in
     * executeBindings has the form own bit | 0x60000, so this single bit makes the next pass
     * re-read all seventeen properties and attach the click listeners. For example, 0x40000 &
     * 0x60001 is nonzero, so postText is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reports work outstanding whenever any dirty bit is still set; it reads the flags under the
     * same lock that executeBindings uses to clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 141 is accepted; that is the same id setViewModel passes to
     * notifyPropertyChanged. Any other id leaves state unchanged and returns false. The cast
     * throws ClassCastException if an id-141 value is not a CreatePostViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (141 == variableId) {
            setViewModel((com.telvolin.view.feed.create.CreatePostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, which may be null, and sets bit 0x20000. That bit lies inside
     * every 0x6xxxx mask, so the next pass re-fetches all seventeen LiveData from the new instance
     * and moves the observers onto them. With null, the getters are skipped, every registration is
     * cleared and the views receive 0, false or null.
     */
    @Override
    public void setViewModel(com.telvolin.view.feed.create.CreatePostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Announces the view model change to anything observing this binding, then requests a
        // rebind so executeBindings applies the new bit.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings. Slot
     * n dispatches to a handler that sets bit 1 << n; for example, slot 9 sets 0x200 for the
     * remove-image visibility. An unknown slot returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPostText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelResumeGameEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCompetitionTypeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalScoreVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelScoresContainerBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCompetitionTypeTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelResumeGameTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCompetitionTypeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelRemoveImageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelLoadingToDeleteViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelAddImageContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelDeleteResourceVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelLoadingViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelTotalScoreTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelCompetitionTypeBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelScoresVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observed value as a whole changed; the handler then sets bit 0x1 and
     * returns true to request a rebind. Any other fieldId returns false, leaving the flags
     * untouched.
     */
    private boolean onChangeViewModelPostText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: a whole-value change of the enabled flag sets 0x2, which later
     * drives resumeGame.setEnabled.
     */
    private boolean onChangeViewModelResumeGameEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelResumeGameEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompetitionTypeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompetitionTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalScoreVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalScoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoresContainerBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelScoresContainerBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompetitionTypeTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCompetitionTypeTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResumeGameTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelResumeGameTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80. executeBindings then re-reads the score string and writes it into the
     * totalScore text view, touching no other view.
     */
    private boolean onChangeViewModelTotalScore(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompetitionTypeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCompetitionTypeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemoveImageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRemoveImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which controls the loadingView visibility rather than
     * convertingInProgressView; that view is driven by slot 13 (0x2000).
     */
    private boolean onChangeViewModelLoadingToDeleteViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingToDeleteViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddImageContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAddImageContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteResourceVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDeleteResourceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalScoreTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalScoreTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompetitionTypeBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCompetitionTypeBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, the highest per-property bit; its mask in executeBindings is 0x70000,
     * which is 0x10000 | 0x60000.
     */
    private boolean onChangeViewModelScoresVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelScoresVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads each LiveData whose bit, or the view-model or
     * full-invalidation bit, is set. Then it writes those values to the views. Locals default to
     * null, false or 0, so a missing view model or LiveData writes those defaults rather than
     * keeping stale values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelCompetitionTypeTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRemoveImageVisibility = null;
        java.lang.String viewModelPostTextGetValue = null;
        boolean viewModelResumeGameEnabledGetValue = false;
        int viewModelResumeGameTextColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCompetitionTypeVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingToDeleteViewVisibility = null;
        int viewModelLoadingToDeleteViewVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTotalScoreVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCompetitionTypeBackground = null;
        int viewModelCompetitionTypeBackgroundGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCompetitionTypeTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelScoresContainerBackground = null;
        // The view model is read once into a local so the whole pass uses one instance even if
        // setViewModel runs on another thread meanwhile.
        com.telvolin.view.feed.create.CreatePostViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalScore = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAddImageContainerVisibility = null;
        int viewModelRemoveImageVisibilityGetValue = 0;
        java.lang.String viewModelTotalScoreGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelScoresVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompetitionTypeText = null;
        int viewModelCompetitionTypeTextColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDeleteResourceVisibility = null;
        int viewModelCompetitionTypeVisibilityGetValue = 0;
        int viewModelLoadingViewVisibilityGetValue = 0;
        int viewModelScoresContainerBackgroundGetValue = 0;
        int viewModelAddImageContainerVisibilityGetValue = 0;
        int viewModelScoresVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTotalScoreTextColor = null;
        int viewModelDeleteResourceVisibilityGetValue = 0;
        int viewModelTotalScoreVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelResumeGameTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelResumeGameEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingViewVisibility = null;
        int viewModelTotalScoreTextColorGetValue = 0;

        // Takes the pending flags and resets them in one locked step. A change that arrives during
        // the pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x7ffff covers bits 0 to 18, meaning every property bit plus the view-model and
        // invalidate bits. The read phase is skipped entirely when none is set.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each guard tests the property's own bit together with 0x60000. For example, a
            // postText change (0x1), a new view model (0x20000) or invalidateAll (0x40000) all
            // satisfy the 0x60001 mask.
            if ((dirtyFlags & 0x60001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.postText
                        viewModelPostText = viewModel.getPostText();
                    }
                // This call runs even when the LiveData is null, so an observer on a previous view
                // model's LiveData is dropped. Slot 0 here must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelPostText);


                if (viewModelPostText != null) {
                    // read ViewModel.postText.getValue()
                    viewModelPostTextGetValue = viewModelPostText.getValue();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.resumeGameEnabled
                        viewModelResumeGameEnabled = viewModel.getResumeGameEnabled();
                    }
                updateLiveDataRegistration(1, viewModelResumeGameEnabled);


                    // safeUnbox turns a null Boolean into false, so an unset value leaves the
                    // resume button disabled.
                    if (viewModelResumeGameEnabled != null) {
                        // read ViewModel.resumeGameEnabled.getValue()
                        viewModelResumeGameEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResumeGameEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.competitionTypeText
                        viewModelCompetitionTypeText = viewModel.getCompetitionTypeText();
                    }
                updateLiveDataRegistration(2, viewModelCompetitionTypeText);


                if (viewModelCompetitionTypeText != null) {
                    // read ViewModel.competitionTypeText.getValue()
                    viewModelCompetitionTypeTextGetValue = viewModelCompetitionTypeText.getValue();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.totalScoreVisibility
                        viewModelTotalScoreVisibility = viewModel.getTotalScoreVisibility();
                    }
                updateLiveDataRegistration(3, viewModelTotalScoreVisibility);


                    // A null Integer unboxes to 0. Passed to setVisibility, 0 is View.VISIBLE, so
                    // a property with no value shows its view.
                    if (viewModelTotalScoreVisibility != null) {
                        // read ViewModel.totalScoreVisibility.getValue()
                        viewModelTotalScoreVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalScoreVisibility.getValue());
                    }
            }
            // Slot 4 feeds the scoresContainer background. The unboxed int goes to
            // BindingAdapters.setViewBackground in the write phase.
            if ((dirtyFlags & 0x60010L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.scoresContainerBackground
                        viewModelScoresContainerBackground = viewModel.getScoresContainerBackground();
                    }
                updateLiveDataRegistration(4, viewModelScoresContainerBackground);


                    if (viewModelScoresContainerBackground != null) {
                        // read ViewModel.scoresContainerBackground.getValue()
                        viewModelScoresContainerBackgroundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoresContainerBackground.getValue());
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.competitionTypeTextColor
                        viewModelCompetitionTypeTextColor = viewModel.getCompetitionTypeTextColor();
                    }
                updateLiveDataRegistration(5, viewModelCompetitionTypeTextColor);


                    if (viewModelCompetitionTypeTextColor != null) {
                        // read ViewModel.competitionTypeTextColor.getValue()
                        viewModelCompetitionTypeTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCompetitionTypeTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.resumeGameTextColor
                        viewModelResumeGameTextColor = viewModel.getResumeGameTextColor();
                    }
                updateLiveDataRegistration(6, viewModelResumeGameTextColor);


                    if (viewModelResumeGameTextColor != null) {
                        // read ViewModel.resumeGameTextColor.getValue()
                        viewModelResumeGameTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResumeGameTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.totalScore
                        viewModelTotalScore = viewModel.getTotalScore();
                    }
                updateLiveDataRegistration(7, viewModelTotalScore);


                    if (viewModelTotalScore != null) {
                        // read ViewModel.totalScore.getValue()
                        viewModelTotalScoreGetValue = viewModelTotalScore.getValue();
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.competitionTypeVisibility
                        viewModelCompetitionTypeVisibility = viewModel.getCompetitionTypeVisibility();
                    }
                updateLiveDataRegistration(8, viewModelCompetitionTypeVisibility);


                    if (viewModelCompetitionTypeVisibility != null) {
                        // read ViewModel.competitionTypeVisibility.getValue()
                        viewModelCompetitionTypeVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCompetitionTypeVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.removeImageVisibility
                        viewModelRemoveImageVisibility = viewModel.getRemoveImageVisibility();
                    }
                updateLiveDataRegistration(9, viewModelRemoveImageVisibility);


                    if (viewModelRemoveImageVisibility != null) {
                        // read ViewModel.removeImageVisibility.getValue()
                        viewModelRemoveImageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemoveImageVisibility.getValue());
                    }
            }
            // Slot 10 reads the loading-to-delete visibility; the write phase applies it to
            // loadingView.
            if ((dirtyFlags & 0x60400L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.loadingToDeleteViewVisibility
                        viewModelLoadingToDeleteViewVisibility = viewModel.getLoadingToDeleteViewVisibility();
                    }
                updateLiveDataRegistration(10, viewModelLoadingToDeleteViewVisibility);


                    if (viewModelLoadingToDeleteViewVisibility != null) {
                        // read ViewModel.loadingToDeleteViewVisibility.getValue()
                        viewModelLoadingToDeleteViewVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingToDeleteViewVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.addImageContainerVisibility
                        viewModelAddImageContainerVisibility = viewModel.getAddImageContainerVisibility();
                    }
                updateLiveDataRegistration(11, viewModelAddImageContainerVisibility);


                    if (viewModelAddImageContainerVisibility != null) {
                        // read ViewModel.addImageContainerVisibility.getValue()
                        viewModelAddImageContainerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddImageContainerVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.deleteResourceVisibility
                        viewModelDeleteResourceVisibility = viewModel.getDeleteResourceVisibility();
                    }
                updateLiveDataRegistration(12, viewModelDeleteResourceVisibility);


                    if (viewModelDeleteResourceVisibility != null) {
                        // read ViewModel.deleteResourceVisibility.getValue()
                        viewModelDeleteResourceVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteResourceVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.loadingViewVisibility
                        viewModelLoadingViewVisibility = viewModel.getLoadingViewVisibility();
                    }
                updateLiveDataRegistration(13, viewModelLoadingViewVisibility);


                    if (viewModelLoadingViewVisibility != null) {
                        // read ViewModel.loadingViewVisibility.getValue()
                        viewModelLoadingViewVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingViewVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.totalScoreTextColor
                        viewModelTotalScoreTextColor = viewModel.getTotalScoreTextColor();
                    }
                updateLiveDataRegistration(14, viewModelTotalScoreTextColor);


                    if (viewModelTotalScoreTextColor != null) {
                        // read ViewModel.totalScoreTextColor.getValue()
                        viewModelTotalScoreTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalScoreTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.competitionTypeBackground
                        viewModelCompetitionTypeBackground = viewModel.getCompetitionTypeBackground();
                    }
                updateLiveDataRegistration(15, viewModelCompetitionTypeBackground);


                    if (viewModelCompetitionTypeBackground != null) {
                        // read ViewModel.competitionTypeBackground.getValue()
                        viewModelCompetitionTypeBackgroundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCompetitionTypeBackground.getValue());
                    }
            }
            // The last property read. After this point, every local holds either a fresh value or
            // its default, ready for the write phase.
            if ((dirtyFlags & 0x70000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.scoresVisibility
                        viewModelScoresVisibility = viewModel.getScoresVisibility();
                    }
                updateLiveDataRegistration(16, viewModelScoresVisibility);


                    if (viewModelScoresVisibility != null) {
                        // read ViewModel.scoresVisibility.getValue()
                        viewModelScoresVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoresVisibility.getValue());
                    }
            }
        }
        // Each write reuses exactly the mask that guarded its read, so a view is only touched when
        // the value feeding it was just read. For example, a change flagged 0x800 updates
        // addImageContainer visibility and nothing else.
        if ((dirtyFlags & 0x60800L) != 0) {

            this.addImageContainer.setVisibility(viewModelAddImageContainerVisibilityGetValue);
        }
        // competitionType receives four separate properties (visibility, text color, background,
        // text), each under its own bit. A change to one does not rewrite the others.
        if ((dirtyFlags & 0x60100L) != 0) {

            this.competitionType.setVisibility(viewModelCompetitionTypeVisibilityGetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            this.competitionType.setTextColor(viewModelCompetitionTypeTextColorGetValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            com.telvolin.widgets.util.BindingAdapters.setViewBackground(this.competitionType, viewModelCompetitionTypeBackgroundGetValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionType, viewModelCompetitionTypeTextGetValue);
        }
        // The loading visibility from slot 13 (0x2000) goes to convertingInProgressView, not
        // loadingView.
        if ((dirtyFlags & 0x62000L) != 0) {

            this.convertingInProgressView.setVisibility(viewModelLoadingViewVisibilityGetValue);
        }
        // Listeners are attached only on full invalidation, not on view-model replacement. They
        // need no refresh because _internalCallbackOnClick reads mViewModel at click time.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.deleteResource.setOnClickListener(mCallback3);
            this.resumeGame.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            this.deleteResource.setVisibility(viewModelDeleteResourceVisibilityGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            this.loadingView.setVisibility(viewModelLoadingToDeleteViewVisibilityGetValue);
        }
        // postText is the EditText from slot 8; its content is written only when slot 0 or a
        // view-model change or full invalidation is flagged.
        if ((dirtyFlags & 0x60001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postText, viewModelPostTextGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            this.removeImage.setVisibility(viewModelRemoveImageVisibilityGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            this.resumeGame.setTextColor(viewModelResumeGameTextColorGetValue);
        }
        // Uses the unboxed Boolean, which is false when the LiveData or its value was null.
        if ((dirtyFlags & 0x60002L) != 0) {

            this.resumeGame.setEnabled(viewModelResumeGameEnabledGetValue);
        }
        // 0x70000 combines the scores visibility bit 0x10000 with 0x60000, the same mask used in
        // the read phase.
        if ((dirtyFlags & 0x70000L) != 0) {

            this.scores.setVisibility(viewModelScoresVisibilityGetValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            com.telvolin.widgets.util.BindingAdapters.setViewBackground(this.scoresContainer, viewModelScoresContainerBackgroundGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalScore, viewModelTotalScoreGetValue);
        }
        // totalScore receives three properties (text 0x80, color 0x4000, visibility 0x8), each
        // guarded by its own bit.
        if ((dirtyFlags & 0x64000L) != 0) {

            this.totalScore.setTextColor(viewModelTotalScoreTextColorGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            this.totalScore.setVisibility(viewModelTotalScoreVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies which listener fired: 1 comes from mCallback2 on resumeGame, 2 from
        // mCallback3 on deleteResource.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telvolin.view.feed.create.CreatePostViewModel viewModel = mViewModel;



                // A click before any view model is set, or after it is cleared to null, is
                // silently ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resumeGame();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telvolin.view.feed.create.CreatePostViewModel viewModel = mViewModel;



                // Reads mViewModel fresh at click time, so a view model swapped after binding
                // still receives the delete action.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Delegates the delete action to the view model; the binding itself changes no
                    // view here, and any resulting LiveData updates come back through
                    // onFieldChange.
                    viewModel.deleteGame();
                }
                break;
            }
        }
    }
}
