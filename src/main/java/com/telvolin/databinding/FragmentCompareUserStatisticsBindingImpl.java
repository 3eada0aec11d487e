/*
 * Concrete binding for the compare-statistics layout. It locates all 53 views in one pass and
 * keeps the views that show names and a date up to date from three LiveData strings on the two
 * view models. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots those bits, reads only the LiveData its masks select,
 * re-registers observers and writes text into eleven TextViews. invalidateAll sets a bit that
 * every mask includes, so it forces every read and every write. Observer slots 0, 1 and 2 tie the
 * updateLiveDataRegistration calls to the cases handled in onFieldChange.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

/**
 * Extends the abstract binding and supplies the view lookup, the variable setters and the
 * dirty-flag binding logic.
 */
public class FragmentCompareUserStatisticsBindingImpl extends FragmentCompareUserStatisticsBinding {

    /**
     * No layouts are included inside this one, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id. Slots 0 to 11 are not in
     * this map and are filled through their binding tags instead: the root, ten unnamed TextViews
     * and firstDateOfPlaying.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id gameAvgContainer lands in slot 12, and the constructor
        // casts bindings[12] to ShadowView and passes it as gameAvgContainer.
        sViewsWithIds.put(R.id.gameAvgContainer, 12);
        sViewsWithIds.put(R.id.userAvatar, 13);
        sViewsWithIds.put(R.id.currentUserAvatar, 14);
        sViewsWithIds.put(R.id.userToCompareAvg, 15);
        sViewsWithIds.put(R.id.currentUserAvg, 16);
        sViewsWithIds.put(R.id.firstBallContainer, 17);
        sViewsWithIds.put(R.id.firstBallUserAvatar, 18);
        sViewsWithIds.put(R.id.firstBallCurrentUserAvatar, 19);
        sViewsWithIds.put(R.id.userToCompareFirstBallAvg, 20);
        sViewsWithIds.put(R.id.currentUserFirstBallAvg, 21);
        sViewsWithIds.put(R.id.sparesContainer, 22);
        sViewsWithIds.put(R.id.subtitleForSpares, 23);
        sViewsWithIds.put(R.id.sparesUserAvatar, 24);
        sViewsWithIds.put(R.id.sparesCurrentUserAvatar, 25);
        sViewsWithIds.put(R.id.userToCompareMakableIndicator, 26);
        sViewsWithIds.put(R.id.currentUserMakableIndicator, 27);
        sViewsWithIds.put(R.id.userToCompareSparesMakable, 28);
        sViewsWithIds.put(R.id.currentUserSparesMakable, 29);
        sViewsWithIds.put(R.id.userToCompareSparesConverted, 30);
        sViewsWithIds.put(R.id.currentUserSparesConverted, 31);
        sViewsWithIds.put(R.id.userToCompareConvertedIndicator, 32);
        sViewsWithIds.put(R.id.currentUserConvertedIndicator, 33);
        sViewsWithIds.put(R.id.cleanContainer, 34);
        sViewsWithIds.put(R.id.cleanPercentUserAvatar, 35);
        sViewsWithIds.put(R.id.cleanPercentCurrentUserAvatar, 36);
        sViewsWithIds.put(R.id.userToCompareCleanPercent, 37);
        sViewsWithIds.put(R.id.currentUserCleanPercent, 38);
        sViewsWithIds.put(R.id.pocketHitContainer, 39);
        sViewsWithIds.put(R.id.pocketHitsAndCarryTitle, 40);
        sViewsWithIds.put(R.id.subtitleForPocketsHit, 41);
        sViewsWithIds.put(R.id.pocketsHitUserAvatar, 42);
        sViewsWithIds.put(R.id.pocketsHitCurrentUserAvatar, 43);
        sViewsWithIds.put(R.id.userToComparePocketsHitIndicator, 44);
        sViewsWithIds.put(R.id.currentUserPocketsHitIndicator, 45);
        sViewsWithIds.put(R.id.userToComparePocketHits, 46);
        sViewsWithIds.put(R.id.currentUserPocketHits, 47);
        sViewsWithIds.put(R.id.userToCompareCarry, 48);
        sViewsWithIds.put(R.id.currentUserCarry, 49);
        sViewsWithIds.put(R.id.userToCompareCarryIndicator, 50);
        sViewsWithIds.put(R.id.currentUserCarryIndicator, 51);
        // Slot 52 is the highest index, which is why mapBindings is asked for an array of 53
        // entries.
        sViewsWithIds.put(R.id.firstDateContainer, 52);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The ten mboundView TextViews have no ids. In executeBindings the odd-numbered ones receive
     * the compared user's first name and the even-numbered ones receive the current user's name.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root hierarchy once and fills a 53-slot array using tags and the id
     * map above. This constructor then hands that array to the private constructor.
     */
    public FragmentCompareUserStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of LiveData observer slots, 0 to 2, that
     * updateLiveDataRegistration and onFieldChange use. Each bindings index must match its
     * parameter position in the superclass constructor.
     */
    private FragmentCompareUserStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.telvolin.widgets.shadow.ShadowView) bindings[34]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[36]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[35]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (com.ixrilix.uicomponentslt.FilledBox) bindings[16]
            , (com.ixrilix.uicomponentslt.RoundedTipProgressBar) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (com.ixrilix.uicomponentslt.FilledCircle) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (com.ixrilix.uicomponentslt.FilledCircle) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (com.ixrilix.uicomponentslt.RoundedTipProgressBar) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (com.ixrilix.uicomponentslt.RoundedTipProgressBar) bindings[31]
            , (com.ixrilix.uicomponentslt.RoundedTipProgressBar) bindings[29]
            , (com.telvolin.widgets.shadow.ShadowView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.TextView) bindings[11]
            , (com.telvolin.widgets.shadow.ShadowView) bindings[12]
            , (com.telvolin.widgets.shadow.ShadowView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[43]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[42]
            , (com.telvolin.widgets.shadow.ShadowView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[25]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (com.ixrilix.uicomponentslt.FilledBox) bindings[15]
            , (com.ixrilix.uicomponentslt.RoundedTipProgressBar) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (com.ixrilix.uicomponentslt.FilledCircle) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (com.ixrilix.uicomponentslt.FilledCircle) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (com.ixrilix.uicomponentslt.RoundedTipProgressBar) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (com.ixrilix.uicomponentslt.RoundedTipProgressBar) bindings[30]
            , (com.ixrilix.uicomponentslt.RoundedTipProgressBar) bindings[28]
            );
        // Clears the tag mapBindings used to find this view, leaving the tag free once the lookup
        // is done. Only the tag-located views in slots 0 to 11 are cleared this way.
        this.firstDateOfPlaying.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view, so a later lookup of the binding from that
        // root finds this instance.
        setRootTag(root);
        // Schedules the first binding pass, so the views show the initial LiveData values once the
        // models are set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 rather than OR-ing it in. Every mask in executeBindings
     * contains 0x20, so the next pass reads all three LiveData values and sets all eleven
     * TextViews.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags are checked, because the layout has no included child
     * bindings.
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
     * Returns false for an id this layout does not declare, so a caller that sets variables
     * generically can tell the id was ignored. A value of the wrong type for a known id fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: userToCompareInfoViewModel, 7: viewModel
        if (9 == variableId) {
            setUserToCompareInfoViewModel((com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.telvolin.view.profile.compare.statistics.CompareUserStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8 under the lock, notifies property id 9, then requests a rebind. The observers
     * on the previous model's LiveData are swapped for the new model's during the next
     * executeBindings.
     */
    public void setUserToCompareInfoViewModel(@Nullable com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel UserToCompareInfoViewModel) {
        this.mUserToCompareInfoViewModel = UserToCompareInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Same pattern as the other setter, with bit 0x10 and property id 7. This bit selects the
     * currentUserName work in executeBindings.
     */
    public void setViewModel(@Nullable com.telvolin.view.profile.compare.statistics.CompareUserStatisticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
     * superclass a dirty bit was set, so it schedules a rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserToCompareInfoViewModelUserFirsDateLogged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserToCompareInfoViewModelFirstName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0. Any other id is ignored and causes no rebind.
     */
    private boolean onChangeViewModelCurrentUserName(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which only the 0x2a masks select, so a date change does not re-read or
     * rewrite either name.
     */
    private boolean onChangeUserToCompareInfoViewModelUserFirsDateLogged(androidx.lifecycle.LiveData<java.lang.String> UserToCompareInfoViewModelUserFirsDateLogged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which selects the reread of the first name and the five TextViews that show
     * it.
     */
    private boolean onChangeUserToCompareInfoViewModelFirstName(androidx.lifecycle.LiveData<java.lang.String> UserToCompareInfoViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and reset inside the lock. A change that arrives while views are being
     * set therefore sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userToCompareInfoViewModelUserFirsDateLoggedGetValue = null;
        com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel userToCompareInfoViewModel = mUserToCompareInfoViewModel;
        androidx.lifecycle.LiveData<java.lang.String> userToCompareInfoViewModelUserFirsDateLogged = null;
        com.telvolin.view.profile.compare.statistics.CompareUserStatisticsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentUserName = null;
        java.lang.String userToCompareInfoViewModelFirstNameGetValue = null;
        java.lang.String viewModelCurrentUserNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> userToCompareInfoViewModelFirstName = null;

        // 0x2e covers bits 0x2, 0x4, 0x8 and 0x20. This is any change to the compared user's model
        // or to its two LiveData, or a full rebind.
        if ((dirtyFlags & 0x2eL) != 0) {


            // 0x2a is 0x20|0x8|0x2. For example, after setUserToCompareInfoViewModel the flags are
            // 0x8: 0x8 & 0x2a is non-zero, so the date is reread, while 0x8 & 0x31 is 0, so
            // currentUserName is left alone.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (userToCompareInfoViewModel != null) {
                        // read userToCompareInfoViewModel.userFirsDateLogged
                        userToCompareInfoViewModelUserFirsDateLogged = userToCompareInfoViewModel.getUserFirsDateLogged();
                    }
                    // Runs even when the model is null. Slot 1 is then registered with null, which
                    // drops the observer on the previous LiveData instead of keeping it.
                    updateLiveDataRegistration(1, userToCompareInfoViewModelUserFirsDateLogged);


                    // When the model or its LiveData is null, the string stays null and that null
                    // is what reaches the TextView.
                    if (userToCompareInfoViewModelUserFirsDateLogged != null) {
                        // read userToCompareInfoViewModel.userFirsDateLogged.getValue()
                        userToCompareInfoViewModelUserFirsDateLoggedGetValue = userToCompareInfoViewModelUserFirsDateLogged.getValue();
                    }
            }
            // 0x2c is 0x20|0x8|0x4, covering a new model, a first-name change or a full rebind.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (userToCompareInfoViewModel != null) {
                        // read userToCompareInfoViewModel.firstName
                        userToCompareInfoViewModelFirstName = userToCompareInfoViewModel.getFirstName();
                    }
                    updateLiveDataRegistration(2, userToCompareInfoViewModelFirstName);


                    if (userToCompareInfoViewModelFirstName != null) {
                        // read userToCompareInfoViewModel.firstName.getValue()
                        userToCompareInfoViewModelFirstNameGetValue = userToCompareInfoViewModelFirstName.getValue();
                    }
            }
        }
        // 0x31 is 0x20|0x10|0x1, covering a new viewModel, a currentUserName change or a full
        // rebind.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentUserName
                    ViewModelCurrentUserName = viewModel.getCurrentUserName();
                }
                // Slot 0 routes future changes of this LiveData to
                // onChangeViewModelCurrentUserName through onFieldChange.
                updateLiveDataRegistration(0, ViewModelCurrentUserName);


                if (ViewModelCurrentUserName != null) {
                    // read viewModel.currentUserName.getValue()
                    viewModelCurrentUserNameGetValue = ViewModelCurrentUserName.getValue();
                }
        }
        // Uses the same mask as the read above, so the TextView is written only when its value was
        // actually reread in this pass.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstDateOfPlaying, userToCompareInfoViewModelUserFirsDateLoggedGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // One first-name value fills five separate TextViews, so all five always show the same
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userToCompareInfoViewModelFirstNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userToCompareInfoViewModelFirstNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userToCompareInfoViewModelFirstNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userToCompareInfoViewModelFirstNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, userToCompareInfoViewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The current user's name fills the five even-numbered TextViews under the 0x31 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCurrentUserNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentUserNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCurrentUserNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCurrentUserNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCurrentUserNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentUserName
        flag 1 (0x2L): userToCompareInfoViewModel.userFirsDateLogged
        flag 2 (0x4L): userToCompareInfoViewModel.firstName
        flag 3 (0x8L): userToCompareInfoViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
