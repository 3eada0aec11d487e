/*
 * Screen for editing an existing match: it shows the cover image, name, description, password and
 * switches, and forwards every edit, save and delete to EditMatchViewModel. Lifecycle order
 * matters here. onAttach fills the picker label lists, onCreate hands the challenge argument to
 * the view model only on first creation, and the @AfterViews methods wire listeners and size the
 * cover image. onResume_, a plain public method rather than the framework's onResume, refreshes
 * the image and visual state. Save and delete switch the screen to LOADING, and the view model's
 * isError LiveData switches it back to DEFAULT.
 */
package com.telvolin.view.matches.edit_match;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import com.aminography.choosephotohelper.ChoosePhotoHelper;
import com.bumptech.glide.Glide;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.helper.ChoosePhotoHelperHack;
import com.telvolin.helper.ImageHelper;
import com.telvolin.manager.ChallengesManager_;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.matches.centers_search.AddCentersToMatchDialog_;
import com.telvolin.view.matches.common.GameVisualState;
import com.telvolin.view.matches.create.CreateMatchViewModel;
import com.telvolin.view.matches.user_search.bottom_sheet.SelectFriendsToChallengeBottomSheet;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.TelvolinTextInputEditText;
import com.telvolin.widgets.util.ScreenUtilities;
import com.makeramen.roundedimageview.RoundedImageView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringArrayRes;
import org.androidannotations.annotations.res.StringRes;
import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

@EFragment(R.layout.match_edit_view)
public class EditMatchFragment extends Fragment {

    /**
     * Fragment argument passed to the view model together with challenge in onCreate.
     */
    @FragmentArg
    boolean isHighLighted;

    /**
     * Holds the labels "1" to "99", written by initializeLists.
     */
    final String[] gamesAsString            = new String[99];
    /**
     * Each label list here lines up index for index with the integer list beside it below; for
     * example, numbersOfAttemptsAsString.get(0) is the plural text for attempts.get(0), which is
     * 1.
     */
    final List<String>          numbersAsString            = new LinkedList<>();
    final List<String>          numbersForStartsAsString   = new LinkedList<>();
    final List<String>          numbersOfAttemptsAsString  = new LinkedList<>();
    final List<Integer>         remainingMinutes           = new LinkedList<>();
    final List<Integer>         startsMinutes              = new LinkedList<>();
    final List<Integer>         attempts                   = new LinkedList<>();
    /**
     * Local file Uri of the last picked cover image, kept across state saves; null means the cover
     * comes from the challenge's fixed URL or the default image.
     */
    @InstanceState
    Uri   lastLoadedImageUri;
    @Bean
    ImageHelper        imageHelper;
    @ViewById(R.id.add_image_container)
    View               addImageContainer;
    @ViewById
    TextView           delete;
    @ViewById
    LinearLayout       contentLoadingView;
    @ViewById(R.id.loading_view)
    View               loadingView;
    @ViewById
    TextView           update;
    @ViewById(R.id.lhcp_switch)
    SwitchMaterial     lhcpSwitch;
    @ViewById(R.id.challenge_cover_image)
    RoundedImageView   challengeCoverImage;
    @ViewById(R.id.challenge_description)
    EditText           challengeDescription;
    @ViewById(R.id.challenge_name)
    EditText           challengeName;
    @ViewById(R.id.remove_image)
    View               removeImage;
    @ViewById(R.id.codeForMatch)
    TelvolinTextInputEditText codeForMatch;
    @ViewById(R.id.is_special)
    SwitchMaterial isSpecialEvent;
    @Bean
    MainViewModel mainViewModel;

    EditMatchViewModel viewModel;
    @FragmentArg
    MatchTournamentEvent challenge;
    /**
     * Built in initializeViews; the cover click and the result forwards below use it, so they rely
     * on the views having been set up first.
     */
    ChoosePhotoHelper photoHelper;
    @StringArrayRes(R.array.select_user_photo)
    String[]   profileUserPhotoOptions;
    @StringRes(R.string.select_user_photo_title)
    String     userPhotoModalTitle;
    @ViewById(R.id.shouldBeInLiveScoring)
    SwitchMaterial shouldBeInLiveScoring;
    @StringRes(R.string.mandatory_field)
    public String      mandatoryFieldMessage;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start, so a recreated fragment does not pass the argument to
        // setChallenge again.
        if (savedInstanceState == null) {
            viewModel.setChallenge(challenge,isHighLighted);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Runs in onAttach because the plural labels need the activity's resources.
        initializeLists();
    }

