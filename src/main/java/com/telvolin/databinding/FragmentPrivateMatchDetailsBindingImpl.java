/*
 * Binds a private match's detail layout to a MatchPrivateDetailsViewModel. Thirty-three LiveData
 * properties of the view model drive the text, visibility, alpha, padding, enabled and clickable
 * state of the layout's views, and four click listeners call back into the view model. Each
 * LiveData change sets one bit in mDirtyFlags through onFieldChange, and setViewModel and
 * invalidateAll set two further bits; a scheduled pass of executeBindings then takes and clears
 * the bits under the lock, re-reads only the flagged properties and pushes their values to the
 * views. Clicks reach _internalCallbackOnClick with ids 1 to 4, which forward to the current view
 * model only when one is set.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.BR;
import com.telvolin.R;
import com.telvolin.view.matches.details.MatchPrivateDetailsViewModel;

/**
 * Implements the callback OnClickListener.Listener interface so that each of the four listener
 * objects built in the constructor can hand its numeric id back to _internalCallbackOnClick,
 * letting one method serve every clickable view.
 */
public class FragmentPrivateMatchDetailsBindingImpl extends FragmentPrivateMatchDetailsBinding implements com.telvolin.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so the static block leaves this null and mapBindings gets no
     * include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array for views this class never updates; they
     * are found by id rather than by a binding tag and only passed on to the super constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Static, so it is filled once here and shared by every instance of this binding.
        sViewsWithIds = new android.util.SparseIntArray();
        // avatarContainer takes slot 35, the first slot past the 0 to 34 range used by views that
        // carry bound values; each put is keyed by view id, so the order of the puts does not
        // matter, only each id-to-slot pair.
        sViewsWithIds.put(R.id.avatarContainer, 35);
        sViewsWithIds.put(R.id.userImage, 36);
        sViewsWithIds.put(R.id.userInitialsAvatar, 37);
        sViewsWithIds.put(R.id.invitationFromOtherUser, 38);
        sViewsWithIds.put(R.id.hostingAreaLabel, 39);
        sViewsWithIds.put(R.id.highlightedMatchAreaLabel, 40);
        sViewsWithIds.put(R.id.imageContainer, 41);
        sViewsWithIds.put(R.id.coverImage, 42);
        sViewsWithIds.put(R.id.settingsTitle, 43);
        sViewsWithIds.put(R.id.gamesContainer, 44);
        sViewsWithIds.put(R.id.gamesTitle, 45);
        sViewsWithIds.put(R.id.attemptsContainer, 46);
        sViewsWithIds.put(R.id.attemptsTitle, 47);
        sViewsWithIds.put(R.id.durationContainer, 48);
        sViewsWithIds.put(R.id.durationTitle, 49);
        sViewsWithIds.put(R.id.startDateContainer, 50);
        sViewsWithIds.put(R.id.startDateTitle, 51);
        sViewsWithIds.put(R.id.scoreIndicator, 52);
        sViewsWithIds.put(R.id.playersInfo, 53);
        // resultContainer takes slot 54, the highest slot, which is why the public constructor
        // asks mapBindings for an array of 55 entries.
        sViewsWithIds.put(R.id.resultContainer, 54);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * mboundView12 shows playButtonText; these mboundView fields hold views kept only in this
     * class rather than passed to the super constructor, so only executeBindings here updates
     * them.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * mboundView13 gets its text from attemptsRemaining and its visibility from
     * attemptsRemainingVisibility, each under its own dirty bit so either can change alone.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * mboundView14 takes its visibility from visibilityForDecline and carries the listener with id
     * 1, which calls declineLabelAtBottom.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * mboundView20 takes its visibility from playerTitleVisibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    /**
     * mboundView22 takes alpha from alphaForLeaderboard and both enabled state and clickability
     * from enableForLeaderboard; its listener has id 2 and calls navigateToLeaderboard.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * mboundView25 follows visibilityForThirdBox.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    /**
     * mboundView31 follows buttonsVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    /**
     * mboundView6 and mboundView7 share the isHighlighted value with highlightedMatchArea, so all
     * three show or hide together.
     */
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Listener with id 4, attached to acceptInvitation, which ends in viewModel.accept(); the
     * listener fields are final and built once, so the same objects serve every view model set
     * later.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Listener with id 3, attached to declineInvitation, which ends in viewModel.decline().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Listener with id 1, attached to mboundView14, which ends in
     * viewModel.declineLabelAtBottom().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Public constructor: mapBindings walks root and fills a 55-slot array with views found either
     * by their binding tag or through the sViewsWithIds table, and the private constructor then
     * takes each view out of that array by slot.
     */
    public FragmentPrivateMatchDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below relies on the layout placing the expected view type in that slot; a layout
     * change without a matching slot table would fail here with a ClassCastException, or a
     * NullPointerException on setTag for an empty slot.
     */
    private FragmentPrivateMatchDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 33 is the number of LiveData observer slots this binding reserves, one for each
        // localFieldId 0 to 32 that onFieldChange handles and that executeBindings passes to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 33
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[8]
            , (pl.droidsonroids.gif.GifImageView) bindings[34]
            , (pl.droidsonroids.gif.GifImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (com.telvolin.widgets.shadow.ShadowView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[36]
            , (com.github.ivbaranov.mli.MaterialLetterIcon) bindings[37]
            );
        // Clearing each tag removes the marker that let mapBindings find the view; from here on
        // the views are reached through fields only.
        this.acceptInvitation.setTag(null);
        this.attempts.setTag(null);
        this.attemptsTotal.setTag(null);
        this.attemptsTotalCopy.setTag(null);
        this.bowlersCount.setTag(null);
        this.declineInvitation.setTag(null);
        this.description.setTag(null);
        this.duration.setTag(null);
        this.fragmentMatchDetails.setTag(null);
        this.games.setTag(null);
        this.highlightedMatchArea.setTag(null);
        this.hostingArea.setTag(null);
        this.infoContainer.setTag(null);
        this.invitationArea.setTag(null);
        this.isLockedMatchContainer.setTag(null);
        this.loading.setTag(null);
        this.loadingAtBottom.setTag(null);
        this.loadingData.setTag(null);
        // mboundView1 is the ScrollView whose bottom padding follows paddingForContainer.
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.optionsContainer.setTag(null);
        this.playMatch.setTag(null);
        this.playersBowling.setTag(null);
        this.redCutIndicator.setTag(null);
        this.resultContainerCopy.setTag(null);
        this.startDate.setTag(null);
        this.titleOfMatch.setTag(null);
        // Marks root so this binding instance can be looked up again from its root view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.telvolin.generated.callback.OnClickListener(this, 2);
        // The ids 1 to 4 are the sourceId values _internalCallbackOnClick switches on: 2 belongs
        // to mCallback19 on mboundView22, 4 to acceptInvitation, 3 to declineInvitation and 1 to
        // mboundView14.
        mCallback21 = new com.telvolin.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.telvolin.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.telvolin.generated.callback.OnClickListener(this, 1);
        // Must stay last: it sets bit 34, which makes the first executeBindings read every
        // property and is the only bit that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Forces a full rebind by replacing all dirty bits with bit 34 alone; every read block and
     * every view update in executeBindings includes bit 34 in its mask, so everything is
     * recomputed, and the listeners are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR: pending per-property bits are dropped because
                // bit 34 already covers them, and the all-ones starting value of mDirtyFlags is
                // replaced on the first call from the constructor.
                mDirtyFlags = 0x400000000L;
        }
        // Called outside the lock; the scheduled pass reads and clears the flags under the same
        // lock, so no bit set here can be lost.
        requestRebind();
    }

    /**
     * True while any bit is set, including right after construction until the first
     * executeBindings clears the flags.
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
     * Only variable id 7 is accepted and is cast to MatchPrivateDetailsViewModel, so a value of
     * another type under id 7 throws ClassCastException; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((MatchPrivateDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 33; every property block in executeBindings includes
     * bit 33 in its mask, so a swap re-reads all 33 LiveData and moves each observer to the new
     * instances, but leaves the click listeners alone since only bit 34 sets them.
     */
    @Override
    public void setViewModel(@Nullable MatchPrivateDetailsViewModel ViewModel) {
        // Written before the flag so a pass that sees bit 33 reads the new instance; null is
        // allowed, and the next pass then clears every observer slot and leaves each bound value
        // at its default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        // Notifies observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass instead of binding at once, so several setters in a row are folded into
        // one executeBindings.
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes; each slot number matches the
     * first argument of updateLiveDataRegistration in executeBindings, and each case casts the
     * object to the type registered in that slot. A true result tells the base class a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibilityForThirdBox((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDuration((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPlayButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStartDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLoadingDataVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelGames((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsLockedMatch((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelPaddingForContainer((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 10 :
                return onChangeViewModelPlayersBowlingNow((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelDescriptionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelAttemptsRemainingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelOptionsContainerVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelInfoContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelPlayEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelPlayAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 17 :
                return onChangeViewModelInvitationVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelEnableForLeaderboard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelGetVisibilityForLoadingAtBottom((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelHostingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelPlayerTitleVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelAttempts((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelVisibilityForExtraBox((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeViewModelVisibilityForDecline((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeViewModelTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelIsHighlighted((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeViewModelBackgroundClrForButton((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 28 :
                return onChangeViewModelRedScissorVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeViewModelAttemptsRemaining((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelAlphaForLeaderboard((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 31 :
                return onChangeViewModelTotalAttempts((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewModelTotalPlayers((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Reached only for a slot outside 0 to 32, which no registration in this class uses.
        return false;
    }
    /**
     * Each handler below sets one dirty bit equal to 1 shifted left by its slot number, and only
     * when fieldId is BR._all; any other fieldId returns false and leaves the flags alone. For
     * slot 0 the bit is 0x1, and the next pass refreshes mboundView25's visibility.
     */
    private boolean onChangeViewModelVisibilityForThirdBox(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVisibilityForThirdBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True asks the base class to schedule executeBindings.
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the next pass re-reads loadingVisibility and applies it to loading.
     */
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: buttonsVisibility, applied to mboundView31.
     */
    private boolean onChangeViewModelButtonsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: duration text for the duration view.
     */
    private boolean onChangeViewModelDuration(androidx.lifecycle.LiveData<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: playButtonText for mboundView12.
     */
    private boolean onChangeViewModelPlayButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPlayButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: startDate text for the startDate view.
     */
    private boolean onChangeViewModelStartDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: loadingDataVisibility, a MutableLiveData, applied to loadingData.
     */
    private boolean onChangeViewModelLoadingDataVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingDataVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: games text for the games view.
     */
    private boolean onChangeViewModelGames(androidx.lifecycle.LiveData<java.lang.String> ViewModelGames, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: isLockedMatch, used as the visibility of isLockedMatchContainer.
     */
    private boolean onChangeViewModelIsLockedMatch(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIsLockedMatch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: paddingForContainer, applied as mboundView1's bottom padding.
     */
    private boolean onChangeViewModelPaddingForContainer(androidx.lifecycle.LiveData<java.lang.Float> ViewModelPaddingForContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: playersBowlingNow text for playersBowling.
     */
    private boolean onChangeViewModelPlayersBowlingNow(androidx.lifecycle.LiveData<java.lang.String> ViewModelPlayersBowlingNow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: descriptionText for description.
     */
    private boolean onChangeViewModelDescriptionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: only mboundView13's visibility; its text hangs on bit 29.
     */
    private boolean onChangeViewModelAttemptsRemainingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAttemptsRemainingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: optionsContainer visibility.
     */
    private boolean onChangeViewModelOptionsContainerVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOptionsContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: infoContainer visibility, read from a MutableLiveData.
     */
    private boolean onChangeViewModelInfoContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelInfoContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: playEnabled, which sets only playMatch's clickability.
     */
    private boolean onChangeViewModelPlayEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlayEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: playAlpha for playMatch.
     */
    private boolean onChangeViewModelPlayAlpha(androidx.lifecycle.LiveData<java.lang.Float> ViewModelPlayAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: invitationArea visibility.
     */
    private boolean onChangeViewModelInvitationVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInvitationVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: enableForLeaderboard, which sets mboundView22's enabled state and
     * clickability.
     */
    private boolean onChangeViewModelEnableForLeaderboard(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableForLeaderboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: visibilityForLoadingAtBottom for loadingAtBottom; the names here carry
     * an extra Get, but they refer to the same property.
     */
    private boolean onChangeViewModelGetVisibilityForLoadingAtBottom(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGetVisibilityForLoadingAtBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: hostingArea visibility.
     */
    private boolean onChangeViewModelHostingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHostingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: mboundView20 visibility from playerTitleVisibility.
     */
    private boolean onChangeViewModelPlayerTitleVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPlayerTitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: attempts text.
     */
    private boolean onChangeViewModelAttempts(androidx.lifecycle.LiveData<java.lang.String> ViewModelAttempts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: visibilityForExtraBox, applied to resultContainerCopy.
     */
    private boolean onChangeViewModelVisibilityForExtraBox(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVisibilityForExtraBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000: visibilityForDecline, applied to mboundView14.
     */
    private boolean onChangeViewModelVisibilityForDecline(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVisibilityForDecline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000: titleText for titleOfMatch.
     */
    private boolean onChangeViewModelTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000: isHighlighted, one value that sets the visibility of three views.
     */
    private boolean onChangeViewModelIsHighlighted(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsHighlighted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, bit 0x8000000: backgroundClrForButton, passed to playMatch.setBackgroundClr.
     */
    private boolean onChangeViewModelBackgroundClrForButton(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBackgroundClrForButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, bit 0x10000000: redScissorVisibility, applied to redCutIndicator.
     */
    private boolean onChangeViewModelRedScissorVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRedScissorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, bit 0x20000000: attemptsRemaining, the text of mboundView13.
     */
    private boolean onChangeViewModelAttemptsRemaining(androidx.lifecycle.LiveData<java.lang.String> ViewModelAttemptsRemaining, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30, bit 0x40000000: alphaForLeaderboard for mboundView22.
     */
    private boolean onChangeViewModelAlphaForLeaderboard(androidx.lifecycle.LiveData<java.lang.Float> ViewModelAlphaForLeaderboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31, bit 0x80000000L: totalAttempts for attemptsTotal and attemptsTotalCopy; the L
     * suffix keeps this a positive long, where the same digits as an int literal would be
     * negative.
     */
    private boolean onChangeViewModelTotalAttempts(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalAttempts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32, bit 0x100000000L: totalPlayers for bowlersCount; this bit lies past 32 bits, which
     * is why the flags are held in a long.
     */
    private boolean onChangeViewModelTotalPlayers(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalPlayers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass in two phases: for each set bit it fetches the LiveData, moves its
     * observer slot and unboxes the current value into a local, and then it pushes each local to
     * its views under the same mask. Example: if only duration changed, dirtyFlags is 0x8, only
     * the masks containing 0x8 match, and only the duration view's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0, 0.0f or false; a property whose bit is clear keeps its default,
        // which does no harm because the view update that would use it is skipped under the same
        // mask.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVisibilityForThirdBox = null;
        int viewModelVisibilityForThirdBoxGetValue = 0;
        int viewModelLoadingVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        int viewModelButtonsVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonsVisibility = null;
        java.lang.String viewModelDurationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDuration = null;
        java.lang.String viewModelPlayButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlayButtonText = null;
        java.lang.String viewModelStartDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStartDate = null;
        int viewModelLoadingDataVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingDataVisibility = null;
        java.lang.String viewModelGamesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGames = null;
        int viewModelIsLockedMatchGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIsLockedMatch = null;
        float viewModelPaddingForContainerGetValue = 0.0f;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelPaddingForContainer = null;
        java.lang.String viewModelPlayersBowlingNowGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlayersBowlingNow = null;
        java.lang.String viewModelDescriptionTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionText = null;
        int viewModelAttemptsRemainingVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAttemptsRemainingVisibility = null;
        int viewModelOptionsContainerVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOptionsContainerVisibility = null;
        int viewModelInfoContainerVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelInfoContainerVisibility = null;
        boolean viewModelPlayEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlayEnabled = null;
        float viewModelPlayAlphaGetValue = 0.0f;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelPlayAlpha = null;
        int viewModelInvitationVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInvitationVisibility = null;
        boolean viewModelEnableForLeaderboardGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableForLeaderboard = null;
        int viewModelGetVisibilityForLoadingAtBottomGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetVisibilityForLoadingAtBottom = null;
        int viewModelHostingVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHostingVisibility = null;
        int viewModelPlayerTitleVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPlayerTitleVisibility = null;
        java.lang.String viewModelAttemptsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAttempts = null;
        int viewModelVisibilityForExtraBoxGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVisibilityForExtraBox = null;
        int viewModelVisibilityForDeclineGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVisibilityForDecline = null;
        java.lang.String viewModelTitleTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        int viewModelIsHighlightedGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsHighlighted = null;
        int viewModelBackgroundClrForButtonGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBackgroundClrForButton = null;
        int viewModelRedScissorVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRedScissorVisibility = null;
        java.lang.String viewModelAttemptsRemainingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAttemptsRemaining = null;
        float viewModelAlphaForLeaderboardGetValue = 0.0f;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelAlphaForLeaderboard = null;
        java.lang.String viewModelTotalAttemptsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalAttempts = null;
        java.lang.String viewModelTotalPlayersGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalPlayers = null;
        // Read once into a local so a concurrent setViewModel cannot swap the instance partway
        // through; every read in this pass uses the same view model.
        com.telvolin.view.matches.details.MatchPrivateDetailsViewModel viewModel = mViewModel;

        // 0x7ffffffffL covers the 35 bits 0 to 34, so the read phase runs when any flag is set.
        if ((dirtyFlags & 0x7ffffffffL) != 0) {


            // Each mask ORs the property's own bit with 0x600000000, that is bits 33 and 34, so a
            // new view model or invalidateAll re-reads every property; 0x600000001 picks slot 0.
            if ((dirtyFlags & 0x600000001L) != 0) {
                    // With a null view model the LiveData local stays null, and so does every
                    // local below it.
                    if (viewModel != null) {
                        // read viewModel.visibilityForThirdBox
                        viewModelVisibilityForThirdBox = viewModel.getVisibilityForThirdBox();
                    }
                    // Moves observer slot 0 onto this LiveData so that its later changes reach
                    // onFieldChange with localFieldId 0; passing null clears the slot.
                    updateLiveDataRegistration(0, viewModelVisibilityForThirdBox);


                    // safeUnbox turns a null value into 0, and a visibility of 0 is View.VISIBLE,
                    // so a LiveData holding no value leaves mboundView25 shown.
                    if (viewModelVisibilityForThirdBox != null) {
                        // read viewModel.visibilityForThirdBox.getValue()
                        viewModelVisibilityForThirdBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityForThirdBox.getValue());
                    }
            }
            if ((dirtyFlags & 0x600000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x600000004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonsVisibility
                        viewModelButtonsVisibility = viewModel.getButtonsVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelButtonsVisibility);


                    if (viewModelButtonsVisibility != null) {
                        // read viewModel.buttonsVisibility.getValue()
                        viewModelButtonsVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonsVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x600000008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.getDuration();
                    }
                    updateLiveDataRegistration(3, viewModelDuration);


                    // String values are used as they are, so a null LiveData value reaches setText
                    // as null.
                    if (viewModelDuration != null) {
                        // read viewModel.duration.getValue()
                        viewModelDurationGetValue = viewModelDuration.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playButtonText
                        viewModelPlayButtonText = viewModel.getPlayButtonText();
                    }
                    updateLiveDataRegistration(4, viewModelPlayButtonText);


                    if (viewModelPlayButtonText != null) {
                        // read viewModel.playButtonText.getValue()
                        viewModelPlayButtonTextGetValue = viewModelPlayButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.startDate
                        viewModelStartDate = viewModel.getStartDate();
                    }
                    updateLiveDataRegistration(5, viewModelStartDate);


                    if (viewModelStartDate != null) {
                        // read viewModel.startDate.getValue()
                        viewModelStartDateGetValue = viewModelStartDate.getValue();
                    }
            }
            // Slot 6 is declared as MutableLiveData, matching the cast in onFieldChange case 6.
            if ((dirtyFlags & 0x600000040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingDataVisibility
                        viewModelLoadingDataVisibility = viewModel.getLoadingDataVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelLoadingDataVisibility);


                    if (viewModelLoadingDataVisibility != null) {
                        // read viewModel.loadingDataVisibility.getValue()
                        viewModelLoadingDataVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingDataVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x600000080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.games
                        viewModelGames = viewModel.getGames();
                    }
                    updateLiveDataRegistration(7, viewModelGames);


                    if (viewModelGames != null) {
                        // read viewModel.games.getValue()
                        viewModelGamesGetValue = viewModelGames.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLockedMatch
                        viewModelIsLockedMatch = viewModel.getIsLockedMatch();
                    }
                    updateLiveDataRegistration(8, viewModelIsLockedMatch);


                    if (viewModelIsLockedMatch != null) {
                        // read viewModel.isLockedMatch.getValue()
                        viewModelIsLockedMatchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLockedMatch.getValue());
                    }
            }
            if ((dirtyFlags & 0x600000200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paddingForContainer
                        viewModelPaddingForContainer = viewModel.getPaddingForContainer();
                    }
                    updateLiveDataRegistration(9, viewModelPaddingForContainer);


                    // A null Float unboxes to 0.0f, which gives mboundView1 a bottom padding of
                    // zero.
                    if (viewModelPaddingForContainer != null) {
                        // read viewModel.paddingForContainer.getValue()
                        viewModelPaddingForContainerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaddingForContainer.getValue());
                    }
            }
            if ((dirtyFlags & 0x600000400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playersBowlingNow
                        viewModelPlayersBowlingNow = viewModel.getPlayersBowlingNow();
                    }
                    updateLiveDataRegistration(10, viewModelPlayersBowlingNow);


                    if (viewModelPlayersBowlingNow != null) {
                        // read viewModel.playersBowlingNow.getValue()
                        viewModelPlayersBowlingNowGetValue = viewModelPlayersBowlingNow.getValue();
                    }
            }
            if ((dirtyFlags & 0x600000800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.getDescriptionText();
                    }
                    updateLiveDataRegistration(11, viewModelDescriptionText);


                    if (viewModelDescriptionText != null) {
                        // read viewModel.descriptionText.getValue()
                        viewModelDescriptionTextGetValue = viewModelDescriptionText.getValue();
                    }
            }
            if ((dirtyFlags & 0x600001000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.attemptsRemainingVisibility
                        viewModelAttemptsRemainingVisibility = viewModel.getAttemptsRemainingVisibility();
                    }
                    updateLiveDataRegistration(12, viewModelAttemptsRemainingVisibility);


                    if (viewModelAttemptsRemainingVisibility != null) {
                        // read viewModel.attemptsRemainingVisibility.getValue()
                        viewModelAttemptsRemainingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttemptsRemainingVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x600002000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.optionsContainerVisibility
                        viewModelOptionsContainerVisibility = viewModel.getOptionsContainerVisibility();
                    }
                    updateLiveDataRegistration(13, viewModelOptionsContainerVisibility);


                    if (viewModelOptionsContainerVisibility != null) {
                        // read viewModel.optionsContainerVisibility.getValue()
                        viewModelOptionsContainerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOptionsContainerVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x600004000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.infoContainerVisibility
                        viewModelInfoContainerVisibility = viewModel.getInfoContainerVisibility();
                    }
                    updateLiveDataRegistration(14, viewModelInfoContainerVisibility);


                    if (viewModelInfoContainerVisibility != null) {
                        // read viewModel.infoContainerVisibility.getValue()
                        viewModelInfoContainerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInfoContainerVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x600008000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playEnabled
                        viewModelPlayEnabled = viewModel.getPlayEnabled();
                    }
                    updateLiveDataRegistration(15, viewModelPlayEnabled);


                    // A null Boolean unboxes to false, which leaves playMatch not clickable.
                    if (viewModelPlayEnabled != null) {
                        // read viewModel.playEnabled.getValue()
                        viewModelPlayEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x600010000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playAlpha
                        viewModelPlayAlpha = viewModel.getPlayAlpha();
                    }
                    updateLiveDataRegistration(16, viewModelPlayAlpha);


                    // A null Float unboxes to 0.0f, which makes playMatch fully transparent once
                    // applied.
                    if (viewModelPlayAlpha != null) {
                        // read viewModel.playAlpha.getValue()
                        viewModelPlayAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayAlpha.getValue());
                    }
            }
            if ((dirtyFlags & 0x600020000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.invitationVisibility
                        viewModelInvitationVisibility = viewModel.getInvitationVisibility();
                    }
                    updateLiveDataRegistration(17, viewModelInvitationVisibility);


                    if (viewModelInvitationVisibility != null) {
                        // read viewModel.invitationVisibility.getValue()
                        viewModelInvitationVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInvitationVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x600040000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enableForLeaderboard
                        viewModelEnableForLeaderboard = viewModel.getEnableForLeaderboard();
                    }
                    updateLiveDataRegistration(18, viewModelEnableForLeaderboard);


                    // A null value unboxes to false, which makes mboundView22 disabled and not
                    // clickable.
                    if (viewModelEnableForLeaderboard != null) {
                        // read viewModel.enableForLeaderboard.getValue()
                        viewModelEnableForLeaderboardGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableForLeaderboard.getValue());
                    }
            }
            // The local has an extra Get in its name, but the call is the
            // visibilityForLoadingAtBottom getter registered in slot 19.
            if ((dirtyFlags & 0x600080000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibilityForLoadingAtBottom
                        viewModelGetVisibilityForLoadingAtBottom = viewModel.getVisibilityForLoadingAtBottom();
                    }
                    updateLiveDataRegistration(19, viewModelGetVisibilityForLoadingAtBottom);


                    if (viewModelGetVisibilityForLoadingAtBottom != null) {
                        // read viewModel.visibilityForLoadingAtBottom.getValue()
                        viewModelGetVisibilityForLoadingAtBottomGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetVisibilityForLoadingAtBottom.getValue());
                    }
            }
            if ((dirtyFlags & 0x600100000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hostingVisibility
                        viewModelHostingVisibility = viewModel.getHostingVisibility();
                    }
                    updateLiveDataRegistration(20, viewModelHostingVisibility);


                    if (viewModelHostingVisibility != null) {
                        // read viewModel.hostingVisibility.getValue()
                        viewModelHostingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHostingVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x600200000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playerTitleVisibility
                        viewModelPlayerTitleVisibility = viewModel.getPlayerTitleVisibility();
                    }
                    updateLiveDataRegistration(21, viewModelPlayerTitleVisibility);


                    if (viewModelPlayerTitleVisibility != null) {
                        // read viewModel.playerTitleVisibility.getValue()
                        viewModelPlayerTitleVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayerTitleVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x600400000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.attempts
                        viewModelAttempts = viewModel.getAttempts();
                    }
                    updateLiveDataRegistration(22, viewModelAttempts);


                    if (viewModelAttempts != null) {
                        // read viewModel.attempts.getValue()
                        viewModelAttemptsGetValue = viewModelAttempts.getValue();
                    }
            }
            if ((dirtyFlags & 0x600800000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibilityForExtraBox
                        viewModelVisibilityForExtraBox = viewModel.getVisibilityForExtraBox();
                    }
                    updateLiveDataRegistration(23, viewModelVisibilityForExtraBox);


                    if (viewModelVisibilityForExtraBox != null) {
                        // read viewModel.visibilityForExtraBox.getValue()
                        viewModelVisibilityForExtraBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityForExtraBox.getValue());
                    }
            }
            if ((dirtyFlags & 0x601000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibilityForDecline
                        viewModelVisibilityForDecline = viewModel.getVisibilityForDecline();
                    }
                    updateLiveDataRegistration(24, viewModelVisibilityForDecline);


                    if (viewModelVisibilityForDecline != null) {
                        // read viewModel.visibilityForDecline.getValue()
                        viewModelVisibilityForDeclineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityForDecline.getValue());
                    }
            }
            if ((dirtyFlags & 0x602000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateLiveDataRegistration(25, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x604000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isHighlighted
                        viewModelIsHighlighted = viewModel.getIsHighlighted();
                    }
                    updateLiveDataRegistration(26, viewModelIsHighlighted);


                    // One unboxed value later feeds the visibility of highlightedMatchArea,
                    // mboundView6 and mboundView7.
                    if (viewModelIsHighlighted != null) {
                        // read viewModel.isHighlighted.getValue()
                        viewModelIsHighlightedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHighlighted.getValue());
                    }
            }
            if ((dirtyFlags & 0x608000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backgroundClrForButton
                        viewModelBackgroundClrForButton = viewModel.getBackgroundClrForButton();
                    }
                    updateLiveDataRegistration(27, viewModelBackgroundClrForButton);


                    if (viewModelBackgroundClrForButton != null) {
                        // read viewModel.backgroundClrForButton.getValue()
                        viewModelBackgroundClrForButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundClrForButton.getValue());
                    }
            }
            if ((dirtyFlags & 0x610000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.redScissorVisibility
                        viewModelRedScissorVisibility = viewModel.getRedScissorVisibility();
                    }
                    updateLiveDataRegistration(28, viewModelRedScissorVisibility);


                    if (viewModelRedScissorVisibility != null) {
                        // read viewModel.redScissorVisibility.getValue()
                        viewModelRedScissorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRedScissorVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x620000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.attemptsRemaining
                        viewModelAttemptsRemaining = viewModel.getAttemptsRemaining();
                    }
                    updateLiveDataRegistration(29, viewModelAttemptsRemaining);


                    if (viewModelAttemptsRemaining != null) {
                        // read viewModel.attemptsRemaining.getValue()
                        viewModelAttemptsRemainingGetValue = viewModelAttemptsRemaining.getValue();
                    }
            }
            if ((dirtyFlags & 0x640000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.alphaForLeaderboard
                        viewModelAlphaForLeaderboard = viewModel.getAlphaForLeaderboard();
                    }
                    updateLiveDataRegistration(30, viewModelAlphaForLeaderboard);


                    // A null Float unboxes to 0.0f, which makes mboundView22 fully transparent.
                    if (viewModelAlphaForLeaderboard != null) {
                        // read viewModel.alphaForLeaderboard.getValue()
                        viewModelAlphaForLeaderboardGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlphaForLeaderboard.getValue());
                    }
            }
            if ((dirtyFlags & 0x680000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalAttempts
                        viewModelTotalAttempts = viewModel.getTotalAttempts();
                    }
                    updateLiveDataRegistration(31, viewModelTotalAttempts);


                    if (viewModelTotalAttempts != null) {
                        // read viewModel.totalAttempts.getValue()
                        viewModelTotalAttemptsGetValue = viewModelTotalAttempts.getValue();
                    }
            }
            // 0x700000000 is bit 32 together with bits 33 and 34.
            if ((dirtyFlags & 0x700000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalPlayers
                        viewModelTotalPlayers = viewModel.getTotalPlayers();
                    }
                    updateLiveDataRegistration(32, viewModelTotalPlayers);


                    if (viewModelTotalPlayers != null) {
                        // read viewModel.totalPlayers.getValue()
                        viewModelTotalPlayersGetValue = viewModelTotalPlayers.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400000000L) != 0) {

            // The listeners are set only under bit 34, so only invalidateAll attaches them; they
            // read mViewModel when clicked, so a view model set later needs no reattachment.
            this.acceptInvitation.setOnClickListener(mCallback21);
            this.declineInvitation.setOnClickListener(mCallback20);
            // mboundView14 gets the id 1 listener, which calls declineLabelAtBottom.
            this.mboundView14.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x600400000L) != 0) {

            // Update phase: each view is touched only when its property's bit, or bit 33 or 34,
            // was in the snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attempts, viewModelAttemptsGetValue);
        }
        if ((dirtyFlags & 0x680000000L) != 0) {

            // One totalAttempts value is shown in two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attemptsTotal, viewModelTotalAttemptsGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attemptsTotalCopy, viewModelTotalAttemptsGetValue);
        }
        if ((dirtyFlags & 0x700000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bowlersCount, viewModelTotalPlayersGetValue);
        }
        if ((dirtyFlags & 0x600000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0x600000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, viewModelDurationGetValue);
        }
        if ((dirtyFlags & 0x600000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.games, viewModelGamesGetValue);
        }
        if ((dirtyFlags & 0x604000000L) != 0) {

            // The Integer from isHighlighted is used directly as a visibility value for all three
            // views.
            this.highlightedMatchArea.setVisibility(viewModelIsHighlightedGetValue);
            this.mboundView6.setVisibility(viewModelIsHighlightedGetValue);
            this.mboundView7.setVisibility(viewModelIsHighlightedGetValue);
        }
        if ((dirtyFlags & 0x600100000L) != 0) {

            this.hostingArea.setVisibility(viewModelHostingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x600004000L) != 0) {

            this.infoContainer.setVisibility(viewModelInfoContainerVisibilityGetValue);
        }
        if ((dirtyFlags & 0x600020000L) != 0) {

            this.invitationArea.setVisibility(viewModelInvitationVisibilityGetValue);
        }
        if ((dirtyFlags & 0x600000100L) != 0) {

            this.isLockedMatchContainer.setVisibility(viewModelIsLockedMatchGetValue);
        }
        if ((dirtyFlags & 0x600000002L) != 0) {

            this.loading.setVisibility(viewModelLoadingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x600080000L) != 0) {

            this.loadingAtBottom.setVisibility(viewModelGetVisibilityForLoadingAtBottomGetValue);
        }
        if ((dirtyFlags & 0x600000040L) != 0) {

            this.loadingData.setVisibility(viewModelLoadingDataVisibilityGetValue);
        }
        if ((dirtyFlags & 0x600000200L) != 0) {

            // The float is applied as the ScrollView's bottom padding through the binding adapter.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, viewModelPaddingForContainerGetValue);
        }
        if ((dirtyFlags & 0x600000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelPlayButtonTextGetValue);
        }
        if ((dirtyFlags & 0x600001000L) != 0) {

            // mboundView13's visibility and text update separately: a pass with only bit 12 leaves
            // its text alone, and a pass with only bit 29 leaves its visibility alone.
            this.mboundView13.setVisibility(viewModelAttemptsRemainingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x620000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelAttemptsRemainingGetValue);
        }
        if ((dirtyFlags & 0x601000000L) != 0) {

            this.mboundView14.setVisibility(viewModelVisibilityForDeclineGetValue);
        }
        if ((dirtyFlags & 0x600200000L) != 0) {

            this.mboundView20.setVisibility(viewModelPlayerTitleVisibilityGetValue);
        }
        if ((dirtyFlags & 0x640000000L) != 0) {
            // setAlpha exists only from API level 11, so builds older than that skip the alpha.
            if (getBuildSdkInt() >= 11) {

                this.mboundView22.setAlpha(viewModelAlphaForLeaderboardGetValue);
            }
        }
        if ((dirtyFlags & 0x600040000L) != 0) {

            // Enabled state and clickability follow the same Boolean; the listener passed is the
            // id 2 callback that calls navigateToLeaderboard.
            this.mboundView22.setEnabled(viewModelEnableForLeaderboardGetValue);
            // setClickListener sets the listener and then sets clickable to the Boolean, so false
            // keeps the listener attached but stops clicks.
            androidx.databinding.adapters.ViewBindingAdapter.setClickListener(this.mboundView22, mCallback19, viewModelEnableForLeaderboardGetValue);
        }
        if ((dirtyFlags & 0x600000001L) != 0) {

            this.mboundView25.setVisibility(viewModelVisibilityForThirdBoxGetValue);
        }
        if ((dirtyFlags & 0x600000004L) != 0) {

            this.mboundView31.setVisibility(viewModelButtonsVisibilityGetValue);
        }
        if ((dirtyFlags & 0x600002000L) != 0) {

            this.optionsContainer.setVisibility(viewModelOptionsContainerVisibilityGetValue);
        }
        if ((dirtyFlags & 0x608000000L) != 0) {

            // setBackgroundClr belongs to playMatch's own widget type and receives the unboxed
            // Integer, 0 when the value is null.
            this.playMatch.setBackgroundClr(viewModelBackgroundClrForButtonGetValue);
        }
        if ((dirtyFlags & 0x600010000L) != 0) {
            // The same API level 11 guard as for mboundView22, here for playMatch's alpha.
            if (getBuildSdkInt() >= 11) {

                this.playMatch.setAlpha(viewModelPlayAlphaGetValue);
            }
        }
        if ((dirtyFlags & 0x600008000L) != 0) {

            // Only clickability follows playEnabled; playMatch's enabled state is not set anywhere
            // in this class.
            this.playMatch.setClickable(viewModelPlayEnabledGetValue);
        }
        if ((dirtyFlags & 0x600000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playersBowling, viewModelPlayersBowlingNowGetValue);
        }
        if ((dirtyFlags & 0x610000000L) != 0) {

            this.redCutIndicator.setVisibility(viewModelRedScissorVisibilityGetValue);
        }
        if ((dirtyFlags & 0x600800000L) != 0) {

            this.resultContainerCopy.setVisibility(viewModelVisibilityForExtraBoxGetValue);
        }
        if ((dirtyFlags & 0x600000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDate, viewModelStartDateGetValue);
        }
        if ((dirtyFlags & 0x602000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleOfMatch, viewModelTitleTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the id each listener was given in the constructor; each case re-reads
        // mViewModel and does nothing when it is null, so clicks before setViewModel, or after a
        // null is set, are ignored; ids outside 1 to 4 fall through with no effect.
        switch(sourceId) {
            // Id 1 comes from mboundView14.
            case 1: {
                // localize variables for thread safety
                com.telvolin.view.matches.details.MatchPrivateDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The check and the call use the same local copy, so a concurrent setViewModel
                // cannot null it between them.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.declineLabelAtBottom();
                }
                break;
            }
            // Id 2 comes from mboundView22, which is clickable only while enableForLeaderboard is
            // true.
            case 2: {
                // localize variables for thread safety
                com.telvolin.view.matches.details.MatchPrivateDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.navigateToLeaderboard();
                }
                break;
            }
            // Id 3 comes from declineInvitation.
            case 3: {
                // localize variables for thread safety
                com.telvolin.view.matches.details.MatchPrivateDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.decline();
                }
                break;
            }
            // Id 4 comes from acceptInvitation.
            case 4: {
                // localize variables for thread safety
                com.telvolin.view.matches.details.MatchPrivateDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.accept();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibilityForThirdBox
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel.buttonsVisibility
        flag 3 (0x8L): viewModel.duration
        flag 4 (0x10L): viewModel.playButtonText
        flag 5 (0x20L): viewModel.startDate
        flag 6 (0x40L): viewModel.loadingDataVisibility
        flag 7 (0x80L): viewModel.games
        flag 8 (0x100L): viewModel.isLockedMatch
        flag 9 (0x200L): viewModel.paddingForContainer
        flag 10 (0x400L): viewModel.playersBowlingNow
        flag 11 (0x800L): viewModel.descriptionText
        flag 12 (0x1000L): viewModel.attemptsRemainingVisibility
        flag 13 (0x2000L): viewModel.optionsContainerVisibility
        flag 14 (0x4000L): viewModel.infoContainerVisibility
        flag 15 (0x8000L): viewModel.playEnabled
        flag 16 (0x10000L): viewModel.playAlpha
        flag 17 (0x20000L): viewModel.invitationVisibility
        flag 18 (0x40000L): viewModel.enableForLeaderboard
        flag 19 (0x80000L): viewModel.visibilityForLoadingAtBottom
        flag 20 (0x100000L): viewModel.hostingVisibility
        flag 21 (0x200000L): viewModel.playerTitleVisibility
        flag 22 (0x400000L): viewModel.attempts
        flag 23 (0x800000L): viewModel.visibilityForExtraBox
        flag 24 (0x1000000L): viewModel.visibilityForDecline
        flag 25 (0x2000000L): viewModel.titleText
        flag 26 (0x4000000L): viewModel.isHighlighted
        flag 27 (0x8000000L): viewModel.backgroundClrForButton
        flag 28 (0x10000000L): viewModel.redScissorVisibility
        flag 29 (0x20000000L): viewModel.attemptsRemaining
        flag 30 (0x40000000L): viewModel.alphaForLeaderboard
        flag 31 (0x80000000L): viewModel.totalAttempts
        flag 32 (0x100000000L): viewModel.totalPlayers
        flag 33 (0x200000000L): viewModel
        flag 34 (0x400000000L): null
    flag mapping end*/
}
