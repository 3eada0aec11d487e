/*
 * Holds typed references to the views of the fragment_tournaments layout and declares the two
 * bindable values that drive them: a UiState and an Integer for the action button text. Callers
 * get an instance through one of the inflate overloads or bind. Each hands the layout id to the
 * data-binding library, with either the default component or a supplied one, and the concrete
 * subclass the library builds supplies the setters and applies the values to the views. The view
 * fields are assigned once in the constructor, while mUiState and mActionButtonText are written by
 * the subclass setters and read back through the getters.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.telvolin.R;
import com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division.UiState;

@SuppressWarnings("unchecked")
public abstract class FragmentTournamentsBinding extends ViewDataBinding {
  /**
   * Action button whose text comes from mActionButtonText; it is shown only while the state
   * reports ready content, in step with selectTournamentTxtView.
   */
  @NonNull
  public final RoundedShadowButton actionButton;

  /**
   * Binding of an included toolbar layout rather than a plain view, so it carries its own pending
   * bindings and lifecycle owner.
   */
  @NonNull
  public final CommonToolbarBowlerStatsBinding commonToolbar;

  @NonNull
  public final RoundedShadowButton enableGpsButton;

  @NonNull
  public final TextView identifyingLocation;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final TextView nearbyCentersSubtitle;

  @NonNull
  public final TextView nearbyCentersTitle;

  @NonNull
  public final LinearLayout noLocationContainer;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView selectTournamentTxtView;

  /**
   * Current screen state; null is allowed and leaves every state-driven view hidden when bindings
   * run, because all its flags then read as false.
   */
  @Bindable
  protected UiState mUiState;

  /**
   * Holds a string resource id, not display text; null is unboxed to 0 before it reaches setText.
   */
  @Bindable
  protected Integer mActionButtonText;

  protected FragmentTournamentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedShadowButton actionButton, CommonToolbarBowlerStatsBinding commonToolbar,
      RoundedShadowButton enableGpsButton, TextView identifyingLocation, LinearLayout linearLayout3,
      LinearLayout linearLayout4, RecyclerView list, LottieAnimationView loadingData,
      TextView nearbyCentersSubtitle, TextView nearbyCentersTitle, LinearLayout noLocationContainer,
      Button retryButton, TextView selectTournamentTxtView) {
    // _localFieldCount sizes the slots the base class uses to observe bindable sources; the
    // subclass passes 1, for the included toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.commonToolbar = commonToolbar;
    this.enableGpsButton = enableGpsButton;
    this.identifyingLocation = identifyingLocation;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.list = list;
    this.loadingData = loadingData;
    this.nearbyCentersSubtitle = nearbyCentersSubtitle;
    this.nearbyCentersTitle = nearbyCentersTitle;
    this.noLocationContainer = noLocationContainer;
    this.retryButton = retryButton;
    this.selectTournamentTxtView = selectTournamentTxtView;
  }

  /**
   * Abstract so the subclass can store the value, flag it as changed and schedule a rebind; the
   * views update on the next binding pass, not during this call.
   */
  public abstract void setUiState(@Nullable UiState uiState);

  /**
   * Returns the last value passed to setUiState, or null before any call.
   */
  @Nullable
  public UiState getUiState() {
    return mUiState;
  }

  public abstract void setActionButtonText(@Nullable Integer actionButtonText);

  @Nullable
  public Integer getActionButtonText() {
    return mActionButtonText;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to the library, which inflates it and builds the matching binding; a null
   * component is allowed.
   */
  @NonNull
  @Deprecated
  public static FragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTournamentsBinding>inflateInternal(inflater, R.layout.fragment_tournaments, null, false, component);
  }

  /**
   * root, when given, supplies layout parameters; the inflated view is added to it only if
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTournamentsBinding>inflateInternal(inflater, R.layout.fragment_tournaments, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view; the cast in the component overload relies on that view coming
   * from fragment_tournaments.
   */
  @NonNull
  public static FragmentTournamentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTournamentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTournamentsBinding)bind(component, view, R.layout.fragment_tournaments);
  }
}
