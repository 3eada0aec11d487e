/*
 * Lists ongoing tournaments so the user can pick a division, then returns the choice to the parent
 * under REQUEST_KEY. The arguments supply the button label and two flags, which go to
 * TournamentsViewModel through its factory. The fragment observes the view model's UI state and
 * button-enabled state. It refreshes the state on every resume and after a permission grant. A
 * location button branches on the view model's location state: it opens system location settings,
 * opens this app's settings page, or starts a permission request whose result is reported back to
 * the view model. Collaborators come from the nested DependenciesProvider_, which can be swapped
 * with setInstance_.
 */
package com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvolin.R;
import com.telvolin.databinding.FragmentTournamentsBinding;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division.list.OngoingTournamentsAdapter;
import com.telvolin.widgets.util.CustomPrettyTime;

public class TournamentsFragment extends Fragment {

    /**
     * Label resource id for the action button. newInstance always writes it, and onCreate reads it
     * with getInt.
     */
    public static final String ARG_ACTION_BUTTON_STRING_RES_ID = "ARG_ACTION_BUTTON_STRING_RES_ID";
    public static final String ARG_AFTER_CLAIMING = "ARG_AFTER_CLAIMING";
    public static final String ARG_MANUAL = "ARG_MANUAL";
    /**
     * Key for both the fragment result and the bundle entry that holds the selected division as a
     * match.
     */
    public static final String REQUEST_KEY = "KEY_MATCH";

    TournamentsViewModel viewModel;

    private int actionButtonStringResId = R.string.ok;
    private OngoingTournamentsAdapter ongoingTournamentsAdapter;
    private FragmentManager supportFragmentManager;
    FragmentTournamentsBinding binding;
    private boolean afterClaiming, manualOnly;

    private String accessFineLocation = Manifest.permission.ACCESS_FINE_LOCATION;

