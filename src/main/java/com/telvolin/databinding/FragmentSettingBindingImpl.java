/*
 * Keeps the settings screen's views in step with two view models, a SettingsViewModel and a
 * SetupProfileViewModel, which are set through setVariable or their own setters. Each setter, each
 * observed LiveData change and each full invalidation sets bits in the shared mDirtyFlags field
 * and asks for a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * only the LiveData whose bits are set, re-registers observers by slot number, and pushes the
 * values into the views. Four click listeners are built once in the constructor and attached on
 * the first full bind. They route back into _internalCallbackOnClick, which calls the matching
 * SettingsViewModel method at click time.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

/**
 * Acts as the listener behind each com.telvolin.generated.callback.OnClickListener it creates, so
 * a click arrives in _internalCallbackOnClick with the source id given at construction.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.telvolin.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slot in the bindings array, so mapBindings can place those
     * views at slots 17 through 35; slots 0 to 16 are not listed in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectHowToOnYoutube, 17);
        sViewsWithIds.put(R.id.rightHowToOnYTImage, 18);
        sViewsWithIds.put(R.id.selectTermsOfUse, 19);
        sViewsWithIds.put(R.id.rightTermsOfUseImage, 20);
        sViewsWithIds.put(R.id.selectPrivacy, 21);
        sViewsWithIds.put(R.id.rightPrivacyImage, 22);
        sViewsWithIds.put(R.id.selectFeedback, 23);
        sViewsWithIds.put(R.id.rightFeedbackImage, 24);
        sViewsWithIds.put(R.id.selectState, 25);
        sViewsWithIds.put(R.id.openSubscriptions, 26);
        sViewsWithIds.put(R.id.rightPABImage, 27);
        sViewsWithIds.put(R.id.openLanguage, 28);
        sViewsWithIds.put(R.id.rightLanguageImage, 29);
        sViewsWithIds.put(R.id.facebookAccount, 30);
        sViewsWithIds.put(R.id.googleAccount, 31);
        sViewsWithIds.put(R.id.changePrivacy, 32);
        sViewsWithIds.put(R.id.apiTitle, 33);
        sViewsWithIds.put(R.id.wsTitle, 34);
        sViewsWithIds.put(R.id.logout, 35);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * LinearLayout at slot 1; its visibility follows setupProfileViewModel.userInfoVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows setupProfileViewModel.facebookLinkText.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows setupProfileViewModel.googleLinkText.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Built in the constructor and attached to a view only once, on the first full bind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback18;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback17;

    /**
     * Asks mapBindings to fill an array of 36 slots, indices 0 to 35, which the private
     * constructor then casts into typed view fields; a view of the wrong type at a slot fails here
     * with ClassCastException.
     */
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to the parent is the number of observed LiveData slots, matching localFieldId
     * 0 to 10 in onFieldChange and the slot numbers given to updateLiveDataRegistration.
     */
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag of each bound view once it has been placed in the bindings array.
        this.adminContainer.setTag(null);
        this.adminContainerTitle.setTag(null);
        this.age.setTag(null);
        this.apiUrl.setTag(null);
        this.appVersion.setTag(null);
        this.language.setTag(null);
        this.loading.setTag(null);
        // Slots 0, 1, 5 and 6 have no public field in the parent binding, so this class keeps them
        // as mboundView fields.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.openBlockedUsers.setTag(null);
        this.openDeleteAccount.setTag(null);
        this.privacySwitch.setTag(null);
        this.selectWs.setTag(null);
        this.url.setTag(null);
        this.wsUrl.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.telvolin.generated.callback.OnClickListener(this, 4);
        // The source ids decide which view model method a click calls: mCallback15 is id 4
        // (wsUrl), mCallback18 id 3 (apiUrl), mCallback16 id 1 (openDeleteAccount) and mCallback17
        // id 2 (openBlockedUsers); the field numbers do not follow the ids.
        mCallback18 = new com.telvolin.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.telvolin.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.telvolin.generated.callback.OnClickListener(this, 2);
        // Leaves only flag 13 set, so the first executeBindings runs every branch, including the
        // one that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 (flag 13) instead of ORing it in: every mask tested in executeBindings
     * contains that bit, so this one bit already forces every branch and any other pending bits
     * would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change being recorded and
     * executeBindings taking the flags.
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
     * Dispatches on the variable id: 107 sets the SetupProfileViewModel and 141 the
     * SettingsViewModel. Any other id returns false and changes nothing, and a value of the wrong
     * class for a matching id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setSetupProfileViewModel((com.telvolin.view.profile.setup.SetupProfileViewModel) variable);
        }
        else if (141 == variableId) {
            setViewModel((com.telvolin.view.main.setting.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 11 (0x800). Every SetupProfileViewModel branch mask in executeBindings contains
     * that bit, so all eight of its LiveData values are re-read and their observers move to the
     * new model's LiveData.
     */
    @Override
    public void setSetupProfileViewModel(@Nullable com.telvolin.view.profile.setup.SetupProfileViewModel SetupProfileViewModel) {
        this.mSetupProfileViewModel = SetupProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls in a row can share one pass.
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * Same pattern for the SettingsViewModel with flag 12 (0x1000), which each viewModel branch
     * mask (0x3008, 0x3020, 0x3040) contains.
     */
    @Override
    public void setViewModel(@Nullable com.telvolin.view.main.setting.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot it was registered under
     * in executeBindings; for example, slot 3 is viewModel.wsUrlText and leads to bit 0x8, as in
     * the flag table at the end of the class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSetupProfileViewModelSubscriptionPlan((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeSetupProfileViewModelLoadingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSetupProfileViewModelProfilePrivacy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWsUrlText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSetupProfileViewModelLanguageText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAdminContainerTitleVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelUrlText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSetupProfileViewModelAppVersionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSetupProfileViewModelGoogleLinkText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSetupProfileViewModelUserInfoVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeSetupProfileViewModelFacebookLinkText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot records nothing and reports no change.
        return false;
    }
    /**
     * Each handler below sets the single dirty bit for its slot (here slot 0 sets 0x1). It returns
     * true only for fieldId 0, the whole-value change, and any other fieldId leaves the flags
     * untouched.
     */
    private boolean onChangeSetupProfileViewModelSubscriptionPlan(androidx.lifecycle.LiveData<java.lang.Object> SetupProfileViewModelSubscriptionPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupProfileViewModelLoadingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> SetupProfileViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupProfileViewModelProfilePrivacy(androidx.lifecycle.LiveData<java.lang.Boolean> SetupProfileViewModelProfilePrivacy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWsUrlText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWsUrlText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupProfileViewModelLanguageText(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelLanguageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdminContainerTitleVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAdminContainerTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrlText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupProfileViewModelAppVersionText(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelAppVersionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupProfileViewModelGoogleLinkText(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelGoogleLinkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupProfileViewModelUserInfoVisibility(androidx.lifecycle.LiveData<java.lang.Integer> SetupProfileViewModelUserInfoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupProfileViewModelFacebookLinkText(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelFacebookLinkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads every value whose bits are set, re-registering LiveData
     * observers as it goes, then writes those values into the views, so a view is only touched
     * when its own bits or a full rebind asked for it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being written sets new bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object SetupProfileViewModelSubscriptionPlanUnwrapped = null;
        androidx.lifecycle.LiveData<java.lang.Object> SetupProfileViewModelSubscriptionPlan = null;
        // Copied once so both phases work with the same view model references.
        com.telvolin.view.profile.setup.SetupProfileViewModel SetupProfileViewModel = mSetupProfileViewModel;
        java.lang.Integer SetupProfileViewModelLoadingVisibilityViewVISIBLEViewGONE = null;
        int SetupProfileViewModelLoadingVisibilityViewVISIBLEViewGONEUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> SetupProfileViewModelLoadingVisibility = null;
        boolean SetupProfileViewModelProfilePrivacyUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> SetupProfileViewModelProfilePrivacy = null;
        java.lang.String ViewModelWsUrlTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWsUrlText = null;
        androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelLanguageText = null;
        java.lang.String SetupProfileViewModelLanguageTextGet = null;
        int SetupProfileViewModelUserInfoVisibilityViewVISIBLEViewGONEUnboxed = 0;
        int ViewModelAdminContainerTitleVisibilityViewVISIBLEViewGONEUnboxed = 0;
        java.lang.Integer ViewModelAdminContainerTitleVisibilityViewVISIBLEViewGONE = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAdminContainerTitleVisibility = null;
        java.lang.String ViewModelUrlTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrlText = null;
        com.telvolin.view.main.setting.SettingsViewModel ViewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelAppVersionText = null;
        java.lang.Integer SetupProfileViewModelUserInfoVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelGoogleLinkText = null;
        java.lang.String SetupProfileViewModelGoogleLinkTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> SetupProfileViewModelUserInfoVisibility1 = null;
        androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelFacebookLinkText = null;
        java.lang.String SetupProfileViewModelAppVersionTextGet = null;
        java.lang.String SetupProfileViewModelFacebookLinkTextGet = null;

        // 0x2f97 is the union of every SetupProfileViewModel bit (flags 0, 1, 2, 4, 7, 8, 9, 10
        // and 11) plus flag 13, so this whole read block is skipped when only SettingsViewModel
        // values changed.
        if ((dirtyFlags & 0x2f97L) != 0) {


            // 0x2801 is flags 0, 11 and 13: the subscription plan is re-read when its LiveData
            // changes, when a new SetupProfileViewModel is set, or on a full rebind.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (SetupProfileViewModel != null) {
                        // read SetupProfileViewModel.subscriptionPlan
                        SetupProfileViewModelSubscriptionPlan = SetupProfileViewModel.getSubscriptionPlan();
                    }
                    // Observes the current LiveData under slot 0 and drops the observer on any
                    // earlier one. With a null view model the LiveData is null, the slot goes
                    // unobserved and the unwrapped value stays null.
                    updateLiveDataRegistration(0, SetupProfileViewModelSubscriptionPlan);


                    if (SetupProfileViewModelSubscriptionPlan != null) {
                        // read SetupProfileViewModel.subscriptionPlan.getValue()
                        SetupProfileViewModelSubscriptionPlanUnwrapped = SetupProfileViewModelSubscriptionPlan.getValue();
                    }
            }
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (SetupProfileViewModel != null) {
                        // read SetupProfileViewModel.loadingVisibility
                        SetupProfileViewModelLoadingVisibility = SetupProfileViewModel.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(1, SetupProfileViewModelLoadingVisibility);


                    if (SetupProfileViewModelLoadingVisibility != null) {
                        // read SetupProfileViewModel.loadingVisibility.getValue()
                        SetupProfileViewModelLoadingVisibilityViewVISIBLEViewGONE = SetupProfileViewModelLoadingVisibility.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so with no
                    // view model or no value the loading indicator is shown.
                    SetupProfileViewModelLoadingVisibilityViewVISIBLEViewGONEUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(SetupProfileViewModelLoadingVisibilityViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (SetupProfileViewModel != null) {
                        // read SetupProfileViewModel.profilePrivacy
                        SetupProfileViewModelProfilePrivacy = SetupProfileViewModel.getProfilePrivacy();
                    }
                    updateLiveDataRegistration(2, SetupProfileViewModelProfilePrivacy);


                    if (SetupProfileViewModelProfilePrivacy != null) {
                        // read SetupProfileViewModel.profilePrivacy.getValue()
                        SetupProfileViewModelProfilePrivacyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(SetupProfileViewModelProfilePrivacy.getValue());
                    }
            }
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (SetupProfileViewModel != null) {
                        // read SetupProfileViewModel.languageText
                        SetupProfileViewModelLanguageText = SetupProfileViewModel.getLanguageText();
                    }
                    updateLiveDataRegistration(4, SetupProfileViewModelLanguageText);


                    if (SetupProfileViewModelLanguageText != null) {
                        // read SetupProfileViewModel.languageText.getValue()
                        SetupProfileViewModelLanguageTextGet = SetupProfileViewModelLanguageText.getValue();
                    }
            }
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (SetupProfileViewModel != null) {
                        // read SetupProfileViewModel.appVersionText
                        SetupProfileViewModelAppVersionText = SetupProfileViewModel.getAppVersionText();
                    }
                    updateLiveDataRegistration(7, SetupProfileViewModelAppVersionText);


                    if (SetupProfileViewModelAppVersionText != null) {
                        // read SetupProfileViewModel.appVersionText.getValue()
                        SetupProfileViewModelAppVersionTextGet = SetupProfileViewModelAppVersionText.getValue();
                    }
            }
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (SetupProfileViewModel != null) {
                        // read SetupProfileViewModel.googleLinkText
                        SetupProfileViewModelGoogleLinkText = SetupProfileViewModel.getGoogleLinkText();
                    }
                    updateLiveDataRegistration(8, SetupProfileViewModelGoogleLinkText);


                    if (SetupProfileViewModelGoogleLinkText != null) {
                        // read SetupProfileViewModel.googleLinkText.getValue()
                        SetupProfileViewModelGoogleLinkTextGet = SetupProfileViewModelGoogleLinkText.getValue();
                    }
            }
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (SetupProfileViewModel != null) {
                        // read SetupProfileViewModel.userInfoVisibility
                        SetupProfileViewModelUserInfoVisibility1 = SetupProfileViewModel.getUserInfoVisibility();
                    }
                    // Slot 9; the local ending in 1 holds the LiveData, and the one without the
                    // suffix holds its value.
                    updateLiveDataRegistration(9, SetupProfileViewModelUserInfoVisibility1);


                    if (SetupProfileViewModelUserInfoVisibility1 != null) {
                        // read SetupProfileViewModel.userInfoVisibility.getValue()
                        SetupProfileViewModelUserInfoVisibility = SetupProfileViewModelUserInfoVisibility1.getValue();
                    }


                    // As with loading, a null value gives 0 (View.VISIBLE), so the user-info block
                    // is shown.
                    SetupProfileViewModelUserInfoVisibilityViewVISIBLEViewGONEUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(SetupProfileViewModelUserInfoVisibility);
            }
            if ((dirtyFlags & 0x2c00L) != 0) {

                    if (SetupProfileViewModel != null) {
                        // read SetupProfileViewModel.facebookLinkText
                        SetupProfileViewModelFacebookLinkText = SetupProfileViewModel.getFacebookLinkText();
                    }
                    updateLiveDataRegistration(10, SetupProfileViewModelFacebookLinkText);


                    if (SetupProfileViewModelFacebookLinkText != null) {
                        // read SetupProfileViewModel.facebookLinkText.getValue()
                        SetupProfileViewModelFacebookLinkTextGet = SetupProfileViewModelFacebookLinkText.getValue();
                    }
            }
        }
        // 0x3068 is flags 3, 5, 6 and 12 (the SettingsViewModel values and the model itself) plus
        // flag 13.
        if ((dirtyFlags & 0x3068L) != 0) {


            if ((dirtyFlags & 0x3008L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.wsUrlText
                        ViewModelWsUrlText = ViewModel.getWsUrlText();
                    }
                    // The slot numbers passed here must match the onFieldChange cases, or a change
                    // would set the wrong bit and update the wrong view.
                    updateLiveDataRegistration(3, ViewModelWsUrlText);


                    if (ViewModelWsUrlText != null) {
                        // read viewModel.wsUrlText.getValue()
                        ViewModelWsUrlTextGet = ViewModelWsUrlText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.adminContainerTitleVisibility
                        ViewModelAdminContainerTitleVisibility = ViewModel.getAdminContainerTitleVisibility();
                    }
                    updateLiveDataRegistration(5, ViewModelAdminContainerTitleVisibility);


                    if (ViewModelAdminContainerTitleVisibility != null) {
                        // read viewModel.adminContainerTitleVisibility.getValue()
                        ViewModelAdminContainerTitleVisibilityViewVISIBLEViewGONE = ViewModelAdminContainerTitleVisibility.getValue();
                    }


                    // This one visibility value drives both the admin container and its title,
                    // which are written below under the same mask 0x3020.
                    ViewModelAdminContainerTitleVisibilityViewVISIBLEViewGONEUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelAdminContainerTitleVisibilityViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.urlText
                        ViewModelUrlText = ViewModel.getUrlText();
                    }
                    updateLiveDataRegistration(6, ViewModelUrlText);


                    if (ViewModelUrlText != null) {
                        // read viewModel.urlText.getValue()
                        ViewModelUrlTextGet = ViewModelUrlText.getValue();
                    }
            }
        }
        // Write phase. Each mask here repeats the one its value was read under, so a value is only
        // written in the same pass that read it.
        if ((dirtyFlags & 0x3020L) != 0) {

            this.adminContainer.setVisibility(ViewModelAdminContainerTitleVisibilityViewVISIBLEViewGONEUnboxed);
            this.adminContainerTitle.setVisibility(ViewModelAdminContainerTitleVisibilityViewVISIBLEViewGONEUnboxed);
        }
        // age receives the subscription plan object as it is, which is null when there is no view
        // model or no value.
        if ((dirtyFlags & 0x2801L) != 0) {

            com.telvolin.widgets.util.BindingAdapters.setTextResource(this.age, SetupProfileViewModelSubscriptionPlanUnwrapped);
        }
        // Only a full rebind (flag 13) attaches the listeners. They need no re-attaching later
        // because each click reads mViewModel at that moment, so a later setViewModel takes effect
        // at once.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.apiUrl.setOnClickListener(mCallback18);
            this.openDeleteAccount.setOnClickListener(mCallback16);
            this.openBlockedUsers.setOnClickListener(mCallback17);
            this.selectWs.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersion, SetupProfileViewModelAppVersionTextGet);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.language, SetupProfileViewModelLanguageTextGet);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            // The value goes straight to setVisibility, so the LiveData has to hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.loading.setVisibility(SetupProfileViewModelLoadingVisibilityViewVISIBLEViewGONEUnboxed);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            this.mboundView1.setVisibility(SetupProfileViewModelUserInfoVisibilityViewVISIBLEViewGONEUnboxed);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, SetupProfileViewModelFacebookLinkTextGet);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, SetupProfileViewModelGoogleLinkTextGet);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the switch when its checked
            // state differs.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.privacySwitch, SetupProfileViewModelProfilePrivacyUnboxed);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.url, ViewModelUrlTextGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wsUrl, ViewModelWsUrlTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 deletes the
        // account, 2 opens blocked users, 3 calls apiUrl and 4 calls wsUrl. Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.telvolin.view.main.setting.SettingsViewModel ViewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;

                // A click while no SettingsViewModel is set is ignored and does not throw.
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    // The method takes no argument; the clicked view in callbackArg_0 is not
                    // passed on.
                    ViewModel.openDeleteAccount();
                }
                break;
            }
            case 2: {
                // viewModel
                com.telvolin.view.main.setting.SettingsViewModel ViewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    ViewModel.openBlockedUsers();
                }
                break;
            }
            case 3: {
                // viewModel
                com.telvolin.view.main.setting.SettingsViewModel ViewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    ViewModel.apiUrl();
                }
                break;
            }
            case 4: {
                // viewModel
                com.telvolin.view.main.setting.SettingsViewModel ViewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;

                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    ViewModel.wsUrl();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setupProfileViewModel.subscriptionPlan
        flag 1 (0x2L): setupProfileViewModel.loadingVisibility
        flag 2 (0x4L): setupProfileViewModel.profilePrivacy
        flag 3 (0x8L): viewModel.wsUrlText
        flag 4 (0x10L): setupProfileViewModel.languageText
        flag 5 (0x20L): viewModel.adminContainerTitleVisibility
        flag 6 (0x40L): viewModel.urlText
        flag 7 (0x80L): setupProfileViewModel.appVersionText
        flag 8 (0x100L): setupProfileViewModel.googleLinkText
        flag 9 (0x200L): setupProfileViewModel.userInfoVisibility
        flag 10 (0x400L): setupProfileViewModel.facebookLinkText
        flag 11 (0x800L): setupProfileViewModel
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
