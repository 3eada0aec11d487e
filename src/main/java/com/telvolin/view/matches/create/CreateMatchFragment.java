/*
 * Runs a form for creating a match: name, description, cover image, live-scoring and special-event
 * switches, an access code, centers and players. Nearly every user action is forwarded to
 * CreateMatchViewModel, which keeps the form state. The fragment itself holds only the Uri of the
 * loaded cover image. Cover images arrive through ChoosePhotoHelper, so initializeViews must run
 * before challengeCoverImage or the activity and permission result forwards, since photoHelper is
 * null until then. The initialize methods and setReqListener call requireActivity or
 * getViewLifecycleOwner, so they need an attached fragment with a created view.
 */
package com.telvolin.view.matches.create;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import com.aminography.choosephotohelper.ChoosePhotoHelper;
import com.bumptech.glide.Glide;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.helper.ChoosePhotoHelperHack;
import com.telvolin.helper.ImageHelper;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.DeviceManager;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.matches.centers_search.AddCentersToMatchDialog_;
import com.telvolin.view.matches.user_search.bottom_sheet.SelectFriendsToChallengeBottomSheet;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.TelvolinTextInputEditText;
import com.telvolin.widgets.util.ScreenUtilities;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class CreateMatchFragment extends Fragment {
    /**
     * Request key for the friends bottom sheet's fragment result; it is matched in setReqListener.
     */
    public static final String REQ_SELECT_FRIENDS = "REQ_SELECT_FRIENDS";
    ChoosePhotoHelper photoHelper;

    CreateMatchViewModel viewModel;

    View addImageContainer;
    RoundedImageView challengeCoverImage;
    View removeImage;
    EditText challengeName;
    EditText challengeDescription;
    SwitchMaterial shouldBeInLiveScoring;
    SwitchMaterial isSpecialEvent;
    TelvolinTextInputEditText codeForMatch;
    String chooseGameModeTopBarTitle;
    String titleAdminMatch;
    String descriptionUserRegular;
    String descriptionUserAdmin;

    Uri lastLoadedImageUri;
    MainViewModel mainViewModel;
    ImageHelper imageHelper;
    DeviceManager deviceManager;

    /**
     * Filled with "1" to "99" by initializeLists.
     */
    final String[] gamesAsString = new String[99];
    final List<String> numbersAsString = new LinkedList<>();
    final List<String> numbersForStartsAsString = new LinkedList<>();
    final List<String> numbersOfAttemptsAsString = new LinkedList<>();

    /**
     * Holds 1 to 99, index-for-index with the day labels in numbersAsString.
     */
    final List<Integer> remainingMinutes = new LinkedList<>();
    /**
     * Holds 0 to 45, index-for-index with the date labels in numbersForStartsAsString.
     */
    final List<Integer> startsMinutes = new LinkedList<>();
    final List<Integer> attempts = new LinkedList<>();

    public void initializeLists() {
        for (int i = 0; i < 99; i++) {
            gamesAsString[i] = String.valueOf(i + 1);
        }

        // Produces 46 labels: today plus the next 45 days. A fresh Calendar each pass keeps the
        // offsets from adding up; for example, i = 1 is always tomorrow, formatted as "EEE dd MMM"
        // in the default locale.
        for (int i = 0; i < 46; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, i);
            SimpleDateFormat sdf = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());
            String dateStr = sdf.format(calendar.getTime());
            numbersForStartsAsString.add(dateStr);
            startsMinutes.add(i);
        }


        // 255 labels, with each plural form chosen by its quantity, so attempts.get(k) equals k +
        // 1.
        for (int i = 1; i <= 255; i++) {
            String pluralAttemptText = requireActivity().getResources().getQuantityString(R.plurals.plural_number_attempt, i, i);
            numbersOfAttemptsAsString.add(pluralAttemptText);
            attempts.add(i);
        }

        for (int i = 1; i < 100; i++) {
            String remainingDaysText = requireActivity().getResources().getQuantityString(R.plurals.plural_day, i, i);
            numbersAsString.add(remainingDaysText);
            remainingMinutes.add(i);
        }
    }

    public void initializeBarViews() {
        // Tapping the right-side drawable clears the code; taps on other drawables are ignored.
        codeForMatch.setDrawableClickListener(target -> {
            if (target == TelvolinTextInputEditText.DrawableClickListener.DrawablePosition.RIGHT) {
                codeForMatch.setText("");
            }
        });

        // Only the Done action is consumed: it hides the keyboard and closes code entry. Any other
        // action returns false and keeps its default handling.
        codeForMatch.setOnEditorActionListener((textView, id, keyEvent) -> {
            if (id == EditorInfo.IME_ACTION_DONE) {
                deviceManager.hideKeyboard();
                viewModel.closeAndSetPassword();
                return true;
            }
            return false;
        });

        shouldBeInLiveScoring.setOnCheckedChangeListener((buttonView, isChecked) ->
                viewModel.updateShouldBeInLiveScoring(isChecked));

        isSpecialEvent.setOnCheckedChangeListener((buttonView, isChecked) ->
                viewModel.updateIsSpecialEvent(isChecked));

        setReqListener();
    }

    private void setReqListener() {
        // Registered on the child fragment manager because goToAddPlayers shows the bottom sheet
        // there. Tying it to the view lifecycle drops the listener when the view is destroyed. A
        // result refreshes the view model.
        getChildFragmentManager()
                .setFragmentResultListener(REQ_SELECT_FRIENDS, getViewLifecycleOwner(), (requestKey, result) -> {
                    if(REQ_SELECT_FRIENDS.equals(requestKey)) {
                        viewModel.onResume_();
                    }
                });
    }

    public void onResume_() {
        // getView must be non-null here, so call this only while the view exists. The toolbar
        // lookup may still come back null.
        Toolbar myToolbar = getView().findViewById(R.id.toolbar);
        if(myToolbar != null) {
            myToolbar.setVisibility(View.VISIBLE);

            myToolbar.setNavigationIcon(R.drawable.ic_back_arrow_green_2);
            myToolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

            TextView title = myToolbar.findViewById(R.id.toolbar_title);

            title.setText(titleAdminMatch);
        }

        // The remove button is shown only for a user-picked image, never for the default one.
        if (lastLoadedImageUri == null) {
            removeImage.setVisibility(View.GONE);
        } else{
            removeImage.setVisibility(View.VISIBLE);
        }

        // Shows the picked image if there is one, and otherwise the default matches image.
        Glide.with(challengeCoverImage)
                .load(lastLoadedImageUri != null ? lastLoadedImageUri : ChallengesManager_.getInstance_(requireContext()).getDefaultMatchesImage())
                .placeholder(getPlaceholder()).into(challengeCoverImage);

        mainViewModel.setNavigationState(MainViewDisplayState.SELECT_GAME_OPTIONS);
        viewModel.onResume_();
    }

    public void initializeViews() {
        // Focus changes tell the view model which field is active.
        challengeDescription.setOnFocusChangeListener((view, isFocused) -> {
            if(isFocused) {
                viewModel.descriptionContainer();
            }
        });

        challengeName.setOnFocusChangeListener((view, isFocused) -> {
            if(isFocused) {
                viewModel.nameContainer();
            }
        });

        // The callback sends each chosen bitmap and its file path to bitmapLoaded; cancelling does
        // nothing.
        photoHelper = ChoosePhotoHelper.with(this)
                .asBitmap()
                .build(new ChoosePhotoHelper.ChoosePhotoCallback<Bitmap>() {
                    @Override
                    public void onChoose(Bitmap bitmap, String path) {
                        bitmapLoaded(bitmap, path);
                    }

                    @Override
                    public void onErrorLoadingImage() {
                        ToastUtil.showToast(requireActivity(), requireActivity().getResources().getString(R.string.posts_error_loading_image), Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onCanceled() {

                    }
                });
    }

    public void preview() {
        if(TextUtils.isEmpty(challengeName.getText())) {
            challengeName.setError(getString(R.string.profile_change_password_mandatory_field_error));
            return;
        }

        viewModel.saveAction();
    }

    void challengeCoverImage() {
        ChoosePhotoHelperHack.setChoosePhotoHelperFileToNull(photoHelper);
        photoHelper.showChooser();
    }

    void removeImage() {
        // A no-op while only the default image is shown.
        if(lastLoadedImageUri != null) {
            deleteImage();
        }
    }

    void selectGamesNumber() {
    }

    void selectAttempts() {
    }

    public void setDefaultSize() {
        // Sizes the cover from the screen width and a 200dp height through imageHelper, then takes
        // 100 pixels off the width, as bitmapLoaded does.
        float[] dimensions = imageHelper.getImageDimension(((int) ScreenUtilities.getScreenWidth(requireActivity())), ScreenUtilities.convertDpToPixel(200f, requireActivity()));
        challengeCoverImage.getLayoutParams().height = (int) dimensions[1];
        challengeCoverImage.getLayoutParams().width = (int) dimensions[0] - 100;
    }

    void selectRemainingDays() {
    }

    public void selectStartsDays(TextView tv) {
    }

    public void selectCenters(View view) {
        // The view model decides whether the centers screen opens. If it does, the screen is
        // launched with request code 10 and a shared-element transition.
        // overridePendingTransition(0, 0) suppresses the default window animation so only the
        // shared transition plays.
        boolean enableTransformation = viewModel.selectCenters();

        if(enableTransformation) {
            Intent centerIntent = new Intent(requireActivity(), AddCentersToMatchDialog_.class);

            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), view, "select_centers_transition");
            startActivityForResult(centerIntent, 10, options.toBundle());
            requireActivity().overridePendingTransition(0, 0);
        }
    }

    public void unlockedContainer() {
        // When selectedField is not 7, this opens code entry, focuses the field with the cursor at
        // its end, and shows the keyboard. When it is 7, it closes entry the same way the Done key
        // does.
        if(viewModel.selectedField != 7) {
            viewModel.unlockContainer();

            codeForMatch.requestFocus();
            codeForMatch.setSelection(codeForMatch.length());

            DeviceManager.showKeyboardFor(requireActivity(), codeForMatch);
        } else {
            deviceManager.hideKeyboard();

            viewModel.closeAndSetPassword();
        }
    }

    public void goToAddPlayers(View view) {
        viewModel.selectUsers();

        // The sheet starts with an empty selection. showNow commits at once rather than scheduling
        // the transaction.
        SelectFriendsToChallengeBottomSheet.newInstance(new ArrayList<>())
                .showNow(getChildFragmentManager(), "SelectFriendsToChallengeBottomSheet");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ChoosePhotoHelper only receives gallery and camera results through this forward.
        photoHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the helper can continue once a permission is granted.
        photoHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * A non-null bitmap resizes the cover to the bitmap's proportions, stores a file Uri built
     * from the path, and hands it to the view model. The path must be non-null, since new
     * File(null) throws. A null bitmap resets everything through deleteImage.
     */
    public void bitmapLoaded(Bitmap bitmap, String s) {
        if(bitmap != null) {
            float[] dimensions = imageHelper.getImageDimension(bitmap.getWidth(), bitmap.getHeight());
            challengeCoverImage.getLayoutParams().height = (int) dimensions[1];
            challengeCoverImage.getLayoutParams().width = (int) dimensions[0] - 100;

            File previewImageFile = new File(s);
            lastLoadedImageUri = Uri.fromFile(previewImageFile);

            viewModel.setUri(lastLoadedImageUri);

            Glide.with(challengeCoverImage)
                    .load(lastLoadedImageUri != null ? lastLoadedImageUri : ChallengesManager_.getInstance_(requireContext()).getDefaultMatchesImage())
                    .placeholder(getPlaceholder()).into(challengeCoverImage);

            removeImage.setVisibility(View.VISIBLE);
        } else {
            deleteImage();
        }
    }

    public void updateButton() {
        // An empty code is sent as null rather than as an empty string.
        if(TextUtils.isEmpty(codeForMatch.getText())) {
            viewModel.setPassword(null, false);
        } else {
            viewModel.setPassword(codeForMatch.getText().toString(), false);
        }
    }

    public void updateTitle() {
        viewModel.setTitleForMatch(challengeName.getText().toString());
    }

    public void updateDescription() {
        viewModel.setDescriptionForMatch(challengeDescription.getText().toString());
    }

    private void deleteImage() {
        // Resets both the fragment's Uri and the view model's copy, so neither keeps the old
        // image. The cover size is then restored.
        lastLoadedImageUri = null;

        viewModel.removePreviousUri();

        Glide.with(challengeCoverImage)
                .load(ChallengesManager_.getInstance_(requireContext()).getDefaultMatchesImage())
                .placeholder(getPlaceholder()).into(challengeCoverImage);

        removeImage.setVisibility(View.GONE);
        addImageContainer.setVisibility(View.VISIBLE);
        setDefaultSize();
    }

    /**
     * Uses a placeholder drawable only for the REGULAR view type, and 0 otherwise.
     */
    private int getPlaceholder() {
        if (viewModel.getViewType() == CreateMatchViewModel.ViewType.REGULAR) {
            return R.drawable.matches_placeholder;
        }

        return 0;
    }
}
