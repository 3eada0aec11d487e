/*
 * Typed access to the item_add_game layout, which shows one game row. The row holds the player and
 * team names, a modified date, claim markers, a scores view, a user image and a nested total-score
 * binding. There are three bindable inputs: a GamesScorecardBlock, a user name and a date. They
 * sit in protected fields and change only through the abstract setters, which the concrete
 * subclass implements to store the value and schedule a rebind. Instances come from the inflate
 * and bind factories, which pass R.layout.item_add_game to ViewDataBinding, using the default
 * binding component unless one is given.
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

public abstract class ItemAddGameBinding extends ViewDataBinding {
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
   * A binding for the included layout_total_score, held as a binding rather than a view so that
   * its own state is refreshed together with this one.
   */
  @NonNull
  public final LayoutTotalScoreBinding totalContainer;

  @NonNull
  public final RoundedImageView userImage;

  /**
   * Source of the player and team names; when it is null, both are shown as null text.
   */
  @Bindable
  protected GamesScorecardBlock mScorecard;

  /**
   * Shown as plain text in the row; null gives empty text.
   */
  @Bindable
  protected String mUserName;

  /**
   * Text for dateModifiedTextview, passed through as given with no formatting here.
   */
  @Bindable
  protected String mDate;

  /**
   * Receives the views the subclass resolved from the layout; the fields are final, so they cannot
   * point at other views after construction.
   */
  protected ItemAddGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setScorecard(@Nullable GamesScorecardBlock scorecard);

  @Nullable
  public GamesScorecardBlock getScorecard() {
    return mScorecard;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static ItemAddGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one build the
    // same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated row is added
    // to it.
    return ViewDataBinding.<ItemAddGameBinding>inflateInternal(inflater, R.layout.item_add_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and left detached, so the caller must attach getRoot().
    return ViewDataBinding.<ItemAddGameBinding>inflateInternal(inflater, R.layout.item_add_game, null, false, component);
  }

  public static ItemAddGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_add_game layout.
    return (ItemAddGameBinding)bind(component, view, R.layout.item_add_game);
  }
}