    /**
     * Registered in a field initializer because the activity result library requires registration
     * before the fragment is created.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        // On a grant, the view model is told first and then refreshState runs, so
                        // the new permission is taken into account.
                        if (isGranted) {
                            // Permission is granted
                            viewModel.onPermissionGranted();
                            viewModel.refreshState();
                        } else {
                            // A denial with no rationale to show is treated as permanent, and that
                            // flag is passed to the view model.
                            boolean permanentDenial = !requireActivity().shouldShowRequestPermissionRationale(accessFineLocation);
                            viewModel.onPermissionDenied(permanentDenial);

                        }
                    });

    /**
     * Writes all three arguments. The default branch in onCreate applies only to arguments built
     * some other way.
     */
    public static TournamentsFragment newInstance(@StringRes int actionButtonStringResId, boolean afterClaiming, boolean manualOnly) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_ACTION_BUTTON_STRING_RES_ID, actionButtonStringResId);
        bundle.putBoolean(ARG_AFTER_CLAIMING, afterClaiming);
        bundle.putBoolean(ARG_MANUAL, manualOnly);
        TournamentsFragment fragment = new TournamentsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        actionButtonStringResId = requireArguments().getInt(ARG_ACTION_BUTTON_STRING_RES_ID);
        // Both flags are read only when ARG_AFTER_CLAIMING is present. Otherwise both are false,
        // even if ARG_MANUAL exists.
        if (requireArguments().containsKey(ARG_AFTER_CLAIMING)) {
            afterClaiming = requireArguments().getBoolean(ARG_AFTER_CLAIMING);
            manualOnly = requireArguments().getBoolean(ARG_MANUAL);
        } else {
            afterClaiming = false;
            manualOnly = false;
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTournamentsBinding.inflate(inflater, container, false);




        // Obtained through this fragment's provider, so a substitute installed with setInstance_
        // is used here.
        AuthenticationManager authenticationManager = DependenciesProvider_.getInstance_().getAuthenticationManager(requireContext());
        // When there is no current user, a null language is passed to CustomPrettyTime.
        CustomPrettyTime customPrettyTime = DependenciesProvider_.getInstance_().getCustomPrettyTime(requireContext(), authenticationManager.getCurrentUser() == null ? null : authenticationManager.getCurrentUser().getLanguage());
        // Tapping a tournament opens its match details on the activity's support fragment manager,
        // which onAttach sets, using fixed boolean options.
        ongoingTournamentsAdapter = new OngoingTournamentsAdapter(customPrettyTime, i -> BaseNavigator.Utils.showMatchDetailsFragment(supportFragmentManager, i, true, false, false, true));

        binding.list.setAdapter(ongoingTournamentsAdapter);

        binding.list.setLayoutManager(new LinearLayoutManager(requireActivity()));


        binding.setActionButtonText(actionButtonStringResId);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Created in onViewCreated, which runs before onResume, so the refreshState call in
        // onResume finds it set.
        viewModel = DependenciesProvider_.getInstance_().getViewModel(this, requireContext(), afterClaiming, manualOnly);

        viewModel.getUiStateLiveData().observe(getViewLifecycleOwner(), state -> {
            // Each new state replaces the adapter's list and is bound to the layout.
            ongoingTournamentsAdapter.setList(state.getTournaments());
            binding.setUiState(state);
        });

        // The button's enabled flag follows a separate LiveData, not the UI state.
        viewModel.getButtonEnabledState().observe(getViewLifecycleOwner(), binding.actionButton::setEnabled);

        binding.actionButton.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Sends whatever getSelectedDivisionAsMatch returns to the parent fragment manager
            // under REQUEST_KEY.
            bundle.putSerializable(REQUEST_KEY, viewModel.getSelectedDivisionAsMatch());
            getParentFragmentManager().setFragmentResult(REQUEST_KEY, bundle);
        });

        binding.commonToolbar.backArrowImageView.setOnClickListener(v -> {
            requireActivity().onBackPressed();
        });

        binding.retryButton.setOnClickListener(v -> {
            viewModel.refreshState();
        });


        binding.enableGpsButton.setOnClickListener(v -> {
            // The location state picks the action: GPS_OFF opens system location settings,
            // PERMISSION_DENIED_FOREVER opens this app's details page, and
            // PERMISSION_CAN_BE_REQUESTED starts the permission dialog. Any other state does
            // nothing.
            switch (viewModel.getLocationState()) {
                case GPS_OFF:
                    navigateToEnableLocation();
                    break;
                case PERMISSION_DENIED_FOREVER:
                    goToAppSettings();
                    break;
                case PERMISSION_CAN_BE_REQUESTED:
                    requestLocationPermissions();
                    break;
                default:
                    break;
            }
        });
    }

    private void requestLocationPermissions() {
        // Set to the same permission before launching, so the rationale check in the callback asks
        // about the permission that was just requested.
        accessFineLocation = Manifest.permission.ACCESS_FINE_LOCATION;
        requestPermissionLauncher.launch(accessFineLocation);
    }

    public void navigateToEnableLocation() {
        requireContext().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    void goToAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package URI points the settings screen at this app's own details page.
        Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
        intent.setData(uri);
        requireContext().startActivity(intent);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the adapter's click handler, which opens details on the activity's fragment
        // manager rather than this fragment's parent.
        supportFragmentManager = requireActivity().getSupportFragmentManager();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the location or app settings screens
        // re-evaluates the state.
        viewModel.refreshState();
    }

    /**
     * Follows the same lazy shared-instance pattern as the factory's provider. setInstance_ swaps
     * the view model, authentication manager and time formatter this fragment uses.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null)
                instance = new DependenciesProvider_();

            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public TournamentsViewModel getViewModel(ViewModelStoreOwner owner, Context context, boolean afterClaiming, boolean manualOnly) {

            // Builds a new factory on each call. The fragment passes itself as the store owner.
            return new OngoingTournamentsViewModelFactory(owner, context, afterClaiming, manualOnly).getViewModel();
        }

        public AuthenticationManager getAuthenticationManager(Context context) {
            return AuthenticationManager_.getInstance_(context);
        }

        public CustomPrettyTime getCustomPrettyTime(Context context, String currentUser) {
            // Builds a new formatter on each call with the given language, which may be null.
            return new CustomPrettyTime(context, currentUser);
        }
    }
}
