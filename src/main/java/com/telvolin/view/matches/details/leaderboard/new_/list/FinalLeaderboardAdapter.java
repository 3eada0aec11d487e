/*
 * Backs the leaderboard RecyclerView from a LeaderboardPlayersProvider. It maps each item (null,
 * current user, player, cut mark or loading indicator) to a view type and holder, and turns the
 * provider's range insert, update and remove LiveData into notifyItemRange calls. It also keeps
 * one extra holder for the current user and one for the cut, created lazily and rebound during
 * normal binding. It hands these to FinalLeaderboardFloatingView through
 * FloatingLeaderboardViewInterface so they can be drawn pinned to an edge. Only one regular row
 * may have its menu open at a time, and one chosen position blinks once per
 * setPlayerPositionToAnimate call.
 */
package com.telvolin.view.matches.details.leaderboard.new_.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.databinding.ItemFinalLeaderboardPlayerV2Binding;
import com.telvolin.view.matches.details.leaderboard.new_.list.viewholder.CurrentUserPlayerViewHolder;
import com.telvolin.view.matches.details.leaderboard.new_.list.viewholder.FloatingCurrentUserViewHolder;
import com.telvolin.view.matches.details.leaderboard.new_.list.viewholder.LeaderboardCutViewHolder;
import com.telvolin.view.matches.details.leaderboard.new_.list.viewholder.LeaderboardFloatingCutViewHolder;
import com.telvolin.view.matches.details.leaderboard.new_.list.viewholder.RegularPlayerViewHolder;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.LeaderboardPlayersProvider;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.CurrentUserPlayer;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.CutMark;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.LoadingIndicator;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.item.Player;
import com.telvolin.widgets.util.DataBindingViewHolder;

import org.jetbrains.annotations.NotNull;

public class FinalLeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements FinalLeaderboardFloatingView.FloatingLeaderboardViewInterface {

  /**
   * View type ids; getItemViewType produces them and onCreateViewHolder switches on them, so the
   * two must stay in step.
   */
  public static final int PLAYER_PLACEHOLDER = 0;
  public static final int CURRENT_USER = 1;
  public static final int PLAYER = 2;
  public static final int THE_CUT = 3;
  public static final int LOADING_INDICATOR = 4;

  final LeaderboardPlayersProvider playersProvider;
  private final LifecycleOwner lifecycleOwner;
  private final UserImageClickListener userImageClickListener;
  final PlayerClickListener playerClickListener;
  /**
   * Set once the blink has started, so rebinding the same row while scrolling does not blink it
   * again until setPlayerPositionToAnimate resets it.
   */
  boolean positionAnimatedAlready;

  private RegularPlayerViewHolder itemWithMenuOpened;
  private FloatingCurrentUserViewHolder floatingCurrentUserViewHolder;
  private LeaderboardFloatingCutViewHolder cutPositionHolder;

  /**
   * Adapter positions start at 0, so -1 matches no row and nothing blinks.
   */
  private int positionOfUserToAnimate = -1;
  /**
   * Loaded from the RecyclerView's context in onAttachedToRecyclerView, then reused for every
   * blink.
   */
  private Animation blinkAnimation;

  public FinalLeaderboardAdapter(LeaderboardPlayersProvider playersProvider, LifecycleOwner lifecycleOwner,
                                 UserImageClickListener userImageClickListener, PlayerClickListener playerClickListener) {
    // lifecycleOwner must be assigned before the observeUntilDestroyed calls below, because they
    // read it.
    this.playersProvider = playersProvider;
    this.lifecycleOwner = lifecycleOwner;
    // Each event carries a start position and a count, passed straight to the matching notify
    // call.
    observeUntilDestroyed(this.playersProvider.getRangeInsertData(), pos -> notifyItemRangeInserted(pos.start, pos.playerCount));
    observeUntilDestroyed(this.playersProvider.getRangeUpdateData(), pos -> notifyItemRangeChanged(pos.start, pos.playerCount));
    observeUntilDestroyed(this.playersProvider.getRangeRemoveData(), pos -> notifyItemRangeRemoved(pos.start, pos.playerCount));

    this.userImageClickListener = userImageClickListener;
    this.playerClickListener = playerClickListener;
  }

