/*
 * Lets the user set up a match. AndroidAnnotations injects the views, string resources, beans and
 * an activity-scoped MainViewModel, and the @AfterViews methods fill the picker lists and attach
 * listeners. User edits go straight into CreateMatchViewModel: text changes, switch toggles,
 * picker choices, focus changes and the cover image. That view model also tracks the selected
 * field and the user type. The cover image is held in previousAssignedBitmap, and onResume_,
 * bitmapLoaded and deleteImage keep that field in step with the removeImage and addImageContainer
 * views. The photo chooser works only because onActivityResult and onRequestPermissionsResult are
 * forwarded to it.
 */
package com.telvolin.view.matches;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import com.aminography.choosephotohelper.ChoosePhotoHelper;
import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.RunWith;
import com.ixrilix.declex.api.action.ActionsTools;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.helper.ChoosePhotoHelperHack;
import com.telvolin.helper.ImageHelper;
import com.telvolin.manager.DeviceManager;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.matches.centers_search.AddCentersToMatchDialog_;
import com.telvolin.view.matches.user_search.AddUsersToMatchDialog_;
import com.telvolin.view.profile.followers_follow.common.widget.FollowView_;
import com.telvolin.widgets.TelvolinTextInputEditText;
import com.telvolin.widgets.util.ScreenUtilities;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@EFragment(R.layout.fragment_create_match)
@OptionsMenu(R.menu.play_pretty_text)
public class CreateMatchFragment extends Fragment {

    @ViewById
    RoundedImageView challengeCoverImage;

    @ViewById
    View addImageContainer;

    @ViewById
    View removeImage;

    @ViewById
    EditText challengeName;

    @ViewById
    EditText challengeDescription;

    @ViewById
    SwitchMaterial shouldBeInLiveScoring;

    @ViewById
    SwitchMaterial isSpecialEvent;

    @ViewModel(scope = ViewModel.Scope.Activity)
    MainViewModel mainViewModel;

    @Bean
    ImageHelper imageHelper;

    @ViewById
    TelvolinTextInputEditText codeForMatch;

    @Bean
    DeviceManager deviceManager;

    @Bean
    CreateMatchViewModel viewModel;

    /**
     * Created in initializeViews. The click handlers and result callbacks call it directly, so
     * they depend on that setup having run.
     */
    ChoosePhotoHelper photoHelper;

    /**
     * Scaled cover picked by the user, or null when there is none. onResume_ restores the image
     * from it, and removeImage acts only when it is set.
     */
    Bitmap previousAssignedBitmap;

    @StringRes(R.string.matches_description_default_create_match)
    String descriptionUserRegular;

    @StringRes(R.string.matches_description_user_admin_create_match)
    String descriptionUserAdmin;

    @StringRes(R.string.play_private_create_match)
    String chooseGameModeTopBarTitle;

    @StringRes(R.string.create_match_top_bar_title)
    String titleAdminMatch;

    /**
     * Filled with the labels "1" to "99". Index i stands for i + 1 games.
     */
    String[] gamesAsString = new String[99];

    /**
     * Labels shown in the pickers. numbersOfAttemptsAsString and attempts are aligned by index, so
     * the index picked in the dialog finds the matching count.
     */
    List<String> numbersAsString = new LinkedList<>(),
            numbersForStartsAsString = new LinkedList<>(),
            numbersOfAttemptsAsString = new LinkedList<>();

    /**
     * Values that line up with the label lists index for index. When a choice is made, only
     * attempts is read, and the day pickers work out their value from the index instead.
     */
    List<Integer> remainingMinutes = new LinkedList<>(),
            startsMinutes = new LinkedList<>(),
    attempts = new LinkedList<>();