    public void initializeLists() {
        for (int i = 0; i < gamesAsString.length; i++) {
            gamesAsString[i] = String.valueOf(i + 1);
        }

        // Index 0 is today and index 45 is 45 days ahead, each labelled in "EEE dd MMM" form in
        // the default locale, while startsMinutes holds the same index as a day offset.
        for (int index = 0; index < 46; index++) {
            final Calendar calendar = Calendar.getInstance();
            calendar.add(
                    Calendar.DAY_OF_YEAR,
                    index);
            final String date = new SimpleDateFormat("EEE dd MMM",
                                                     Locale.getDefault()).format(
                    calendar.getTime());
            numbersForStartsAsString.add(date);
            startsMinutes.add(index);
        }

        // Attempts run from 1 to 255 and the days below from 1 to 99, each label coming from the
        // quantity string for that count.
        for (int index = 1; index <= 255; index++) {
            numbersOfAttemptsAsString.add(requireActivity().getResources()
                                                           .getQuantityString(R.plurals.plural_number_attempt,
                                                                              index,
                                                                              index));
            attempts.add(index);
        }

        for (int i = 1; i < 100; i++) {
            numbersAsString.add(getActivity().getResources()
                                             .getQuantityString(R.plurals.plural_day,
                                                                i,
                                                                i));
            remainingMinutes.add(i);
        }
    }

