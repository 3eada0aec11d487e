/*
 * Fills the collapsing user profile section from a view model that exposes seven LiveData values:
 * location, bowling club, its visibility, name, followers text, country flag and following text. A
 * tap on the avatar is routed back to that view model. mDirtyFlags holds nine bits: bits 0 to 6
 * mark a change in one observed LiveData, bit 7 (0x80) marks a new view model and bit 8 (0x100) a
 * full invalidation. Setters and LiveData callbacks only set bits and request a rebind.
 * executeBindings later clears the mask and re-reads and updates only the values whose bits are
 * set.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

/**
 * Implements the listener interface so the click wrapper built in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class SectionCollapsingUserProfileBindingImpl extends SectionCollapsingUserProfileBinding implements com.telvolin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two container layouts are located by id, in slots 8 and 9. Slots 0 to 7 hold
        // the root and the views that receive bound values or the click listener.
        sViewsWithIds.put(R.id.followersContainer, 8);
        sViewsWithIds.put(R.id.followingContainer, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SectionCollapsingUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array length, covering slots 0 to 9 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SectionCollapsingUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable local fields, one per LiveData registration slot 0 to 6.
        // The views follow the superclass parameter order, so bindings[4] becomes bowlingClub and
        // bindings[1] becomes userAvatar.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.bowlingClub.setTag(null);
        this.countryFlag.setTag(null);
        this.followers.setTag(null);
        this.following.setTag(null);
        this.location.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.userAvatar.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.telvolin.generated.callback.OnClickListener(this, 1);
        // The click wrapper created just above carries source id 1 and calls
        // _internalCallbackOnClick on this binding. It exists before this call, so the first pass,
        // triggered by the invalidation bit set here, can attach it to the avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 alone, replacing the initial all-ones mask. Every check in
                // executeBindings includes that bit, so the whole pass runs.
                mDirtyFlags = 0x100L;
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
        // Id 7 is the view model variable. Any other id returns false and changes nothing.
        if (7 == variableId) {
            setViewModel((com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every per-value mask, so a new view model makes all seven values
            // be re-read and re-registered. The avatar listener, however, is not attached again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration, and each slot owns
        // one dirty bit. Slot n sets bit 1 << n, from 0x1 for location up to 0x40 for following
        // text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserLocation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserBowlingClub((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserBowlingClubVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFollowersText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserCountryFlag((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelFollowingText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserLocation(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserLocation, int fieldId) {
        // Only fieldId 0 counts as a change. The six handlers below follow the same rule, each
        // with its own bit, and return false otherwise so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserBowlingClub(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserBowlingClub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserBowlingClubVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUserBowlingClubVisibility, int fieldId) {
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
    private boolean onChangeViewModelFollowersText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFollowersText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserCountryFlag(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUserCountryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowingText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFollowingText, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the mask under the lock lets changes made during the pass set new
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserLocationGetValue = null;
        com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel viewModel = mViewModel;
        int viewModelUserBowlingClubVisibilityValue = 0;
        java.lang.String viewModelUserNameGetValue = null;
        java.lang.String viewModelFollowersTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserLocation = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserBowlingClub = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUserBowlingClubVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFollowersText = null;
        int viewModelUserCountryFlagValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUserCountryFlag = null;
        java.lang.String viewModelUserBowlingClubValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFollowingText = null;
        java.lang.String viewModelFollowingTextGetValue = null;

        // 0x1ff is the union of all nine bits. Each block inside tests its own bit plus 0x180, for
        // example 0x181 for location. So a change in followers text alone (0x10) re-reads only the
        // 0x190 block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userLocation
                        viewModelUserLocation = viewModel.getUserLocation();
                    }
                    // Registration runs even for a null LiveData, so replacing or clearing the
                    // view model removes the observer from the previous LiveData in this slot.
                    updateLiveDataRegistration(0, viewModelUserLocation);


                    if (viewModelUserLocation != null) {
                        // read viewModel.userLocation.getValue()
                        viewModelUserLocationGetValue = viewModelUserLocation.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userBowlingClub
                        viewModelUserBowlingClub = viewModel.getUserBowlingClub();
                    }
                    updateLiveDataRegistration(1, viewModelUserBowlingClub);


                    if (viewModelUserBowlingClub != null) {
                        // read viewModel.userBowlingClub.getValue()
                        viewModelUserBowlingClubValue = viewModelUserBowlingClub.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userBowlingClubVisibility
                        viewModelUserBowlingClubVisibility = viewModel.getUserBowlingClubVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelUserBowlingClubVisibility);


                    // safeUnbox turns a null Integer into 0. An unset visibility therefore becomes
                    // 0, which is View.VISIBLE.
                    if (viewModelUserBowlingClubVisibility != null) {
                        // read viewModel.userBowlingClubVisibility.getValue()
                        viewModelUserBowlingClubVisibilityValue = ViewDataBinding.safeUnbox(viewModelUserBowlingClubVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(3, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followersText
                        viewModelFollowersText = viewModel.getFollowersText();
                    }
                    updateLiveDataRegistration(4, viewModelFollowersText);


                    if (viewModelFollowersText != null) {
                        // read viewModel.followersText.getValue()
                        viewModelFollowersTextGetValue = viewModelFollowersText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userCountryFlag
                        viewModelUserCountryFlag = viewModel.getUserCountryFlag();
                    }
                    updateLiveDataRegistration(5, viewModelUserCountryFlag);


                    // A null flag value likewise becomes 0 before reaching setViewBackground.
                    if (viewModelUserCountryFlag != null) {
                        // read viewModel.userCountryFlag.getValue()
                        viewModelUserCountryFlagValue = ViewDataBinding.safeUnbox(viewModelUserCountryFlag.getValue());
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followingText
                        viewModelFollowingText = viewModel.getFollowingText();
                    }
                    updateLiveDataRegistration(6, viewModelFollowingText);


                    if (viewModelFollowingText != null) {
                        // read viewModel.followingText.getValue()
                        viewModelFollowingTextGetValue = viewModelFollowingText.getValue();
                    }
            }
        }
        // Each view update reuses the mask of the block that read its value. A view is therefore
        // touched only when its own source, the view model or the invalidation bit changed.
        if ((dirtyFlags & 0x184L) != 0) {

            this.bowlingClub.setVisibility(viewModelUserBowlingClubVisibilityValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bowlingClub, viewModelUserBowlingClubValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.telvolin.widgets.util.BindingAdapters.setViewBackground(this.countryFlag, viewModelUserCountryFlagValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followers, viewModelFollowersTextGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.following, viewModelFollowingTextGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, viewModelUserLocationGetValue);
        }
        // Only the invalidation bit attaches the click listener. It is set on the first pass and
        // after any later invalidateAll, but not when only the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.userAvatar.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserNameGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at tap time, so a tap after setViewModel reaches the current one,
        // and with no view model the tap does nothing. sourceId is not consulted.
        com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goToImageView();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userLocation
        flag 1 (0x2L): viewModel.userBowlingClub
        flag 2 (0x4L): viewModel.userBowlingClubVisibility
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): viewModel.followersText
        flag 5 (0x20L): viewModel.userCountryFlag
        flag 6 (0x40L): viewModel.followingText
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