    @AfterViews
    public void initializeLists() {
        // Gives 99 entries, e.g. index 0 becomes "1" and index 98 becomes "99".
        for (int i = 0; i < gamesAsString.length; i++) {
            gamesAsString[i] = String.valueOf(i + 1);
        }

        // Builds 46 start choices, from today (i = 0) up to 45 days ahead. Each is labelled as a
        // short weekday, day and month date in the default locale.
        for (int i = 0; i < 46; i++) {

            // A fresh Calendar on each pass keeps the offset at exactly i days from now, rather
            // than adding onto the previous date.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, i);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());
            String displayDate = simpleDateFormat.format(calendar.getTime());

            numbersForStartsAsString.add(displayDate);
            startsMinutes.add(i);
        }

        // Attempt choices are 1 to 10 here, then 20, 30, 50 and 99 are appended below. That makes
        // 14 entries, with labels and values aligned by index.
        for (int i = 1; i < 11; i++) {
            numbersOfAttemptsAsString.add(getActivity().getResources().getQuantityString(R.plurals.plural_number_attempt, i, i));
            attempts.add(i);
        }

        numbersOfAttemptsAsString.add(getActivity().getResources().getQuantityString(R.plurals.plural_number_attempt, 20, 20));
        numbersOfAttemptsAsString.add(getActivity().getResources().getQuantityString(R.plurals.plural_number_attempt, 30, 30));
        numbersOfAttemptsAsString.add(getActivity().getResources().getQuantityString(R.plurals.plural_number_attempt, 50, 50));
        numbersOfAttemptsAsString.add(getActivity().getResources().getQuantityString(R.plurals.plural_number_attempt, 99, 99));

        attempts.add(20);
        attempts.add(30);
        attempts.add(50);
        attempts.add(99);

        // Durations of 1 to 99 days, each labelled with the plural_day quantity string for count
        // i.
        for (int i = 1; i < 100; i++) {
            numbersAsString.add(getActivity().getResources().getQuantityString(R.plurals.plural_day, i, i));
            remainingMinutes.add(i);
        }
    }

    @AfterViews
    public void initializeBarViews(){
        // Tapping the right-hand drawable clears the code. The text change that follows runs
        // updateButton, which sends a null password.
        codeForMatch.setDrawableClickListener(target -> {
            switch (target) {
                case RIGHT:
                    codeForMatch.setText("");
                    break;
                default:
                    break;
            }
        });

        // Pressing Done on the keyboard closes the password field, the same way tapping
        // unlockedContainer does while the field is open.
        codeForMatch.setOnEditorActionListener((textView, id, keyEvent) -> {
            if (id == EditorInfo.IME_ACTION_DONE) {
                deviceManager.hideKeyboard();
                viewModel.closeAndSetPassword();
                return true;
            }
            return false;
        });

        // Each toggle is forwarded, so the view model always holds the current switch state and
        // never needs to read the switch.
        shouldBeInLiveScoring.setOnCheckedChangeListener((compoundButton, b) -> viewModel.updateShouldBeInLiveScoring(b));

        isSpecialEvent.setOnCheckedChangeListener((compoundButton, b) -> viewModel.updateIsSpecialEvent(b));
    }

    /**
     * Hooked to onResume. With no stored bitmap it shows the add-image prompt. Otherwise it puts
     * the bitmap back with the remove control visible. It then sets the main navigation state and
     * lets the view model refresh.
     */
    @RunWith("onResume")
    public void onResume_() {
        if (previousAssignedBitmap == null) {
            removeImage.setVisibility(View.GONE);
            addImageContainer.setVisibility(View.VISIBLE);
        } else {
            challengeCoverImage.setImageBitmap(previousAssignedBitmap);
            removeImage.setVisibility(View.VISIBLE);
            addImageContainer.setVisibility(View.GONE);
            challengeCoverImage.setBackgroundResource(android.R.color.transparent);
        }

        mainViewModel.setNavigationState(MainViewDisplayState.SELECT_GAME_OPTIONS);

        viewModel.onResume_();
    }