  /**
   * observeForever delivers updates even while the owner is stopped; the added lifecycle observer
   * removes the data observer at ON_DESTROY so it does not outlive the owner.
   */
  private <T> void observeUntilDestroyed(LiveData<T> data, Observer<T> observer) {
    data.observeForever(observer);
    lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
      if (event == Lifecycle.Event.ON_DESTROY) {
        data.removeObserver(observer);
      }
    });
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    blinkAnimation = AnimationUtils.loadAnimation(recyclerView.getContext(), R.anim.blink_fast_no_repeat);
  }

  public interface UserImageClickListener {
    void onUserImageClick(int playerId);
  }

  public interface PlayerClickListener {
    void onPlayerClicked(@NotNull Player player);
  }

  /**
   * Converts a rank into a list position by skipping over the cut mark's slot. With the cut at 10,
   * rank 12 becomes 13 and rank 10 becomes 11, while rank 9 stays 9; with no cut (-1) nothing
   * shifts.
   */
  public void setPlayerPositionToAnimate(int actualPosition) {
    positionOfUserToAnimate = actualPosition;

    if (playersProvider.getCutPosition() > -1 && positionOfUserToAnimate >= playersProvider.getCutPosition()) {
      ++positionOfUserToAnimate;
    }

    // Clearing the flag lets the new position blink even if an earlier one already did.
    positionAnimatedAlready = false;
  }

  public int getPositionOfUserToAnimate() {
    return positionOfUserToAnimate;
  }

  @Override
  public int getItemViewType(int position) {
    Object objectInPosition = playersProvider.getPlayerAt(position);
    // A null item is a player row not loaded yet and gets the placeholder layout.
    if (objectInPosition == null ) {
      return PLAYER_PLACEHOLDER;
    }else if (objectInPosition instanceof CurrentUserPlayer) {
      return CURRENT_USER;
    } else if (objectInPosition instanceof Player) {
      return PLAYER;
    } else if (objectInPosition instanceof CutMark){
      return THE_CUT;
    } else if (objectInPosition instanceof LoadingIndicator) {//make sure all types are checked
      return LOADING_INDICATOR;
    }
    // Any other item type fails fast instead of falling back to a wrong layout.
    throw new IllegalArgumentException("Unknown object type: " + objectInPosition.getClass());
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The floating holders are built on the first onCreateViewHolder call that finds a cut or
    // current-user position (-1 means none). They are kept for the adapter's lifetime and are not
    // recycled.
    if (cutPositionHolder == null && playersProvider.getCutPosition() != -1) {
      cutPositionHolder = new LeaderboardFloatingCutViewHolder(LeaderboardFloatingCutViewHolder.getBinding(parent));
    }
    if (floatingCurrentUserViewHolder == null && playersProvider.getCurrentPlayerPos() != -1) {
      floatingCurrentUserViewHolder = new FloatingCurrentUserViewHolder(FloatingCurrentUserViewHolder.getBinding(parent));
    }
    switch (viewType) {
      case PLAYER_PLACEHOLDER:
        return new SimpleViewHolder(inflate(parent, R.layout.item_leaderboard_loading_v2));
      case CURRENT_USER:
        return new CurrentUserPlayerViewHolder(CurrentUserPlayerViewHolder.inflate(parent), userImageClickListener, playerClickListener);
      case PLAYER:
        ItemFinalLeaderboardPlayerV2Binding binding = RegularPlayerViewHolder.inflate(parent);
        // Gives the row binding a lifecycle owner so LiveData-backed expressions in the layout
        // update.
        binding.setLifecycleOwner(lifecycleOwner);
        // Opening a row's menu reports back through handleNewOpenMenu, which closes the previously
        // open one.
        return new RegularPlayerViewHolder(binding, this::handleNewOpenMenu, userImageClickListener, playerClickListener);
      case THE_CUT:
        return new LeaderboardCutViewHolder(LeaderboardCutViewHolder.getBinding(parent));
      case LOADING_INDICATOR:
        return new SimpleViewHolder(inflate(parent, R.layout.item_leaderboard_loading_more_players));
      default:
        throw new IllegalArgumentException("Unknown view type. Check the implementation of getItemViewType");
    }
  }

  private View inflate(@NonNull ViewGroup parent, int layout) {
    return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Binding the current user's real row also rebinds the floating copy to the same item, so the
    // pinned view shows the same data. This relies on the holder created in onCreateViewHolder.
    if (position == playersProvider.getCurrentPlayerPos()) {//scrolled too low, will be visible as floating just bind it to the same data, the view is already showing
      floatingCurrentUserViewHolder.bindTo(playersProvider.getPlayerAt(position));
    }
    // The floating cut copy is kept in sync in the same way.
    if (position == playersProvider.getCutPosition()) {
      cutPositionHolder.bindTo(playersProvider.getPlayerAt(position));
    }
    // Only data-binding holders take an item. SimpleViewHolder rows (placeholder and loading) show
    // static layouts.
    if (holder instanceof DataBindingViewHolder) {
      ((DataBindingViewHolder)holder).bindTo(playersProvider.getPlayerAt(position));
    }
    if (position == positionOfUserToAnimate && !positionAnimatedAlready) {
      // A placeholder is not marked as animated, so the row still blinks when it is bound again
      // with a loaded player.
      if (playersProvider.getPlayerAt(position) != null) {
        holder.itemView.startAnimation(blinkAnimation);
        positionAnimatedAlready = true;//animate just once
      }
    }
  }

  @Override
  public int getItemCount() {
    return playersProvider.getPlayerCount();
  }

  //only one item can have menu expanded at the moment
  private void handleNewOpenMenu(RegularPlayerViewHolder item) {
    // Closes the previously open row only if it is a different holder; reopening the same row
    // leaves it open.
    if (itemWithMenuOpened != null && itemWithMenuOpened != item) {
      itemWithMenuOpened.closeMenu();
    }
    itemWithMenuOpened = item;
  }

  @Override
  public int getFloatingViewPosition() {
    return playersProvider.getCurrentPlayerPos();
  }

  @Override
  public View getFloatingView() {
    // Returns null when no holder exists yet or there is no current-user position; otherwise it
    // rebinds first so the decoration draws fresh data.
    if (floatingCurrentUserViewHolder == null || playersProvider.getCurrentPlayerPos() < 0) {
      return null;
    }
    floatingCurrentUserViewHolder.bindTo(playersProvider.getPlayerAt(playersProvider.getCurrentPlayerPos()));
    return floatingCurrentUserViewHolder.itemView;
  }

  @Override
  public int getCutFloatingViewPosition() {
    return playersProvider.getCutPosition();
  }

  @Override
  public View getCutFloatingView() {
    // The same null rules as getFloatingView apply, keyed on the cut position.
    if (cutPositionHolder == null || playersProvider.getCutPosition() < 0) {
      return null;
    }
    cutPositionHolder.bindTo(playersProvider.getPlayerAt(playersProvider.getCutPosition()));
    return cutPositionHolder.itemView;
  }

  /**
   * Plain holder for the placeholder and loading-more layouts, which need no binding.
   */
  class SimpleViewHolder extends  RecyclerView.ViewHolder {

    public SimpleViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }
}
