/*
 * Declares a typed handle for the copy variant of the top-score bar. It exposes the same nine
 * views as the plain view binding plus a SectionLeagueHeaderViewModel slot. The views are passed
 * in by the subclass constructor rather than looked up here. The inflate and bind overloads
 * resolve the layout through ViewDataBinding with R.layout.section_league_top_score_bar_copy and
 * either the default or a given binding component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.leagues.swedish_league.common.SectionLeagueHeaderViewModel;

/**
 * Abstract, so that the model setter lives in the implementing subclass, which also tracks dirty
 * state.
 */
public abstract class SectionLeagueTopScoreBarCopyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final TextView leagueGame;

  @NonNull
  public final TextView leagueScore1;

  @NonNull
  public final TextView leagueScore2;

  @NonNull
  public final TextView leagueScoresDifference;

  @NonNull
  public final TextView leagueTeam1Name;

  @NonNull
  public final TextView leagueTeam2Name;

  @NonNull
  public final LinearLayout topScore;

  /**
   * Model whose LiveData properties feed the text views and the score-difference color; null until
   * setSectionViewModel is called.
   */
  @Bindable
  protected SectionLeagueHeaderViewModel mSectionViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * arrive already cast from its mapped bindings array.
   */
  protected SectionLeagueTopScoreBarCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ImageView crown, TextView leagueGame,
      TextView leagueScore1, TextView leagueScore2, TextView leagueScoresDifference,
      TextView leagueTeam1Name, TextView leagueTeam2Name, LinearLayout topScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.crown = crown;
    this.leagueGame = leagueGame;
    this.leagueScore1 = leagueScore1;
    this.leagueScore2 = leagueScore2;
    this.leagueScoresDifference = leagueScoresDifference;
    this.leagueTeam1Name = leagueTeam1Name;
    this.leagueTeam2Name = leagueTeam2Name;
    this.topScore = topScore;
  }

  /**
   * Implementations store the model and are expected to schedule a rebind.
   */
  public abstract void setSectionViewModel(@Nullable SectionLeagueHeaderViewModel sectionViewModel);

  @Nullable
  public SectionLeagueHeaderViewModel getSectionViewModel() {
    return mSectionViewModel;
  }

  @NonNull
  public static SectionLeagueTopScoreBarCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionLeagueTopScoreBarCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the copy layout and returns it typed as this class; the overload that takes a
    // component is marked deprecated.
    return ViewDataBinding.<SectionLeagueTopScoreBarCopyBinding>inflateInternal(inflater, R.layout.section_league_top_score_bar_copy, parent, attachToParent, component);
  }

  @NonNull
  public static SectionLeagueTopScoreBarCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionLeagueTopScoreBarCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attaching.
    return ViewDataBinding.<SectionLeagueTopScoreBarCopyBinding>inflateInternal(inflater, R.layout.section_league_top_score_bar_copy, null, false, component);
  }

  public static SectionLeagueTopScoreBarCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionLeagueTopScoreBarCopyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup being made with the copy layout id.
    return (SectionLeagueTopScoreBarCopyBinding)bind(component, view, R.layout.section_league_top_score_bar_copy);
  }
}
