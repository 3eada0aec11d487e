/*
 * Shows the screen for picking a bowling center before a game: a map with the user's and the
 * nearest center's positions, three styled action buttons, and panels for states such as denied
 * location permission or no nearby centers. Fragment arguments reach SelectBowlingCenterViewModel
 * in initializeViews. From then on the view model drives the screen through two observers, one
 * switching panels by visual state and one redrawing map markers. The map is created
 * asynchronously in onViewCreated, and location updates are ignored until it is ready. Choosing a
 * center happens in a separate dialog activity, whose result is passed back to the view model to
 * navigate to lane selection.
 */
package com.telvolin.view.play.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.annotation.RunWith;
import com.ixrilix.declex.event.TurnOnLocationNeeded;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.telvolin.R;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.play.main.bowlingcenters.SelectBowlingCenterDialog_;
import com.telvolin.view.play.main.vmodel.SelectBowlingCenterVisualState;
import com.telvolin.view.profile.followers_follow.common.widget.FollowView_;
import com.telvolin.widgets.shadow.ShadowView;

import java.util.Locale;
import java.util.Set;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.OptionsMenuItem;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@EFragment(R.layout.fragment_play_game)
@OptionsMenu(R.menu.play_pretty_text)
@EBinder
public class SelectBowlingCenterFragment extends Fragment implements LifecycleObserver {

    /**
     * Stays null until the async map callback fires; the location observer returns early until
     * then.
     */
    private GoogleMap map;

    @Bean
    SelectBowlingCenterNotifier notifier;

    @ViewById
    View updateNeeded;

    @ViewById
    View loadingMapLayout;

    @ViewById
    View mapLayout;

    @ViewById
    ScrollView mainScrollView;

    @ViewById
    ShadowView reloadLocation;

    @ViewById
    ShadowView turnOnLocation;

    @ViewById
    ShadowView play;

    @ViewById
    View realGameStarted;

    @ViewById
    View locationPermissionDenied;

    @ViewById
    View noNearbyBowlingCenters;

    @ViewModel
    SelectBowlingCenterViewModel viewModel;

    /**
     * Activity-scoped, unlike viewModel, so resumeFragment writes to the instance shared across
     * the hosting activity.
     */
    @ViewModel(scope = ViewModel.Scope.Activity)
    MainViewModel mainViewModel;

    /**
     * False until the first location update is drawn: that first draw fits the camera to both
     * markers, while later ones only recenter on the user at the current zoom.
     */
    private boolean mapWasCreated;

    /**
     * Request code for the center dialog started in testActive; onActivityResult reacts only to
     * this code together with RESULT_CODE_BOWLING_CENTER_SELECTED.
     */
    public static final int BOWLING_CENTER_DIALOG_REQUEST_CODE = 10;
    public static final int RESULT_CODE_BOWLING_CENTER_SELECTED = 898;

    String gameFolder;

    String bowlingCenterToPlayTheMatch;

    public SelectBowlingCenterFragment() {
    }

    /**
     * Receives the two fragment arguments; they are only stored here and passed to the view model
     * once views are bound.
     */
    public void setInformation(@FragmentArg String gameFolder, @FragmentArg String bowlingCenterToPlayTheMatch) {
        this.gameFolder = gameFolder;
        this.bowlingCenterToPlayTheMatch = bowlingCenterToPlayTheMatch;
    }

    @StringRes(R.string.play_you_text_for_map)
    String you;

    @StringRes(R.string.play_nearest_center)
    String nearestCenter;

    @ColorRes
    int colorDarkest;

    @ColorRes(R.color.colorMain)
    int mainColor;