    @AfterViews
    public void initializeViews() {

        // Gaining focus in the description or name tells the view model which field is active.
        // Losing focus is ignored.
        challengeDescription.setOnFocusChangeListener((view, b) -> {
            if (b) {
                viewModel.descriptionContainer();
            }
        });

        challengeName.setOnFocusChangeListener((view, b) -> {
            if (b) {
                viewModel.nameContainer();
            }
        });

        // One helper is shared by the chooser and by the result and permission forwarding. A
        // chosen bitmap goes to bitmapLoaded, a load error shows a toast, and cancelling does
        // nothing.
        photoHelper = ChoosePhotoHelper.with(this)
                .asBitmap()
                .build(new ChoosePhotoHelper.ChoosePhotoCallback<Bitmap>() {

                    @Override
                    public void onChoose(Bitmap bitmap, String path) {
                        bitmapLoaded(bitmap);
                    }

                    @Override
                    public void onErrorLoadingImage() {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.posts_error_loading_image), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onCanceled() {
                    }
                });
    }

    /**
     * Sets up the menu item's action view. It hides the controls not used when creating, shows the
     * back button, and follows the user type to choose the title and description hint.
     */
    @OptionsMenuItem(R.id.challenge)
    void addChallengeMenuInjection(final MenuItem item) {
        View addMatch = item.getActionView().findViewById(R.id.addMatch);

        View backContainer = item.getActionView().findViewById(R.id.backContainer);
        TextView title = item.getActionView().findViewById(R.id.title);
        View save = item.getActionView().findViewById(R.id.save);

        View shareMatch = item.getActionView().findViewById(R.id.shareMatch);
        View editMatch = item.getActionView().findViewById(R.id.editMatch);
        View updateLanes = item.getActionView().findViewById(R.id.updateLanes);
        FollowView_ follow = item.getActionView().findViewById(R.id.follow);

        follow.setVisibility(View.GONE);
        save.setVisibility(View.GONE);
        shareMatch.setVisibility(View.GONE);
        editMatch.setVisibility(View.GONE);

        // 3 is the regular user type
        viewModel.typeUserField.removeObservers(getViewLifecycleOwner());
        // The previous observers are removed just above, so running this injection again still
        // leaves only one observer updating the title and hint.
        viewModel.typeUserField.observe(getViewLifecycleOwner(), type -> {
            if (type == 3) {
                title.setText(chooseGameModeTopBarTitle.toUpperCase());
                challengeDescription.setHint(descriptionUserRegular);
            } else {
                title.setText(titleAdminMatch.toUpperCase());
                challengeDescription.setHint(descriptionUserAdmin);
            }
        });
        updateLanes.setVisibility(View.GONE);
        addMatch.setVisibility(View.GONE);
        backContainer.setVisibility(View.VISIBLE);
        backContainer.setOnClickListener(view -> {
            getActivity().onBackPressed();
        });
    }

    /**
     * The name is mandatory. An empty name shows an error on the field and nothing is saved.
     */
    @Click
    public void preview() {
        if (TextUtils.isEmpty(challengeName.getText())) {
            challengeName.setError(getString(R.string.profile_change_password_mandatory_field_error));
        } else {
            viewModel.saveAction();
        }
    }

    @Click
    void challengeCoverImage() {
        ChoosePhotoHelperHack.setChoosePhotoHelperFileToNull(photoHelper);
        photoHelper.showChooser();
    }

    @Click
    void removeImage() {
        if (previousAssignedBitmap != null) {
            deleteImage();
        }
    }

