/*
 * Keeps a reference to each view with an id in the fragment_private_match_details layout, along
 * with the MatchPrivateDetailsViewModel variable that the layout binds against. The static inflate
 * and bind factories return a concrete subclass, and that subclass passes each located view into
 * the protected constructor. The constructor stores each view in a final field, so callers reach
 * the views directly instead of looking them up. The view model is set through the abstract
 * setViewModel, which the subclass implements, and is read back through getViewModel. The
 * factories without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.view.matches.details.MatchPrivateDetailsViewModel;
import com.telvolin.widgets.shadow.ShadowView;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentPrivateMatchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptInvitation;

  @NonNull
  public final TextView attempts;

  @NonNull
  public final RelativeLayout attemptsContainer;

  @NonNull
  public final TextView attemptsTitle;

  @NonNull
  public final TextView attemptsTotal;

  @NonNull
  public final TextView attemptsTotalCopy;

  @NonNull
  public final LinearLayout avatarContainer;

  @NonNull
  public final TextView bowlersCount;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView declineInvitation;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RelativeLayout durationContainer;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final RelativeLayout fragmentMatchDetails;

  @NonNull
  public final TextView games;

  @NonNull
  public final RelativeLayout gamesContainer;

  @NonNull
  public final TextView gamesTitle;

  @NonNull
  public final LinearLayout highlightedMatchArea;

  @NonNull
  public final TextView highlightedMatchAreaLabel;

  @NonNull
  public final LinearLayout hostingArea;

  @NonNull
  public final TextView hostingAreaLabel;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout invitationArea;

  @NonNull
  public final TextView invitationFromOtherUser;

  @NonNull
  public final RelativeLayout isLockedMatchContainer;

  /**
   * Three separate loading indicators are kept: two animated GIF views and a ProgressBar. Nothing
   * in this class changes their visibility, so any code that shows one and hides the others lives
   * in the code using the binding.
   */
  @NonNull
  public final GifImageView loading;

  @NonNull
  public final GifImageView loadingAtBottom;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final ShadowView playMatch;

  @NonNull
  public final TextView playersBowling;

  @NonNull
  public final RecyclerView playersInfo;

  @NonNull
  public final LinearLayout redCutIndicator;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final LinearLayout resultContainerCopy;

  @NonNull
  public final TextView scoreIndicator;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final RelativeLayout startDateContainer;

  @NonNull
  public final TextView startDateTitle;

  @NonNull
  public final TextView titleOfMatch;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  @Bindable
  protected MatchPrivateDetailsViewModel mViewModel;

  /**
   * Hands the binding component, the root view and the number of observable local fields to
   * ViewDataBinding, then copies each view argument into its field. The argument order must match
   * what the subclass passes, because many arguments share a type. Two swapped TextViews would
   * still compile but would bind the wrong widget.
   */
  protected FragmentPrivateMatchDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView acceptInvitation, TextView attempts,
      RelativeLayout attemptsContainer, TextView attemptsTitle, TextView attemptsTotal,
      TextView attemptsTotalCopy, LinearLayout avatarContainer, TextView bowlersCount,
      ImageView coverImage, TextView declineInvitation, TextView description, TextView duration,
      RelativeLayout durationContainer, TextView durationTitle,
      RelativeLayout fragmentMatchDetails, TextView games, RelativeLayout gamesContainer,
      TextView gamesTitle, LinearLayout highlightedMatchArea, TextView highlightedMatchAreaLabel,
      LinearLayout hostingArea, TextView hostingAreaLabel, LinearLayout imageContainer,
      LinearLayout infoContainer, LinearLayout invitationArea, TextView invitationFromOtherUser,
      RelativeLayout isLockedMatchContainer, GifImageView loading, GifImageView loadingAtBottom,
      ProgressBar loadingData, LinearLayout optionsContainer, ShadowView playMatch,
      TextView playersBowling, RecyclerView playersInfo, LinearLayout redCutIndicator,
      LinearLayout resultContainer, LinearLayout resultContainerCopy, TextView scoreIndicator,
      TextView settingsTitle, TextView startDate, RelativeLayout startDateContainer,
      TextView startDateTitle, TextView titleOfMatch, RoundedImageView userImage,
      MaterialLetterIcon userInitialsAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptInvitation = acceptInvitation;
    this.attempts = attempts;
    this.attemptsContainer = attemptsContainer;
    this.attemptsTitle = attemptsTitle;
    this.attemptsTotal = attemptsTotal;
    this.attemptsTotalCopy = attemptsTotalCopy;
    this.avatarContainer = avatarContainer;
    this.bowlersCount = bowlersCount;
    this.coverImage = coverImage;
    this.declineInvitation = declineInvitation;
    this.description = description;
    this.duration = duration;
    this.durationContainer = durationContainer;
    this.durationTitle = durationTitle;
    this.fragmentMatchDetails = fragmentMatchDetails;
    this.games = games;
    this.gamesContainer = gamesContainer;
    this.gamesTitle = gamesTitle;
    this.highlightedMatchArea = highlightedMatchArea;
    this.highlightedMatchAreaLabel = highlightedMatchAreaLabel;
    this.hostingArea = hostingArea;
    this.hostingAreaLabel = hostingAreaLabel;
    this.imageContainer = imageContainer;
    this.infoContainer = infoContainer;
    this.invitationArea = invitationArea;
    this.invitationFromOtherUser = invitationFromOtherUser;
    this.isLockedMatchContainer = isLockedMatchContainer;
    this.loading = loading;
    this.loadingAtBottom = loadingAtBottom;
    this.loadingData = loadingData;
    this.optionsContainer = optionsContainer;
    this.playMatch = playMatch;
    this.playersBowling = playersBowling;
    this.playersInfo = playersInfo;
    this.redCutIndicator = redCutIndicator;
    this.resultContainer = resultContainer;
    this.resultContainerCopy = resultContainerCopy;
    this.scoreIndicator = scoreIndicator;
    this.settingsTitle = settingsTitle;
    this.startDate = startDate;
    this.startDateContainer = startDateContainer;
    this.startDateTitle = startDateTitle;
    this.titleOfMatch = titleOfMatch;
    this.userImage = userImage;
    this.userInitialsAvatar = userInitialsAvatar;
  }

  /**
   * Abstract because recording a new view model and scheduling its rebind belong to the concrete
   * binding. The parameter accepts null.
   */
  public abstract void setViewModel(@Nullable MatchPrivateDetailsViewModel viewModel);

  /**
   * Returns whatever is currently in mViewModel, which stays null until a view model has been set.
   */
  @Nullable
  public MatchPrivateDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Factory for inflating into a parent; it supplies DataBindingUtil's default component to the
   * four-argument overload. With a non-null root and attachToRoot false, LayoutInflater uses root
   * only for layout parameters and does not add the view to it.
   */
  @NonNull
  public static FragmentPrivateMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout id through ViewDataBinding.inflateInternal, typed to this class. The
   * explicit component is its only difference from the overload above.
   */
  @Deprecated
  @NonNull
  public static FragmentPrivateMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivateMatchDetailsBinding>inflateInternal(inflater, R.layout.fragment_private_match_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static FragmentPrivateMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the inflated view has no parent layout
   * parameters until it is added somewhere.
   */
  @Deprecated
  @NonNull
  public static FragmentPrivateMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivateMatchDetailsBinding>inflateInternal(inflater, R.layout.fragment_private_match_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, using the default
   * component.
   */
  public static FragmentPrivateMatchDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds view against this layout id and casts the result to this type, so view is expected to be
   * the root of fragment_private_match_details.
   */
  @Deprecated
  public static FragmentPrivateMatchDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPrivateMatchDetailsBinding)bind(component, view, R.layout.fragment_private_match_details);
  }
}
