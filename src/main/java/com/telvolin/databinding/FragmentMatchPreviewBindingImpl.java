/*
 * Connects the match preview layout's views to a MatchPreviewViewModel whose values are LiveData,
 * and forwards a click on the create-match view to the model. The constructor finds the views
 * through mapBindings, hands them to the superclass, and calls invalidateAll to schedule a full
 * first pass. setViewModel and the onChangeViewModel* handlers only set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings takes those bits, reads only the
 * LiveData whose bits are set, moves its observers onto them, and pushes the values into the
 * matching views. A click on createMatch reaches _internalCallbackOnClick, which calls saveAction
 * on the current view model.
 */
package com.telvolin.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

/**
 * Implements the callback Listener so the OnClickListener built in the constructor can forward
 * clicks to _internalCallbackOnClick.
 */
public class FragmentMatchPreviewBindingImpl extends FragmentMatchPreviewBinding implements com.telvolin.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 17–31 of the array that mapBindings fills. Slots 0–16 are the
     * views that have binding expressions, and the constructor reads every slot by index, so this
     * table and the casts there must agree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoContainer, 17);
        sViewsWithIds.put(R.id.preview_match, 18);
        sViewsWithIds.put(R.id.matchInfoContainer, 19);
        sViewsWithIds.put(R.id.challengeDetails, 20);
        sViewsWithIds.put(R.id.StateContainer, 21);
        sViewsWithIds.put(R.id.challengeButton, 22);
        sViewsWithIds.put(R.id.preview_details, 23);
        sViewsWithIds.put(R.id.image_padlock_open, 24);
        sViewsWithIds.put(R.id.title_settings, 25);
        sViewsWithIds.put(R.id.title_games, 26);
        sViewsWithIds.put(R.id.title_attempts, 27);
        sViewsWithIds.put(R.id.title_duration, 28);
        sViewsWithIds.put(R.id.title_start_date, 29);
        sViewsWithIds.put(R.id.playersInfo, 30);
        sViewsWithIds.put(R.id.optionsContainer, 31);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    /**
     * The 32 is the size of the bindings array, one entry for each slot from 0 to 31.
     */
    public FragmentMatchPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentMatchPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the count of local observed fields, matching ids 0–14 in onFieldChange. The
        // casts must follow the superclass constructor's parameter order exactly, or a view lands
        // in the wrong field or the cast fails.
        super(bindingComponent, root, 15
            , (android.widget.RelativeLayout) bindings[21]
            , (com.telvolin.view.challenge.common.widget.ChallengePlayButton_) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (com.telvolin.widgets.shadow.ShadowView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (pl.droidsonroids.gif.GifImageView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The layout tags that mapBindings used to locate these views are cleared once the views
        // are held in fields.
        this.challengeCoverImage.setTag(null);
        this.coverImage.setTag(null);
        this.createMatch.setTag(null);
        this.duration.setTag(null);
        this.fragmentMatchPreview.setTag(null);
        this.imageContainer.setTag(null);
        this.loadingView.setTag(null);
        this.matchDescription.setTag(null);
        this.matchTitle.setTag(null);
        // Slot 7 is not passed to the superclass, so it is kept here; its visibility comes
        // straight from viewModel.isLockedMatch.
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.startDate.setTag(null);
        this.stateInvitation.setTag(null);
        this.titleInvited.setTag(null);
        this.titleMatch.setTag(null);
        this.userInvited.setTag(null);
        this.valueAttempts.setTag(null);
        this.valueGames.setTag(null);
        // Links the root view to this binding, so the binding can later be recovered from the
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.telvolin.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings reads every field and attaches the click listener.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 16 (0x10000) rather than OR-ing it in. Every read mask in
     * executeBindings contains this bit, so one pass refreshes all views, and it is the only bit
     * that attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use, and reports pending work while any bit,
     * including bit 0, is still set.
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
     * Id 7 is the viewModel variable, which is also the id passed to notifyPropertyChanged in
     * setViewModel. Any other id returns false so the caller knows it was not taken. A value of
     * the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.telvolin.view.matches.preview.MatchPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.matches.preview.MatchPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * The local field id is the slot number given to updateLiveDataRegistration, and id n maps to
     * dirty bit 1<<n; for example, id 3 gives 0x8. Unknown ids return false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChallengeButton((androidx.databinding.ViewDataBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeRemaining((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAttempts((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelChallengeTitleDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelGames((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLockedMatch((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsCoverImageVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelIsImageLoad((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeViewModelTitlePlayersInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelStarTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelTypeUserField((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the handlers below, it marks its bit only for fieldId 0, a change to the whole value.
     * Returning true makes the base class request a rebind, and any other fieldId reports no
     * change.
     */
    private boolean onChangeChallengeButton(androidx.databinding.ViewDataBinding ChallengeButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads executeBindings to re-read user and refresh userInvited.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<java.lang.String> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes both matchTitle and titleMatch, which share this one value.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeRemaining(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimeRemaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttempts(androidx.lifecycle.LiveData<java.lang.String> ViewModelAttempts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChallengeTitleDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelChallengeTitleDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGames(androidx.lifecycle.LiveData<java.lang.String> ViewModelGames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads isLockedMatch, whose Integer is used directly as the visibility of
     * mboundView7.
     */
    private boolean onChangeViewModelIsLockedMatch(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIsLockedMatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives two views at once: the visibility of createMatch and of loadingView.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCoverImageVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIsCoverImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads the Drawable that is shown in both cover image views.
     */
    private boolean onChangeViewModelIsImageLoad(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelIsImageLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitlePlayersInfo(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitlePlayersInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStarTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelStarTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-reads typeUserField, which chooses the text color of stateInvitation.
     */
    private boolean onChangeViewModelTypeUserField(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTypeUserField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step. A change that arrives while the views are
     * being updated then sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserGet = null;
        int stateInvitationAndroidColorColorLightestStateInvitationColorColorLightest1 = 0;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelTimeRemainingGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        int createMatchViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAttemptsGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUser = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIsLockedMatch = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTypeUserField = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStarTime = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelIsImageLoad = null;
        int viewModelIsLockedMatchGetValue = 0;
        com.telvolin.view.matches.preview.MatchPreviewViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeRemaining = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAttempts = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelChallengeTitleDescription = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIsCoverImageVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitlePlayersInfo = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        int loadingViewViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelIsImageLoadGet = null;
        boolean viewModelIsLoadingGetValue = false;
        java.lang.String viewModelTitlePlayersInfoGet = null;
        int viewModelIsCoverImageVisibleInt0 = 0;
        java.lang.String viewModelChallengeTitleDescriptionGet = null;
        java.lang.String viewModelGamesGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGames = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelStarTimeGet = null;
        boolean viewModelTypeUserFieldInt1 = false;

        // 0x1fffe covers bits 1–16. When none of them is set, for example when only bit 0 is
        // dirty, every read is skipped and the views keep their current values.
        if ((dirtyFlags & 0x1fffeL) != 0) {


            // Each mask is one field bit plus bits 15 and 16. For example, 0x18002 is user (0x2),
            // a new view model (0x8000) and the full refresh (0x10000), so any of the three
            // re-reads user.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }
                    // Runs even when viewModel is null, so the observer on the previous LiveData
                    // is dropped. Id 1 is what onFieldChange later receives for this LiveData.
                    updateLiveDataRegistration(1, viewModelUser);


                    // With no model or no LiveData, the value stays null and userInvited receives
                    // null text.
                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserGet = viewModelUser.getValue();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGet = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeRemaining
                        viewModelTimeRemaining = viewModel.getTimeRemaining();
                    }
                    updateLiveDataRegistration(3, viewModelTimeRemaining);


                    if (viewModelTimeRemaining != null) {
                        // read viewModel.timeRemaining.getValue()
                        viewModelTimeRemainingGet = viewModelTimeRemaining.getValue();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attempts
                        viewModelAttempts = viewModel.getAttempts();
                    }
                    updateLiveDataRegistration(4, viewModelAttempts);


                    if (viewModelAttempts != null) {
                        // read viewModel.attempts.getValue()
                        viewModelAttemptsGet = viewModelAttempts.getValue();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.challengeTitleDescription
                        viewModelChallengeTitleDescription = viewModel.getChallengeTitleDescription();
                    }
                    updateLiveDataRegistration(5, viewModelChallengeTitleDescription);


                    if (viewModelChallengeTitleDescription != null) {
                        // read viewModel.challengeTitleDescription.getValue()
                        viewModelChallengeTitleDescriptionGet = viewModelChallengeTitleDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.games
                        viewModelGames = viewModel.getGames();
                    }
                    updateLiveDataRegistration(6, viewModelGames);


                    if (viewModelGames != null) {
                        // read viewModel.games.getValue()
                        viewModelGamesGet = viewModelGames.getValue();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLockedMatch
                        viewModelIsLockedMatch = viewModel.getIsLockedMatch();
                    }
                    // safeUnbox turns a missing value into 0. The result is passed unchanged to
                    // setVisibility, so a null value shows the view (0 is View.VISIBLE).
                    updateLiveDataRegistration(7, viewModelIsLockedMatch);



                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLockedMatch.getValue())
                        viewModelIsLockedMatchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLockedMatch != null ? viewModelIsLockedMatch.getValue() : null);
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // safeUnbox turns a missing value into false, so a null isLoading counts as
                    // not loading.
                    updateLiveDataRegistration(8, viewModelIsLoading);



                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                        viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                    // This repeats the outer test, so it always passes here. The bits 17–20 it
                    // sets exist only in the local copy, and every later test uses masks below bit
                    // 17, so they do not change what is applied. For isLoading true, createMatch
                    // gets 8 (GONE) and loadingView gets 0 (VISIBLE); false swaps the two.
                    if((dirtyFlags & 0x18100L) != 0) {
                        if(viewModelIsLoadingGetValue) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? 8 : 0
                        createMatchViewVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (8) : (0));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? 0 : 8
                        loadingViewViewVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (0) : (8));
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCoverImageVisible
                        viewModelIsCoverImageVisible = viewModel.getIsCoverImageVisible();
                    }
                    // A missing value unboxes to 0, so imageContainer is made visible whenever the
                    // Integer is null.
                    updateLiveDataRegistration(9, viewModelIsCoverImageVisible);



                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCoverImageVisible.getValue())
                        viewModelIsCoverImageVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCoverImageVisible != null ? viewModelIsCoverImageVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isImageLoad
                        viewModelIsImageLoad = viewModel.getIsImageLoad();
                    }
                    updateLiveDataRegistration(10, viewModelIsImageLoad);


                    if (viewModelIsImageLoad != null) {
                        // read viewModel.isImageLoad.getValue()
                        viewModelIsImageLoadGet = viewModelIsImageLoad.getValue();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titlePlayersInfo
                        viewModelTitlePlayersInfo = viewModel.getTitlePlayersInfo();
                    }
                    updateLiveDataRegistration(11, viewModelTitlePlayersInfo);


                    if (viewModelTitlePlayersInfo != null) {
                        // read viewModel.titlePlayersInfo.getValue()
                        viewModelTitlePlayersInfoGet = viewModelTitlePlayersInfo.getValue();
                    }
            }
            // 0x19000 is starTime's bit 12 (0x1000) plus the two shared bits.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.starTime
                        viewModelStarTime = viewModel.getStarTime();
                    }
                    updateLiveDataRegistration(12, viewModelStarTime);


                    if (viewModelStarTime != null) {
                        // read viewModel.starTime.getValue()
                        viewModelStarTimeGet = viewModelStarTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(13, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGet = viewModelSubtitle.getValue();
                    }
            }
            // 0x1c000 is typeUserField's bit 14 (0x4000) plus the two shared bits.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeUserField
                        viewModelTypeUserField = viewModel.getTypeUserField();
                    }
                    updateLiveDataRegistration(14, viewModelTypeUserField);



                        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.typeUserField.getValue())) == (1)
                        viewModelTypeUserFieldInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeUserField != null ? viewModelTypeUserField.getValue() : null)) == (1);
                    // Only a value of exactly 1 selects colorLightest. Any other value, including
                    // null (unboxed to 0), selects state_invitation. The color is resolved against
                    // the stateInvitation view's resources.
                    if((dirtyFlags & 0x1c000L) != 0) {
                        if(viewModelTypeUserFieldInt1) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.typeUserField.getValue())) == (1) ? @color/colorLightest : @color/state_invitation
                        stateInvitationAndroidColorColorLightestStateInvitationColorColorLightest1 = getColorFromResource(this.stateInvitation, ((viewModelTypeUserFieldInt1) ? (R.color.colorLightest) : (R.color.state_invitation)));
            }
        }
        // Each view is written only under the same mask that guarded its read. The null and 0
        // defaults of skipped reads are therefore never applied, and views whose data did not
        // change are left alone.
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.challengeCoverImage, viewModelIsImageLoadGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverImage, viewModelIsImageLoadGet);
        }
        // The listener object never changes, so it is attached only on the full-refresh bit, which
        // invalidateAll sets in the constructor.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.createMatch.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            this.createMatch.setVisibility(createMatchViewVISIBLEViewGONE);
            this.loadingView.setVisibility(loadingViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, viewModelTimeRemainingGet);
        }
        // The unboxed Integer goes straight to setVisibility, so the model must supply a View
        // visibility value.
        if ((dirtyFlags & 0x18200L) != 0) {

            this.imageContainer.setVisibility(viewModelIsCoverImageVisibleInt0);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchDescription, viewModelChallengeTitleDescriptionGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // One title value fills two separate TextViews.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchTitle, viewModelTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleMatch, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            this.mboundView7.setVisibility(viewModelIsLockedMatchGetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDate, viewModelStarTimeGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateInvitation, viewModelSubtitleGet);
        }
        // The text color has its own mask, separate from the subtitle text above, so a change to
        // typeUserField recolors stateInvitation without rewriting its text.
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.stateInvitation.setTextColor(stateInvitationAndroidColorColorLightestStateInvitationColorColorLightest1);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInvited, viewModelTitlePlayersInfoGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInvited, viewModelUserGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueAttempts, viewModelAttemptsGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueGames, viewModelGamesGet);
        }
    }
    /**
     * sourceId is 1 for mCallback15, the only callback here, so it is not checked. mViewModel is
     * read into a local once, so a setViewModel call between the null check and the call cannot
     * swap the object. A click with no model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telvolin.view.matches.preview.MatchPreviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.saveAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challengeButton
        flag 1 (0x2L): viewModel.user
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.timeRemaining
        flag 4 (0x10L): viewModel.attempts
        flag 5 (0x20L): viewModel.challengeTitleDescription
        flag 6 (0x40L): viewModel.games
        flag 7 (0x80L): viewModel.isLockedMatch
        flag 8 (0x100L): viewModel.isLoading
        flag 9 (0x200L): viewModel.isCoverImageVisible
        flag 10 (0x400L): viewModel.isImageLoad
        flag 11 (0x800L): viewModel.titlePlayersInfo
        flag 12 (0x1000L): viewModel.starTime
        flag 13 (0x2000L): viewModel.subtitle
        flag 14 (0x4000L): viewModel.typeUserField
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.isLoading false
        flag 18 (0x40000L): viewModel.isLoading true
        flag 19 (0x80000L): viewModel.isLoading false
        flag 20 (0x100000L): viewModel.isLoading true
        flag 21 (0x200000L): viewModel.typeUserField != 1 ? @color/state_invitation
        flag 22 (0x400000L): viewModel.typeUserField == 1 ? @color/colorLightest
    flag mapping end*/
}
