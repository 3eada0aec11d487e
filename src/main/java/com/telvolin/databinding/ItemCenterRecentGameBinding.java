/*
 * Declares the data-binding contract for item_center_recent_game: final references to nine views,
 * plus three @Bindable variables for a date, a user name and a GamesScorecardBlock scorecard. The
 * setters are abstract, so a concrete subclass supplies their bodies, while the getters just
 * return the protected fields. All inflate and bind overloads delegate to ViewDataBinding with
 * this layout id. The overloads without a component pass DataBindingUtil's default component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock;
import com.telvolin.widgets.RoundedFlexScoresView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemCenterRecentGameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout claimedByOther;

  @NonNull
  public final TextView claimedByYou;

  @NonNull
  public final TextView dateModifiedTextview;

  @NonNull
  public final LinearLayout gameFrame;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final RoundedFlexScoresView scores;

  @NonNull
  public final TextView teamName;

  /**
   * Holds another binding object, so views of that layout are reached through its fields rather
   * than directly from this class.
   */
  @NonNull
  public final LayoutTotalScoreBinding totalContainer;

  @NonNull
  public final RoundedImageView userImage;

  /**
   * Backs getDate. It stays null until assigned, since nothing in this class writes it.
   */
  @Bindable
  protected String mDate;

  @Bindable
  protected String mUserName;

  @Bindable
  protected GamesScorecardBlock mScorecard;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding; the
   * remaining arguments become the final view fields.
   */
  protected ItemCenterRecentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout claimedByOther, TextView claimedByYou, TextView dateModifiedTextview,
      LinearLayout gameFrame, TextView playerName, RoundedFlexScoresView scores,
      TextView teamName, LayoutTotalScoreBinding totalContainer, RoundedImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimedByOther = claimedByOther;
    this.claimedByYou = claimedByYou;
    this.dateModifiedTextview = dateModifiedTextview;
    this.gameFrame = gameFrame;
    this.playerName = playerName;
    this.scores = scores;
    this.teamName = teamName;
    this.totalContainer = totalContainer;
    this.userImage = userImage;
  }

  /**
   * Abstract: the concrete binding decides how a new date reaches the views, while getDate only
   * returns mDate.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setScorecard(@Nullable GamesScorecardBlock scorecard);

  @Nullable
  public GamesScorecardBlock getScorecard() {
    return mScorecard;
  }

  @NonNull
  public static ItemCenterRecentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCenterRecentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCenterRecentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id with root and attachToRoot passed through, and
    // returns the binding associated with it.
    return ViewDataBinding.<ItemCenterRecentGameBinding>inflateInternal(inflater, R.layout.item_center_recent_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCenterRecentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCenterRecentGameBinding>inflateInternal(inflater, R.layout.item_center_recent_game, null, false, component);
  }

  @NonNull
  public static ItemCenterRecentGameBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCenterRecentGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the view and layout id to a binding object. The cast assumes that object
    // is a subclass of this type, otherwise ClassCastException is thrown.
    return (ItemCenterRecentGameBinding)bind(component, view, R.layout.item_center_recent_game);
  }
}