    /**
     * Applies the same shadow and background styling to the three buttons, hands the arguments to
     * the view model, then shows or hides the passed view depending on whether test controls are
     * enabled.
     */
    @AfterViews
    void initializeViews(View view){
        reloadLocation.setShadowColor(Color.BLACK);
        reloadLocation.setShadowRadius(50f);
        reloadLocation.setShadowDx(-6);
        reloadLocation.setBackgroundClr(mainColor);
        reloadLocation.setShadowDy(40);
        reloadLocation.setShadowMarginBottom(150);
        reloadLocation.setShadowMarginRight(55);
        reloadLocation.setShadowMarginTop(44);
        reloadLocation.setShadowMarginLeft(55);

        turnOnLocation.setShadowColor(Color.BLACK);
        turnOnLocation.setShadowRadius(50f);
        turnOnLocation.setShadowDx(-6);
        turnOnLocation.setBackgroundClr(mainColor);
        turnOnLocation.setShadowDy(40);
        turnOnLocation.setShadowMarginBottom(150);
        turnOnLocation.setShadowMarginRight(55);
        turnOnLocation.setShadowMarginTop(44);
        turnOnLocation.setShadowMarginLeft(55);

        play.setShadowColor(Color.BLACK);
        play.setShadowRadius(50f);
        play.setShadowDx(-6);
        play.setBackgroundClr(mainColor);
        play.setShadowDy(40);
        play.setShadowMarginBottom(150);
        play.setShadowMarginRight(55);
        play.setShadowMarginTop(44);
        play.setShadowMarginLeft(55);

        viewModel.setInformation(gameFolder, bowlingCenterToPlayTheMatch);

        if (viewModel.shouldDisplayTestControls())
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needed for the options menu to be created, which is what triggers
        // addChallengeMenuInjection.
        setHasOptionsMenu(true);

        // The map fragment goes through the activity's fragment manager into R.id.map, replacing
        // whatever was there.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        WorkaroundMapFragment mapFragment = WorkaroundMapFragment.newInstance();
        fragmentManager.beginTransaction().replace(R.id.map, mapFragment).commit();

        // While the map is touched, the scroll view is told not to intercept the gesture, so
        // panning the map does not scroll the page.
        mapFragment.setListener(() ->{
            mainScrollView.requestDisallowInterceptTouchEvent(true);
        });
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;

                map.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.style_json));
                map.setMyLocationEnabled(false);

                // The map stays hidden behind the loading layout until the first location update
                // is drawn.
                loadingMapLayout.setVisibility(View.VISIBLE);
                mapLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Both listed views ask for location without forcing a reload; reloadLocation passes true
     * instead.
     */
    @Click({2131363013, 2131363800})
    public void requestLocation() {
        viewModel.requestLocation(false);
    }

    @Click
    public void reloadLocation() {
        viewModel.requestLocation(true);
    }

    /**
     * Notifies the view model, then opens the center dialog with the tapped text as a shared
     * element named select_center_transition; the result comes back in onActivityResult.
     */
    @Click
    public void testActive(TextView playText) {
        viewModel.testActive();

        Intent dialogIntent = new Intent(getActivity(), SelectBowlingCenterDialog_.class);
        startActivityForResult(dialogIntent, BOWLING_CENTER_DIALOG_REQUEST_CODE, ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), playText, "select_center_transition").toBundle());
        // Zero animations replace the default activity transition so only the shared-element one
        // plays.
        getActivity().overridePendingTransition(0,0);
    }

    /**
     * Customizes the menu item's action view: only the back control and title stay visible, the
     * title follows viewModel.titleForState while the view lifecycle lasts, and back goes to the
     * activity's back handling.
     */
    @OptionsMenuItem(R.id.addChallenge)
    void addChallengeMenuInjection(MenuItem addChallenge) {
        View addMatch = addChallenge.getActionView().findViewById(R.id.addMatch);
        View backView = addChallenge.getActionView().findViewById(R.id.backContainer);
        View saveMatch = addChallenge.getActionView().findViewById(R.id.updateLanes);
        View editMatch = addChallenge.getActionView().findViewById(R.id.editMatch);
        View saveMatch2 = addChallenge.getActionView().findViewById(R.id.save);
        TextView titleText = addChallenge.getActionView().findViewById(R.id.title);
        View shareMatch = addChallenge.getActionView().findViewById(R.id.shareMatch);
        FollowView_ follow = addChallenge.getActionView().findViewById(R.id.follow);

        follow.setVisibility(View.GONE);

        viewModel.titleForState.observe(getViewLifecycleOwner(), (titleForState) -> {
            titleText.setText(titleForState);
        });

        shareMatch.setVisibility(View.GONE);
        addMatch.setVisibility(View.GONE);
        backView.setVisibility(View.VISIBLE);
        saveMatch2.setVisibility(View.GONE);
        editMatch.setVisibility(View.GONE);
        saveMatch.setVisibility(View.GONE);

        backView.setOnClickListener((backView2) -> {
            getActivity().onBackPressed();
        });
    }

    /**
     * Runs on every resume, marking the main screen as showing game options.
     */
    @RunWith("onResume")
    void resumeFragment() {
        mainViewModel.setNavigationState(MainViewDisplayState.SELECT_GAME_OPTIONS);
    }

    /**
     * Checks states in a fixed priority and applies only the first one present: a set holding both
     * DEFAULT and NO_BOWLING_CENTERS shows the game panel, not the no-centers one. A set holding
     * none of the five leaves visibility unchanged.
     */
    @Observer
    public void selectBCDisplayState(Set<SelectBowlingCenterVisualState> displayState) {
        if (displayState.contains(SelectBowlingCenterVisualState.DEFAULT)) {
            realGameStarted.setVisibility(View.VISIBLE);
            updateNeeded.setVisibility(View.GONE);
            locationPermissionDenied.setVisibility(View.GONE);
            noNearbyBowlingCenters.setVisibility(View.GONE);
        } else if (displayState.contains(SelectBowlingCenterVisualState.LOCATION_PERMISSION_DENIED)) {
            realGameStarted.setVisibility(View.GONE);
            updateNeeded.setVisibility(View.GONE);
            noNearbyBowlingCenters.setVisibility(View.GONE);
            locationPermissionDenied.setVisibility(View.VISIBLE);
        } else if (displayState.contains(SelectBowlingCenterVisualState.NO_BOWLING_CENTERS)) { //no nearby bc
            realGameStarted.setVisibility(View.GONE);
            locationPermissionDenied.setVisibility(View.GONE);
            updateNeeded.setVisibility(View.GONE);
            noNearbyBowlingCenters.setVisibility(View.VISIBLE);
        } else if (displayState.contains(SelectBowlingCenterVisualState.NO_LIVE_GAMES_FEATURE)) { //update the app - live games feature not available
            realGameStarted.setVisibility(View.GONE);
            locationPermissionDenied.setVisibility(View.GONE);
            noNearbyBowlingCenters.setVisibility(View.GONE);
            updateNeeded.setVisibility(View.VISIBLE);
        } else if (displayState.contains(SelectBowlingCenterVisualState.NO_ALLOWED_TO_PLAY_MATCH)) {
            realGameStarted.setVisibility(View.VISIBLE);
            updateNeeded.setVisibility(View.GONE);
            locationPermissionDenied.setVisibility(View.GONE);
            noNearbyBowlingCenters.setVisibility(View.GONE);

            showNoAllowedCenterMessage();
        }
    }

    @Observer
    public void locationInfoForMapMutableLiveData(SelectBowlingCenterViewModel.LocationInfoForMap locationInfoForMap) {
        // Updates arriving before the map is ready are dropped, not queued.
        if (map == null || locationInfoForMap == null) return;

        // Removes the previous markers so repeated updates don't stack them.
        map.clear();
        Marker currentUserMarker;
        Marker nearestCenterMarker;
        LatLng currentUser = null, nearestCenterLatLng = null;

        if (locationInfoForMap.currentLocation != null) {
            currentUser = new LatLng(locationInfoForMap.currentLocation.getLatitude(), locationInfoForMap.currentLocation.getLongitude());
            // Each marker icon carries its label upper-cased for the device locale.
            Bitmap marker = getMapMarkerBitmap(R.drawable.map_current_user_marker, you.toUpperCase(Locale.getDefault()));
            currentUserMarker = map.addMarker(new MarkerOptions()
                    .position(currentUser)
                    .title(getString(R.string.play_you_text_for_map))
                    .icon(BitmapDescriptorFactory.fromBitmap(marker))
            );
        } else {
            currentUserMarker = null;
        }

        if (locationInfoForMap.bowlingCenterLocation != null) {
            Bitmap marker = getMapMarkerBitmap(R.drawable.map_current_bc_marker, nearestCenter.toUpperCase(Locale.getDefault()));
            nearestCenterLatLng = new LatLng(locationInfoForMap.bowlingCenterLocation.getLatitude(), locationInfoForMap.bowlingCenterLocation.getLongitude());
            nearestCenterMarker = map.addMarker(new MarkerOptions()
                    .position(nearestCenterLatLng)
                    .title(getString(R.string.play_nearest_center))
                    .icon(BitmapDescriptorFactory.fromBitmap(marker))
            );
        } else {
            nearestCenterMarker = null;
        }

        // Returning true consumes marker taps, so the map neither moves the camera nor opens an
        // info window.
        map.setOnMarkerClickListener(marker -> true);

        // First draw: fit the camera to whichever of the two points exist.
        if (!mapWasCreated) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            if (currentUserMarker != null) {
                builder.include(currentUser);
            }
            if (nearestCenterMarker != null) {
                builder.include(nearestCenterLatLng);
            }
            LatLngBounds bounds = builder.build();
            ViewTreeObserver vto = mapLayout.getViewTreeObserver();
            if (vto.isAlive()) {
                // The camera move waits for the next layout pass so mapLayout has a real height,
                // and the listener removes itself so it runs once. Padding is a third of that
                // height, e.g. 900px gives 300px.
                mapLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                mapLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapLayout.getHeight() / 3));
                            }
                        }
                );
            }
        } else {
            // Later draws keep the current zoom and recenter on the user; with no user location
            // the camera is left alone.
            ViewTreeObserver vto = mapLayout.getViewTreeObserver();
            final LatLng finalCurrentUser = currentUser;
            if (vto.isAlive() && finalCurrentUser != null) {
                mapLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                mapLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                map.moveCamera(CameraUpdateFactory.newLatLngZoom(finalCurrentUser, map.getCameraPosition().zoom));
                            }
                        }
                );
            }
        }

        // Swaps the loading layout for the map on every update, not just the first.
        loadingMapLayout.setVisibility(View.INVISIBLE);
        mapLayout.setVisibility(View.VISIBLE);

        mapWasCreated = true;
    }

    /**
     * Generated marker icon with text on it
     */
    @androidx.annotation.NonNull
    private Bitmap getMapMarkerBitmap(int drawable, String text) {
        // Draws the label onto the decoded drawable itself and returns that same bitmap.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true; // To draw text on this

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawable, options);
        // Scale turns density-independent values into pixels of this bitmap: at density 480 the
        // scale is 3, so text size is 36px, the right margin 6px and the left padding 9px.
        float scale = bitmap.getDensity() / 160f;

        Canvas canvas = new Canvas(bitmap);
        TextPaint textPaint = new TextPaint();

        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(12 * scale);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setLetterSpacing(0.05f);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(1.5f);
        int textRight = Math.round(2 * scale); // marginRight
        int textLeft = Math.round(3 * scale); // textPaddingLeft

        // positioning text CENTER
        StaticLayout staticLayout = getStaticLayout(text, textPaint, Math.round(bitmap.getWidth() - (textLeft + textRight)), Layout.Alignment.ALIGN_CENTER);
        // The layout wraps within the bitmap width minus both margins (15px less at scale 3) and
        // centers each line; save and restore keep the translation from affecting later drawing.
        canvas.save();
        // Vertical offset centers the text block on that band: at scale 3 with a 40px-high layout,
        // 73.5 minus 20 rounds to 54.
        canvas.translate(textRight, Math.round(49 * scale / 2 - staticLayout.getHeight() / 2f)); // 49 half from image height 49px
        staticLayout.draw(canvas);
        canvas.restore();

        return bitmap;
    }

    /**
     * Return static layout object
     */
    private StaticLayout getStaticLayout(CharSequence text, TextPaint textPaint, int textWidth, Layout.Alignment alignment) {
        StaticLayout staticLayout;
        // Uses StaticLayout.Builder on Android M and later and the older constructor before it;
        // both use a line spacing multiplier of 1 and no extra spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, textWidth)
                    .setAlignment(alignment)
                    .setLineSpacing(0, 1f)
                    .build();
        } else {
            staticLayout = new StaticLayout(text, textPaint, textWidth, alignment, 1f, 0f, true);
        }

        return staticLayout;
    }

    /**
     * Records the need in the view model, then asks whether to open location settings; the guarded
     * block launches the system location settings screen.
     */
    @OnEvent(TurnOnLocationNeeded.class)
    public void locationNeeded() {
        viewModel.locationNeeded();
        Action.$AlertDialog()
                .title(R.string.play_turn_on_location_button)
                .message(R.string.play_turn_on_location_on_device)
                .positiveButton(R.string.yes)
                .negativeButton(R.string.no);
        if(Action.$AlertDialog.PositiveButtonPressed)  {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    /**
     * Alert with a single close button; the Dismissed block navigates back out of this screen.
     */
    public void showNoAllowedCenterMessage() {
        Action.$AlertDialog()
                .title(R.string.play_failed_play_match)
                .message(R.string.play_match_not_available_for_center)
                .positiveButton(R.string.close);
        if(Action.$AlertDialog.Dismissed)  {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Acts only on the center dialog's request with the selected result, so a cancelled or
        // other result is ignored. An empty or missing position string is also ignored; otherwise
        // it goes to the view model to navigate to lane selection.
        if (requestCode == BOWLING_CENTER_DIALOG_REQUEST_CODE) {
            if (resultCode == RESULT_CODE_BOWLING_CENTER_SELECTED) {
                String positionOfSelectedCenterString = data.getStringExtra("positionOfSelectedCenter");
                if (!TextUtils.isEmpty(positionOfSelectedCenterString)) {
                    viewModel.navigateToSelectLane(positionOfSelectedCenterString);
                }
            }
        }
    }

    /**
     * Shows a message-only alert with an OK button.
     */
    public void alert(int stringResId) {
        Action.$AlertDialog()
                .message(stringResId)
                .positiveButton(R.string.ok);
    }
}
