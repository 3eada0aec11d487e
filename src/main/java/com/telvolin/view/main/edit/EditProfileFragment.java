/*
 * Lets the user edit their profile, keeping the edited values in SetupProfileViewModel rather than
 * in the fragment. Text-field change handlers push values into that view model. A new photo goes
 * from the chooser to the crop screen, then through saveImage to setUserPhoto. The hand,
 * frequency, equipment, side and home-center pickers are started with startActivityForResult, and
 * onActivityResult routes their results to the matching update method. A save starts whenever the
 * navigation destination emits: a changed email is validated first, otherwise the view model saves
 * at once, and it reports bad fields back through the EditProfilePresenter callbacks at the end.
 * initializeViews must run before any save, because it creates the validator.
 */
package com.telvolin.view.main.edit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.aminography.choosephotohelper.ChoosePhotoHelper;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.android.material.snackbar.Snackbar;
import com.hbb20.CountryCodePicker;
import com.telvolin.R;
import com.telvolin.databinding.FragmentEditProfileBinding;
import com.telvolin.model.User;
import com.telvolin.model.User_;
import com.telvolin.view.main.edit.equipment.SelectEquipmentDialog_;
import com.telvolin.view.main.edit.frequency.SelectFrequencyDialog_;
import com.telvolin.view.main.edit.hand.SelectHandDialog_;
import com.telvolin.view.main.edit.hand.SelectSideDialog_;
import com.telvolin.view.play.newer.connect.select_bc.dialog.SelectBowlingCenterDialog;
import com.telvolin.view.play.newer.connect.select_bc.dialog.SelectBowlingCenterDialog_;
import com.telvolin.view.profile.setup.SetupProfileViewModel;
import com.telvolin.view.util.crop.TelvolinCropImageActivity;
import com.telvolin.view.util.crop.UriExtensionsKt;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