    @AfterViews
    public void initializeViews() {

        // Tapping the right-hand drawable clears the code; other drawable targets are ignored.
        codeForMatch.setDrawableClickListener(target -> {
            switch (target) {
                case RIGHT:
                    codeForMatch.setText("");
                    break;
                default:
                    break;
            }
        });

        // The keyboard Done action commits the password through the view model and consumes the
        // event; other actions fall through to default handling.
        codeForMatch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                closeKeyboard();
                viewModel.closeAndSetPassword();
                return true;
            }
            return false;
        });

        shouldBeInLiveScoring.setOnCheckedChangeListener((view, isChecked) -> viewModel.updateShouldBeInLiveScoring(isChecked));
        isSpecialEvent.setOnCheckedChangeListener((view, isChecked) -> viewModel.updateIsSpecialEvent(isChecked));

        // Only gaining focus is reported, so the view model learns which field the user entered;
        // losing focus triggers nothing.
        challengeDescription.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                viewModel.descriptionContainer();
            }
        });

        challengeName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                viewModel.nameContainer();
            }
        });

        // Picked bitmaps go to bitmapLoaded, a load failure shows a toast, and cancelling leaves
        // the current image unchanged.
        photoHelper = ChoosePhotoHelper.with(this)
                .asBitmap()
                .build(new ChoosePhotoHelper.ChoosePhotoCallback<Bitmap>() {
                    @Override
                    public void onChoose(final Bitmap bitmap,
                                         final String absolutePath) {
                        bitmapLoaded(bitmap,
                                     absolutePath);
                    }

                    @Override
                    public void onErrorLoadingImage() {
                        ToastUtil.showToast(getActivity(),
                                            R.string.posts_error_loading_image,
                                            Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onCanceled() {

                    }
                });
        setReqListener();
    }

    private void setReqListener() {
        // Listens on the child fragment manager, the same one goToAddPlayers shows the friends
        // bottom sheet on, and is bound to the view lifecycle so it is dropped with the view. A
        // result under REQ_SELECT_FRIENDS makes the view model refresh through its onResume_.
        getChildFragmentManager().setFragmentResultListener("REQ_SELECT_FRIENDS", getViewLifecycleOwner(), (req, bundle) -> {
            if ("REQ_SELECT_FRIENDS".equals(req)) {
                viewModel.onResume_();
            }
        });
    }

    public void onResume_() {
        // The remove button shows only for a server image that no local pick has replaced, per
        // showClearImageButton.
        if (showClearImageButton()) {
            removeImage.setVisibility(View.VISIBLE);
        } else {
            removeImage.setVisibility(View.GONE);
        }

        // A local pick wins over the challenge's fixed URL, which in turn wins over the default
        // match image.
        Glide.with(challengeCoverImage).load(lastLoadedImageUri != null ? lastLoadedImageUri : getDefaultImageUrl()).placeholder(getPlaceholder()).into(challengeCoverImage);
        setVisualState(GameVisualState.DEFAULT);
        mainViewModel.setNavigationState(MainViewDisplayState.SELECT_GAME_OPTIONS);
        viewModel.onResume_();
        // Registers the isError observer again each time, after the state was reset to DEFAULT
        // above.
        setVisualStateIsError();
    }

    @Click
    public void selectCenters(@NotNull final View sharedElement) {
        // The view model decides whether the centers dialog may open. It is started with request
        // code 10 and a shared-element transition, and overridePendingTransition(0, 0) turns off
        // the window animation.
        if (viewModel.selectCenters()) {
            startActivityForResult(new Intent(getActivity(), AddCentersToMatchDialog_.class),
                                   10,
                                   ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), sharedElement, "select_centers_transition")
                                           .toBundle());
            getActivity().overridePendingTransition(0, 0);
        }
    }

    @Click(R.id.update)
    public void saveAction() {
        // An empty name stops the save before the view model is called.
        if (TextUtils.isEmpty(challengeName.getText())) {
            challengeName.setError(mandatoryFieldMessage);
            return;
        }

        // LOADING is shown only when the view model reports every field filled; saveAction is
        // still called otherwise, leaving missing fields to the view model.
        if (viewModel.areAllFieldsFilledForMatch()) {
            setVisualState(GameVisualState.LOADING);
        }

        viewModel.saveAction();
    }

    @Click
    public void goToAddPlayers(@NotNull final View sharedElement) {
        viewModel.selectUsers();
        // Passes a copy of the original player list and shows the sheet with showNow, which
        // commits at once on the child manager that setReqListener listens on.
        SelectFriendsToChallengeBottomSheet.newInstance(new ArrayList<>(viewModel.getOriginalPlayersInMatch()))
                                           .showNow(getChildFragmentManager(), "SelectFriendsToChallengeBottomSheet");
    }

    @Click(R.id.delete)
    public void deleteAction() {
        showConfirmRemoveDialog();
    }

    @Click
    void challengeCoverImage() {
        ChoosePhotoHelperHack.setChoosePhotoHelperFileToNull(photoHelper);
        photoHelper.showChooser();
    }

    @Click
    void removeImage() {
        deleteImage();
    }

    @Click
    public void unlockedContainer() {
        // Acts as a toggle keyed on the view model's selectedField. Any value but 7 unlocks the
        // code field, focuses it, collapses its selection to the end and opens the keyboard. A
        // value of 7 closes the keyboard and commits the password, as the Done action does.
        if (viewModel.selectedField != 7) {
            viewModel.unlockContainer();
            codeForMatch.requestFocus();
            codeForMatch.setSelection(codeForMatch.getSelectionEnd());
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(codeForMatch,
                                   InputMethodManager.SHOW_IMPLICIT);
        } else {
            closeKeyboard();
            viewModel.closeAndSetPassword();
        }
    }

    @AfterViews
    public void setDefaultSize() {
        // Sizes the cover from the screen width and a 200dp height through imageHelper, then takes
        // 100 pixels off the width; deleteImage calls this again to restore the size.
        final float[] dimensions = imageHelper.getImageDimension((int) ScreenUtilities.getScreenWidth(requireActivity()), ScreenUtilities.convertDpToPixel(200,
                                                                                                                                                           requireActivity()));
        challengeCoverImage.getLayoutParams().height = (int) dimensions[1];
        challengeCoverImage.getLayoutParams().width = (int) dimensions[0] - 100;
    }

    @Override
    public void onActivityResult(final int requestCode,
                                 final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode,
                               resultCode,
                               data);
        // The photo helper learns of chooser results and permission answers only through these two
        // forwards.
        photoHelper.onActivityResult(requestCode,
                                     resultCode,
                                     data);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,
                                         permissions,
                                         grantResults);
        photoHelper.onRequestPermissionsResult(requestCode,
                                               permissions,
                                               grantResults);
    }

    public void bitmapLoaded(final Bitmap bitmap,
                             final String file) {
        // A null bitmap is treated as removing the image.
        if (bitmap != null) {
            // The picked image's own size now drives the cover dimensions, again with 100 pixels
            // taken off the width.
            final float[] dimensions = imageHelper.getImageDimension(bitmap.getWidth(), bitmap.getHeight());
            challengeCoverImage.getLayoutParams().height = (int) dimensions[1];
            challengeCoverImage.getLayoutParams().width = (int) dimensions[0] - 100;
            // The file Uri is kept both here, for display and state saving, and in the view model.
            lastLoadedImageUri = Uri.fromFile(new File(file));
            viewModel.setUri(lastLoadedImageUri);
            addImageContainer.setVisibility(View.GONE);
            Glide.with(challengeCoverImage).load(lastLoadedImageUri != null ? lastLoadedImageUri : getDefaultImageUrl()).placeholder(getPlaceholder()).into(challengeCoverImage);
            removeImage.setVisibility(View.VISIBLE);
        } else {
            deleteImage();
        }
    }

    public void updateTitle() {
        viewModel.setTitleForMatch(challengeName.getText().toString());
    }

    public void updateLHCP() {
        viewModel.setHCP(lhcpSwitch.isChecked());
    }

    public void updateDescription() {
        viewModel.setDescriptionForMatch(challengeDescription.getText().toString());
    }

    public void updateButton() {
        // An empty code field is sent as a null password rather than an empty string.
        if (TextUtils.isEmpty(codeForMatch.getText())) {
            viewModel.setPassword(null,
                                  false);
        } else {
            viewModel.setPassword(codeForMatch.getText()
                                              .toString(),
                                  false);
        }
    }

    public void closeKeyboard() {
        final View v = getActivity().getCurrentFocus();

        // Hides the keyboard only when an EditText holds focus; with no focused view, or a focused
        // view of another type, it does nothing.
        if (v == null) {
            return;
        }

        if (!(v instanceof EditText)) {
            return;
        }

        final InputMethodManager imm = (InputMethodManager) requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(),
                                    0);
    }

    @Click
    void selectGamesNumber() {
    }

    @Click
    public void selectStartsDays(@NotNull final TextView startIn) {
    }

    @Click
    void selectRemainingDays() {
    }

    @Click
    void selectAttempts() {
    }

    public void setVisualState(final GameVisualState state) {
        // Does nothing while any of these views is unbound, such as before the views are injected.
        if (loadingView == null || delete == null || update == null) {
            return;
        }
        switch (state) {
            case DEFAULT:
                contentLoadingView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                delete.setEnabled(true);
                update.setEnabled(true);
                delete.setVisibility(View.VISIBLE);
                update.setVisibility(View.VISIBLE);
                break;
            // LOADING only hides the buttons; DEFAULT is what re-enables them and shows them
            // again.
            case LOADING:
                contentLoadingView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                delete.setVisibility(View.GONE);
                update.setVisibility(View.GONE);
                break;
        }
    }

    public void setVisualStateIsError() {
        // Removing earlier observers first keeps repeated onResume_ calls from stacking several
        // observers on the same LiveData.
        viewModel.getIsError().removeObservers(getViewLifecycleOwner());
        viewModel.getIsError().observe(getViewLifecycleOwner(), isError -> {
            // Only a true value resets the screen to DEFAULT; false or null leave a LOADING state
            // in place.
            if (isError != null && isError) {
                setVisualState(GameVisualState.DEFAULT);
            }
        });
    }

    private void deleteImage() {
        lastLoadedImageUri = null;
        // Picks the removal call while the fixed URL is still set and clears the URL only
        // afterwards; swapping these steps would always choose removePreviousUri.
        if (challenge.getFixedImageUrl() != null) {
            viewModel.removePhotoFromMatch();
        } else {
            viewModel.removePreviousUri();
        }
        // With the URL cleared, getDefaultImageUrl falls back to the default image and
        // showClearImageButton turns false.
        challenge.setFixedImageUrl(null);
        Glide.with(challengeCoverImage)
                .load(getDefaultImageUrl())
                .placeholder(getPlaceholder())
                .into(challengeCoverImage);
        removeImage.setVisibility(View.GONE);
        addImageContainer.setVisibility(View.VISIBLE);
        setDefaultSize();
    }

    private void showConfirmRemoveDialog() {
        // A finishing or destroyed activity cannot host the dialog, so the delete request is only
        // logged and dropped.
        if (requireActivity().isFinishing() || requireActivity().isDestroyed()) {
            Log.w(getClass().getSimpleName(),
                  "There is not activity to attach the dialog");
        } else {
            new AlertDialog.Builder(requireContext()).setTitle(R.string.remove_ball_confirmation_title)
                            .setMessage(R.string.delete_match_confirmation)
                            .setPositiveButton(R.string.remove,
                                               (dialog,
                                                which) -> {
                                // Confirming shows LOADING before deleting; an error reported
                                // through isError returns the screen to DEFAULT.
                                setVisualState(GameVisualState.LOADING);
                                viewModel.deleteAction();
                            })
                            .setNegativeButton(R.string.cancel,
                                               (dialog,
                                                which) -> dialog.dismiss())
                            .create()
                            .show();
        }
    }

    private String getDefaultImageUrl() {
        // With a challenge whose fixed URL is set, that URL is used; with no challenge or a null
        // URL, the default matches image from ChallengesManager_ is used.
        return challenge != null && challenge.getFixedImageUrl() != null ? challenge.getFixedImageUrl() : ChallengesManager_.getInstance_(requireContext()).getDefaultMatchesImage();
    }

    private boolean showClearImageButton() {
        return challenge != null && challenge.getFixedImageUrl() != null && lastLoadedImageUri == null;
    }

    private int getPlaceholder() {
        // Only the REGULAR view type gets the matches placeholder; other types pass 0.
        return viewModel.getViewType() == CreateMatchViewModel.ViewType.REGULAR ? R.drawable.matches_placeholder : 0;
    }
}
