/*
 * Shows the user's profile data by binding UserProfileDataViewModel to the layout, and sends
 * follower, following and handicap taps to UserProfileNavigator. Changing the avatar runs as a
 * chain: a tap opens the ChoosePhotoHelper chooser, a chosen photo goes to the crop activity
 * through cropLauncher, and the cropped URI is decoded in loadImage and handed to saveUserImage.
 * LiveData observers keep the avatar image, the upload-error toast and the loading spinner in
 * sync. Between onResume and onPause the fragment is registered on EventBus to show a toast when a
 * profile update fails. The home center is changed through BowlingCentersBottomSheetForUserData.
 */
package com.telvolin.view.profile.user_data;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.aminography.choosephotohelper.ChoosePhotoHelper;
import com.ixrilix.declex.event.FailToUpdateUserProfile_;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvolin.R;
import com.telvolin.databinding.SectionNewUserProfileDataBinding;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.view.profile.UserProfileNavigator;
import com.telvolin.view.profile.UserProfileNavigator_;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.view.util.crop.TelvolinCropImageActivity;
import com.telvolin.view.util.crop.UriExtensionsKt;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewUserProfileDataFragment extends Fragment {
    private UserProfileDataViewModel userProfileDataViewModel;

    private SectionNewUserProfileDataBinding binding;

    ActivityResultLauncher<Intent> cropLauncher;

    ChoosePhotoHelper photoHelper;

    public static final String PLAYER_ID_ARG = "playerId";
    private int playerId;
    private UserProfileNavigator navigator;

    /**
     * The id is stored under PLAYER_ID_ARG, and onCreate reads it back from the arguments.
     */
    public static NewUserProfileDataFragment newInstance(int playerId) {
        NewUserProfileDataFragment fragment = new NewUserProfileDataFragment();
        Bundle args = new Bundle();
        args.putInt(PLAYER_ID_ARG, playerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This depends on playerId, which onCreate has already set, because onCreate runs before
        // onCreateView. The ViewModel is fetched again each time the view is recreated.
        userProfileDataViewModel = new UserProfileDataViewModelFactory(requireActivity(), requireActivity(), playerId)
                .getViewModel();
        navigator = UserProfileNavigator_.getInstance_(requireContext());
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.section_new_user_profile_data, container, false);
        binding.setViewModel(userProfileDataViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.followersContainer.setOnClickListener(view -> navigator.goToFollowView(0, playerId));
        binding.followingContainer.setOnClickListener(view -> navigator.goToFollowView(1, playerId));
        binding.handicapContainer.setOnClickListener(view -> navigateToHandicapView());
        binding.userAvatar.setOnClickListener(view -> openImageDetails());

        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        // With no arguments or no PLAYER_ID_ARG entry, playerId keeps its default value of 0. The
        // int stored by newInstance comes back as a boxed Integer.
        if ((bundle != null) && (bundle.containsKey(PLAYER_ID_ARG))) {
            //noinspection ConstantConditions
            playerId = (Integer) bundle.getSerializable(PLAYER_ID_ARG);
        }
        // Activity result launchers must be registered during fragment creation, before the
        // fragment is started; that is why this is done in onCreate and not when a photo is
        // picked.
        cropLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    // Only RESULT_OK with a non-null data URI goes on to loadImage. A cancelled
                    // crop or a missing URI is silently ignored.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        Uri uri = data != null ? data.getData() : null;
                        if (uri != null) {
                            loadImage(uri);
                        }
                    }
                });
        // The helper's callbacks continue the avatar chain: onChoose passes the picked photo to
        // the crop screen, and a loading error shows a snackbar on this fragment's view.
        photoHelper = ChoosePhotoHelper.with(this)
                .asUri()
                .build(new ChoosePhotoHelper.ChoosePhotoCallback<Uri>() {
                    @Override
                    public void onChoose(Uri photo, String filePath) {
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
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userProfileDataViewModel.getUserAvatarUrl().observe(getViewLifecycleOwner(), url -> {
            // A null URL clears the avatar. Otherwise the subscription type and ambassador flag
            // are read from the ViewModel at the moment the URL changes.
            if (url != null) {
                binding.userAvatar.setUserImageUrl(url);
                binding.userAvatar.setSubscriptionType(userProfileDataViewModel.getSubscriptionType(), userProfileDataViewModel.isAmbassador());
            } else {
                binding.userAvatar.clearImage();
            }
        });

        userProfileDataViewModel.getErrorUploadingImage().observe(getViewLifecycleOwner(),
                showError -> {
                    // Only a true value shows the toast. errorUploadingImageShown then tells the
                    // ViewModel that the error was displayed.
                    if (showError) {
                        ToastUtil.showToast(requireContext(), R.string.error_handling_try_again_later_network_error, Toast.LENGTH_LONG);
                        userProfileDataViewModel.errorUploadingImageShown();
                    }
                });

        userProfileDataViewModel.getChangingAvatar().observe(getViewLifecycleOwner(),
                changing -> {
                    // INVISIBLE keeps the avatar's layout space while the spinner shows, so the
                    // surrounding layout does not shift. The spinner is removed entirely with GONE
                    // when no change is in progress.
                    binding.userAvatar.setVisibility(changing ? View.INVISIBLE : View.VISIBLE);
                    binding.userAvatarLoading.setVisibility(changing ? View.VISIBLE : View.GONE);
                });

        binding.editCenter.setOnClickListener(v -> showBowlingCenterList());
        binding.homeCenter.setOnClickListener(v -> showBowlingCenterList());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is reloaded on every resume, so returning from another screen shows current
        // data.
        userProfileDataViewModel.loadUser();
        // Registration here is paired with unregister in onPause. EventBus rejects a second
        // registration of the same subscriber, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN thread mode delivers the event on the main thread, whichever thread posted it, so
     * showing a toast here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserUpdatedFailedEvent(FailToUpdateUserProfile_ event) {
        ToastUtil.showToast(requireContext(), getString(R.string.profile_home_center_update_error), Toast.LENGTH_SHORT);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared after unbinding so the fragment holds no views after they are
        // destroyed. Any code that uses binding after this point would get null.
        binding.unbind();
        binding = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 101 and 102 are passed on to photoHelper; results with any other code
        // are ignored here.
        switch (requestCode) {
            case 101:
            case 102:
                //need to pass activity result to capture/pick photos
                photoHelper.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The helper needs these results to carry on with capturing or picking after a permission
        // prompt.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //need to pass permission result to capture/pick photos
        photoHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The photo URI travels as the intent data, and the crop result returns through the
     * cropLauncher callback registered in onCreate.
     */
    private void openCropImageScreen(Uri photo) {
        Intent intent = new Intent(requireContext(), TelvolinCropImageActivity.class);
        intent.setData(photo);
        cropLauncher.launch(intent);
    }

    /**
     * An IOException is recorded and logged, then an error message is shown to the user.
     */
    private void loadImage(Uri resultUri) {
        try {
            // Decoding happens before anything is saved, so a failed decode never reaches the
            // ViewModel.
            Bitmap loadBitmap = UriExtensionsKt.toOptimizedBitmap(resultUri, requireContext());
            userProfileDataViewModel.saveUserImage(loadBitmap);
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            LoggingManager_.getInstance_(getContext()).log("loadImage. Error: " + e.getMessage(),
                    "update_avatar",
                    "ERROR");
            ToastUtil.showToast(requireContext(), R.string.error_handling_error_occurred, Toast.LENGTH_LONG);
        }
    }

    public void openImageDetails() {
        // The chooser opens only when the ViewModel allows it; otherwise a tap on the avatar does
        // nothing.
        if (userProfileDataViewModel.canShowImageChooser()) {
            photoHelper.showChooser();
        }
    }

    private void showBowlingCenterList() {
        // showNow commits the transaction at once on the child fragment manager.
        new BowlingCentersBottomSheetForUserData().showNow(getChildFragmentManager(), "BowlingCentersBottomSheet");
    }

    private void navigateToHandicapView() {
        // Navigation happens only when the points-and-average pair has been loaded; before that
        // the tap does nothing. The pair's first and second values are passed after the remaining
        // games and the points.
        if (userProfileDataViewModel != null && userProfileDataViewModel.getPointsAndAverage().getValue() != null) {
            navigator.goToHandicapView(userProfileDataViewModel.getCurrentUserHCPRemainingGames(), userProfileDataViewModel.getCurrentUserPoints(), userProfileDataViewModel.getPointsAndAverage().getValue().first, userProfileDataViewModel.getPointsAndAverage().getValue().second);
        }
    }

}