public class EditProfileFragment extends Fragment implements Validator.ValidationListener,
        EditProfilePresenter {
    /**
     * Request codes pick the dialog and result codes confirm a selection; openStyle and openSide
     * share HAND_DIALOG_REQUEST_CODE, so both results reach updateHand.
     */
    public static final int HAND_DIALOG_REQUEST_CODE = 2;
    public static final int RESULT_CODE_SELECT_HAND = 567;
    public static final int RESULT_CODE_SELECT_FREQUENCY = 678;
    public static final int RESULT_CODE_EQUIPMENT = 798;
    public static final int FREQUENCY_DIALOG_REQUEST_CODE = 3;
    public static final int EQUIPMENT_DIALOG_REQUEST_CODE = 4;
    /**
     * Registered in onCreate, because the Activity Result API requires registration before the
     * fragment is started.
     */
    ActivityResultLauncher<Intent> cropLauncher;
    ImageView avatar;
    MaterialLetterIcon userInitialsAvatar;

    CountryCodePicker countryCode;

    EditText userFirstName;

    EditText userLastName;

    EditText userRegion;

    EditText userCity;

    EditText userFederationId;

    EditText userClub;

    String[] ballSpeedUnits;
    String[] genders;
    String[] hands;

    /**
     * These annotations are read by the Saripaar Validator built in initializeViews, and this is
     * the only annotated field, so validate checks only the email.
     */
    @NotEmpty
    @Email
    EditText userEmail;
    String[] profileUserPhotoOptions;
    String userPhotoModalTitle;

    ChoosePhotoHelper photoHelper;
    EditProfileViewModel viewModel;

    SetupProfileViewModel setupProfileViewModel;

    Validator validator;
    /**
     * Holds the last bitmap given to previousAssignedBitmap, which may be null when no photo is
     * set.
     */
    Bitmap previousAssignedBitmap;

    /**
     * Uses getViewLifecycleOwner, so it may only be called once the view exists; the owner lets
     * LiveData in the layout refresh the bound views.
     */
    void initializeBinding(FragmentEditProfileBinding binding) {
        binding.setViewModel(viewModel);
        binding.setSetupProfileViewModel(setupProfileViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled crop or a result with no URI leaves the current photo untouched.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        Uri uri = data != null ? data.getData() : null;
                        if (uri != null) {
                            saveImage(uri, requireContext());
                        }
                    }
                }
        );
        // Results from the chooser come back through onActivityResult, which forwards request
        // codes 101 and 102 here.
        photoHelper = ChoosePhotoHelper.with(this).asUri().build(new ChoosePhotoHelper.ChoosePhotoCallback<Uri>() {
            @Override
            public void onChoose(Uri photo, @Nullable String filePath) {
                // The picked photo is not saved directly; the cropped result comes back through
                // cropLauncher and then saveImage.
                openCropImageScreen(photo);
            }

            @Override
            public void onCanceled() {
                System.out.println("Image selection canceled");
            }

            @Override
            public void onErrorLoadingImage() {
                Snackbar.make(requireView(), getString(R.string.error_handling_error_occurred), Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every emission starts a save, whatever the destination value is.
        setupProfileViewModel.getNavigationDestinationLiveData().observe(getViewLifecycleOwner(), destination -> {
            saveAction();
        });
    }

    public void initializeViews() {
        // The target switches between the photo and the initials icon, and the null checks skip
        // everything, including the super call, when either view is not set.
        BaseResourceImageTarget avatarTarget = new BaseResourceImageTarget(avatar) {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                if (avatar != null && userInitialsAvatar != null) {
                    avatar.setVisibility(View.VISIBLE);
                    userInitialsAvatar.setVisibility(View.GONE);
                    super.onBitmapLoaded(bitmap, from);
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                if (avatar != null && userInitialsAvatar != null) {
                    avatar.setVisibility(View.GONE);
                    userInitialsAvatar.setVisibility(View.VISIBLE);
                    super.onBitmapFailed(errorDrawable);
                }
            }
        };
        // The avatar is only requested if the profile LiveData already holds a value.
        User_ userSetupProfile = setupProfileViewModel.getUserSetupProfile().getValue();
        if (userSetupProfile != null) {
            setupProfileViewModel.loadAvatar(avatarTarget, userSetupProfile.getUserIdentification());
        }
        countryCode.changeDefaultLanguage(setupProfileViewModel.getLanguageCountryPicker());
        countryCode.setOnCountryChangeListener(() -> setupProfileViewModel.updateCountry(countryCode.getSelectedCountryNameCode()));
        // saveAction relies on this validator whenever the email has changed.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    private void openCropImageScreen(Uri photo) {
        Intent intent = new Intent(requireContext(), TelvolinCropImageActivity.class);
        intent.setData(photo);
        cropLauncher.launch(intent);
    }

    public void saveAction() {
        // When the email changed, saving continues only from onValidationSucceeded; on failure
        // nothing is saved and the email field shows an error.
        if (setupProfileViewModel.checkIfEmailChanged(userEmail.getText().toString())) {
            validator.validate();
        } else {
            invalidateUserImageCacheIfNeeded();
            setupProfileViewModel.saveAction(this);
        }
    }

    /**
     * Picasso caches by URL, so without invalidation the old image could still be shown for the
     * user's image URLs after a photo change.
     */
    private void invalidateUserImageCacheIfNeeded() {
        if (setupProfileViewModel.checkIfImageChanged()) {
            for (String imageUrl : viewModel.getImageURLs()) {
                Picasso.with(requireContext()).invalidate(imageUrl);
            }
        }
    }

    public void logout() {
    }

    void selectAvatar() {
        photoHelper.showChooser();
    }

    public void openBirthday() {
        Calendar today = Calendar.getInstance();
        Calendar max = Calendar.getInstance();
        // The latest selectable birthday is today moved back by the minimum age; with a minimum of
        // 13, that is the same month and day 13 years ago.
        max.add(Calendar.YEAR, -setupProfileViewModel.getMinimumAgeAllowed());
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getContext(),
                (datePicker, year1, monthOfYear, dayOfMonth) -> {
                    // DatePicker months are zero-based, hence the +1; month index 4 and day 7 give
                    // "-05-07" after the year, and a four-digit year is kept whole.
                    String formatedDate = String.format("%02d-%02d-%02d", year1, monthOfYear + 1, dayOfMonth);
                    setupProfileViewModel.updateDOB(formatedDate);
                }, year, month, day);
        dialog.getDatePicker().setMaxDate(max.getTimeInMillis());
        // An existing birthday moves the picker to that date instead of today.
        if (setupProfileViewModel.getCurrentUserBirthday() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(setupProfileViewModel.getCurrentUserBirthday());
            dialog.getDatePicker().updateDate(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
        }
        dialog.show();
    }

    void countrySelector() {
        countryCode.launchCountrySelectionDialog();
    }

    void openGender() {
    }

    void openStyle() {
        // The current hand goes along as "currentHand" so the dialog can start from the stored
        // choice.
        Intent intent = new Intent(getActivity(), SelectHandDialog_.class);
        intent.putExtra("currentHand", setupProfileViewModel.getCurrentUserHand());
        startActivityForResult(intent, HAND_DIALOG_REQUEST_CODE);
    }

    void selectSpeedUnit() {
    }

    void openFrequency() {
        Intent intent = new Intent(getActivity(), SelectFrequencyDialog_.class);
        intent.putExtra("frequency", setupProfileViewModel.getCurrentUserFrequency());
        startActivityForResult(intent, FREQUENCY_DIALOG_REQUEST_CODE);
    }

    void openEquipment() {
        Intent intent = new Intent(getActivity(), SelectEquipmentDialog_.class);
        intent.putExtra("equipment", setupProfileViewModel.getCurrentUserBowlingEquipment());
        startActivityForResult(intent, EQUIPMENT_DIALOG_REQUEST_CODE);
    }

    void openSide() {
        Intent intent = new Intent(getActivity(), SelectSideDialog_.class);
        intent.putExtra("currentHand", setupProfileViewModel.getCurrentUserHand());
        startActivityForResult(intent, HAND_DIALOG_REQUEST_CODE);
    }

    public void openHomeCenter() {
        // Request code 10 is matched literally in onActivityResult.
        startActivityForResult(new Intent(getActivity(), SelectBowlingCenterDialog_.class), 10);
    }

    public void saveImage(Uri imageUri, Context context) {
        try {
            Bitmap bitmap = UriExtensionsKt.toOptimizedBitmap(imageUri, context);
            setupProfileViewModel.setUserPhoto(bitmap);
        } catch (IOException e) {
            // the image could not be read; the current photo is kept
            Snackbar.make(requireView(), getString(R.string.error_handling_error_occurred), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * A null bitmap falls back to the initials icon; otherwise the photo is shown and the initials
     * are hidden.
     */
    public void previousAssignedBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            avatar.setVisibility(View.GONE);
            userInitialsAvatar.setVisibility(View.VISIBLE);
        } else {
            avatar.setVisibility(View.VISIBLE);
            userInitialsAvatar.setVisibility(View.GONE);
            avatar.setImageBitmap(bitmap);
        }
        this.previousAssignedBitmap = bitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requests 101 and 102 belong to the photo chooser
        if (requestCode == 101 || requestCode == 102) {
            // Returning here keeps chooser results out of the dialog branches below.
            photoHelper.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (requestCode == HAND_DIALOG_REQUEST_CODE && resultCode == RESULT_CODE_SELECT_HAND) {
            // Each branch reads data only after its result code matched, which assumes the dialog
            // sent back an intent with the extra.
            User.BowlingHandEnum bhe = (User.BowlingHandEnum) data.getExtras().get("newHand");
            setupProfileViewModel.updateHand(bhe);
        } else if (requestCode == FREQUENCY_DIALOG_REQUEST_CODE && resultCode == RESULT_CODE_SELECT_FREQUENCY) {
            // A missing extra falls back to 1, and so does the equipment extra below.
            int newFrequency = data.getIntExtra("newFrequency", 1);
            setupProfileViewModel.updateFrequency(newFrequency);
        } else if (requestCode == EQUIPMENT_DIALOG_REQUEST_CODE && resultCode == RESULT_CODE_EQUIPMENT) {
            int newEquipment = data.getIntExtra("newEquipment", 1);
            setupProfileViewModel.updateEquipment(newEquipment);
        } else if (requestCode == 10 && resultCode == SelectBowlingCenterDialog.RESULT_CODE_BOWLING_CENTER_SELECTED) {
            String selectedCenter = data.getStringExtra("positionOfSelectedCenter");
            // A missing or empty center string leaves the home center unchanged.
            if (!TextUtils.isEmpty(selectedCenter)) {
                setupProfileViewModel.updateHomeBowlingCenter(selectedCenter);
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // These are the same steps saveAction takes when the email is unchanged.
        invalidateUserImageCacheIfNeeded();
        setupProfileViewModel.saveAction(this);
    }

    @Override
    public void onValidationFailed(List<ValidationError> list) {
        // The error list is not inspected, because the email is the only validated field, so any
        // failure sets the invalid-email message.
        userEmail.setError(getString(R.string.error_handling_invalid_email));
    }

    public void firstNameChanged() {
        setupProfileViewModel.updateFirstName(userFirstName.getText().toString());
    }

    public void userRegionChanged() {
        setupProfileViewModel.updateRegion(userRegion.getText().toString());
    }

    public void userCityChanged() {
        setupProfileViewModel.updateCity(userCity.getText().toString());
    }

    public void lastNameChanged() {
        setupProfileViewModel.updateLastName(userLastName.getText().toString());
    }

    public void federationChanged() {
        setupProfileViewModel.updateFederation(userFederationId.getText().toString());
    }

    public void clubChanged() {
        setupProfileViewModel.updateBowlingClub(userClub.getText().toString());
    }

    /**
     * Called by the view model through the presenter; each empty field is flagged on its own, so
     * both can show errors at once.
     */
    @Override
    public void onFirstNameOrLastNameEmpty() {
        if (TextUtils.isEmpty(userFirstName.getText())) {
            userFirstName.setError(getString(R.string.error_handling_first_name_required));
        }
        if (TextUtils.isEmpty(userLastName.getText())) {
            userLastName.setError(getString(R.string.error_handling_last_name_required));
        }
    }

    @Override
    public void onFirstNameOrLastNameSizeBiggerThan15() {
        // The first name limit is 15 characters and the last name limit is 20, so a 16-character
        // first name or a 21-character last name is flagged.
        if (userFirstName.getText().toString().length() > 15) {
            userFirstName.setError(getString(R.string.error_handling_first_name_restriction_number_characters));
        }
        if (userLastName.getText().toString().length() > 20) {
            userLastName.setError(getString(R.string.error_handling_last_name_restriction_number_characters));
        }
    }

    @Override
    public void onFederationSizeBiggerThan50() {
        // Exactly 50 characters passes; 51 or more sets the error.
        if (userFederationId.getText().toString().length() > 50) {
            userFederationId.setError(getString(R.string.error_handling_federationid_restriction_number_characters));
        }
    }

    @Override
    public void onBowlingClubSizeBiggerThan25() {
        // Exactly 25 characters passes; 26 or more sets the error.
        if (userClub.getText().toString().length() > 25) {
            userClub.setError(getString(R.string.error_handling_club_restriction_number_characters));
        }
    }
}