    /**
     * Sizes the cover from the screen width and a 200dp height via imageHelper, then makes it 100
     * pixels narrower. It applies the same rounded border styling as bitmapLoaded, and deleteImage
     * calls it after clearing the image.
     */
    public void setDefaultSize() {
        float dimensions[] = imageHelper.getImageDimension(((int) ScreenUtilities.getScreenWidth(getActivity())), ScreenUtilities.convertDpToPixel(200f, getActivity()));
        challengeCoverImage.getLayoutParams().height = (int) dimensions[1];
        challengeCoverImage.getLayoutParams().width = (int) dimensions[0] - 100;
        challengeCoverImage.mutateBackground(true);
        challengeCoverImage.setBackgroundColor(getActivity().getResources().getColor(R.color.colorNearDarker));
        challengeCoverImage.setCornerRadius(getActivity().getResources().getDimension(R.dimen.half_smaller_margin));
        challengeCoverImage.setBorderWidth(getActivity().getResources().getDimension(R.dimen.border_size_image));
        challengeCoverImage.setBorderColor(getActivity().getResources().getColor(R.color.background_bottom_card));
    }

    @Click
    void selectGamesNumber() {
        deviceManager.hideKeyboard();
        // The view model is told before the dialog opens. The selected index is zero-based, so
        // index 4 sets 5 games.
        viewModel.selectGames();

        Action.$AlertDialog().items(gamesAsString);

        if(Action.$AlertDialog.ItemSelected) {
            Integer item = (Integer) ActionsTools.$inject();
            viewModel.setGamesNumber(item + 1);
        }
    }

    @Click
    void selectRemainingDays() {
        deviceManager.hideKeyboard();
        viewModel.selectDuration();

        Action.$AlertDialog().items(numbersAsString);

        if(Action.$AlertDialog.ItemSelected) {
            // Index 0 means 1 day, so (0 + 1) * 1440 = 1440 minutes. Index 98 gives 99 * 1440 =
            // 142560.
            Integer item = (Integer) ActionsTools.$inject();
            // selected days converted to minutes
            viewModel.remainingDays(((item+1) * 1440));
        }
    }

    @Click
    public void selectStartsDays(TextView textView) {
        deviceManager.hideKeyboard();
        viewModel.selectStartDay();

        Action.$AlertDialog().items(numbersForStartsAsString);

        if(Action.$AlertDialog.ItemSelected) {
            // The index counts days from today, so index 2 sends 2 * 86400 = 172800 seconds along
            // with its date label. Index 0 is today and sends 0.
            Integer item = (Integer) ActionsTools.$inject();
            // selected days from today converted to seconds
            viewModel.startsDays(item * 86400, numbersForStartsAsString.get(item));
        }
    }

    @Click
    void selectAttempts() {
        deviceManager.hideKeyboard();
        viewModel.selectAttempts();
        Action.$AlertDialog().items(numbersOfAttemptsAsString);

        if(Action.$AlertDialog.ItemSelected) {
            Integer item = (Integer) ActionsTools.$inject();
            // The value is looked up rather than taken from the index, e.g. index 10 gives 20
            // attempts and index 13 gives 99.
            viewModel.attempts((attempts.get(item)));
        }
    }

