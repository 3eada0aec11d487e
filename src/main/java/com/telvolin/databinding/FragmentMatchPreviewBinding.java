/*
 * Holds typed references to the views of the match preview layout, plus the MatchPreviewViewModel
 * bound to it. An instance comes either from one of the inflate overloads, which build
 * R.layout.fragment_match_preview, or from bind, which wraps a view hierarchy that already exists.
 * Both paths go through ViewDataBinding, which resolves the layout id to a concrete binding. Each
 * view field is final and set once in the constructor, so it always points into the same inflated
 * hierarchy. The view model lives in mViewModel, which the subclass's setViewModel writes and
 * getViewModel reads back.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.challenge.common.widget.ChallengePlayButton_;
import com.telvolin.view.matches.preview.MatchPreviewViewModel;
import com.telvolin.widgets.shadow.ShadowView;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract because setViewModel has no body here, so only a concrete subclass for this layout can
 * be created.
 */
public abstract class FragmentMatchPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout StateContainer;

  @NonNull
  public final ChallengePlayButton_ challengeButton;

  @NonNull
  public final RoundedImageView challengeCoverImage;

  @NonNull
  public final LinearLayout challengeDetails;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ShadowView createMatch;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RelativeLayout fragmentMatchPreview;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ImageView imagePadlockOpen;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final GifImageView loadingView;

  @NonNull
  public final TextView matchDescription;

  @NonNull
  public final LinearLayout matchInfoContainer;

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
  public final TextView stateInvitation;

  @NonNull
  public final TextView titleAttempts;

  @NonNull
  public final TextView titleDuration;

  @NonNull
  public final TextView titleGames;

  @NonNull
  public final TextView titleInvited;

  @NonNull
  public final TextView titleMatch;

  @NonNull
  public final TextView titleSettings;

  @NonNull
  public final TextView titleStartDate;

  @NonNull
  public final TextView userInvited;

  @NonNull
  public final TextView valueAttempts;

  @NonNull
  public final TextView valueGames;

  @Bindable
  protected MatchPreviewViewModel mViewModel;

  /**
   * Each view parameter is copied into the field of the same name, so callers must pass the views
   * in exactly this declared order. The first three arguments go unchanged to ViewDataBinding.
   */
  protected FragmentMatchPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout StateContainer, ChallengePlayButton_ challengeButton,
      RoundedImageView challengeCoverImage, LinearLayout challengeDetails, ImageView coverImage,
      ShadowView createMatch, TextView duration, RelativeLayout fragmentMatchPreview,
      LinearLayout imageContainer, ImageView imagePadlockOpen, LinearLayout infoContainer,
      GifImageView loadingView, TextView matchDescription, LinearLayout matchInfoContainer,
      TextView matchTitle, LinearLayout optionsContainer, RecyclerView playersInfo,
      TextView previewDetails, TextView previewMatch, TextView startDate, TextView stateInvitation,
      TextView titleAttempts, TextView titleDuration, TextView titleGames, TextView titleInvited,
      TextView titleMatch, TextView titleSettings, TextView titleStartDate, TextView userInvited,
      TextView valueAttempts, TextView valueGames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.StateContainer = StateContainer;
    this.challengeButton = challengeButton;
    this.challengeCoverImage = challengeCoverImage;
    this.challengeDetails = challengeDetails;
    this.coverImage = coverImage;
    this.createMatch = createMatch;
    this.duration = duration;
    this.fragmentMatchPreview = fragmentMatchPreview;
    this.imageContainer = imageContainer;
    this.imagePadlockOpen = imagePadlockOpen;
    this.infoContainer = infoContainer;
    this.loadingView = loadingView;
    this.matchDescription = matchDescription;
    this.matchInfoContainer = matchInfoContainer;
    this.matchTitle = matchTitle;
    this.optionsContainer = optionsContainer;
    this.playersInfo = playersInfo;
    this.previewDetails = previewDetails;
    this.previewMatch = previewMatch;
    this.startDate = startDate;
    this.stateInvitation = stateInvitation;
    this.titleAttempts = titleAttempts;
    this.titleDuration = titleDuration;
    this.titleGames = titleGames;
    this.titleInvited = titleInvited;
    this.titleMatch = titleMatch;
    this.titleSettings = titleSettings;
    this.titleStartDate = titleStartDate;
    this.userInvited = userInvited;
    this.valueAttempts = valueAttempts;
    this.valueGames = valueGames;
  }

  /**
   * Accepts null. How the model is stored and the views refreshed is left to the implementing
   * subclass.
   */
  public abstract void setViewModel(@Nullable MatchPreviewViewModel viewModel);

  @Nullable
  public MatchPreviewViewModel getViewModel() {
    // Returns null if no model has been stored yet, since the field starts out null.
    return mViewModel;
  }

  @NonNull
  public static FragmentMatchPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. If attachToRoot is true, the
    // inflated hierarchy is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_match_preview under the given root and returns the binding for that
    // layout. The component argument is passed through as given.
    return ViewDataBinding.<FragmentMatchPreviewBinding>inflateInternal(inflater, R.layout.fragment_match_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view; the default component is filled in here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the new hierarchy is not attached anywhere, and its layout
    // parameters are not taken from a parent.
    return ViewDataBinding.<FragmentMatchPreviewBinding>inflateInternal(inflater, R.layout.fragment_match_preview, null, false, component);
  }

  public static FragmentMatchPreviewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating new ones, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_match_preview, because the lookup is keyed by that
    // layout id. The generic result is cast down to this type.
    return (FragmentMatchPreviewBinding)bind(component, view, R.layout.fragment_match_preview);
  }
}
