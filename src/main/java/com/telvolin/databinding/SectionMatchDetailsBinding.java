/*
 * Declares the data-binding contract for the section_match_details layout: one final field for
 * each view with an ID, and three bindable variables for the match details, a ChallengesHelper
 * formatter and a flag for hiding the play button. The setters are abstract, so a subclass must
 * apply the values to the views, while the getters only return the stored fields. Instances come
 * from the inflate and bind factories, which go through ViewDataBinding and use DataBindingUtil's
 * default component unless one is passed.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.helper.ChallengesHelper;
import com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetails;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class SectionMatchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptInvitation;

  @NonNull
  public final ImageView arrowFriends;

  @NonNull
  public final TextView attempts;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView declineInvitation;

  @NonNull
  public final TextView description;

  @NonNull
  public final AdapterFlexboxLayout divisions;

  @NonNull
  public final LinearLayout divisionsArea;

  @NonNull
  public final LinearLayout formatSection;

  @NonNull
  public final FrameLayout frameBlurContainer;

  @NonNull
  public final CardView friendsParticipatingContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView invitationFromOtherUser;

  @NonNull
  public final LinearLayout invitationSection;

  @NonNull
  public final CardView leaderboardsButton;

  @NonNull
  public final ImageView lhcpInfo;

  @NonNull
  public final GifImageView loading;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final ConstraintLayout playButton;

  @NonNull
  public final FrameLayout selector;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final TextView textViewFriends;

  @NonNull
  public final TextView textViewFriendsTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tournamentUrl;

  /**
   * Read by getMatch; since setMatch is abstract, only subclass code assigns it.
   */
  @Bindable
  protected MatchDetails mMatch;

  @Bindable
  protected ChallengesHelper mFormatter;

  /**
   * Boxed Boolean, so it can be null as well as true or false; how null is handled is left to the
   * subclass.
   */
  @Bindable
  protected Boolean mHidePlayButton;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding and stores
   * each view as given. Many parameters share a type, so callers must keep this exact order,
   * because a swap would still compile.
   */
  protected SectionMatchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptInvitation, ImageView arrowFriends, TextView attempts, Barrier barrier,
      TextView buttonText, TextView declineInvitation, TextView description,
      AdapterFlexboxLayout divisions, LinearLayout divisionsArea, LinearLayout formatSection,
      FrameLayout frameBlurContainer, CardView friendsParticipatingContainer, ImageView image,
      TextView invitationFromOtherUser, LinearLayout invitationSection,
      CardView leaderboardsButton, ImageView lhcpInfo, GifImageView loading,
      FrameLayout mainContainer, LinearLayout optionsContainer, ConstraintLayout playButton,
      FrameLayout selector, LinearLayout tagsContainer, TextView textViewFriends,
      TextView textViewFriendsTitle, TextView title, TextView tournamentUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptInvitation = acceptInvitation;
    this.arrowFriends = arrowFriends;
    this.attempts = attempts;
    this.barrier = barrier;
    this.buttonText = buttonText;
    this.declineInvitation = declineInvitation;
    this.description = description;
    this.divisions = divisions;
    this.divisionsArea = divisionsArea;
    this.formatSection = formatSection;
    this.frameBlurContainer = frameBlurContainer;
    this.friendsParticipatingContainer = friendsParticipatingContainer;
    this.image = image;
    this.invitationFromOtherUser = invitationFromOtherUser;
    this.invitationSection = invitationSection;
    this.leaderboardsButton = leaderboardsButton;
    this.lhcpInfo = lhcpInfo;
    this.loading = loading;
    this.mainContainer = mainContainer;
    this.optionsContainer = optionsContainer;
    this.playButton = playButton;
    this.selector = selector;
    this.tagsContainer = tagsContainer;
    this.textViewFriends = textViewFriends;
    this.textViewFriendsTitle = textViewFriendsTitle;
    this.title = title;
    this.tournamentUrl = tournamentUrl;
  }

  public abstract void setMatch(@Nullable MatchDetails match);

  @Nullable
  public MatchDetails getMatch() {
    return mMatch;
  }

  public abstract void setFormatter(@Nullable ChallengesHelper formatter);

  @Nullable
  public ChallengesHelper getFormatter() {
    return mFormatter;
  }

  public abstract void setHidePlayButton(@Nullable Boolean hidePlayButton);

  @Nullable
  public Boolean getHidePlayButton() {
    return mHidePlayButton;
  }

  @NonNull
  public static SectionMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<SectionMatchDetailsBinding>inflateInternal(inflater, R.layout.section_match_details, root, attachToRoot, component);
  }

  @NonNull
  public static SectionMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is detached and its root gets no layout params
    // from a parent.
    return ViewDataBinding.<SectionMatchDetailsBinding>inflateInternal(inflater, R.layout.section_match_details, null, false, component);
  }

  @NonNull
  public static SectionMatchDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionMatchDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout's ID; the view must come
    // from section_match_details, and the cast expects the binding made for it to be this class or
    // a subclass.
    return (SectionMatchDetailsBinding)bind(component, view, R.layout.section_match_details);
  }
}
