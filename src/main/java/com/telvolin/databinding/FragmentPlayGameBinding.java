/*
 * Gives typed references to the views of the fragment_play_game layout, so callers need no
 * repeated ID lookups. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves all seventeen child views by ID and then calls the private constructor. The first
 * lookup that finds nothing stops bind and throws a NullPointerException naming that ID, so a
 * binding object exists only when every view was found. All fields are final, so a binding never
 * points at other views after construction.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.shadow.ShadowView;

public final class FragmentPlayGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final FrameLayout loadingMapLayout;

  @NonNull
  public final LinearLayout locationMissingContainer;

  @NonNull
  public final LinearLayout locationPermissionDenied;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final LinearLayout noNearbyBowlingCenters;

  @NonNull
  public final LinearLayout realGameStarted;

  @NonNull
  public final ShadowView reloadLocation;

  @NonNull
  public final LinearLayout selectBcContainer;

  @NonNull
  public final TextView startTestGame;

  @NonNull
  public final TextView testActive;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ShadowView turnOnLocation;

  @NonNull
  public final LinearLayout updateNeeded;

  /**
   * Private, so bind is the only way to create an instance, and that is what lets every field be
   * declared non-null.
   */
  private FragmentPlayGameBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadingData,
      @NonNull FrameLayout loadingMapLayout, @NonNull LinearLayout locationMissingContainer,
      @NonNull LinearLayout locationPermissionDenied, @NonNull ScrollView mainScrollView,
      @NonNull FrameLayout map, @NonNull FrameLayout mapLayout,
      @NonNull LinearLayout noNearbyBowlingCenters, @NonNull LinearLayout realGameStarted,
      @NonNull ShadowView reloadLocation, @NonNull LinearLayout selectBcContainer,
      @NonNull TextView startTestGame, @NonNull TextView testActive, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull ShadowView turnOnLocation,
      @NonNull LinearLayout updateNeeded) {
    this.rootView = rootView;
    this.loadingData = loadingData;
    this.loadingMapLayout = loadingMapLayout;
    this.locationMissingContainer = locationMissingContainer;
    this.locationPermissionDenied = locationPermissionDenied;
    this.mainScrollView = mainScrollView;
    this.map = map;
    this.mapLayout = mapLayout;
    this.noNearbyBowlingCenters = noNearbyBowlingCenters;
    this.realGameStarted = realGameStarted;
    this.reloadLocation = reloadLocation;
    this.selectBcContainer = selectBcContainer;
    this.startTestGame = startTestGame;
    this.testActive = testActive;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.turnOnLocation = turnOnLocation;
    this.updateNeeded = updateNeeded;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards; the parent is
    // still passed so the root gets layout params suited to it. When attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_play_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way whether or not the root was attached, so both paths fail alike on a
    // missing view.
    return bind(root);
  }

  @NonNull
  public static FragmentPlayGameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that failed, while
    // full success returns from inside. Reaching the code after the block therefore always means a
    // view is missing. Lookups run in field order, so only the first missing ID is reported.
    missingId: {
      id = R.id.loadingData;
      // findChildViewById searches below rootView and returns null when no view has the ID. The
      // result type is inferred from the variable, so a view of another class under this ID throws
      // ClassCastException instead of being reported missing.
      ProgressBar loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      id = R.id.loadingMapLayout;
      FrameLayout loadingMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingMapLayout == null) {
        break missingId;
      }

      id = R.id.locationMissingContainer;
      LinearLayout locationMissingContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationMissingContainer == null) {
        break missingId;
      }

      id = R.id.locationPermissionDenied;
      LinearLayout locationPermissionDenied = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionDenied == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.noNearbyBowlingCenters;
      LinearLayout noNearbyBowlingCenters = ViewBindings.findChildViewById(rootView, id);
      if (noNearbyBowlingCenters == null) {
        break missingId;
      }

      id = R.id.realGameStarted;
      LinearLayout realGameStarted = ViewBindings.findChildViewById(rootView, id);
      if (realGameStarted == null) {
        break missingId;
      }

      id = R.id.reloadLocation;
      ShadowView reloadLocation = ViewBindings.findChildViewById(rootView, id);
      if (reloadLocation == null) {
        break missingId;
      }

      // The layout ID select_bc_container maps to the camel-case field selectBcContainer;
      // toolbar_title further down follows the same pattern.
      id = R.id.select_bc_container;
      LinearLayout selectBcContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectBcContainer == null) {
        break missingId;
      }

      id = R.id.startTestGame;
      TextView startTestGame = ViewBindings.findChildViewById(rootView, id);
      if (startTestGame == null) {
        break missingId;
      }

      id = R.id.testActive;
      TextView testActive = ViewBindings.findChildViewById(rootView, id);
      if (testActive == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.turnOnLocation;
      ShadowView turnOnLocation = ViewBindings.findChildViewById(rootView, id);
      if (turnOnLocation == null) {
        break missingId;
      }

      id = R.id.updateNeeded;
      LinearLayout updateNeeded = ViewBindings.findChildViewById(rootView, id);
      if (updateNeeded == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout, so bind needs a view tree whose root is a
      // FrameLayout; any other root type throws ClassCastException here, after all lookups have
      // passed.
      return new FragmentPlayGameBinding((FrameLayout) rootView, loadingData, loadingMapLayout,
          locationMissingContainer, locationPermissionDenied, mainScrollView, map, mapLayout,
          noNearbyBowlingCenters, realGameStarted, reloadLocation, selectBcContainer, startTestGame,
          testActive, toolbar, toolbarTitle, turnOnLocation, updateNeeded);
    }
    // getResourceName turns the stored integer back into a package:type/name string. For example,
    // if the toolbar were absent, the message would end in ':id/toolbar'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