    @Click
    public void selectCenters(View view) {
        // The centre picker opens only when the view model allows it. It uses a shared-element
        // transition from the tapped view, and overridePendingTransition(0, 0) turns off the
        // window animation.
        if (viewModel.selectCenters()) {
            Intent intent = new Intent(getActivity(), AddCentersToMatchDialog_.class);
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "select_centers_transition");
            // goToAddPlayers uses the same request code 10. Results arrive in onActivityResult,
            // which hands them to photoHelper.
            startActivityForResult(intent, 10, options.toBundle());
            getActivity().overridePendingTransition(0, 0);
        }
    }

    /**
     * Toggles the password field. Opening it focuses the input, moves the cursor to the end and
     * shows the keyboard. Tapping again while it is selected hides the keyboard and commits the
     * password.
     */
    @Click
    public void unlockedContainer() {
        // 7 is the password field
        if (viewModel.selectedField != 7) {
            viewModel.unlockContainer();

            codeForMatch.requestFocus();
            codeForMatch.setSelection(codeForMatch.getSelectionEnd());
            DeviceManager.showKeyboardFor(getActivity(), codeForMatch);

        } else {
            deviceManager.hideKeyboard();
            viewModel.closeAndSetPassword();
        }
    }

    @Click
    public void goToAddPlayers(View view) {
        // Unlike selectCenters, this always opens the user picker once the view model has been
        // told.
        viewModel.selectUsers();
        Intent intent = new Intent(getActivity(), AddUsersToMatchDialog_.class);
        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                        getActivity(),
                        view,
                        "select_users_transition");
        startActivityForResult(intent, 10, options.toBundle());
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on so the photo chooser receives its own results.
        photoHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded to the photo chooser in the same way as activity results.
        photoHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * A null bitmap is handled like removing the image. Otherwise imageHelper's dimensions set
     * both the scaled copy kept in previousAssignedBitmap (16 px narrower) and the view size (100
     * px narrower). The view model gets the unscaled bitmap.
     */
    public void bitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            float dimensions[] = imageHelper.getImageDimension(bitmap.getWidth(), bitmap.getHeight());
            previousAssignedBitmap = imageHelper.scaleDown(bitmap, (int) dimensions[0] - 16, (int) dimensions[1]);
            challengeCoverImage.getLayoutParams().height = (int) dimensions[1];
            challengeCoverImage.getLayoutParams().width = (int) dimensions[0] - 100;
            challengeCoverImage.mutateBackground(true);
            challengeCoverImage.setBackgroundColor(getActivity().getResources().getColor(R.color.colorNearDarker));
            challengeCoverImage.setCornerRadius(getActivity().getResources().getDimension(R.dimen.half_smaller_margin));
            challengeCoverImage.setBorderWidth(getActivity().getResources().getDimension(R.dimen.border_size_image));
            challengeCoverImage.setBorderColor(getActivity().getResources().getColor(R.color.background_bottom_card));
            viewModel.setChallengeBitmap(bitmap);
            removeImage.setVisibility(View.VISIBLE);
            addImageContainer.setVisibility(View.GONE);
        } else {
            deleteImage();
        }
    }

    @AfterTextChange(R.id.codeForMatch)
    public void updateButton() {
        // Empty text is sent as null rather than an empty string. Clearing the field therefore
        // passes null to setPassword.
        if (TextUtils.isEmpty(codeForMatch.getText())) {
            viewModel.setPassword(null, false);
        } else {
            viewModel.setPassword(codeForMatch.getText().toString(), false);
        }
    }

    @AfterTextChange(R.id.challengeName)
    public void updateTitle() {
        // Runs on every text change, so the view model holds the latest name, including an empty
        // one.
        viewModel.setTitleForMatch(challengeName.getText().toString());
    }

    @AfterTextChange(R.id.challengeDescription)
    public void updateDescription() {
        viewModel.setDescriptionForMatch(challengeDescription.getText().toString());
    }

    /**
     * Clears the cover. Non-REGULAR views show the add-image prompt again. REGULAR views instead
     * get a default picture, which is passed to the view model. The field is then cleared again,
     * so removeImage and onResume_ treat that default as if no image had been chosen. The method
     * ends by restoring the default size and style.
     */
    private void deleteImage() {
        previousAssignedBitmap = null;

        viewModel.setPreviousAssignedBitmap(null);
        challengeCoverImage.setImageBitmap(null);
        removeImage.setVisibility(View.GONE);

        if(viewModel.getViewType() != CreateMatchViewModel.ViewType.REGULAR) {
            addImageContainer.setVisibility(View.VISIBLE);
        } else {
            addImageContainer.setVisibility(View.GONE);

            previousAssignedBitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.personal_user_invite_default_image);
            challengeCoverImage.setImageBitmap(previousAssignedBitmap);
            viewModel.setPreviousAssignedBitmap(previousAssignedBitmap);
            previousAssignedBitmap = null;
        }

        setDefaultSize();
    }
}
