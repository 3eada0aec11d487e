/*
 * Collects the children of the fragment_lets_get_started_see_stats layout into one immutable
 * holder. The layout has 31 required children. Most are plain widgets or the app's own BarView,
 * but six are included sub-layouts, each wrapped in its own ItemOnboardingStatsBinding. inflate
 * builds the tree and delegates to bind. bind looks up each id in turn, wraps every card view as
 * soon as it is found, and constructs the binding only when nothing is missing. A single missing
 * id aborts the whole bind with a NullPointerException, so callers never receive a partly filled
 * instance.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;
import com.telvolin.view.start.onboarding.first_steps._2.see_stats.views.BarView;

public final class FragmentLetsGetStartedSeeStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for an included card, not the card view itself; the card's own
   * children are reached through this object. Five other fields share this type.
   */
  @NonNull
  public final ItemOnboardingStatsBinding avgCard;

  @NonNull
  public final TextView bar1Title;

  @NonNull
  public final TextView bar2Title;

  @NonNull
  public final TextView bar3Title;

  /**
   * BarView is the app's own view class. findChildViewById is generic and casts to the declared
   * type at the assignment, so a layout element of another class fails with ClassCastException
   * during bind.
   */
  @NonNull
  public final BarView barView;

  @NonNull
  public final BarView barView2;

  @NonNull
  public final BarView barView3;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerPinLeaves;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView emptyPinLeaves;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final TextView explanationPinLeaves;

  /**
   * Guidelines are invisible ConstraintLayout positioning helpers. They are kept as fields because
   * the layout gives them ids, not because they show anything.
   */
  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guidelinePinLeaves;

  /**
   * An animation view from the Lottie library. The lookup and the null check treat it like any
   * other view.
   */
  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final ItemOnboardingStatsBinding makeablesCard;

  @NonNull
  public final TextView number;

  @NonNull
  public final ItemOnboardingStatsBinding pinLeavesCard;

  @NonNull
  public final RecyclerView recyclerViewPinLeaves;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView skip;

  @NonNull
  public final ItemOnboardingStatsBinding splitsCard;

  /**
   * A TableLayout; the cards are held as separate fields, so this field is not needed to reach
   * them.
   */
  @NonNull
  public final TableLayout statsCards;

  @NonNull
  public final TextView statsName;

  @NonNull
  public final ItemOnboardingStatsBinding strikeCard;

  @NonNull
  public final ItemOnboardingStatsBinding strikeOnStrikeCard;

  @NonNull
  public final TextView title;

  /**
   * Takes the root plus 31 children in the same order as the fields. Many parameters share a type,
   * such as TextView or ItemOnboardingStatsBinding, so swapping two of the same type would still
   * compile but bind the wrong views.
   */
  private FragmentLetsGetStartedSeeStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemOnboardingStatsBinding avgCard, @NonNull TextView bar1Title,
      @NonNull TextView bar2Title, @NonNull TextView bar3Title, @NonNull BarView barView,
      @NonNull BarView barView2, @NonNull BarView barView3, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerPinLeaves, @NonNull Button continueButton,
      @NonNull TextView emptyPinLeaves, @NonNull LinearLayout errorContainer,
      @NonNull TextView errorText, @NonNull TextView errorTitle, @NonNull TextView explanation,
      @NonNull TextView explanationPinLeaves, @NonNull Guideline guideline21,
      @NonNull Guideline guidelinePinLeaves, @NonNull LottieAnimationView loadingData,
      @NonNull ItemOnboardingStatsBinding makeablesCard, @NonNull TextView number,
      @NonNull ItemOnboardingStatsBinding pinLeavesCard,
      @NonNull RecyclerView recyclerViewPinLeaves, @NonNull Button retryButton,
      @NonNull TextView skip, @NonNull ItemOnboardingStatsBinding splitsCard,
      @NonNull TableLayout statsCards, @NonNull TextView statsName,
      @NonNull ItemOnboardingStatsBinding strikeCard,
      @NonNull ItemOnboardingStatsBinding strikeOnStrikeCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.avgCard = avgCard;
    this.bar1Title = bar1Title;
    this.bar2Title = bar2Title;
    this.bar3Title = bar3Title;
    this.barView = barView;
    this.barView2 = barView2;
    this.barView3 = barView3;
    this.container = container;
    this.containerPinLeaves = containerPinLeaves;
    this.continueButton = continueButton;
    this.emptyPinLeaves = emptyPinLeaves;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
    this.explanation = explanation;
    this.explanationPinLeaves = explanationPinLeaves;
    this.guideline21 = guideline21;
    this.guidelinePinLeaves = guidelinePinLeaves;
    this.loadingData = loadingData;
    this.makeablesCard = makeablesCard;
    this.number = number;
    this.pinLeavesCard = pinLeavesCard;
    this.recyclerViewPinLeaves = recyclerViewPinLeaves;
    this.retryButton = retryButton;
    this.skip = skip;
    this.splitsCard = splitsCard;
    this.statsCards = statsCards;
    this.statsName = statsName;
    this.strikeCard = strikeCard;
    this.strikeOnStrikeCard = strikeOnStrikeCard;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLetsGetStartedSeeStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is returned detached, without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLetsGetStartedSeeStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get its layout params; the add is done explicitly below.
    // That add requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lets_get_started_see_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLetsGetStartedSeeStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // There are 31 checks in alphabetical field order, and the first failure skips every later
    // lookup. For example, if both retryButton and title are missing, only retryButton's name
    // appears in the message.
    missingId: {
      id = R.id.avg_card;
      // Declared as a plain View because this is only an existence check for the included card;
      // its structure is interpreted by ItemOnboardingStatsBinding.bind.
      View avgCard = ViewBindings.findChildViewById(rootView, id);
      if (avgCard == null) {
        break missingId;
      }
      // The card is wrapped right away, before the next id is looked up. Anything that nested bind
      // raises therefore surfaces before the later lookups.
      ItemOnboardingStatsBinding binding_avgCard = ItemOnboardingStatsBinding.bind(avgCard);

      id = R.id.bar1_title;
      TextView bar1Title = ViewBindings.findChildViewById(rootView, id);
      if (bar1Title == null) {
        break missingId;
      }

      id = R.id.bar2_title;
      TextView bar2Title = ViewBindings.findChildViewById(rootView, id);
      if (bar2Title == null) {
        break missingId;
      }

      id = R.id.bar3_title;
      TextView bar3Title = ViewBindings.findChildViewById(rootView, id);
      if (bar3Title == null) {
        break missingId;
      }

      id = R.id.bar_view;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bar_view2;
      BarView barView2 = ViewBindings.findChildViewById(rootView, id);
      if (barView2 == null) {
        break missingId;
      }

      id = R.id.bar_view3;
      BarView barView3 = ViewBindings.findChildViewById(rootView, id);
      if (barView3 == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_pin_leaves;
      ConstraintLayout containerPinLeaves = ViewBindings.findChildViewById(rootView, id);
      if (containerPinLeaves == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.empty_pin_leaves;
      TextView emptyPinLeaves = ViewBindings.findChildViewById(rootView, id);
      if (emptyPinLeaves == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.explanation;
      TextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.explanation_pin_leaves;
      TextView explanationPinLeaves = ViewBindings.findChildViewById(rootView, id);
      if (explanationPinLeaves == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline_pin_leaves;
      Guideline guidelinePinLeaves = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePinLeaves == null) {
        break missingId;
      }

      // These id constants are camelCase while most others are snake_case. Each R.id name must
      // match the layout's id exactly, so renaming an id in the layout means changing it here.
      id = R.id.loadingData;
      LottieAnimationView loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      id = R.id.makeables_card;
      View makeablesCard = ViewBindings.findChildViewById(rootView, id);
      if (makeablesCard == null) {
        break missingId;
      }
      // This is the same wrap-on-find step as the other cards: makeablesCard then holds a nested
      // binding rather than the raw view.
      ItemOnboardingStatsBinding binding_makeablesCard =
          ItemOnboardingStatsBinding.bind(makeablesCard);

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pin_leaves_card;
      View pinLeavesCard = ViewBindings.findChildViewById(rootView, id);
      if (pinLeavesCard == null) {
        break missingId;
      }
      ItemOnboardingStatsBinding binding_pinLeavesCard =
          ItemOnboardingStatsBinding.bind(pinLeavesCard);

      id = R.id.recyclerViewPinLeaves;
      RecyclerView recyclerViewPinLeaves = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPinLeaves == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.splits_card;
      View splitsCard = ViewBindings.findChildViewById(rootView, id);
      if (splitsCard == null) {
        break missingId;
      }
      ItemOnboardingStatsBinding binding_splitsCard = ItemOnboardingStatsBinding.bind(splitsCard);

      id = R.id.stats_cards;
      TableLayout statsCards = ViewBindings.findChildViewById(rootView, id);
      if (statsCards == null) {
        break missingId;
      }

      id = R.id.stats_name;
      TextView statsName = ViewBindings.findChildViewById(rootView, id);
      if (statsName == null) {
        break missingId;
      }

      id = R.id.strike_card;
      View strikeCard = ViewBindings.findChildViewById(rootView, id);
      if (strikeCard == null) {
        break missingId;
      }
      ItemOnboardingStatsBinding binding_strikeCard = ItemOnboardingStatsBinding.bind(strikeCard);

      id = R.id.strike_on_strike_card;
      View strikeOnStrikeCard = ViewBindings.findChildViewById(rootView, id);
      if (strikeOnStrikeCard == null) {
        break missingId;
      }
      ItemOnboardingStatsBinding binding_strikeOnStrikeCard =
          ItemOnboardingStatsBinding.bind(strikeOnStrikeCard);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The six binding_ wrappers take
      // the place of the raw card views found above.
      return new FragmentLetsGetStartedSeeStatsBinding((ConstraintLayout) rootView,
          binding_avgCard, bar1Title, bar2Title, bar3Title, barView, barView2, barView3, container,
          containerPinLeaves, continueButton, emptyPinLeaves, errorContainer, errorText, errorTitle,
          explanation, explanationPinLeaves, guideline21, guidelinePinLeaves, loadingData,
          binding_makeablesCard, number, binding_pinLeavesCard, recyclerViewPinLeaves, retryButton,
          skip, binding_splitsCard, statsCards, statsName, binding_strikeCard,
          binding_strikeOnStrikeCard, title);
    }
    // id still holds the constant whose lookup failed. For example, if only title is absent, the
    // first 30 lookups succeed and the message names title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
