/*
 * Connects a user-profile section layout to a UserProfileDataViewModel whose values are LiveData,
 * so that each value change updates only the views that depend on it. The constructor collects the
 * layout's views into an 18-slot array, hands most of them to the superclass, and keeps the root
 * and two label views itself. When a LiveData value changes, onFieldChange sets one bit in
 * mDirtyFlags. setViewModel sets bit 9 and invalidateAll sets bit 10. executeBindings then takes
 * and clears those bits, re-reads and re-observes only the matching LiveData, and writes the
 * matching views. mDirtyFlags is the shared state, and every access to it is synchronized on this.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class SectionNewUserProfileDataBindingImpl extends SectionNewUserProfileDataBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views listed here, which carry no binding expression, are assigned fixed slots 11 to
        // 17 of the bindings array, and mapBindings fills the lower slots on its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userAvatar, 11);
        sViewsWithIds.put(R.id.userAvatarLoading, 12);
        sViewsWithIds.put(R.id.followers_container, 13);
        sViewsWithIds.put(R.id.view9, 14);
        sViewsWithIds.put(R.id.following_container, 15);
        sViewsWithIds.put(R.id.divider2, 16);
        sViewsWithIds.put(R.id.handicap_container, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView followersLabel;
    @NonNull
    private final android.widget.TextView followingLabel;

    public SectionNewUserProfileDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 here is the length of the bindings array, covering slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SectionNewUserProfileDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed LiveData slots (local field ids 0 to 8), which matches
        // the cases in onFieldChange and the indices passed to updateLiveDataRegistration. The
        // views follow in the order of the superclass parameters, each cast from its slot.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.view.View) bindings[16]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.telvolin.widgets.SubscriptionAwareUserAvatarView) bindings[11]
            , (pl.droidsonroids.gif.GifImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[14]
            );
        // Each captured view has its lookup tag cleared once it has been taken from the bindings
        // array.
        this.bowlersCount.setTag(null);
        this.countryFlag.setTag(null);
        this.editCenter.setTag(null);
        this.followingCount.setTag(null);
        this.handicapCount.setTag(null);
        this.homeCenter.setTag(null);
        this.location.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.followersLabel = (android.widget.TextView) bindings[7];
        this.followersLabel.setTag(null);
        this.followingLabel = (android.widget.TextView) bindings[9];
        this.followingLabel.setTag(null);
        this.userName.setTag(null);
        // This links the root view back to this binding object.
        setRootTag(root);
        // This marks everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * This sets only bit 10 (0x400), yet that bit is part of every group mask in executeBindings.
     * For example, 0x400 & 0x601 is nonzero, so all nine LiveData values and the labels are
     * refreshed. Plain assignment drops any pending bits, but nothing is lost because bit 10
     * covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A binding is pending whenever any dirty bit is set. The check runs under the same lock
        // that writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 141 is handled, and it is routed to setViewModel. Any other id returns
     * false. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (141 == variableId) {
            setViewModel((com.telvolin.view.profile.user_data.UserProfileDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 9 (0x200) is included in every group mask, so a new view model, or null, causes all nine
     * LiveData to be fetched from it again and re-registered. notifyPropertyChanged(141) reports
     * the change to listeners on this binding, and requestRebind schedules executeBindings. The
     * field itself is written outside the lock.
     */
    public void setViewModel(@Nullable com.telvolin.view.profile.user_data.UserProfileDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index that executeBindings passed to updateLiveDataRegistration.
     * Each slot is routed to the handler that sets its own bit. A true result means a rebind is
     * needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserLocation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCenterTextColorResourceId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUserHomeCenter((androidx.lifecycle.LiveData<com.telvolin.view.util.NativeText>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEditHomeCenterButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelFollowersText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserCountryFlag((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelUserHandicap((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFollowingText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a value change; other ids are ignored. For example, when
     * userLocation changes, slot 0 arrives here, bit 0x1 is set, and the next pass runs the 0x601
     * group, which rewrites only the location text.
     */
    private boolean onChangeViewModelUserLocation(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern applies to the remaining slots: slot n sets bit 1 << n. This one is slot 1,
     * bit 0x2, which covers the home-center text colour.
     */
    private boolean onChangeViewModelCenterTextColorResourceId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCenterTextColorResourceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4. The home-center text is tracked apart from its colour, so either can be
     * refreshed without the other.
     */
    private boolean onChangeViewModelUserHomeCenter(androidx.lifecycle.LiveData<com.telvolin.view.util.NativeText> ViewModelUserHomeCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditHomeCenterButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEditHomeCenterButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowersText(androidx.lifecycle.LiveData<java.lang.String> ViewModelFollowersText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserCountryFlag(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUserCountryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserHandicap(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserHandicap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowingText(androidx.lifecycle.LiveData<java.lang.String> ViewModelFollowingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed together under the lock. A change that arrives while this
     * pass is running sets new bits and leads to another pass, rather than being cleared by this
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once, so the whole pass works from one instance even
        // if setViewModel runs meanwhile.
        com.telvolin.view.profile.user_data.UserProfileDataViewModel viewModel = mViewModel;
        java.lang.String viewModelUserLocation = null;
        java.lang.Integer viewModelCenterTextColorResourceId = null;
        int viewModelCenterTextColorResourceIdUnboxed = 0;
        com.telvolin.view.util.NativeText viewModelUserHomeCenterValue = null;
        java.lang.String viewModelUserName = null;
        java.lang.Integer viewModelEditHomeCenterButtonVisibility = null;
        int viewModelEditHomeCenterButtonVisibilityUnboxed = 0;
        java.lang.String viewModelFollowersText = null;
        java.lang.String viewModelFollowingText = null;
        java.lang.Integer viewModelUserCountryFlag = null;
        java.lang.String viewModelUserHandicap = null;
        androidx.lifecycle.LiveData<com.telvolin.view.util.NativeText> viewModelUserHomeCenter = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserLocationObservable = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEditHomeCenterButtonVisibilityObservable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFollowingTextObservable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserHandicapObservable = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCenterTextColorResourceIdObservable = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUserCountryFlagObservable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFollowersTextObservable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserNameObservable = null;

        // 0x7ff covers bits 0 to 10. When none of them is set, no LiveData is read, and the view
        // writes below are skipped as well because they test the same bits.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each group mask is the value's own bit together with 0x200 (new view model) and
            // 0x400 (invalidate all). For example, 0x601 = 0x1 | 0x200 | 0x400.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userLocation
                        viewModelUserLocationObservable = viewModel.getUserLocation();
                    }
                    // Slot 0 is pointed at the current userLocation LiveData. When the view model
                    // is null, the value passed is null, so no LiveData is observed in that slot.
                    updateLiveDataRegistration(0, viewModelUserLocationObservable);


                    // When the LiveData is absent or holds no value, viewModelUserLocation stays
                    // null and the location text is set to null.
                    if (viewModelUserLocationObservable != null) {
                        // read viewModel.userLocation.getValue()
                        viewModelUserLocation = viewModelUserLocationObservable.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.centerTextColorResourceId
                        viewModelCenterTextColorResourceIdObservable = viewModel.getCenterTextColorResourceId();
                    }
                    updateLiveDataRegistration(1, viewModelCenterTextColorResourceIdObservable);


                    if (viewModelCenterTextColorResourceIdObservable != null) {
                        // read viewModel.centerTextColorResourceId.getValue()
                        viewModelCenterTextColorResourceId = viewModelCenterTextColorResourceIdObservable.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.centerTextColorResourceId.getValue())
                    viewModelCenterTextColorResourceIdUnboxed = ViewDataBinding.safeUnbox(viewModelCenterTextColorResourceId);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userHomeCenter
                        viewModelUserHomeCenter = viewModel.getUserHomeCenter();
                    }
                    updateLiveDataRegistration(2, viewModelUserHomeCenter);


                    if (viewModelUserHomeCenter != null) {
                        // read viewModel.userHomeCenter.getValue()
                        viewModelUserHomeCenterValue = viewModelUserHomeCenter.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserNameObservable = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(3, viewModelUserNameObservable);


                    if (viewModelUserNameObservable != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserName = viewModelUserNameObservable.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editHomeCenterButtonVisibility
                        viewModelEditHomeCenterButtonVisibilityObservable = viewModel.getEditHomeCenterButtonVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelEditHomeCenterButtonVisibilityObservable);


                    if (viewModelEditHomeCenterButtonVisibilityObservable != null) {
                        // read viewModel.editHomeCenterButtonVisibility.getValue()
                        viewModelEditHomeCenterButtonVisibility = viewModelEditHomeCenterButtonVisibilityObservable.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.editHomeCenterButtonVisibility.getValue())
                    viewModelEditHomeCenterButtonVisibilityUnboxed = ViewDataBinding.safeUnbox(viewModelEditHomeCenterButtonVisibility);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followersText
                        viewModelFollowersTextObservable = viewModel.getFollowersText();
                    }
                    updateLiveDataRegistration(5, viewModelFollowersTextObservable);


                    if (viewModelFollowersTextObservable != null) {
                        // read viewModel.followersText.getValue()
                        viewModelFollowersText = viewModelFollowersTextObservable.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userCountryFlag
                        viewModelUserCountryFlagObservable = viewModel.getUserCountryFlag();
                    }
                    // The flag is kept as a boxed Integer and not unboxed, so setResId may receive
                    // null.
                    updateLiveDataRegistration(6, viewModelUserCountryFlagObservable);


                    if (viewModelUserCountryFlagObservable != null) {
                        // read viewModel.userCountryFlag.getValue()
                        viewModelUserCountryFlag = viewModelUserCountryFlagObservable.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userHandicap
                        viewModelUserHandicapObservable = viewModel.getUserHandicap();
                    }
                    updateLiveDataRegistration(7, viewModelUserHandicapObservable);


                    if (viewModelUserHandicapObservable != null) {
                        // read viewModel.userHandicap.getValue()
                        viewModelUserHandicap = viewModelUserHandicapObservable.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followingText
                        viewModelFollowingTextObservable = viewModel.getFollowingText();
                    }
                    updateLiveDataRegistration(8, viewModelFollowingTextObservable);


                    if (viewModelFollowingTextObservable != null) {
                        // read viewModel.followingText.getValue()
                        viewModelFollowingText = viewModelFollowingTextObservable.getValue();
                    }
            }
        }
        // Each view write uses the same mask as its read above. A view is written only when its
        // local was refreshed in this pass, and the locals left at their defaults are never
        // written.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bowlersCount, viewModelFollowersText);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.telvolin.widgets.util.BindingAdapters.setResId(this.countryFlag, viewModelUserCountryFlag);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.editCenter.setVisibility(viewModelEditHomeCenterButtonVisibilityUnboxed);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followingCount, viewModelFollowingText);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handicapCount, viewModelUserHandicap);
        }
        // homeCenter receives two independent updates, colour from bit 0x2 and text from bit 0x4.
        // In a full pass the colour is applied before the text.
        if ((dirtyFlags & 0x602L) != 0) {

            com.telvolin.widgets.util.BindingAdapters.setTextColor(this.homeCenter, viewModelCenterTextColorResourceIdUnboxed);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.telvolin.widgets.util.BindingAdapters.setNativeText(this.homeCenter, viewModelUserHomeCenterValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, viewModelUserLocation);
        }
        // The labels depend only on bit 10, so they are set from resources on invalidateAll and
        // not on a view-model change. toLowerCase() without arguments uses the default locale.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followersLabel, followersLabel.getResources().getString(R.string.followers).toLowerCase());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followingLabel, followingLabel.getResources().getString(R.string.following).toLowerCase());
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userLocation
        flag 1 (0x2L): viewModel.centerTextColorResourceId
        flag 2 (0x4L): viewModel.userHomeCenter
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): viewModel.editHomeCenterButtonVisibility
        flag 5 (0x20L): viewModel.followersText
        flag 6 (0x40L): viewModel.userCountryFlag
        flag 7 (0x80L): viewModel.userHandicap
        flag 8 (0x100L): viewModel.followingText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
