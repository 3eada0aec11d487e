/*
 * Holds typed references to the views of the fragment_edit_profile layout and two separate,
 * nullable model slots that the layout's expressions can read: one EditProfileViewModel and one
 * SetupProfileViewModel. Instances come from inflate, which builds the view tree from the layout,
 * or from bind, which wraps an existing root. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones. The constructor only
 * stores the views handed to it, so each field keeps one view for the life of the instance. Both
 * setters are abstract and left to a subclass, while the getters just read the protected fields
 * that the subclass writes.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.hbb20.CountryCodePicker;
import com.telvolin.R;
import com.telvolin.view.main.edit.EditProfileViewModel;
import com.telvolin.view.profile.setup.SetupProfileViewModel;
import com.telvolin.widgets.TelvolinTextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * With two model variables, either one may be null while the other is set, so code calling either
 * getter must check its result for null.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView assignedHomeBowlingCenter;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final TextView clubTitle;

  @NonNull
  public final TextView country;

  /**
   * countryCode is a picker widget from the com.hbb20 library. It is held apart from the country
   * TextView and the countrySelector container, so each of the three can be changed on its own.
   */
  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final RelativeLayout countrySelector;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final TextView equipment;

  @NonNull
  public final TextView federationTitle;

  @NonNull
  public final LinearLayout formatContainer;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final TextView frequencyTitle;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView hand;

  @NonNull
  public final TextView homeBCTitle;

  @NonNull
  public final LinearLayout telvolinIdSection;

  /**
   * telvolinIdText has the same TelvolinTextInputEditText type as the user* inputs, so the rule on
   * reading their text applies to it as well.
   */
  @NonNull
  public final TelvolinTextInputEditText telvolinIdText;

  @NonNull
  public final TextView telvolinIdTitle;

  /**
   * loading is a plain ProgressBar; nothing in this class changes its visibility, so it stays as
   * the layout or the caller leaves it.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * logout is declared as a TextView, not a button type, so any click handling must be attached to
   * it as a View.
   */
  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView mailTitle;

  @NonNull
  public final LinearLayout myLocationContainer;

  /**
   * The open* fields mix two layout types. openBirthday through openGender are LinearLayouts,
   * while openHomeCenter, openSide and openStyle are RelativeLayouts, so code that casts or swaps
   * them must follow each declared type.
   */
  @NonNull
  public final LinearLayout openBirthday;

  @NonNull
  public final LinearLayout openEquipment;

  @NonNull
  public final LinearLayout openFrequency;

  @NonNull
  public final LinearLayout openGender;

  @NonNull
  public final RelativeLayout openHomeCenter;

  @NonNull
  public final RelativeLayout openSide;

  @NonNull
  public final RelativeLayout openStyle;

  @NonNull
  public final TextView passwordField;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final LinearLayout personalContainer;

  /**
   * The ten right*Image fields are separate ImageViews, one per row name, so each row's image can
   * be changed without affecting the others.
   */
  @NonNull
  public final ImageView rightCountryImage;

  @NonNull
  public final ImageView rightDobImage;

  @NonNull
  public final ImageView rightEquipmentImage;

  @NonNull
  public final ImageView rightFrequencyImage;

  @NonNull
  public final ImageView rightGenderImage;

  @NonNull
  public final ImageView rightHandImage;

  @NonNull
  public final ImageView rightHomeCenterImage;

  @NonNull
  public final ImageView rightPasswordImage;

  @NonNull
  public final ImageView rightStyleImage;

  @NonNull
  public final ImageView rightUnitImage;

  /**
   * The select* containers also mix types: selectFederationId and selectPassword are LinearLayouts
   * and the rest are RelativeLayouts, while selectFirstNameTitle and selectLastNameTitle are
   * TextViews.
   */
  @NonNull
  public final RelativeLayout selectCity;

  @NonNull
  public final RelativeLayout selectClub;

  @NonNull
  public final LinearLayout selectFederationId;

  @NonNull
  public final RelativeLayout selectFirstName;

  @NonNull
  public final TextView selectFirstNameTitle;

  @NonNull
  public final RelativeLayout selectLastName;

  @NonNull
  public final TextView selectLastNameTitle;

  @NonNull
  public final RelativeLayout selectMail;

  @NonNull
  public final LinearLayout selectPassword;

  @NonNull
  public final RelativeLayout selectSpeedUnit;

  @NonNull
  public final RelativeLayout selectState;

  @NonNull
  public final TextView stateTitle;

  @NonNull
  public final TextView style;

  @NonNull
  public final TextView unit;

  /**
   * Text inputs use TelvolinTextInputEditText rather than a plain EditText; code that reads their
   * text should go through these fields.
   */
  @NonNull
  public final TelvolinTextInputEditText userCity;

  @NonNull
  public final TelvolinTextInputEditText userClub;

  @NonNull
  public final TelvolinTextInputEditText userEmail;

  @NonNull
  public final TelvolinTextInputEditText userFederationId;

  @NonNull
  public final TelvolinTextInputEditText userFirstName;

  /**
   * userInitialsAvatar is a MaterialLetterIcon, a separate view from the RoundedImageView avatar;
   * this class keeps both and does not choose which one is visible.
   */
  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  @NonNull
  public final TelvolinTextInputEditText userLastName;

  @NonNull
  public final TelvolinTextInputEditText userRegion;

  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * A second model slot with its own setter and getter, kept in a field separate from mViewModel.
   */
  @Bindable
  protected SetupProfileViewModel mSetupProfileViewModel;

  /**
   * The long argument list is matched by position. Most neighbouring arguments share a type
   * (TextView, ImageView, RelativeLayout, TelvolinTextInputEditText), so a reorder would still
   * compile and attach views to the wrong fields.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, TextView assignedHomeBowlingCenter, RoundedImageView avatar, TextView cityTitle,
      TextView clubTitle, TextView country, CountryCodePicker countryCode,
      RelativeLayout countrySelector, TextView countryTitle, TextView equipment,
      TextView federationTitle, LinearLayout formatContainer, TextView frequency,
      TextView frequencyTitle, TextView gender, TextView hand, TextView homeBCTitle,
      LinearLayout telvolinIdSection, TelvolinTextInputEditText telvolinIdText,
      TextView telvolinIdTitle, ProgressBar loading, TextView logout, TextView mailTitle,
      LinearLayout myLocationContainer, LinearLayout openBirthday, LinearLayout openEquipment,
      LinearLayout openFrequency, LinearLayout openGender, RelativeLayout openHomeCenter,
      RelativeLayout openSide, RelativeLayout openStyle, TextView passwordField,
      TextView passwordTitle, LinearLayout personalContainer, ImageView rightCountryImage,
      ImageView rightDobImage, ImageView rightEquipmentImage, ImageView rightFrequencyImage,
      ImageView rightGenderImage, ImageView rightHandImage, ImageView rightHomeCenterImage,
      ImageView rightPasswordImage, ImageView rightStyleImage, ImageView rightUnitImage,
      RelativeLayout selectCity, RelativeLayout selectClub, LinearLayout selectFederationId,
      RelativeLayout selectFirstName, TextView selectFirstNameTitle, RelativeLayout selectLastName,
      TextView selectLastNameTitle, RelativeLayout selectMail, LinearLayout selectPassword,
      RelativeLayout selectSpeedUnit, RelativeLayout selectState, TextView stateTitle,
      TextView style, TextView unit, TelvolinTextInputEditText userCity,
      TelvolinTextInputEditText userClub, TelvolinTextInputEditText userEmail,
      TelvolinTextInputEditText userFederationId, TelvolinTextInputEditText userFirstName,
      MaterialLetterIcon userInitialsAvatar, TelvolinTextInputEditText userLastName,
      TelvolinTextInputEditText userRegion) {
    // The base constructor receives the component, the root view and the number of observable
    // fields the binding may track, before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.assignedHomeBowlingCenter = assignedHomeBowlingCenter;
    this.avatar = avatar;
    this.cityTitle = cityTitle;
    this.clubTitle = clubTitle;
    this.country = country;
    this.countryCode = countryCode;
    this.countrySelector = countrySelector;
    this.countryTitle = countryTitle;
    this.equipment = equipment;
    this.federationTitle = federationTitle;
    this.formatContainer = formatContainer;
    this.frequency = frequency;
    this.frequencyTitle = frequencyTitle;
    this.gender = gender;
    this.hand = hand;
    this.homeBCTitle = homeBCTitle;
    this.telvolinIdSection = telvolinIdSection;
    this.telvolinIdText = telvolinIdText;
    this.telvolinIdTitle = telvolinIdTitle;
    this.loading = loading;
    this.logout = logout;
    this.mailTitle = mailTitle;
    this.myLocationContainer = myLocationContainer;
    this.openBirthday = openBirthday;
    this.openEquipment = openEquipment;
    this.openFrequency = openFrequency;
    this.openGender = openGender;
    this.openHomeCenter = openHomeCenter;
    this.openSide = openSide;
    this.openStyle = openStyle;
    this.passwordField = passwordField;
    this.passwordTitle = passwordTitle;
    this.personalContainer = personalContainer;
    this.rightCountryImage = rightCountryImage;
    this.rightDobImage = rightDobImage;
    this.rightEquipmentImage = rightEquipmentImage;
    this.rightFrequencyImage = rightFrequencyImage;
    this.rightGenderImage = rightGenderImage;
    this.rightHandImage = rightHandImage;
    this.rightHomeCenterImage = rightHomeCenterImage;
    this.rightPasswordImage = rightPasswordImage;
    this.rightStyleImage = rightStyleImage;
    this.rightUnitImage = rightUnitImage;
    this.selectCity = selectCity;
    this.selectClub = selectClub;
    this.selectFederationId = selectFederationId;
    this.selectFirstName = selectFirstName;
    this.selectFirstNameTitle = selectFirstNameTitle;
    this.selectLastName = selectLastName;
    this.selectLastNameTitle = selectLastNameTitle;
    this.selectMail = selectMail;
    this.selectPassword = selectPassword;
    this.selectSpeedUnit = selectSpeedUnit;
    this.selectState = selectState;
    this.stateTitle = stateTitle;
    this.style = style;
    this.unit = unit;
    this.userCity = userCity;
    this.userClub = userClub;
    this.userEmail = userEmail;
    this.userFederationId = userFederationId;
    this.userFirstName = userFirstName;
    this.userInitialsAvatar = userInitialsAvatar;
    this.userLastName = userLastName;
    this.userRegion = userRegion;
  }

  /**
   * Implemented by a subclass that stores the model and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Separate from setViewModel, so a screen can supply only one of the two models; the other
   * getter then keeps returning null.
   */
  public abstract void setSetupProfileViewModel(@Nullable SetupProfileViewModel setupProfileViewModel);

  @Nullable
  public SetupProfileViewModel getSetupProfileViewModel() {
    return mSetupProfileViewModel;
  }

  /**
   * attachToRoot is passed on unchanged: true adds the new root to root, while false uses root
   * only for layout parameters.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an untyped component; inflateInternal inflates
   * R.layout.fragment_edit_profile and returns the binding built for it.
   */
  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and with attachToRoot false, so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  /**
   * view must be a root inflated from fragment_edit_profile; the layout id tells the library which
   * binding to build.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding type that is returned for that layout.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
