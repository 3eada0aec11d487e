/*
 * Gives typed access to the views of the fragment_hcp_matches layout, together with a bindable
 * HcpMatchesViewModel.ViewState. The views are a match list, a loading spinner, error, empty and
 * location sections, and text and retry views. Every static inflate and bind factory ends in a
 * ViewDataBinding call with the fragment_hcp_matches layout id. setViewState, the only setter for
 * the state, is left abstract for a subclass.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.profile.handicap.matches.viewmodel.HcpMatchesViewModel;
import com.telvolin.widgets.shadow.ShadowView;

public abstract class FragmentHcpMatchesBinding extends ViewDataBinding {
  @NonNull
  public final TextView allowLocation;

  @NonNull
  public final LinearLayout emptyMatchSection;

  @NonNull
  public final CardView emptySection;

  @NonNull
  public final LinearLayout errorSection;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final LinearLayout locationManagerContainer;

  @NonNull
  public final RecyclerView matchList;

  @NonNull
  public final TextView nearbyCentersSubtitle;

  @NonNull
  public final TextView nearbyCentersTitle;

  @NonNull
  public final ShadowView tryAgain;

  /**
   * Last view state handed to setViewState. It starts null, and getViewState returns it as is.
   */
  @Bindable
  protected HcpMatchesViewModel.ViewState mViewState;

  /**
   * Assigns the ten view references in the order the subclass passes them. Swapping two arguments
   * of the same type, such as the three LinearLayouts, would compile but bind the wrong views.
   */
  protected FragmentHcpMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allowLocation, LinearLayout emptyMatchSection, CardView emptySection,
      LinearLayout errorSection, ProgressBar loadingData, LinearLayout locationManagerContainer,
      RecyclerView matchList, TextView nearbyCentersSubtitle, TextView nearbyCentersTitle,
      ShadowView tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowLocation = allowLocation;
    this.emptyMatchSection = emptyMatchSection;
    this.emptySection = emptySection;
    this.errorSection = errorSection;
    this.loadingData = loadingData;
    this.locationManagerContainer = locationManagerContainer;
    this.matchList = matchList;
    this.nearbyCentersSubtitle = nearbyCentersSubtitle;
    this.nearbyCentersTitle = nearbyCentersTitle;
    this.tryAgain = tryAgain;
  }

  /**
   * Abstract, so the subclass decides how a state, or null, is reflected on the views.
   */
  public abstract void setViewState(@Nullable HcpMatchesViewModel.ViewState viewState);

  @Nullable
  public HcpMatchesViewModel.ViewState getViewState() {
    return mViewState;
  }

  /**
   * Inflates the matches layout with the default component. When attachToRoot is false, root is
   * used only for layout params.
   */
  @NonNull
  public static FragmentHcpMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an explicit component. The three-argument overload delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentHcpMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHcpMatchesBinding>inflateInternal(inflater, R.layout.fragment_hcp_matches, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the returned root is not attached and gets no container layout params.
   */
  @NonNull
  public static FragmentHcpMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHcpMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHcpMatchesBinding>inflateInternal(inflater, R.layout.fragment_hcp_matches, null, false, component);
  }

  /**
   * Binds to an existing view of this layout instead of inflating a new one, using the default
   * component.
   */
  public static FragmentHcpMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type. The single-argument overload passes the default
   * component here.
   */
  @Deprecated
  public static FragmentHcpMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHcpMatchesBinding)bind(component, view, R.layout.fragment_hcp_matches);
  }
}
