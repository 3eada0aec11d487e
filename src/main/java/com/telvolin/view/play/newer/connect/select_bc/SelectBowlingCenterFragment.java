/*
 * Lets the user pick a bowling center, showing their own position and the nearest center on a map,
 * then launches the connect flow for the chosen game. setInformation stores the game folder, and
 * initializeViews passes it to the view model, styles the two location buttons and sets up the
 * map. Once the map has loaded, location updates from the view model redraw the markers and move
 * the camera. Navigation info observed in onViewCreated either starts the connect activity
 * directly or asks the user first. When that activity returns, the fragment pops itself and sets
 * finishing, after which resume and display-state updates do nothing.
 */
package com.telvolin.view.play.newer.connect.select_bc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvolin.R;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.view.livetracking.connect.LiveTrackingPlayerConnectionActivity;
import com.telvolin.view.play.main.WorkaroundMapFragment;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.play.newer.connect.ConnectFlowActivity;
import com.telvolin.view.play.newer.connect.SelectGameNavigator;
import com.telvolin.view.play.newer.connect.select_bc.dialog.SelectBowlingCenterDialog;
import com.telvolin.view.play.newer.connect.select_bc.dialog.SelectBowlingCenterDialog_;
import com.telvolin.view.play.newer.connect.select_bc.vmodel.SelectBowlingCenterVisualState;
import com.telvolin.view.profile.followers_follow.common.widget.old.FollowView_;
import com.telvolin.widgets.shadow.ShadowView;

