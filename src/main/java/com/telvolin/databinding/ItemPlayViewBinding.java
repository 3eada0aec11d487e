/*
 * Gives typed access to the views of the item_play_view layout through the Data Binding library.
 * Each public final field points either at one view or at the binding of an included
 * item_big_match layout. A UIState variable decides what a concrete subclass shows. Callers get an
 * instance from the static inflate or bind methods, which supply the layout resource and the
 * binding component. They then pass the state in through setUIState, and the views change when the
 * pending bindings run.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.play.newer.viewmodel.UIState;

public abstract class ItemPlayViewBinding extends ViewDataBinding {
  @NonNull
  public final Button addGamesButton;

  @NonNull
  public final Button challengeFriendsButton;

  @NonNull
  public final TextView createCenterMatch;

  @NonNull
  public final TextView createPrivateMatchTextView;

  /**
   * Binding of an included item_big_match layout rather than a plain view. The subclass registers
   * it as a contained binding, so its own bindings run at the end of each pass of this one.
   */
  @NonNull
  public final ItemBigMatchBinding firstBigOngoingMatchContainer;

  @NonNull
  public final LinearLayout frameWelcome;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final Button liveTracking;

  @NonNull
  public final TextView logYourScoresTextView;

  @NonNull
  public final Button manualScorekeepingButton;

  @NonNull
  public final LinearLayout mediumOngoingContainer;

  @NonNull
  public final LinearLayout ongoingContainer;

  @NonNull
  public final TextView ongoingHeaderText;

  @NonNull
  public final CardView ongoingMediumFirstMatch;

  @NonNull
  public final CardView ongoingMediumSecondMatch;

  @NonNull
  public final LinearLayout privateContainer;

  @NonNull
  public final TextView privateHeaderText;

  @NonNull
  public final ItemBigMatchBinding secondBigOngoingMatchContainer;

  @NonNull
  public final LinearLayout smallOngoingContainer;

  @NonNull
  public final RecyclerView smallOngoingMatches;

  @NonNull
  public final RecyclerView smallPrivateMatches;

  @NonNull
  public final TextView specialHeaderText;

  @NonNull
  public final LinearLayout specialMatchContainer;

  @NonNull
  public final ItemBigMatchBinding specialMatchDetailsContainer;

  @NonNull
  public final TextView upcomingHeaderText;

  @NonNull
  public final CardView whatABummerCardView;

  /**
   * The current state. It is written only through setUIState and read by getUIState and by the
   * subclass when it binds. It may be null, and then every flag the subclass derives from it stays
   * false.
   */
  @Bindable
  protected UIState mUIState;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The subclass
   * passes 3, one for each included match binding, and these match the local ids 0 to 2 that its
   * onFieldChange handles.
   */
  protected ItemPlayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addGamesButton, Button challengeFriendsButton, TextView createCenterMatch,
      TextView createPrivateMatchTextView, ItemBigMatchBinding firstBigOngoingMatchContainer,
      LinearLayout frameWelcome, ImageView imageViewOne, ImageView imageViewTwo,
      Button liveTracking, TextView logYourScoresTextView, Button manualScorekeepingButton,
      LinearLayout mediumOngoingContainer, LinearLayout ongoingContainer, TextView ongoingHeaderText,
      CardView ongoingMediumFirstMatch, CardView ongoingMediumSecondMatch,
      LinearLayout privateContainer, TextView privateHeaderText,
      ItemBigMatchBinding secondBigOngoingMatchContainer, LinearLayout smallOngoingContainer,
      RecyclerView smallOngoingMatches, RecyclerView smallPrivateMatches,
      TextView specialHeaderText, LinearLayout specialMatchContainer,
      ItemBigMatchBinding specialMatchDetailsContainer, TextView upcomingHeaderText,
      CardView whatABummerCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGamesButton = addGamesButton;
    this.challengeFriendsButton = challengeFriendsButton;
    this.createCenterMatch = createCenterMatch;
    this.createPrivateMatchTextView = createPrivateMatchTextView;
    this.firstBigOngoingMatchContainer = firstBigOngoingMatchContainer;
    this.frameWelcome = frameWelcome;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.liveTracking = liveTracking;
    this.logYourScoresTextView = logYourScoresTextView;
    this.manualScorekeepingButton = manualScorekeepingButton;
    this.mediumOngoingContainer = mediumOngoingContainer;
    this.ongoingContainer = ongoingContainer;
    this.ongoingHeaderText = ongoingHeaderText;
    this.ongoingMediumFirstMatch = ongoingMediumFirstMatch;
    this.ongoingMediumSecondMatch = ongoingMediumSecondMatch;
    this.privateContainer = privateContainer;
    this.privateHeaderText = privateHeaderText;
    this.secondBigOngoingMatchContainer = secondBigOngoingMatchContainer;
    this.smallOngoingContainer = smallOngoingContainer;
    this.smallOngoingMatches = smallOngoingMatches;
    this.smallPrivateMatches = smallPrivateMatches;
    this.specialHeaderText = specialHeaderText;
    this.specialMatchContainer = specialMatchContainer;
    this.specialMatchDetailsContainer = specialMatchDetailsContainer;
    this.upcomingHeaderText = upcomingHeaderText;
    this.whatABummerCardView = whatABummerCardView;
  }

  /**
   * The subclass stores the state, marks it dirty and schedules a rebind. Views are updated later,
   * when the pending bindings execute, not inside this call.
   */
  public abstract void setUIState(@Nullable UIState UIState);

  @Nullable
  public UIState getUIState() {
    return mUIState;
  }

  @NonNull
  public static ItemPlayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_play_view through the base class, which also creates the binding for
    // the inflated root. The component is forwarded so the binding can use it.
    return ViewDataBinding.<ItemPlayViewBinding>inflateInternal(inflater, R.layout.item_play_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and no attach. The caller must add the
    // returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPlayViewBinding>inflateInternal(inflater, R.layout.item_play_view, null, false, component);
  }

  public static ItemPlayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_play_view. The layout id is passed so the
    // matching binding class is used, and the cast relies on that layout being the right one.
    return (ItemPlayViewBinding)bind(component, view, R.layout.item_play_view);
  }
}
