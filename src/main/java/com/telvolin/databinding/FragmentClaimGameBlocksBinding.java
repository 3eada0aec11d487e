/*
 * Declares the typed view handles and the single bindable ui-state value for the
 * fragment_claim_game_blocks layout. It also provides static entry points that create a binding,
 * either by inflating that layout or by wrapping a view already inflated from it. Each inflate or
 * bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * sibling, which calls into ViewDataBinding with the layout id. A concrete subclass supplies
 * setUiState and the view wiring, and callers reach the views through the public final fields.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.games.select.steps.claim_game.viewmodel.GameBlocksClaimUi;

public abstract class FragmentClaimGameBlocksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView claimedOkImage;

  @NonNull
  public final LinearLayout claimingContainer;

  /**
   * This is a nested binding of another layout rather than a plain view, so the toolbar's own
   * views and variables are reached through it.
   */
  @NonNull
  public final CommonToolbarBowlerStatsBinding commonToolbar;

  @NonNull
  public final LinearLayout errorClaimingContainer;

  /**
   * Three fields (gamesOverviewButton, insightsButton, useGamesButton) share one button binding
   * type, so each is a separate instance of the same small layout with its own title, description
   * and highlight state.
   */
  @NonNull
  public final FragmentClaimGameBlocksButtonBinding gamesOverviewButton;

  @NonNull
  public final TextView headerInfoText;

  @NonNull
  public final FragmentClaimGameBlocksButtonBinding insightsButton;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final Button retryClaimedButton;

  @NonNull
  public final ConstraintLayout successfullyClaimedContainer;

  @NonNull
  public final FragmentClaimGameBlocksButtonBinding useGamesButton;

  /**
   * Holds the last value passed to setUiState; it stays null until a caller sets one, and
   * getUiState returns it as is.
   */
  @Bindable
  protected GameBlocksClaimUi mUiState;

  /**
   * Only stores the view references handed over by a subclass; _localFieldCount is forwarded so
   * ViewDataBinding knows how many local fields it may watch.
   */
  protected FragmentClaimGameBlocksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView claimedOkImage, LinearLayout claimingContainer,
      CommonToolbarBowlerStatsBinding commonToolbar, LinearLayout errorClaimingContainer,
      FragmentClaimGameBlocksButtonBinding gamesOverviewButton, TextView headerInfoText,
      FragmentClaimGameBlocksButtonBinding insightsButton, CoordinatorLayout mainLayout,
      Button retryClaimedButton, ConstraintLayout successfullyClaimedContainer,
      FragmentClaimGameBlocksButtonBinding useGamesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimedOkImage = claimedOkImage;
    this.claimingContainer = claimingContainer;
    this.commonToolbar = commonToolbar;
    this.errorClaimingContainer = errorClaimingContainer;
    this.gamesOverviewButton = gamesOverviewButton;
    this.headerInfoText = headerInfoText;
    this.insightsButton = insightsButton;
    this.mainLayout = mainLayout;
    this.retryClaimedButton = retryClaimedButton;
    this.successfullyClaimedContainer = successfullyClaimedContainer;
    this.useGamesButton = useGamesButton;
  }

  /**
   * The subclass below stores the value in mUiState, marks it dirty and requests a rebind; a null
   * value is accepted and shows every state container hidden except the toolbar.
   */
  public abstract void setUiState(@Nullable GameBlocksClaimUi uiState);

  @Nullable
  public GameBlocksClaimUi getUiState() {
    return mUiState;
  }

  @NonNull
  public static FragmentClaimGameBlocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; when attachToRoot is true the inflated
    // layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_claim_game_blocks, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentClaimGameBlocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_claim_game_blocks and returns the binding mapped
    // for that layout id, which is why the result can be typed as this class.
    return ViewDataBinding.<FragmentClaimGameBlocksBinding>inflateInternal(inflater, R.layout.fragment_claim_game_blocks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimGameBlocksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view's layout params are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_claim_game_blocks, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentClaimGameBlocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClaimGameBlocksBinding>inflateInternal(inflater, R.layout.fragment_claim_game_blocks, null, false, component);
  }

  @NonNull
  public static FragmentClaimGameBlocksBinding bind(@NonNull View view) {
    // Meant for a view that already holds this layout; the default component is used as in the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentClaimGameBlocksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the cast narrows the result
    // to this type.
    return (FragmentClaimGameBlocksBinding)bind(component, view, R.layout.fragment_claim_game_blocks);
  }
}
