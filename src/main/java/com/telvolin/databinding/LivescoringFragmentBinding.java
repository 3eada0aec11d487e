/*
 * Holds the views of the live-scoring screen: two linear layouts, three text views, a Lottie
 * animation view, two nested scroll views and a recycler view under a constraint-layout root.
 * inflate builds the layout and passes its root to bind. bind looks up nine children by id, one
 * after another, and builds the holder only when every one is found. The root is kept privately
 * and returned by getRoot, while the other views are public final fields set once in the
 * constructor.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;

public final class LivescoringFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filtersHidingGamesContainer;

  @NonNull
  public final TextView hidingAllGames;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final LinearLayout noLiveFeatureEnabled;

  @NonNull
  public final NestedScrollView noLiveGameC;

  @NonNull
  public final NestedScrollView paywall;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView removeFilter;

  @NonNull
  public final TextView upgradeButton;

  /**
   * Takes the root plus the nine looked-up views in the order bind finds them; being private, it
   * is reached only through bind.
   */
  private LivescoringFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filtersHidingGamesContainer, @NonNull TextView hidingAllGames,
      @NonNull LottieAnimationView loadingData, @NonNull LinearLayout noLiveFeatureEnabled,
      @NonNull NestedScrollView noLiveGameC, @NonNull NestedScrollView paywall,
      @NonNull RecyclerView recyclerView, @NonNull TextView removeFilter,
      @NonNull TextView upgradeButton) {
    this.rootView = rootView;
    this.filtersHidingGamesContainer = filtersHidingGamesContainer;
    this.hidingAllGames = hidingAllGames;
    this.loadingData = loadingData;
    this.noLiveFeatureEnabled = noLiveFeatureEnabled;
    this.noLiveGameC = noLiveGameC;
    this.paywall = paywall;
    this.recyclerView = recyclerView;
    this.removeFilter = removeFilter;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivescoringFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivescoringFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params
    // without adding the view twice; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.livescoring_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivescoringFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // The order matters for reporting: when several views are missing, the exception names the
    // earliest, so if both paywall and removeFilter are absent the message names paywall.
    missingId: {
      id = R.id.filtersHidingGamesContainer;
      LinearLayout filtersHidingGamesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersHidingGamesContainer == null) {
        break missingId;
      }

      id = R.id.hidingAllGames;
      TextView hidingAllGames = ViewBindings.findChildViewById(rootView, id);
      if (hidingAllGames == null) {
        break missingId;
      }

      id = R.id.loadingData;
      LottieAnimationView loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      id = R.id.noLiveFeatureEnabled;
      LinearLayout noLiveFeatureEnabled = ViewBindings.findChildViewById(rootView, id);
      if (noLiveFeatureEnabled == null) {
        break missingId;
      }

      id = R.id.noLiveGameC;
      NestedScrollView noLiveGameC = ViewBindings.findChildViewById(rootView, id);
      if (noLiveGameC == null) {
        break missingId;
      }

      id = R.id.paywall;
      NestedScrollView paywall = ViewBindings.findChildViewById(rootView, id);
      if (paywall == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView, so these views can sit at any depth, not only
      // as direct children.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.removeFilter;
      TextView removeFilter = ViewBindings.findChildViewById(rootView, id);
      if (removeFilter == null) {
        break missingId;
      }

      // The resource id upgrade_button feeds the field upgradeButton.
      id = R.id.upgrade_button;
      TextView upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // This cast runs only after all nine lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LivescoringFragmentBinding((ConstraintLayout) rootView,
          filtersHidingGamesContainer, hidingAllGames, loadingData, noLiveFeatureEnabled,
          noLiveGameC, paywall, recyclerView, removeFilter, upgradeButton);
    }
    // getResourceName gives the package:type/name form of the id, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
