/*
 * Declares the abstract binding for the fragment_preview_match layout: final references to its
 * views and to one included ItemMatchPreviewBinding, two bindable state variables and static
 * inflate and bind factories. The factories without a component argument forward to the matching
 * overload with DataBindingUtil's default component. Each factory finally calls ViewDataBinding
 * with R.layout.fragment_preview_match, so they all return a binding for that same layout. The
 * variables are set only through abstract setters that a subclass implements, and the getters only
 * read the protected fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.matches.preview.viewmodel.MatchPreviewUiState;
import com.telvolin.view.matches.preview.viewmodel.MatchPreviewViewModel;
import com.telvolin.widgets.custom.CustomNestedScrollView;
import com.telvolin.widgets.shadow.ShadowView;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentPreviewMatchBinding extends ViewDataBinding {

  /**
   * The parameter order fixes how a subclass passes its views. _localFieldCount is the number of
   * observed fields the subclass tracks, and it is passed to the superclass unchanged.
   */
  protected FragmentPreviewMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView coverImage, @NonNull ShadowView createMatch, @NonNull TextView duration,
      @NonNull CustomNestedScrollView fragmentMatchPreview, @NonNull LinearLayout imageContainer,
      @NonNull LinearLayout infoContainer, @NonNull GifImageView loadingView,
      @NonNull TextView matchDescription, @NonNull ItemMatchPreviewBinding matchPreview,
      @NonNull TextView matchTitle, @NonNull LinearLayout optionsContainer,
      @NonNull RecyclerView playersInfo, @NonNull TextView previewDetails,
      @NonNull TextView previewMatch, @NonNull TextView startDate, @NonNull TextView titleAttempts,
      @NonNull TextView titleDuration, @NonNull TextView titleGames, @NonNull TextView titleInvited,
      @NonNull TextView titleSettings, @NonNull TextView titleStartDate, @NonNull Toolbar toolbar,
      @NonNull TextView valueAttempts, @NonNull TextView valueGames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.createMatch = createMatch;
    this.duration = duration;
    this.fragmentMatchPreview = fragmentMatchPreview;
    this.imageContainer = imageContainer;
    this.infoContainer = infoContainer;
    this.loadingView = loadingView;
    this.matchDescription = matchDescription;
    this.matchPreview = matchPreview;
    this.matchTitle = matchTitle;
    this.optionsContainer = optionsContainer;
    this.playersInfo = playersInfo;
    this.previewDetails = previewDetails;
    this.previewMatch = previewMatch;
    this.startDate = startDate;
    this.titleAttempts = titleAttempts;
    this.titleDuration = titleDuration;
    this.titleGames = titleGames;
    this.titleInvited = titleInvited;
    this.titleSettings = titleSettings;
    this.titleStartDate = titleStartDate;
    this.toolbar = toolbar;
    this.valueAttempts = valueAttempts;
    this.valueGames = valueGames;
  }

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ShadowView createMatch;

  @NonNull
  public final TextView duration;

  @NonNull
  public final CustomNestedScrollView fragmentMatchPreview;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final GifImageView loadingView;

  @NonNull
  public final TextView matchDescription;

  @NonNull
  public final ItemMatchPreviewBinding matchPreview;

  @NonNull
  public final TextView matchTitle;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final RecyclerView playersInfo;

  @NonNull
  public final TextView previewDetails;

  @NonNull
  public final TextView previewMatch;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView titleAttempts;

  @NonNull
  public final TextView titleDuration;

  @NonNull
  public final TextView titleGames;

  @NonNull
  public final TextView titleInvited;

  @NonNull
  public final TextView titleSettings;

  @NonNull
  public final TextView titleStartDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView valueAttempts;

  @NonNull
  public final TextView valueGames;

  @Bindable
  protected MatchPreviewUiState mUiState;

  /**
   * Holds the create-match status from MatchPreviewViewModel. Like mUiState, it is only readable
   * through its getter and starts out null.
   */
  @Bindable
  protected MatchPreviewViewModel.CreateMatchStatus mCreateMatchUIState;

  /**
   * Implemented by the subclass, which decides how a new or null state is stored and applied to
   * the views. This class only reads the field back.
   */
  public abstract void setUiState(@Nullable MatchPreviewUiState uiState);

  @Nullable
  public MatchPreviewUiState getUiState() {
    return mUiState;
  }

  public abstract void setCreateMatchUIState(@Nullable MatchPreviewViewModel.CreateMatchStatus createMatchUIState);

  @Nullable
  public MatchPreviewViewModel.CreateMatchStatus getCreateMatchUIState() {
    return mCreateMatchUIState;
  }

  @NonNull
  public static FragmentPreviewMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated layout is added to root as well as
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPreviewMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it. The component is passed
    // as an untyped Object.
    return ViewDataBinding.<FragmentPreviewMatchBinding>inflateInternal(inflater, R.layout.fragment_preview_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPreviewMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<FragmentPreviewMatchBinding>inflateInternal(inflater, R.layout.fragment_preview_match, null, false, component);
  }

  /**
   * For a view that is already inflated. The view must be the root of fragment_preview_match, or
   * no binding of this type can be built.
   */
  public static FragmentPreviewMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPreviewMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with this layout id and casts the result to this
    // binding type.
    return (FragmentPreviewMatchBinding)bind(component, view, R.layout.fragment_preview_match);
  }
}