import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public class SelectBowlingCenterFragment extends Fragment {
    /**
     * Label drawn on the nearest-center map marker, upper-cased with the default locale in
     * locationInfoForMapMutableLiveData.
     */
    String nearestCenter;
    /**
     * Label drawn on the user's map marker, upper-cased the same way.
     */
    String you;
    int colorDarkest;
    /**
     * Fill color for both shadowed location buttons in initializeViews.
     */
    int mainColor;
    /**
     * Game folder given through setInformation; initializeViews forwards it to the view model, so
     * setInformation must be called first.
     */
    String gameFolder;
    View selectBcContainer;
    View loadingData;
    View noNearbyBowlingCenters;
    View updateNeeded;
    View realGameStarted;
    View locationPermissionDenied;
    View loadingMapLayout;
    View mapLayout;
    ShadowView reloadLocation;
    ShadowView turnOnLocation;
    ScrollView mainScrollView;
    /**
     * Registered while the fragment is being constructed, because activity-result launchers must
     * be registered before the fragment is created. Whatever result comes back from the connect
     * flow, this fragment's back-stack entry is popped and finishing is set, so resumeFragment and
     * selectBCDisplayState stop touching views.
     */
    final ActivityResultLauncher<Intent> selectLaneResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    ((AppCompatActivity) requireActivity()).getSupportFragmentManager().popBackStack();
                    finishing = true;
                }
            });
    final ActivityResultLauncher<Intent> selectBCResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only the picker's center-selected code counts; a cancel or any other code
                    // leaves the screen as it is.
                    if (result.getResultCode() == SelectBowlingCenterDialog.RESULT_CODE_BOWLING_CENTER_SELECTED) {
                        String positionOfSelectedCenter = result.getData().getStringExtra("positionOfSelectedCenter");
                        // A null or empty position is ignored rather than forwarded to the view
                        // model.
                        if (!TextUtils.isEmpty(positionOfSelectedCenter)) {
                            viewModel.navigateToSelectLane(positionOfSelectedCenter);
                        }
                    }
                }
            });
    /**
     * Kept so that a second tap on the center marker while the sheet is open does not stack
     * another sheet.
     */
    BottomSheetDialog bottomSheetDialog;
    /**
     * Null until getMapAsync delivers the map; map updates that arrive earlier are dropped.
     */
    private GoogleMap map;
    /**
     * Set once the connect flow returns and this fragment is popped; nothing in this class resets
     * it.
     */
    private boolean finishing;
    /**
     * False until the first map draw, which fits the camera to the markers; later draws keep the
     * zoom and recenter on the user.
     */
    private boolean mapWasCreated;
    MainViewModel mainViewModel;
    SelectBowlingCenterNotifier notifier;
    SelectGameNavigator navigator;
    SelectBowlingCenterViewModel viewModel;

    public void setInformation(String gameFolder) {
        this.gameFolder = gameFolder;
    }

    /**
     * Reads viewModel, mainColor, both ShadowViews and gameFolder, so all of them must be assigned
     * before this runs. The view model receives the game folder before the test-controls check and
     * before the map is set up.
     */
    void initializeViews(View testActive) {
        // Both location buttons get the same black shadow, offsets and margins, with mainColor as
        // their fill.
        reloadLocation.setShadowColor(Color.BLACK);
        reloadLocation.setShadowRadius(50f);
        reloadLocation.setShadowDx(-6f);
        reloadLocation.setBackgroundClr(mainColor);
        reloadLocation.setShadowDy(40f);
        reloadLocation.setShadowMarginBottom(150);
        reloadLocation.setShadowMarginRight(55);
        reloadLocation.setShadowMarginTop(44);
        reloadLocation.setShadowMarginLeft(55);
        turnOnLocation.setShadowColor(Color.BLACK);
        turnOnLocation.setShadowRadius(50f);
        turnOnLocation.setShadowDx(-6f);
        turnOnLocation.setBackgroundClr(mainColor);
        turnOnLocation.setShadowDy(40f);
        turnOnLocation.setShadowMarginBottom(150);
        turnOnLocation.setShadowMarginRight(55);
        turnOnLocation.setShadowMarginTop(44);
        turnOnLocation.setShadowMarginLeft(55);
        viewModel.setInformation(gameFolder);
        // The testActive view is shown only when the view model allows test controls; otherwise it
        // is removed from the layout.
        if (viewModel.shouldDisplayTestControls()) {
            testActive.setVisibility(View.VISIBLE);
        } else {
            testActive.setVisibility(View.GONE);
        }
        configureMap();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed. When showOption is false, the fragment goes straight into the connect flow.
        // When it is true, the user chooses between picking another center and continuing.
        viewModel.getNavigationInfoMutableLiveData().observe(getViewLifecycleOwner(), navigationInfo -> {
            if (!navigationInfo.showOption) {
                startConnectToPlayFlow(navigationInfo);
            } else {
                showOptionsDialog(navigationInfo);
            }
        });
    }

    private void showOptionsDialog(SelectBowlingCenterViewModel.NavigationInfo navigationInfo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Select a center or continue to play on the current one");
        // Opens the center picker without a shared-element transition, since no source view is
        // passed.
        builder.setPositiveButton("Select a center", (dialog, which) -> testActive(null));
        builder.setNegativeButton("Continue", (dialog, which) -> startConnectToPlayFlow(navigationInfo));
        // The dialog cannot be cancelled, so the user must press one of the two buttons to move
        // on.
        builder.setCancelable(false);
        builder.show();
    }

    private void startConnectToPlayFlow(SelectBowlingCenterViewModel.NavigationInfo navigationInfo) {
        Intent intent;
        // A folder of "matches", in any letter case, starts the connect flow with the whole center
        // object. Any other folder starts live tracking with only the center's UUID and company
        // name.
        if (navigationInfo.gameFolder.equalsIgnoreCase("matches")) {
            intent = ConnectFlowActivity.getIntent(requireActivity(),
                    navigationInfo.nearestBowlingCenter, navigationInfo.gameFolder);
        } else {
            intent = LiveTrackingPlayerConnectionActivity.getIntent(requireActivity(),
                    navigationInfo.nearestBowlingCenter.getUuid(),
                    navigationInfo.nearestBowlingCenter.getCompanyName());
        }
        // Both activities go through the same launcher, so returning from either one pops this
        // fragment.
        selectLaneResultLauncher.launch(intent);
    }

    private void configureMap() {
        FragmentManager fragmentManager = getChildFragmentManager();
        WorkaroundMapFragment mapFragment;
        // A map fragment is added only when the child manager holds none, so a restored child is
        // reused instead of doubled; the first child is taken to be the map fragment. commitNow
        // attaches it before getMapAsync is called on it.
        if (fragmentManager.getFragments().size() == 0) {
            mapFragment = WorkaroundMapFragment.newInstance();
            fragmentManager.beginTransaction()
                    .add(R.id.map, mapFragment).commitNow();
        } else {
            mapFragment = (WorkaroundMapFragment) fragmentManager.getFragments().get(0);
        }
        // When the map fragment fires its listener, the enclosing scroll view is told not to
        // intercept touch events, so gestures reach the map instead of scrolling the page.
        mapFragment.setListener(() -> mainScrollView.requestDisallowInterceptTouchEvent(true));
        mapFragment.getMapAsync(googleMap -> {
            map = googleMap;
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                    requireContext(), R.raw.style_json));
            map.setMyLocationEnabled(false);
            // Location updates are observed only after the map has finished loading; see
            // mapLoaded.
            map.setOnMapLoadedCallback(this::mapLoaded);
        });
    }

    private void mapLoaded() {
        // The map can finish loading after the view is gone, and getViewLifecycleOwner throws when
        // there is no view, so observation starts only while a view exists.
        if (getView() != null) {
            viewModel.locationInfoForMapMutableLiveData.
                    observe(getViewLifecycleOwner(), this::locationInfoForMapMutableLiveData);
        }
    }

    /**
     * Passes false to the view model's requestLocation, while reloadLocation below passes true.
     */
    public void requestLocation() {
        viewModel.requestLocation(false);
    }

    public void reloadLocation() {
        viewModel.requestLocation(true);
    }

    /**
     * Notifies the view model, then opens the center picker activity, whose result arrives in
     * selectBCResultLauncher. With a source TextView the picker opens with a shared-element
     * transition named select_center_transition; with null, the options stay null and a plain
     * launch is made.
     */
    public void testActive(TextView textView) {
        viewModel.testActive();
        Intent intent = new Intent(getActivity(), SelectBowlingCenterDialog_.class);
        ActivityOptionsCompat options = null;
        if (textView != null) {
            options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(),
                    textView, "select_center_transition");
        }
        selectBCResultLauncher.launch(intent, options);
        // Zero enter and exit animations suppress the default window transition for this launch.
        requireActivity().overridePendingTransition(0, 0);
    }

    /**
     * Sets up the toolbar's custom action view for this screen. Only the back button and a title
     * bound to the view model's title stay visible; every other action is hidden.
     */
    void addChallengeMenuInjection(final MenuItem item) {
        View addMatch = item.getActionView().findViewById(R.id.addMatch);
        View backButton = item.getActionView().findViewById(R.id.backContainer);
        View updateLanes = item.getActionView().findViewById(R.id.updateLanes);
        View editMatch = item.getActionView().findViewById(R.id.editMatch);
        View save = item.getActionView().findViewById(R.id.save);
        TextView title = item.getActionView().findViewById(R.id.title);
        View shareLink = item.getActionView().findViewById(R.id.shareMatch);
        FollowView_ follow = item.getActionView().findViewById(R.id.follow);
        viewModel.getTitleForState().observe(getViewLifecycleOwner(), v -> title.setText(v));
        follow.setVisibility(View.GONE);
        shareLink.setVisibility(View.GONE);
        addMatch.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        save.setVisibility(View.GONE);
        editMatch.setVisibility(View.GONE);
        updateLanes.setVisibility(View.GONE);
        // Back goes through the activity's back handling, the same as the toolbar navigation icon.
        backButton.setOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * Does nothing once finishing is set, so a fragment about to be popped does not show its
     * toolbar again. Otherwise it shows the toolbar with a back arrow, binds the title to the view
     * model, puts the main view model into SELECT_GAME_OPTIONS and asks the view model to restore
     * its default view state. getView must not be null when this is called.
     */
    void resumeFragment() {
        if (finishing) return;
        Toolbar toolbar = getView().findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow_green_2);
        toolbar.setNavigationOnClickListener(v -> {
            requireActivity().onBackPressed();
        });
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        viewModel.getTitleForState().observe(getViewLifecycleOwner(), toolbarTitle::setText);
        mainViewModel.setNavigationState(MainViewDisplayState.SELECT_GAME_OPTIONS);
        viewModel.restoreDefaultViewState();
    }

    public void alert(int message) {
    }

    /**
     * Panels are chosen by a fixed priority: LOADING, then LOCATION_PERMISSION_DENIED,
     * NO_BOWLING_CENTERS, NO_LIVE_GAMES_FEATURE and NO_ALLOWED_TO_PLAY_MATCH. For example, a set
     * holding both NO_BOWLING_CENTERS and NO_LIVE_GAMES_FEATURE shows only the no-centers panel. A
     * set with none of the last four keeps whatever panels the previous call left visible.
     */
    public void selectBCDisplayState(Set<SelectBowlingCenterVisualState> selectBowlingCenterVisualState) {
        if (finishing) return;
        // Loading hides the whole selection container and returns before any panel is touched, so
        // the panel visibility from the previous state survives underneath.
        if (selectBowlingCenterVisualState.contains(SelectBowlingCenterVisualState.LOADING)) {
            // show loading view
            selectBcContainer.setVisibility(View.GONE);
            loadingData.setVisibility(View.VISIBLE);
            return;
        }
        selectBcContainer.setVisibility(View.VISIBLE);
        loadingData.setVisibility(View.GONE);
        // update UI
        if (selectBowlingCenterVisualState.contains(SelectBowlingCenterVisualState.LOCATION_PERMISSION_DENIED)) {
            realGameStarted.setVisibility(View.GONE);
            updateNeeded.setVisibility(View.GONE);
            noNearbyBowlingCenters.setVisibility(View.GONE);
            locationPermissionDenied.setVisibility(View.VISIBLE);
        } else {
            if (selectBowlingCenterVisualState.contains(SelectBowlingCenterVisualState.NO_BOWLING_CENTERS)) {
                realGameStarted.setVisibility(View.GONE);
                locationPermissionDenied.setVisibility(View.GONE);
                updateNeeded.setVisibility(View.GONE);
                // we should show no nearby bowling centers
                noNearbyBowlingCenters.setVisibility(View.VISIBLE);
            } else {
                if (selectBowlingCenterVisualState.contains(SelectBowlingCenterVisualState.NO_LIVE_GAMES_FEATURE)) {
                    realGameStarted.setVisibility(View.GONE);
                    locationPermissionDenied.setVisibility(View.GONE);
                    noNearbyBowlingCenters.setVisibility(View.GONE);
                    updateNeeded.setVisibility(View.VISIBLE);
                } else {
                    if (selectBowlingCenterVisualState.contains(SelectBowlingCenterVisualState.NO_ALLOWED_TO_PLAY_MATCH)) {
                        realGameStarted.setVisibility(View.VISIBLE);
                        updateNeeded.setVisibility(View.GONE);
                        locationPermissionDenied.setVisibility(View.GONE);
                        noNearbyBowlingCenters.setVisibility(View.GONE);
                        showNoAllowedCenterMessage();
                    }
                }
            }
        }
    }

    public void locationNeeded() {
    }

    /**
     * Redraws the markers from scratch on every update; updates that arrive before the map is
     * ready, or with null info, are ignored. Either location may be missing, in which case its
     * marker is skipped.
     */
    public void locationInfoForMapMutableLiveData(SelectBowlingCenterViewModel.LocationInfoForMap locationInfoForMap) {
        if (map != null && locationInfoForMap != null) {
            // Clearing first stops markers from piling up across updates.
            map.clear();
            LatLng centerLatLng = null;
            LatLng yourLatLng = null;
            Marker yourMarker = null;
            Marker centerMarker = null;
            if (locationInfoForMap.currentLocation != null) {
                yourLatLng = new LatLng(locationInfoForMap.currentLocation.getLatitude(), locationInfoForMap.currentLocation.getLongitude());
                Bitmap bitmap = getMapMarkerBitmap(R.drawable.map_current_user_marker,
                        you.toUpperCase(Locale.getDefault()));
                yourMarker = map.addMarker(
                        new MarkerOptions()
                                .position(yourLatLng)
                                .title(getString(R.string.play_you_text_for_map))
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
            }
            if (locationInfoForMap.bowlingCenterLocation != null) {
                Bitmap bcBitmap = getMapMarkerBitmap(R.drawable.map_current_bc_marker,
                        nearestCenter.toUpperCase(Locale.getDefault()));
                centerLatLng = new LatLng(locationInfoForMap.bowlingCenterLocation.getLatitude(), locationInfoForMap.bowlingCenterLocation.getLongitude());
                centerMarker = map.addMarker(new MarkerOptions()
                        .position(centerLatLng)
                        .title(getString(R.string.play_nearest_center))
                        .icon(BitmapDescriptorFactory.fromBitmap(bcBitmap)));
            }
            // Markers are told apart by title, so only the marker titled with the nearest-center
            // string opens the info sheet. Tapping the user marker does nothing, and the default
            // marker behaviour is consumed either way.
            map.setOnMarkerClickListener(marker -> {
                if (marker.getTitle().equalsIgnoreCase(getString(R.string.play_nearest_center))) {
                    showBcInfoBottomSheet();
                }
                // Consume the event so the default marker behaviour does not occur.
                return true;
            });
            // On the first draw at least one location must be present, because
            // LatLngBounds.Builder.build fails with no points. The padding is a third of the map
            // layout's height, so a height of 900 px gives 300 px. After the first draw, the
            // current zoom is kept and the camera follows only the user; with no user location,
            // the camera stays where it is.
            if (!mapWasCreated) {
                // Create a bounds builder and assign the two locations to include in the area of the map to view.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                if (yourMarker != null)
                    builder.include(yourLatLng);
                if (centerMarker != null)
                    builder.include(centerLatLng);
                LatLngBounds bounds = builder.build();
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapLayout.getHeight() / 3));
            } else if (yourLatLng != null) {
                // restore last zoom level
                float zoomLevel = map.getCameraPosition().zoom;
                // move to my location
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        yourLatLng, zoomLevel));
            }
            // INVISIBLE rather than GONE keeps the loading layout's space, so the page does not
            // reflow when the map appears.
            loadingMapLayout.setVisibility(View.INVISIBLE);
            mapLayout.setVisibility(View.VISIBLE);
            mapWasCreated = true;
        }
    }

    public void showNoAllowedCenterMessage() {
    }

    /**
     * Returns early while a sheet is already showing. Otherwise it fills a new sheet from the view
     * model's nearest center, hiding the phone and address rows when they are null or blank. The
     * live-scoring button hands the center to the navigator and closes the sheet. When there is no
     * nearest center, only a debug log entry is written.
     */
    private void showBcInfoBottomSheet() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) return;
        if (viewModel.getNearestBowlingCenter() != null) {
            bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.ThemeOverlay_App_BottomSheetDialog);
            bottomSheetDialog.setContentView(R.layout.bottom_sheet_bownling_center_info);
            TextView centerName = bottomSheetDialog.findViewById(R.id.center_name);
            TextView centerCity = bottomSheetDialog.findViewById(R.id.center_city);
            TextView centerAddress = bottomSheetDialog.findViewById(R.id.center_address);
            TextView centerPhone = bottomSheetDialog.findViewById(R.id.center_phone);
            View goToLiveScoring = bottomSheetDialog.findViewById(R.id.go_to_livescoring);
            Objects.requireNonNull(centerName).setText(viewModel.getNearestBowlingCenter().getCompanyName());
            Objects.requireNonNull(centerCity).setText(viewModel.getNearestBowlingCenter().getLocation());
            Objects.requireNonNull(centerAddress).setText(viewModel.getNearestBowlingCenter().getAddress());
            Objects.requireNonNull(centerPhone).setText(viewModel.getNearestBowlingCenter().getPhone());
            boolean isPhoneEmpty = viewModel.getNearestBowlingCenter().getPhone() == null ||
                    viewModel.getNearestBowlingCenter().getPhone().trim().isEmpty();
            boolean isAddressEmpty = viewModel.getNearestBowlingCenter().getAddress() == null ||
                    viewModel.getNearestBowlingCenter().getAddress().trim().isEmpty();
            centerPhone.setVisibility(isPhoneEmpty ? View.GONE : View.VISIBLE);
            centerAddress.setVisibility(isAddressEmpty ? View.GONE : View.VISIBLE);
            Objects.requireNonNull(goToLiveScoring).setOnClickListener(v -> {
                navigator.goToLiveScoring(viewModel.getNearestBowlingCenter());
                bottomSheetDialog.dismiss();
            });
            bottomSheetDialog.show();
        } else {
            LoggingManager_.getInstance_(requireContext()).log("No center info in map view.",
                    "nearest_center_map", "DEBUG");
        }
    }

    /**
     * Draws text, centered, onto the decoded marker drawable, scaled by the bitmap's own density.
     * The decode is mutable because a Canvas can only draw into a mutable bitmap.
     */
    private Bitmap getMapMarkerBitmap(int id, String text) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id, opt);

        // For example, a 480 dpi bitmap gives a density of 3: 36 px text, a left margin of
        // round(2*3)=6 and a right margin of 9. The layout is therefore the bitmap width minus 15
        // px wide, and its vertical center sits at 24.5*3=73.5 px.
        float density = bitmap.getDensity() / 160f; // get density from bitmap density (80dpi->0.5, 160dpi->1, 240dpi->1.5)
        float fontSize = 12f; // absolute font size of text
        int paddingLeft = 2; // text offset from left border of bitmap
        int paddingRight = 3; // text offset from right border of bitmap
        float paddingTop = 49f / 2f; // text position from top

        Canvas canvas = new Canvas(bitmap);
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(fontSize * density);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setLetterSpacing(0.05f);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(1.5f);

        int marginLeft = Math.round(paddingLeft * density);
        int marginRight = Math.round(paddingRight * density);
        StaticLayout textLayout = getStaticLayout(text, textPaint, bitmap.getWidth() - (marginRight + marginLeft), Layout.Alignment.ALIGN_CENTER);
        canvas.save();
        // The canvas is shifted so the middle of the text layout lands on the scaled top offset;
        // save and restore undo the shift after drawing.
        canvas.translate(marginLeft, Math.round(paddingTop * density - textLayout.getHeight() / 2f));
        textLayout.draw(canvas);
        canvas.restore();
        return bitmap;
    }

    /**
     * Lays out the whole text at the given width, wrapping long labels onto more lines, with no
     * extra line spacing (add 0, multiply by 1) and the requested alignment.
     */
    private StaticLayout getStaticLayout(CharSequence source, TextPaint paint, int width, Layout.Alignment alignment) {
        StaticLayout staticLayout;
        staticLayout = StaticLayout.Builder.obtain(source, 0, source.length(), paint, width)
                .setLineSpacing(0f, 1f)
                .setAlignment(alignment)
                .build();
        return staticLayout;
    }

}
