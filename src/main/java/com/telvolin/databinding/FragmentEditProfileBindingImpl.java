/*
 * Binds the edit-profile screen's views to LiveData values exposed by a SetupProfileViewModel and
 * sends a click on the password row to an EditProfileViewModel. The constructor collects 68 views
 * into an array, hands most of them to the superclass, clears their tags, builds the click
 * listener and marks everything dirty so that the first pass fills every view. Each observed
 * LiveData and each of the two view-model variables owns one bit of mDirtyFlags, and bit 22 stands
 * for a full refresh. Setters and LiveData change callbacks set bits under this object's lock and
 * ask for a rebind; executeBindings later takes and clears the bits, re-reads and re-registers
 * only the LiveData whose bits are set, and writes their values into text views, visibilities and
 * the initials avatar. The click path ignores the dirty bits and reads mViewModel at the moment of
 * the click.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

/**
 * Holds the view references and a 23-bit dirty mask, and also acts as the callback listener
 * target, so the OnClickListener built with source id 1 calls back into _internalCallbackOnClick
 * on this same object. All mutable state (mDirtyFlags and the two view-model references) is read
 * or written either under synchronized(this) or by copying it into a local first, so one pass of
 * executeBindings sees one consistent snapshot.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements com.telvolin.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings only collects the views found through their
     * tags plus the ids listed in viewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the resource id of each view that has an id but no binding expression to a fixed slot
     * in the bindings array. Slots 22 to 67 come from this table. Slots 0 to 21 hold the root and
     * the views that carry bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // This table is filled once per class load. Each slot number here must match the index
        // cast in the private constructor; otherwise a view is cast to the wrong type or the wrong
        // view reaches the superclass.
        viewsWithIds = new android.util.SparseIntArray();
        // Slot 22 is the first slot after the 22 tagged slots (0 to 21), so the id-only views
        // start here.
        viewsWithIds.put(R.id.avatar, 22);
        viewsWithIds.put(R.id.personalContainer, 23);
        viewsWithIds.put(R.id.selectFirstName, 24);
        viewsWithIds.put(R.id.selectFirstNameTitle, 25);
        viewsWithIds.put(R.id.selectLastName, 26);
        viewsWithIds.put(R.id.selectLastNameTitle, 27);
        viewsWithIds.put(R.id.openBirthday, 28);
        viewsWithIds.put(R.id.rightDobImage, 29);
        viewsWithIds.put(R.id.openGender, 30);
        viewsWithIds.put(R.id.rightGenderImage, 31);
        viewsWithIds.put(R.id.selectFederationId, 32);
        viewsWithIds.put(R.id.federationTitle, 33);
        viewsWithIds.put(R.id.telvolinIdSection, 34);
        viewsWithIds.put(R.id.telvolinIdTitle, 35);
        viewsWithIds.put(R.id.selectClub, 36);
        viewsWithIds.put(R.id.clubTitle, 37);
        viewsWithIds.put(R.id.selectMail, 38);
        viewsWithIds.put(R.id.mailTitle, 39);
        viewsWithIds.put(R.id.passwordTitle, 40);
        // Slot 41 is cast to a TextView in the constructor, so the view with this id must be a
        // TextView or a subclass of it.
        viewsWithIds.put(R.id.passwordField, 41);
        viewsWithIds.put(R.id.rightPasswordImage, 42);
        viewsWithIds.put(R.id.formatContainer, 43);
        viewsWithIds.put(R.id.openSide, 44);
        viewsWithIds.put(R.id.rightHandImage, 45);
        viewsWithIds.put(R.id.openStyle, 46);
        viewsWithIds.put(R.id.rightStyleImage, 47);
        viewsWithIds.put(R.id.openFrequency, 48);
        viewsWithIds.put(R.id.frequencyTitle, 49);
        viewsWithIds.put(R.id.rightFrequencyImage, 50);
        viewsWithIds.put(R.id.openEquipment, 51);
        viewsWithIds.put(R.id.rightEquipmentImage, 52);
        viewsWithIds.put(R.id.selectSpeedUnit, 53);
        viewsWithIds.put(R.id.rightUnitImage, 54);
        viewsWithIds.put(R.id.myLocationContainer, 55);
        viewsWithIds.put(R.id.countrySelector, 56);
        viewsWithIds.put(R.id.countryTitle, 57);
        viewsWithIds.put(R.id.rightCountryImage, 58);
        // Slot 59 is cast to a CountryCodePicker, so the view with this id in the layout must be
        // that widget.
        viewsWithIds.put(R.id.countryCode, 59);
        viewsWithIds.put(R.id.selectState, 60);
        viewsWithIds.put(R.id.stateTitle, 61);
        viewsWithIds.put(R.id.selectCity, 62);
        viewsWithIds.put(R.id.cityTitle, 63);
        viewsWithIds.put(R.id.openHomeCenter, 64);
        viewsWithIds.put(R.id.homeBCTitle, 65);
        viewsWithIds.put(R.id.rightHomeCenterImage, 66);
        // Slot 67 is the highest index, which is why the public constructor asks mapBindings for
        // 68 slots (0 through 67).
        viewsWithIds.put(R.id.logout, 67);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Kept here and not in the superclass because executeBindings sets its visibility from
     * userInfoVisibility. It comes from slot 1 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout userInfoContainer;
    /**
     * Built once in the constructor with source id 1. It is attached to selectPassword only in a
     * pass where bit 22 is set, and it stays attached after that.
     */
    @NonNull
    private final android.view.View.OnClickListener selectPasswordListener;
    // dirty flags, one bit per observed field (see flag mapping below)
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 68-slot array, placing each view at the
     * index given by its tag or by viewsWithIds; any slot with no matching view is left null, and
     * the cast at that slot then passes null on.
     */
    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, includes, viewsWithIds));
    }
    /**
     * Receives the filled array. The casts below follow the superclass constructor's parameter
     * order exactly, so reordering them would assign views to the wrong fields or throw
     * ClassCastException.
     */
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 20 is the number of observed local fields. It matches LiveData slots 0 to
        // 19, which onFieldChange switches on and executeBindings registers. For example,
        // bindings[5] is passed as the age view, and the line that clears age's tag and the
        // setText in executeBindings act on that same view.
        super(bindingComponent, root, 20
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (com.hbb20.CountryCodePicker) bindings[59]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[65]
            , (android.widget.LinearLayout) bindings[34]
            , (com.telvolin.widgets.TelvolinTextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.telvolin.widgets.TelvolinTextInputEditText) bindings[19]
            , (com.telvolin.widgets.TelvolinTextInputEditText) bindings[9]
            , (com.telvolin.widgets.TelvolinTextInputEditText) bindings[10]
            , (com.telvolin.widgets.TelvolinTextInputEditText) bindings[7]
            , (com.telvolin.widgets.TelvolinTextInputEditText) bindings[3]
            , (com.github.ivbaranov.mli.MaterialLetterIcon) bindings[2]
            , (com.telvolin.widgets.TelvolinTextInputEditText) bindings[4]
            , (com.telvolin.widgets.TelvolinTextInputEditText) bindings[18]
            );
        // mapBindings used the view tags to find each bound view's slot. Once the view is held in
        // a field its tag is cleared, which leaves the tag free for other uses.
        this.age.setTag(null);
        this.assignedHomeBowlingCenter.setTag(null);
        this.country.setTag(null);
        this.equipment.setTag(null);
        this.frequency.setTag(null);
        this.gender.setTag(null);
        this.hand.setTag(null);
        this.telvolinIdText.setTag(null);
        this.loading.setTag(null);
        // Slot 0 is always the layout root, which here is a ScrollView held only by this class.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Slot 1 is the container whose visibility is bound to userInfoVisibility.
        this.userInfoContainer = (android.widget.LinearLayout) bindings[1];
        this.userInfoContainer.setTag(null);
        this.selectPassword.setTag(null);
        this.style.setTag(null);
        this.unit.setTag(null);
        this.userCity.setTag(null);
        this.userClub.setTag(null);
        this.userEmail.setTag(null);
        this.userFederationId.setTag(null);
        this.userFirstName.setTag(null);
        // The initials avatar is a MaterialLetterIcon from slot 2. It is updated through
        // setLetter, not through a text adapter.
        this.userInitialsAvatar.setTag(null);
        this.userLastName.setTag(null);
        this.userRegion.setTag(null);
        // Ties this binding to the root view so that it can be looked up again from the root. This
        // must happen after every bound view's own tag has been cleared.
        setRootTag(root);
        // listeners
        selectPasswordListener = new com.telvolin.generated.callback.OnClickListener(this, 1);
        // Overwrites the initial -1 with bit 22 only and schedules the first pass. That pass reads
        // every LiveData, fills every view and attaches the password click listener.
        invalidateAll();
    }

    /**
     * Requests a full refresh. It does this by setting only bit 22, which is enough because every
     * mask in executeBindings contains 0x400000. For example, 0x400000 & 0x500080 = 0x400000,
     * which is nonzero, so the age value is reloaded.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any pending bits 0 to 21 are
                // dropped. Bit 22 already triggers all the work those bits would have caused.
                mDirtyFlags = 0x400000L;
        }
        // requestRebind schedules executeBindings for later instead of running it here, so several
        // calls in a row collapse into one pass over the accumulated bits.
        requestRebind();
    }

    /**
     * Reports whether a pass is due. Any nonzero bit counts, including bit 21, which on its own
     * leads to no view updates.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock makes the read consistent with writers that set bits from setters or LiveData
        // callbacks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id. 107 goes to setSetupProfileViewModel and 141 to
     * setViewModel, the same ids those setters pass to notifyPropertyChanged. Any other id changes
     * nothing and returns false, telling the caller that this layout has no such variable. Passing
     * an object of the wrong class for 107 or 141 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setSetupProfileViewModel((com.telvolin.view.profile.setup.SetupProfileViewModel) variable);
        }
        else if (141 == variableId) {
            setViewModel((com.telvolin.view.main.edit.EditProfileViewModel) variable);
        }
        else {
            // Unknown ids fall through here without touching mDirtyFlags, so no rebind is
            // requested for them.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and then sets bit 20 (0x100000). Every per-field mask in
     * executeBindings contains 0x100000, so the next pass re-reads all 20 LiveData from the new
     * model and moves each observer onto the new model's LiveData. A null model leads to null
     * values and removes every registration.
     */
    public void setSetupProfileViewModel(@Nullable com.telvolin.view.profile.setup.SetupProfileViewModel SetupProfileViewModel) {
        this.mSetupProfileViewModel = SetupProfileViewModel;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost to the snapshot-and-clear step at
            // the start of executeBindings.
            mDirtyFlags |= 0x100000L;
        }
        // Tells observers of this binding that the variable with id 107 changed. This is separate
        // from the view refresh, which requestRebind schedules.
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * Sets bit 21 (0x200000). No value is read from viewModel in executeBindings: the mask
     * 0x5fffff leaves bit 21 out, so this bit only keeps hasPendingBindings true until the next
     * pass. The new model takes effect at the next click, because the click callback reads
     * mViewModel at that time.
     */
    public void setViewModel(@Nullable com.telvolin.view.main.edit.EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Tells observers of this binding that the variable with id 141 changed.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under local id localFieldId reports a change. Returning
     * true makes the base class schedule a rebind; returning false does not.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must equal the id used with updateLiveDataRegistration for the same
        // LiveData. For example, styleText is registered under 19, arrives here as 19 and sets
        // 0x80000 (1 << 19).
        switch (localFieldId) {
            case 0 :
                return onChangeSetupProfileViewModelHandText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSetupProfileViewModelUserEmailText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSetupProfileViewModelBowlingClubText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSetupProfileViewModelUserInitialsLetterText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSetupProfileViewModelEquipmentText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSetupProfileViewModelUserRegionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSetupProfileViewModelUserInfoVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeSetupProfileViewModelAgeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSetupProfileViewModelFederationIdText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSetupProfileViewModelFrequencyText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSetupProfileViewModelUserCityText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeSetupProfileViewModelAssignedHomeBowlingCenter((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeSetupProfileViewModelUserId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeSetupProfileViewModelLastName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeSetupProfileViewModelLoadingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeSetupProfileViewModelFirstName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeSetupProfileViewModelUnitText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeSetupProfileViewModelCountryText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeSetupProfileViewModelGenderText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeSetupProfileViewModelStyleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // A local id outside 0 to 19 is not handled and causes no rebind.
        return false;
    }
    /**
     * Marks hand text dirty, but only when fieldId is 0; any other field id returns false, so no
     * rebind follows. The other 19 handlers below follow the same pattern, each setting the bit 1
     * << localFieldId.
     */
    private boolean onChangeSetupProfileViewModelHandText(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelHandText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is bit 0. In the next pass it passes only the hand mask 0x500001, so
                    // only the hand view is re-read and rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which only the user email mask 0x500002 tests.
     */
    private boolean onChangeSetupProfileViewModelUserEmailText(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelUserEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupProfileViewModelBowlingClubText(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelBowlingClubText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8). That bit selects the setLetter call on the initials avatar, not a text
     * adapter.
     */
    private boolean onChangeSetupProfileViewModelUserInitialsLetterText(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelUserInitialsLetterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupProfileViewModelEquipmentText(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelEquipmentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupProfileViewModelUserRegionText(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelUserRegionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), which drives the visibility of userInfoContainer. The value is an
     * Integer, unlike the String fields around it.
     */
    private boolean onChangeSetupProfileViewModelUserInfoVisibility(androidx.lifecycle.LiveData<java.lang.Integer> SetupProfileViewModelUserInfoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7; 0x80 = 1 << 7, matching local id 7 used when ageText is registered.
     */
    private boolean onChangeSetupProfileViewModelAgeText(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelAgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupProfileViewModelFederationIdText(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelFederationIdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupProfileViewModelFrequencyText(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelFrequencyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupProfileViewModelUserCityText(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelUserCityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800), which feeds the assignedHomeBowlingCenter text view.
     */
    private boolean onChangeSetupProfileViewModelAssignedHomeBowlingCenter(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelAssignedHomeBowlingCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000). The user id value goes into the telvolinIdText view.
     */
    private boolean onChangeSetupProfileViewModelUserId(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupProfileViewModelLastName(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000 = 16384), which drives the visibility of the loading progress bar.
     */
    private boolean onChangeSetupProfileViewModelLoadingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> SetupProfileViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupProfileViewModelFirstName(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupProfileViewModelUnitText(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelUnitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupProfileViewModelCountryText(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelCountryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupProfileViewModelGenderText(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelGenderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19 (0x80000), the highest LiveData bit. Bits 20 to 22 belong to the two variables
     * and to the full refresh.
     */
    private boolean onChangeSetupProfileViewModelStyleText(androidx.lifecycle.LiveData<java.lang.String> SetupProfileViewModelStyleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases. First it reads the LiveData whose bits are set and
     * re-registers observers on them; then it writes the values into the views that share the same
     * masks. Nothing here runs unless requestRebind scheduled it or the base class executes
     * pending bindings.
     */
    @Override
    protected void executeBindings() {
        // The local copy lets the rest of the pass run without the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a change that arrives
            // during the pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so when the model or one of its LiveData is missing, that
        // view receives null (or 0 after unboxing).
        androidx.lifecycle.LiveData<java.lang.String> setupProfileViewModelHandText = null;
        java.lang.String setupProfileViewModelHandTextValue = null;
        // The field is read once, so the whole pass uses one model even if
        // setSetupProfileViewModel runs midway.
        com.telvolin.view.profile.setup.SetupProfileViewModel setupProfileViewModel = mSetupProfileViewModel;
        androidx.lifecycle.LiveData<java.lang.String> setupProfileViewModelUserEmailText = null;
        androidx.lifecycle.LiveData<java.lang.String> setupProfileViewModelBowlingClubText = null;
        androidx.lifecycle.LiveData<java.lang.String> setupProfileViewModelUserInitialsLetterText = null;
        androidx.lifecycle.LiveData<java.lang.String> setupProfileViewModelEquipmentText = null;
        androidx.lifecycle.LiveData<java.lang.String> setupProfileViewModelUserRegionText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> setupProfileViewModelUserInfoVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> setupProfileViewModelAgeText = null;
        androidx.lifecycle.LiveData<java.lang.String> setupProfileViewModelFederationIdText = null;
        androidx.lifecycle.LiveData<java.lang.String> setupProfileViewModelFrequencyText = null;
        androidx.lifecycle.LiveData<java.lang.String> setupProfileViewModelUserCityText = null;
        androidx.lifecycle.LiveData<java.lang.String> setupProfileViewModelUserId = null;
        androidx.lifecycle.LiveData<java.lang.String> setupProfileViewModelLastName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> setupProfileViewModelLoadingVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> setupProfileViewModelFirstName = null;
        androidx.lifecycle.LiveData<java.lang.String> setupProfileViewModelUnitText = null;
        androidx.lifecycle.LiveData<java.lang.String> setupProfileViewModelCountryText = null;
        androidx.lifecycle.LiveData<java.lang.String> setupProfileViewModelGenderText = null;
        androidx.lifecycle.LiveData<java.lang.String> setupProfileViewModelStyleText = null;
        java.lang.String setupProfileViewModelUserEmailTextValue = null;
        java.lang.String setupProfileViewModelBowlingClubTextValue = null;
        java.lang.String setupProfileViewModelUserInitialsLetterTextValue = null;
        java.lang.String setupProfileViewModelEquipmentTextValue = null;
        java.lang.String setupProfileViewModelUserRegionTextValue = null;
        java.lang.Integer setupProfileViewModelUserInfoVisibilityValue = null;
        java.lang.String setupProfileViewModelAgeTextValue = null;
        java.lang.String setupProfileViewModelFederationIdTextValue = null;
        java.lang.String setupProfileViewModelFrequencyTextValue = null;
        java.lang.String setupProfileViewModelUserCityTextValue = null;
        java.lang.String setupProfileViewModelUserIdValue = null;
        java.lang.String setupProfileViewModelLastNameValue = null;
        java.lang.Integer setupProfileViewModelLoadingVisibilityValue = null;
        java.lang.String setupProfileViewModelFirstNameValue = null;
        java.lang.String setupProfileViewModelUnitTextValue = null;
        java.lang.String setupProfileViewModelCountryTextValue = null;
        java.lang.String setupProfileViewModelGenderTextValue = null;
        java.lang.String setupProfileViewModelStyleTextValue = null;
        // Copied for symmetry with the other locals. Nothing in this method reads it later.
        com.telvolin.view.main.edit.EditProfileViewModel viewModel = mViewModel;
        java.lang.String setupProfileViewModelAssignedHomeBowlingCenterValue = null;
        androidx.lifecycle.LiveData<java.lang.String> setupProfileViewModelAssignedHomeBowlingCenter = null;

        // 0x5fffff covers bits 0 to 20 and bit 22. If bit 21 is the only bit set, for example
        // right after setViewModel, the whole read phase is skipped.
        if ((dirtyFlags & 0x5fffffL) != 0) {


            // Each mask is the field's own bit, plus 0x100000 (model replaced), plus 0x400000
            // (full refresh). Example: with only 0x1 set, 0x1 & 0x500001 = 0x1, so hand is read
            // while every other block is skipped.
            if ((dirtyFlags & 0x500001L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.handText
                        setupProfileViewModelHandText = setupProfileViewModel.getHandText();
                    }
                    // Called even when the LiveData is null. This drops the observer from the
                    // LiveData previously held in slot 0, so an old model can no longer mark this
                    // slot dirty, and attaches it to the new LiveData if there is one.
                    updateLiveDataRegistration(0, setupProfileViewModelHandText);


                    // getValue returns null until the LiveData holds a value; in that case the
                    // local stays null and the view gets null.
                    if (setupProfileViewModelHandText != null) {
                        // read setupProfileViewModel.handText.getValue()
                        setupProfileViewModelHandTextValue = setupProfileViewModelHandText.getValue();
                    }
            }
            // Same read-and-register sequence for slot 1, the user email.
            if ((dirtyFlags & 0x500002L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.userEmailText
                        setupProfileViewModelUserEmailText = setupProfileViewModel.getUserEmailText();
                    }
                    updateLiveDataRegistration(1, setupProfileViewModelUserEmailText);


                    if (setupProfileViewModelUserEmailText != null) {
                        // read setupProfileViewModel.userEmailText.getValue()
                        setupProfileViewModelUserEmailTextValue = setupProfileViewModelUserEmailText.getValue();
                    }
            }
            if ((dirtyFlags & 0x500004L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.bowlingClubText
                        setupProfileViewModelBowlingClubText = setupProfileViewModel.getBowlingClubText();
                    }
                    updateLiveDataRegistration(2, setupProfileViewModelBowlingClubText);


                    if (setupProfileViewModelBowlingClubText != null) {
                        // read setupProfileViewModel.bowlingClubText.getValue()
                        setupProfileViewModelBowlingClubTextValue = setupProfileViewModelBowlingClubText.getValue();
                    }
            }
            // Slot 3 is read here, and its value goes to setLetter rather than a text view.
            if ((dirtyFlags & 0x500008L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.userInitialsLetterText
                        setupProfileViewModelUserInitialsLetterText = setupProfileViewModel.getUserInitialsLetterText();
                    }
                    updateLiveDataRegistration(3, setupProfileViewModelUserInitialsLetterText);


                    if (setupProfileViewModelUserInitialsLetterText != null) {
                        // read setupProfileViewModel.userInitialsLetterText.getValue()
                        setupProfileViewModelUserInitialsLetterTextValue = setupProfileViewModelUserInitialsLetterText.getValue();
                    }
            }
            if ((dirtyFlags & 0x500010L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.equipmentText
                        setupProfileViewModelEquipmentText = setupProfileViewModel.getEquipmentText();
                    }
                    updateLiveDataRegistration(4, setupProfileViewModelEquipmentText);


                    if (setupProfileViewModelEquipmentText != null) {
                        // read setupProfileViewModel.equipmentText.getValue()
                        setupProfileViewModelEquipmentTextValue = setupProfileViewModelEquipmentText.getValue();
                    }
            }
            if ((dirtyFlags & 0x500020L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.userRegionText
                        setupProfileViewModelUserRegionText = setupProfileViewModel.getUserRegionText();
                    }
                    updateLiveDataRegistration(5, setupProfileViewModelUserRegionText);


                    if (setupProfileViewModelUserRegionText != null) {
                        // read setupProfileViewModel.userRegionText.getValue()
                        setupProfileViewModelUserRegionTextValue = setupProfileViewModelUserRegionText.getValue();
                    }
            }
            // The value here is an Integer, later unboxed into a visibility constant for
            // userInfoContainer.
            if ((dirtyFlags & 0x500040L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.userInfoVisibility
                        setupProfileViewModelUserInfoVisibility = setupProfileViewModel.getUserInfoVisibility();
                    }
                    updateLiveDataRegistration(6, setupProfileViewModelUserInfoVisibility);


                    if (setupProfileViewModelUserInfoVisibility != null) {
                        // read setupProfileViewModel.userInfoVisibility.getValue()
                        setupProfileViewModelUserInfoVisibilityValue = setupProfileViewModelUserInfoVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x500080L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.ageText
                        setupProfileViewModelAgeText = setupProfileViewModel.getAgeText();
                    }
                    updateLiveDataRegistration(7, setupProfileViewModelAgeText);


                    if (setupProfileViewModelAgeText != null) {
                        // read setupProfileViewModel.ageText.getValue()
                        setupProfileViewModelAgeTextValue = setupProfileViewModelAgeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x500100L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.federationIdText
                        setupProfileViewModelFederationIdText = setupProfileViewModel.getFederationIdText();
                    }
                    updateLiveDataRegistration(8, setupProfileViewModelFederationIdText);


                    if (setupProfileViewModelFederationIdText != null) {
                        // read setupProfileViewModel.federationIdText.getValue()
                        setupProfileViewModelFederationIdTextValue = setupProfileViewModelFederationIdText.getValue();
                    }
            }
            if ((dirtyFlags & 0x500200L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.frequencyText
                        setupProfileViewModelFrequencyText = setupProfileViewModel.getFrequencyText();
                    }
                    updateLiveDataRegistration(9, setupProfileViewModelFrequencyText);


                    if (setupProfileViewModelFrequencyText != null) {
                        // read setupProfileViewModel.frequencyText.getValue()
                        setupProfileViewModelFrequencyTextValue = setupProfileViewModelFrequencyText.getValue();
                    }
            }
            if ((dirtyFlags & 0x500400L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.userCityText
                        setupProfileViewModelUserCityText = setupProfileViewModel.getUserCityText();
                    }
                    updateLiveDataRegistration(10, setupProfileViewModelUserCityText);


                    if (setupProfileViewModelUserCityText != null) {
                        // read setupProfileViewModel.userCityText.getValue()
                        setupProfileViewModelUserCityTextValue = setupProfileViewModelUserCityText.getValue();
                    }
            }
            // Slot 11. Unlike most fields, the getter name carries no Text suffix, but the
            // sequence is the same.
            if ((dirtyFlags & 0x500800L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.assignedHomeBowlingCenter
                        setupProfileViewModelAssignedHomeBowlingCenter = setupProfileViewModel.getAssignedHomeBowlingCenter();
                    }
                    updateLiveDataRegistration(11, setupProfileViewModelAssignedHomeBowlingCenter);


                    if (setupProfileViewModelAssignedHomeBowlingCenter != null) {
                        // read setupProfileViewModel.assignedHomeBowlingCenter.getValue()
                        setupProfileViewModelAssignedHomeBowlingCenterValue = setupProfileViewModelAssignedHomeBowlingCenter.getValue();
                    }
            }
            if ((dirtyFlags & 0x501000L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.userId
                        setupProfileViewModelUserId = setupProfileViewModel.getUserId();
                    }
                    updateLiveDataRegistration(12, setupProfileViewModelUserId);


                    if (setupProfileViewModelUserId != null) {
                        // read setupProfileViewModel.userId.getValue()
                        setupProfileViewModelUserIdValue = setupProfileViewModelUserId.getValue();
                    }
            }
            if ((dirtyFlags & 0x502000L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.lastName
                        setupProfileViewModelLastName = setupProfileViewModel.getLastName();
                    }
                    updateLiveDataRegistration(13, setupProfileViewModelLastName);


                    if (setupProfileViewModelLastName != null) {
                        // read setupProfileViewModel.lastName.getValue()
                        setupProfileViewModelLastNameValue = setupProfileViewModelLastName.getValue();
                    }
            }
            // Slot 14, also an Integer. It ends up as the visibility of the progress bar.
            if ((dirtyFlags & 0x504000L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.loadingVisibility
                        setupProfileViewModelLoadingVisibility = setupProfileViewModel.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(14, setupProfileViewModelLoadingVisibility);


                    if (setupProfileViewModelLoadingVisibility != null) {
                        // read setupProfileViewModel.loadingVisibility.getValue()
                        setupProfileViewModelLoadingVisibilityValue = setupProfileViewModelLoadingVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x508000L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.firstName
                        setupProfileViewModelFirstName = setupProfileViewModel.getFirstName();
                    }
                    updateLiveDataRegistration(15, setupProfileViewModelFirstName);


                    if (setupProfileViewModelFirstName != null) {
                        // read setupProfileViewModel.firstName.getValue()
                        setupProfileViewModelFirstNameValue = setupProfileViewModelFirstName.getValue();
                    }
            }
            if ((dirtyFlags & 0x510000L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.unitText
                        setupProfileViewModelUnitText = setupProfileViewModel.getUnitText();
                    }
                    updateLiveDataRegistration(16, setupProfileViewModelUnitText);


                    if (setupProfileViewModelUnitText != null) {
                        // read setupProfileViewModel.unitText.getValue()
                        setupProfileViewModelUnitTextValue = setupProfileViewModelUnitText.getValue();
                    }
            }
            if ((dirtyFlags & 0x520000L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.countryText
                        setupProfileViewModelCountryText = setupProfileViewModel.getCountryText();
                    }
                    updateLiveDataRegistration(17, setupProfileViewModelCountryText);


                    if (setupProfileViewModelCountryText != null) {
                        // read setupProfileViewModel.countryText.getValue()
                        setupProfileViewModelCountryTextValue = setupProfileViewModelCountryText.getValue();
                    }
            }
            if ((dirtyFlags & 0x540000L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.genderText
                        setupProfileViewModelGenderText = setupProfileViewModel.getGenderText();
                    }
                    updateLiveDataRegistration(18, setupProfileViewModelGenderText);


                    if (setupProfileViewModelGenderText != null) {
                        // read setupProfileViewModel.genderText.getValue()
                        setupProfileViewModelGenderTextValue = setupProfileViewModelGenderText.getValue();
                    }
            }
            // Slot 19, the last LiveData slot; its mask 0x580000 combines 0x80000 with bits 20 and
            // 22.
            if ((dirtyFlags & 0x580000L) != 0) {
                    if (setupProfileViewModel != null) {
                        // read setupProfileViewModel.styleText
                        setupProfileViewModelStyleText = setupProfileViewModel.getStyleText();
                    }
                    updateLiveDataRegistration(19, setupProfileViewModelStyleText);


                    if (setupProfileViewModelStyleText != null) {
                        // read setupProfileViewModel.styleText.getValue()
                        setupProfileViewModelStyleTextValue = setupProfileViewModelStyleText.getValue();
                    }
            }
        }
        // The write phase reuses each field's read mask, so a view is touched only in a pass where
        // its value was just re-read. Example: a pass with only 0x80 set writes age and leaves
        // every other view alone.
        if ((dirtyFlags & 0x500080L) != 0) {

            // The adapter receives the String, possibly null, read above for this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age, setupProfileViewModelAgeTextValue);
        }
        if ((dirtyFlags & 0x500800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignedHomeBowlingCenter, setupProfileViewModelAssignedHomeBowlingCenterValue);
        }
        if ((dirtyFlags & 0x520000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.country, setupProfileViewModelCountryTextValue);
        }
        if ((dirtyFlags & 0x500010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.equipment, setupProfileViewModelEquipmentTextValue);
        }
        if ((dirtyFlags & 0x500200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frequency, setupProfileViewModelFrequencyTextValue);
        }
        if ((dirtyFlags & 0x540000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gender, setupProfileViewModelGenderTextValue);
        }
        if ((dirtyFlags & 0x500001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hand, setupProfileViewModelHandTextValue);
        }
        if ((dirtyFlags & 0x501000L) != 0) {

            // The user id value is shown in the telvolinIdText view. The mask is the user id's bit
            // 12 (0x1000) plus bits 20 and 22.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telvolinIdText, setupProfileViewModelUserIdValue);
        }
        if ((dirtyFlags & 0x504000L) != 0) {

            // safeUnbox turns a null Integer into 0, which equals View.VISIBLE. So with no model,
            // no LiveData or no value yet, the progress bar is shown.
            this.loading.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(setupProfileViewModelLoadingVisibilityValue));
        }
        if ((dirtyFlags & 0x500040L) != 0) {

            // The same unboxing applies here, so a missing userInfoVisibility value leaves the
            // container visible.
            this.userInfoContainer.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(setupProfileViewModelUserInfoVisibilityValue));
        }
        // Tests bit 22 alone, so the listener is attached only in passes after invalidateAll.
        // Setting either view model does not reattach it, and it does not need to, because the
        // callback reads mViewModel at click time.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.selectPassword.setOnClickListener(selectPasswordListener);
        }
        if ((dirtyFlags & 0x580000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.style, setupProfileViewModelStyleTextValue);
        }
        if ((dirtyFlags & 0x510000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit, setupProfileViewModelUnitTextValue);
        }
        if ((dirtyFlags & 0x500400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCity, setupProfileViewModelUserCityTextValue);
        }
        if ((dirtyFlags & 0x500004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userClub, setupProfileViewModelBowlingClubTextValue);
        }
        if ((dirtyFlags & 0x500002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, setupProfileViewModelUserEmailTextValue);
        }
        if ((dirtyFlags & 0x500100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFederationId, setupProfileViewModelFederationIdTextValue);
        }
        if ((dirtyFlags & 0x508000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFirstName, setupProfileViewModelFirstNameValue);
        }
        if ((dirtyFlags & 0x500008L) != 0) {

            // The letter is passed directly to the widget, including when the value is null
            // because no model or value is present.
            this.userInitialsAvatar.setLetter(setupProfileViewModelUserInitialsLetterTextValue);
        }
        if ((dirtyFlags & 0x502000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userLastName, setupProfileViewModelLastNameValue);
        }
        if ((dirtyFlags & 0x500020L) != 0) {

            // This is the last view write in the pass. The order of the writes does not matter,
            // because each one depends only on its own mask and value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userRegion, setupProfileViewModelUserRegionTextValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.telvolin.view.main.edit.EditProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Handles clicks from selectPasswordListener, the only callback built in this class. The
        // body does not branch on sourceId or the clicked view. It reads mViewModel when the click
        // happens, so a model set after the last pass is still used, and when no model is set the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Runs on the thread that delivers the view click, which for Android views is the main
            // thread.
            viewModel.selectPassword();
        }
    }
    /* flag mapping
        flag 0 (0x1L): setupProfileViewModel.handText
        flag 1 (0x2L): setupProfileViewModel.userEmailText
        flag 2 (0x4L): setupProfileViewModel.bowlingClubText
        flag 3 (0x8L): setupProfileViewModel.userInitialsLetterText
        flag 4 (0x10L): setupProfileViewModel.equipmentText
        flag 5 (0x20L): setupProfileViewModel.userRegionText
        flag 6 (0x40L): setupProfileViewModel.userInfoVisibility
        flag 7 (0x80L): setupProfileViewModel.ageText
        flag 8 (0x100L): setupProfileViewModel.federationIdText
        flag 9 (0x200L): setupProfileViewModel.frequencyText
        flag 10 (0x400L): setupProfileViewModel.userCityText
        flag 11 (0x800L): setupProfileViewModel.assignedHomeBowlingCenter
        flag 12 (0x1000L): setupProfileViewModel.userId
        flag 13 (0x2000L): setupProfileViewModel.lastName
        flag 14 (0x4000L): setupProfileViewModel.loadingVisibility
        flag 15 (0x8000L): setupProfileViewModel.firstName
        flag 16 (0x10000L): setupProfileViewModel.unitText
        flag 17 (0x20000L): setupProfileViewModel.countryText
        flag 18 (0x40000L): setupProfileViewModel.genderText
        flag 19 (0x80000L): setupProfileViewModel.styleText
        flag 20 (0x100000L): setupProfileViewModel
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null
    flag mapping end*/
}
