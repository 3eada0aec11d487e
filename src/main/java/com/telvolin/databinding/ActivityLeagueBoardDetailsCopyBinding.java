/*
 * Declares the typed view references and three bindable view-model slots for the
 * activity_league_board_details_copy layout, leaving the setters to a concrete subclass. Every
 * inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind with this
 * layout's id and casts the result to this type. Each overload uses DataBindingUtil's default
 * component unless one is passed. The getters return whatever the subclass setter last stored, or
 * null before any set.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel;
import com.telvolin.view.leagues.swedish_league.websocket.details.LeagueBoardDetailsViewModel;
import com.telvolin.view.leagues.swedish_league.websocket.leaderboards.SectionLeaderboardViewModel;

public abstract class ActivityLeagueBoardDetailsCopyBinding extends ViewDataBinding {
  /**
   * Nested binding for the included top score bar section; startTestGame is the nested binding for
   * the details section.
   */
  @NonNull
  public final SectionLeagueTopScoreBarCopyBinding closeContainer;

  @NonNull
  public final LinearLayout detailsPopPup;

  @NonNull
  public final LinearLayout leaderboardsContainer;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final SectionLeagueDetailsCopyBinding startTestGame;

  /**
   * Protected so the subclass setter can store into it; the matching getter reads it back
   * unchanged.
   */
  @Bindable
  protected LeagueBoardDetailsViewModel mSectionDetailsViewModel;

  @Bindable
  protected SectionLeaderboardViewModel mLeaderboardSectionViewModel;

  @Bindable
  protected SectionLeagueHeaderViewModel mSectionViewModel;

  /**
   * _localFieldCount is how many observed objects the base class tracks for this binding; the
   * subclass passes its own count.
   */
  protected ActivityLeagueBoardDetailsCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SectionLeagueTopScoreBarCopyBinding closeContainer,
      LinearLayout detailsPopPup, LinearLayout leaderboardsContainer, FrameLayout listContainer,
      SectionLeagueDetailsCopyBinding startTestGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeContainer = closeContainer;
    this.detailsPopPup = detailsPopPup;
    this.leaderboardsContainer = leaderboardsContainer;
    this.listContainer = listContainer;
    this.startTestGame = startTestGame;
  }

  /**
   * Implemented by the subclass, which also marks the value dirty and requests a rebind; the
   * getter below only reads the stored field.
   */
  public abstract void setSectionDetailsViewModel(
      @Nullable LeagueBoardDetailsViewModel sectionDetailsViewModel);

  @Nullable
  public LeagueBoardDetailsViewModel getSectionDetailsViewModel() {
    return mSectionDetailsViewModel;
  }

  public abstract void setLeaderboardSectionViewModel(
      @Nullable SectionLeaderboardViewModel leaderboardSectionViewModel);

  @Nullable
  public SectionLeaderboardViewModel getLeaderboardSectionViewModel() {
    return mLeaderboardSectionViewModel;
  }

  public abstract void setSectionViewModel(
      @Nullable SectionLeagueHeaderViewModel sectionViewModel);

  @Nullable
  public SectionLeagueHeaderViewModel getSectionViewModel() {
    return mSectionViewModel;
  }

  @NonNull
  public static ActivityLeagueBoardDetailsCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeagueBoardDetailsCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<ActivityLeagueBoardDetailsCopyBinding>inflateInternal(inflater, R.layout.activity_league_board_details_copy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeagueBoardDetailsCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeagueBoardDetailsCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ActivityLeagueBoardDetailsCopyBinding>inflateInternal(inflater, R.layout.activity_league_board_details_copy, null, false, component);
  }

  @NonNull
  public static ActivityLeagueBoardDetailsCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeagueBoardDetailsCopyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands this layout's id to the base bind, which builds the binding for an already inflated
    // view; the result is cast to this type.
    return (ActivityLeagueBoardDetailsCopyBinding)bind(component, view, R.layout.activity_league_board_details_copy);
  }
}
