/*
 * Declares the data-binding base for the copied league-detail layout. It exposes eight views and a
 * bindable LeagueViewModel that a subclass's setViewModel is left to handle. The inflate overloads
 * resolve the default binding component and funnel into inflateInternal with this layout. The bind
 * overloads map an already inflated view to this type.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.leagues.swedish_league.websocket.main.LeagueViewModel;

public abstract class FragmentDetailLeagueCopyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout gridContainer;

  @NonNull
  public final LinearLayout leagueContainer;

  @NonNull
  public final RecyclerView leagueDetails;

  @NonNull
  public final FrameLayout lineContainer;

  @NonNull
  public final View lineDividerHorizontal;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final TextView loadingView;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Bindable so that changes to the view model can be announced. It stays null until a subclass
   * assigns it, and getViewModel returns it as is.
   */
  @Bindable
  protected LeagueViewModel mViewModel;

  protected FragmentDetailLeagueCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout gridContainer, LinearLayout leagueContainer, RecyclerView leagueDetails,
      FrameLayout lineContainer, View lineDividerHorizontal, FrameLayout listContainer,
      TextView loadingView, FrameLayout mainContainer) {
    // The local field count is passed on to the base binding, which uses it to size its set of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridContainer = gridContainer;
    this.leagueContainer = leagueContainer;
    this.leagueDetails = leagueDetails;
    this.lineContainer = lineContainer;
    this.lineDividerHorizontal = lineDividerHorizontal;
    this.listContainer = listContainer;
    this.loadingView = loadingView;
    this.mainContainer = mainContainer;
  }

  public abstract void setViewModel(@Nullable LeagueViewModel viewModel);

  @Nullable
  public LeagueViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailLeagueCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailLeagueCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailLeagueCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_detail_league_copy through the base class, which creates the binding for
    // it; attachToRoot follows the caller.
    return ViewDataBinding.<FragmentDetailLeagueCopyBinding>inflateInternal(inflater, R.layout.fragment_detail_league_copy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDetailLeagueCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentDetailLeagueCopyBinding>inflateInternal(inflater, R.layout.fragment_detail_league_copy, null, false, component);
  }

  public static FragmentDetailLeagueCopyBinding bind(@NonNull View view) {
    // Binds using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailLeagueCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on the given view and casts it to this type.
    return (FragmentDetailLeagueCopyBinding)bind(component, view, R.layout.fragment_detail_league_copy);
  }
}
