/*
 * Shows a list of matches and walks the user through location permission and GPS setup. onCreate
 * builds a debounced click listener that checks feature permissions and then opens match details.
 * onCreateView inflates the binding and hands that listener to the list adapter. onViewCreated
 * obtains the view model and binds each view state it emits. The layout's buttons act on the view
 * model's location state, and while the fragment is resumed a receiver for location provider
 * changes asks the view model to refresh, so turning GPS on or off outside the app updates the
 * screen.
 */
package com.telvolin.view.profile.handicap.matches;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvolin.databinding.FragmentHcpMatchesBinding;
import com.telvolin.helper.google.GpsReceiver;
import com.telvolin.model.Feature;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.view.challenge.ChallengesNavigator_;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.profile.handicap.matches.list.EventListener;
import com.telvolin.view.profile.handicap.matches.list.HcpMatchListAdapter;
import com.telvolin.view.profile.handicap.matches.viewmodel.HcpMatchesViewModel;
import com.telvolin.view.profile.handicap.matches.viewmodel.HcpMatchesViewModelFactory;
import com.telvolin.view.profile.handicap.util.ListPaddingDecoration;

public class HcpMatchesFragment extends Fragment {
  private FragmentHcpMatchesBinding binding;
  HcpMatchesViewModel viewModel;
  private ChallengesNavigator navigator;
  private EventListener eventListener;
  /**
   * Permission that the launcher requests; it is also the one whose rationale flag is checked
   * after a refusal.
   */
  private String accessFineLocation = Manifest.permission.ACCESS_FINE_LOCATION;

  /**
   * A new receiver is created in each onResume and unregistered in onPause, so register and
   * unregister calls stay paired.
   */
  private BroadcastReceiver bRGpsReceiver;

  /**
   * Registered as a field initializer because the Activity Result API allows registration only
   * before the fragment is started.
   */
  private final ActivityResultLauncher<String> requestPermissionLauncher =
      registerForActivityResult(
          new ActivityResultContracts.RequestPermission(),
          isGranted -> {
            if (isGranted) {
              viewModel.onPermissionGranted();
              viewModel.refreshState();
            } else {
              // On refusal, passes true when the system would no longer show a rationale, which
              // after a refusal is how Android signals it will not ask again.
              viewModel.onPermissionDenied(
                  !requireActivity()
                      .shouldShowRequestPermissionRationale(accessFineLocation));
            }
          });

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    navigator = ChallengesNavigator_.getInstance_(requireContext());
    // Built here, before onCreateView, because setMatchListUi passes it to the adapter, whose
    // constructor rejects null.
    eventListener = (match, locked) -> {
      // Clicks within 800 ms of the last accepted one are dropped: a click at 1000 ms is accepted,
      // one at 1500 ms is ignored, and one at 1800 ms is accepted.
      if (System.currentTimeMillis() - lastMatchClick >= 800) {
        lastMatchClick = System.currentTimeMillis();
        // Navigation runs only after the permission check passes, using the tournament feature for
        // tournaments and the match feature otherwise; a locked match opens the locked details
        // view, any other opens private details by id.
        BaseNavigator_.checkPermissionsAndActAccordingly(
            match.isATournament() ? Feature.VIEW_TOURNAMENTS : Feature.VIEW_MATCHES,
            new Runnable() {
              @Override
              public void run() {
                if (locked) {
                  navigator.goToChallengeLockedDetailsView(match);
                } else {
                  navigator.goToMatchPrivateDetailsView(match.getId(), match.isATournament());
                }
              }
            },
            requireContext(),
            getChildFragmentManager());
      }
    };
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentHcpMatchesBinding.inflate(inflater, container, false);
    // Lets data binding expressions follow LiveData within the view's lifecycle.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    setUiEventListeners();
    setMatchListUi();
    return binding.getRoot();
  }

  /**
   * A null state is skipped, so the last bound state stays on screen.
   */
  public void updateUIState(HcpMatchesViewModel.ViewState viewState) {
    if (viewState != null) {
      binding.setViewState(viewState);
    }
  }

  private void setUiEventListeners() {
    binding.allowLocation.setOnClickListener(view -> navigateAccordingToLocationState());
    binding.tryAgain.setOnClickListener(view -> viewModel.refreshState());
  }

  /**
   * Any other location state does nothing, so the button has no effect once location is usable.
   */
  private void navigateAccordingToLocationState() {
    switch (viewModel.getLocationState()) {
      case PERMISSION_CAN_BE_REQUESTED:
        requestLocationPermissions();
        break;
      case PERMISSION_DENIED_FOREVER:
        goToAppSettings();
        break;
      case GPS_OFF:
        navigateToEnableLocation();
        break;
      default:
        break;
    }
  }

  private void setMatchListUi() {
    binding.matchList.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.matchList.addItemDecoration(new ListPaddingDecoration(requireContext()));
    HcpMatchListAdapter adapter = new HcpMatchListAdapter(eventListener);
    binding.matchList.setAdapter(adapter);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The view model is assigned only here, so it is null until the view exists; the click
    // listeners and onResume read it only afterwards.
    viewModel = new HcpMatchesViewModelFactory(this, requireActivity()).getViewModel();
    viewModel.getViewStateLiveData().observe(getViewLifecycleOwner(), this::updateUIState);
  }

  /**
   * Time in ms of the last accepted click; starting at 0 lets the first click through.
   */
  long lastMatchClick = 0;

  private void requestLocationPermissions() {
    accessFineLocation = Manifest.permission.ACCESS_FINE_LOCATION;
    requestPermissionLauncher.launch(accessFineLocation);
  }

  public void navigateToEnableLocation() {
    requireActivity().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
  }

  void goToAppSettings() {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // The "package" URI points the settings screen at this app's own details page, where a
    // permission refused for good can still be granted.
    Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
    intent.setData(uri);
    requireActivity().startActivity(intent);
  }

  @Override
  public void onResume() {
    super.onResume();
    // When a state is already shown and the view exists, the refresh is posted with a 500 ms
    // delay; otherwise it runs at once.
    if (viewModel.getViewStateLiveData().getValue() != null && getView() != null) {
      getView().postDelayed(() -> viewModel.refreshState(), 500);
    } else {
      viewModel.refreshState();
    }
    // Both callbacks only ask for a refresh and leave the view model to work out the new state.
    bRGpsReceiver =
        new GpsReceiver(
            new GpsReceiver.LocationCallBack() {
              @Override
              public void turnedOn() {
                viewModel.refreshState();
              }

              @Override
              public void turnedOff() {
                viewModel.refreshState();
              }
            });
    requireActivity()
        .registerReceiver(bRGpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
  }

  @Override
  public void onPause() {
    super.onPause();
    // Mirrors the registration in onResume; unregistering a receiver that is not registered
    // throws.
    requireActivity().unregisterReceiver(bRGpsReceiver);
  }
}
