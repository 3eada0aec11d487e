/*
 * Keeps a compare-match screen in step with a CompareMatchViewModel by copying nine LiveData
 * values into TextViews and into the text color and visibility of pointsDifference. The
 * constructor fills a 48-slot view array through mapBindings, stores the views and calls
 * invalidateAll so the first pass binds everything. Work is marked in three ways: LiveData changes
 * arrive through onFieldChange, setViewModel sets its own bit, and invalidateAll sets a bit that
 * covers all the rest. Each of these sets bits in mDirtyFlags under a lock on this object.
 * executeBindings then takes and clears those bits, re-reads only the dirty LiveData, refreshes
 * their observer registrations and writes the values to the views.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

/**
 * Fills and reads the inherited view fields and mViewModel; the only views kept here are those
 * with no field in the parent.
 */
public class FragmentMatchCompareBindingImpl extends FragmentMatchCompareBinding  {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each put pairs a view id with the array index the constructor later casts, so the numbers 13
     * to 47 here must match the casts below; for example R.id.games goes to 29, and bindings[29]
     * is cast to RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootPlayingView, 13);
        sViewsWithIds.put(R.id.infoContainer, 14);
        sViewsWithIds.put(R.id.playerInfo, 15);
        sViewsWithIds.put(R.id.positionUserIndicatorUp, 16);
        sViewsWithIds.put(R.id.positionUserIndicatorDown, 17);
        sViewsWithIds.put(R.id.upperFlagContainer, 18);
        sViewsWithIds.put(R.id.upperCountryFlag, 19);
        sViewsWithIds.put(R.id.avatarContainer, 20);
        sViewsWithIds.put(R.id.otherUserImage, 21);
        sViewsWithIds.put(R.id.otherUserInitialsAvatar, 22);
        sViewsWithIds.put(R.id.bottomSectionOfUpperUserContainer, 23);
        sViewsWithIds.put(R.id.upCenterCountryFlagContainer, 24);
        sViewsWithIds.put(R.id.topCenterCountryFlag, 25);
        sViewsWithIds.put(R.id.centerNameInUpperItem, 26);
        sViewsWithIds.put(R.id.centerCountryAndCityInUpperItem, 27);
        sViewsWithIds.put(R.id.topArrow, 28);
        sViewsWithIds.put(R.id.games, 29);
        sViewsWithIds.put(R.id.panelLeft, 30);
        sViewsWithIds.put(R.id.bottomArrow, 31);
        sViewsWithIds.put(R.id.myUserInfoContainer, 32);
        sViewsWithIds.put(R.id.myPlayerInfo, 33);
        sViewsWithIds.put(R.id.myPositionUserIndicatorUp, 34);
        sViewsWithIds.put(R.id.myPositionUserIndicatorDown, 35);
        sViewsWithIds.put(R.id.bottomFlagContainer, 36);
        sViewsWithIds.put(R.id.bottomCountryFlag, 37);
        sViewsWithIds.put(R.id.myUserAvatarContainer, 38);
        sViewsWithIds.put(R.id.myUserImage, 39);
        sViewsWithIds.put(R.id.myUserInitialsAvatar, 40);
        sViewsWithIds.put(R.id.bottomSectionOfBottomUserContainer, 41);
        sViewsWithIds.put(R.id.bottomCenterCountryFlagContainer, 42);
        sViewsWithIds.put(R.id.bottomCenterCountryFlag, 43);
        sViewsWithIds.put(R.id.centerNameInBottomItem, 44);
        sViewsWithIds.put(R.id.centerCountryAndCityInBottomItem, 45);
        sViewsWithIds.put(R.id.scoreDiffContainer, 46);
        sViewsWithIds.put(R.id.loadingContainer, 47);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The three TextViews at slots 12, 4 and 8 have no field in the parent, so they are kept here;
     * executeBindings writes the current user score, the other user's place and the user's own
     * place into them.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the view tree under root and returns an array of 48 slots, one more than
     * the highest index 47 used below, so every cast has a slot to read.
     */
    public FragmentMatchCompareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed up is the number of LiveData observation slots, matching local field ids 0 to 8
     * that onFieldChange and updateLiveDataRegistration use. The casts must stay in the order of
     * the parent constructor's parameters, and each index must match the slot mapBindings gave
     * that view.
     */
    private FragmentMatchCompareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.FrameLayout) bindings[38]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[32]
            , (com.github.ivbaranov.mli.MaterialLetterIcon) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
            , (com.github.ivbaranov.mli.MaterialLetterIcon) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Tags on the views that executeBindings writes to are cleared once the views are mapped;
        // setRootTag then attaches this binding to the root.
        this.currentUserScore.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.myUserName.setTag(null);
        this.myUserPlace.setTag(null);
        this.myUserPoints.setTag(null);
        this.otherUserName.setTag(null);
        this.otherUserScore.setTag(null);
        this.place.setTag(null);
        this.points.setTag(null);
        this.pointsDifference.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views show view model values
        // before any LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 (flag 10) is part of every mask tested in executeBindings, e.g. 0x400 &
                // 0x601 = 0x400, so this one bit makes all nine blocks run; plain assignment
                // suffices because it already covers every other bit.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x400 from invalidateAll; the read uses the
        // same lock that guards every write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 7 is viewModel; any other id returns false so the caller knows the variable was
     * not taken. An object of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: viewModel
        if (7 == variableId) {
            setViewModel((com.telvolin.view.playing.challenge.compare.CompareMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.playing.challenge.compare.CompareMatchViewModel ViewModel) {
        // Bit 0x200 (flag 9) is in every mask in executeBindings, so a new view model, or null,
        // makes all nine LiveData be read again and re-registered in their slots.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners that property 7 of this binding changed before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1 <<
        // n; for example slot 4 sets 0x10 for currentUserScore. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyUserPlace((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPointsDifferenceVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPointsDifferenceColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelOtherUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentUserScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOtherUserPlace((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPointsDifference((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMyUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelOtherUserScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the value dirty; any other id returns false and leaves mDirtyFlags as
     * it was. Bit 0x1 reruns the block that writes the user's own place into mboundView8 and
     * myUserPlace.
     */
    private boolean onChangeViewModelMyUserPlace(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMyUserPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the visibility update of pointsDifference.
     */
    private boolean onChangeViewModelPointsDifferenceVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPointsDifferenceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the text color update of pointsDifference.
     */
    private boolean onChangeViewModelPointsDifferenceColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPointsDifferenceColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the otherUserName text.
     */
    private boolean onChangeViewModelOtherUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtherUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes all three views that show the current user score.
     */
    private boolean onChangeViewModelCurrentUserScore(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentUserScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes mboundView4 and place.
     */
    private boolean onChangeViewModelOtherUserPlace(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtherUserPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the pointsDifference text but not its color or visibility.
     */
    private boolean onChangeViewModelPointsDifference(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPointsDifference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes myUserName.
     */
    private boolean onChangeViewModelMyUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMyUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes otherUserScore and points.
     */
    private boolean onChangeViewModelOtherUserScore(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtherUserScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a LiveData change during this pass sets fresh
     * bits for a later pass instead of being wiped here. All dirty values are read first, then
     * written to views in a second phase.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a LiveData is null: strings stay null and
        // the two ints stay 0.
        int viewModelPointsDifferenceVisibilityValueSafeUnbox = 0;
        java.lang.String viewModelCurrentUserScoreValue = null;
        java.lang.String viewModelOtherUserPlaceValue = null;
        int viewModelPointsDifferenceColorValueSafeUnbox = 0;
        java.lang.String viewModelMyUserPlaceValue = null;
        java.lang.String viewModelOtherUserNameValue = null;
        // Read once, so every block below works against the same view model for the whole pass.
        com.telvolin.view.playing.challenge.compare.CompareMatchViewModel viewModel = mViewModel;
        java.lang.String viewModelMyUserNameValue = null;
        java.lang.String viewModelPointsDifferenceValue = null;
        java.lang.String viewModelOtherUserScoreValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMyUserPlace = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPointsDifferenceVisibility = null;
        java.lang.Integer viewModelPointsDifferenceVisibilityGetValue = null;
        java.lang.Integer viewModelPointsDifferenceColorValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPointsDifferenceColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtherUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentUserScore = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtherUserPlace = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPointsDifference = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMyUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtherUserScore = null;

        // 0x7ff covers all eleven flags; with no bit set nothing is read or written.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // 0x601 is bit 0 plus the view model and invalidate bits. Example: after only
                // setViewModel, dirtyFlags is 0x200 and 0x200 & 0x601 = 0x200, so this block runs;
                // after only an otherUserName change it is 0x8, and 0x8 & 0x601 = 0, so it is
                // skipped.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.myUserPlace
                            viewModelMyUserPlace = viewModel.getMyUserPlace();
                        }
                        // Points observation slot 0 at this LiveData, or at nothing when it is
                        // null, so later changes reach onFieldChange with local id 0; it runs even
                        // with no view model, so a removed model's LiveData stops being observed.
                        updateLiveDataRegistration(0, viewModelMyUserPlace);


                        if (viewModelMyUserPlace != null) {
                            // read viewModel.myUserPlace.getValue()
                            viewModelMyUserPlaceValue = viewModelMyUserPlace.getValue();
                        }
                }
                // 0x602 is bit 1 plus the view model and invalidate bits; the other field blocks
                // follow the same pattern.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pointsDifferenceVisibility
                            viewModelPointsDifferenceVisibility = viewModel.getPointsDifferenceVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelPointsDifferenceVisibility);


                        // The value may be null; safeUnbox below turns a null Integer into 0, and
                        // 0 given to setVisibility is View.VISIBLE, so a missing value leaves
                        // pointsDifference shown.
                        if (viewModelPointsDifferenceVisibility != null) {
                            // read viewModel.pointsDifferenceVisibility.getValue()
                            viewModelPointsDifferenceVisibilityGetValue = viewModelPointsDifferenceVisibility.getValue();
                        }


                        // read ViewModel.pointsDifferenceVisibility.getValue()
                        viewModelPointsDifferenceVisibilityValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPointsDifferenceVisibilityGetValue);
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pointsDifferenceColor
                            viewModelPointsDifferenceColor = viewModel.getPointsDifferenceColor();
                        }
                        updateLiveDataRegistration(2, viewModelPointsDifferenceColor);


                        // A null color likewise unboxes to 0, which setTextColor treats as fully
                        // transparent.
                        if (viewModelPointsDifferenceColor != null) {
                            // read viewModel.pointsDifferenceColor.getValue()
                            viewModelPointsDifferenceColorValue = viewModelPointsDifferenceColor.getValue();
                        }


                        // read ViewModel.pointsDifferenceColor.getValue()
                        viewModelPointsDifferenceColorValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPointsDifferenceColorValue);
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.otherUserName
                            viewModelOtherUserName = viewModel.getOtherUserName();
                        }
                        updateLiveDataRegistration(3, viewModelOtherUserName);


                        if (viewModelOtherUserName != null) {
                            // read viewModel.otherUserName.getValue()
                            viewModelOtherUserNameValue = viewModelOtherUserName.getValue();
                        }
                }
                // The score read here feeds three views in the write phase.
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentUserScore
                            viewModelCurrentUserScore = viewModel.getCurrentUserScore();
                        }
                        updateLiveDataRegistration(4, viewModelCurrentUserScore);


                        if (viewModelCurrentUserScore != null) {
                            // read viewModel.currentUserScore.getValue()
                            viewModelCurrentUserScoreValue = viewModelCurrentUserScore.getValue();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.otherUserPlace
                            viewModelOtherUserPlace = viewModel.getOtherUserPlace();
                        }
                        updateLiveDataRegistration(5, viewModelOtherUserPlace);


                        if (viewModelOtherUserPlace != null) {
                            // read viewModel.otherUserPlace.getValue()
                            viewModelOtherUserPlaceValue = viewModelOtherUserPlace.getValue();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pointsDifference
                            viewModelPointsDifference = viewModel.getPointsDifference();
                        }
                        updateLiveDataRegistration(6, viewModelPointsDifference);


                        if (viewModelPointsDifference != null) {
                            // read viewModel.pointsDifference.getValue()
                            viewModelPointsDifferenceValue = viewModelPointsDifference.getValue();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.myUserName
                            viewModelMyUserName = viewModel.getMyUserName();
                        }
                        updateLiveDataRegistration(7, viewModelMyUserName);


                        if (viewModelMyUserName != null) {
                            // read viewModel.myUserName.getValue()
                            viewModelMyUserNameValue = viewModelMyUserName.getValue();
                        }
                }
                // 0x700 is bit 8 (0x100) plus 0x200 and 0x400.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.otherUserScore
                            viewModelOtherUserScore = viewModel.getOtherUserScore();
                        }
                        updateLiveDataRegistration(8, viewModelOtherUserScore);


                        if (viewModelOtherUserScore != null) {
                            // read viewModel.otherUserScore.getValue()
                            viewModelOtherUserScoreValue = viewModelOtherUserScore.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x610L) != 0) {

            // One score string goes to currentUserScore, mboundView12 and myUserPoints; a null
            // value clears all three.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentUserScore, viewModelCurrentUserScoreValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelCurrentUserScoreValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myUserPoints, viewModelCurrentUserScoreValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The other user's place is shown twice, in mboundView4 and place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOtherUserPlaceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.place, viewModelOtherUserPlaceValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The user's own place goes to mboundView8 and myUserPlace.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMyUserPlaceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myUserPlace, viewModelMyUserPlaceValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myUserName, viewModelMyUserNameValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherUserName, viewModelOtherUserNameValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherUserScore, viewModelOtherUserScoreValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, viewModelOtherUserScoreValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Text, color and visibility of pointsDifference have separate bits, so each is
            // updated on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsDifference, viewModelPointsDifferenceValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The unboxed int is used directly as a color value.
            this.pointsDifference.setTextColor(viewModelPointsDifferenceColorValueSafeUnbox);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The unboxed int goes straight to setVisibility, so the view model must hold View
            // visibility constants here.
            this.pointsDifference.setVisibility(viewModelPointsDifferenceVisibilityValueSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.myUserPlace
        flag 1 (0x2L): viewModel.pointsDifferenceVisibility
        flag 2 (0x4L): viewModel.pointsDifferenceColor
        flag 3 (0x8L): viewModel.otherUserName
        flag 4 (0x10L): viewModel.currentUserScore
        flag 5 (0x20L): viewModel.otherUserPlace
        flag 6 (0x40L): viewModel.pointsDifference
        flag 7 (0x80L): viewModel.myUserName
        flag 8 (0x100L): viewModel.otherUserScore
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
