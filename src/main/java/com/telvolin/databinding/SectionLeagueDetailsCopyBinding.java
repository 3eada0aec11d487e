/*
 * Declares the view fields and one bindable view model for a league board details section, plus
 * static factories that inflate or bind its layout through the data binding library. Each factory
 * passes this layout's id to inflateInternal or bind, with the default component unless a caller
 * supplies one, and casts the result to this type. Storing the view model is left to the subclass
 * setter; the getter here reads the field it fills.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.leagues.swedish_league.websocket.details.LeagueBoardDetailsViewModel;
import com.telvolin.widgets.ShiftedTextView;

public abstract class SectionLeagueDetailsCopyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final LinearLayout leagueInfoContainer;

  @NonNull
  public final LinearLayout parentDetailsView;

  @NonNull
  public final GridView playersLeagueDetails;

  @NonNull
  public final TextView pointsDifference;

  @NonNull
  public final TextView team1TotalScore;

  @NonNull
  public final ShiftedTextView team2TotalScore;

  @NonNull
  public final View view;

  /**
   * Holds the model passed to the subclass setter; null until one is set.
   */
  @Bindable
  protected LeagueBoardDetailsViewModel mSectionDetailsViewModel;

  protected SectionLeagueDetailsCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout footer, LinearLayout leagueInfoContainer,
      LinearLayout parentDetailsView, GridView playersLeagueDetails, TextView pointsDifference,
      TextView team1TotalScore, ShiftedTextView team2TotalScore, View view) {
    // _localFieldCount is how many observable fields the library tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.leagueInfoContainer = leagueInfoContainer;
    this.parentDetailsView = parentDetailsView;
    this.playersLeagueDetails = playersLeagueDetails;
    this.pointsDifference = pointsDifference;
    this.team1TotalScore = team1TotalScore;
    this.team2TotalScore = team2TotalScore;
    this.view = view;
  }

  /**
   * Subclasses store the value in mSectionDetailsViewModel so getSectionDetailsViewModel returns
   * it.
   */
  public abstract void setSectionDetailsViewModel(
      @Nullable LeagueBoardDetailsViewModel SectionDetailsViewModel);

  @Nullable
  public LeagueBoardDetailsViewModel getSectionDetailsViewModel() {
    return mSectionDetailsViewModel;
  }

  @NonNull
  public static SectionLeagueDetailsCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the view to root, false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionLeagueDetailsCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionLeagueDetailsCopyBinding>inflateInternal(inflater, R.layout.section_league_details_copy, root, attachToRoot, component);
  }

  @NonNull
  public static SectionLeagueDetailsCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionLeagueDetailsCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the returned root.
    return ViewDataBinding.<SectionLeagueDetailsCopyBinding>inflateInternal(inflater, R.layout.section_league_details_copy, null, false, component);
  }

  @NonNull
  public static SectionLeagueDetailsCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionLeagueDetailsCopyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what the library binds for this layout id on the given view.
    return (SectionLeagueDetailsCopyBinding)bind(component, view, R.layout.section_league_details_copy);
  }
}
