/*
 * Shows the scorecard list in a RecyclerView by turning each item the provider returns into one of
 * three rows: a game row, an add-game row or a footer. The provider is the only source of items
 * and of the count. getItemViewType looks at the class of the item at a position,
 * onCreateViewHolder builds the matching holder with the listeners given to the constructor, and
 * onBindViewHolder hands that same item to the holder. The constructor subscribes to the
 * provider's changed-position LiveData, so later edits refresh either one row or the whole list.
 */
package com.telvolin.view.scorecard.tabs.games.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemScorecardFooterGameBinding;
import com.telvolin.databinding.ItemScorecardGameBinding;
import com.telvolin.view.scorecard.tabs.games.vmodel.ScorecardGame;
import com.telvolin.view.scorecard.tabs.games.vmodel.ScorecardItemsProvider;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class ScorecardGamesAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

  /**
   * View type codes used by both getItemViewType and the switch in onCreateViewHolder; the two
   * must stay in step, otherwise creating a holder throws.
   */
  private final int TYPE_GAME = 0;
  private final int TYPE_FOOTER = 1;
  private final int TYPE_ADD_GAME = 2;

  final ScorecardItemsProvider provider;
  private final ScorecardGamesItemViewHolder.GameClickListener listener;
  private final ScorecardGamesAddGameItemViewHolder.AddGameClickListener addGameClickListener;
  private final ScorecardGamesItemViewHolder.TagButtonsListener tagButtonsListener;
  private final ScorecardGamesItemViewHolder.TagButtonsListener ballsButtonsListener;
  private final ScorecardGamesItemViewHolder.TagButtonsListener editGameListener;
  private final ScorecardGamesItemViewHolder.TagButtonsListener notesListener;

  private final boolean displayArsenalOptions;

  public ScorecardGamesAdapter(
      ScorecardItemsProvider provider,
      ScorecardGamesItemViewHolder.GameClickListener listener,
      LifecycleOwner lifecycleOwner,
      ScorecardGamesItemViewHolder.TagButtonsListener tagButtonsListener,
      ScorecardGamesItemViewHolder.TagButtonsListener ballsButtonsListener,
      ScorecardGamesItemViewHolder.TagButtonsListener editGameListener,
      ScorecardGamesAddGameItemViewHolder.AddGameClickListener addGameClickListener,
      ScorecardGamesItemViewHolder.TagButtonsListener notesListener,
      boolean displayArsenalOptions) {
    this.provider = provider;
    this.listener = listener;
    this.tagButtonsListener = tagButtonsListener;
    this.displayArsenalOptions = displayArsenalOptions;
    this.ballsButtonsListener = ballsButtonsListener;
    this.editGameListener = editGameListener;
    this.addGameClickListener = addGameClickListener;
    this.notesListener = notesListener;

    // A null position rebinds every row, while a number refreshes only that row; for example, 3
    // rebinds the fourth item. LiveData delivers these only while the lifecycle owner is active
    // and drops the observer when the owner is destroyed.
    provider.getItemChangedPosition().observe(lifecycleOwner, i -> {
      if (i == null) {
        notifyDataSetChanged();
      } else {
        notifyItemChanged(i);
      }
    });
  }

  @NonNull
  @Override
  public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    switch (viewType) {
      case TYPE_GAME:
        // The expand toggle is forwarded to the provider with the game and its adapter position,
        // so the holder itself does not keep the expanded state.
        return new ScorecardGamesItemViewHolder(
            ItemScorecardGameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
            listener,
            (pos, game) -> provider.updateExpandedState(game, pos),
            tagButtonsListener,
            ballsButtonsListener,
            editGameListener,
            notesListener,
            displayArsenalOptions);
      case TYPE_FOOTER:
        return new ScorecardGamesFooterItemViewHolder(ItemScorecardFooterGameBinding
            .inflate(LayoutInflater.from(parent.getContext()), parent, false));
      case TYPE_ADD_GAME:
        // Unlike the other two holders, this one inflates its own layout from the parent.
        return new ScorecardGamesAddGameItemViewHolder(
            parent,
            addGameClickListener
        );
      default:
        throw new IllegalStateException("Unknown view type " + viewType);
    }
  }

  @Override
  public int getItemCount() {
    return provider.getItemsCount();
  }

  @Override
  public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
    holder.bindTo(provider.getItemAt(position));
  }

  @Override
  public int getItemViewType(int position) {
    // The type is chosen from the item's class, not from its position. Any class other than the
    // three checked here throws, so a new item class in the provider needs a new type here and a
    // new case in onCreateViewHolder.
    final Object item = provider.getItemAt(position);
    if (item instanceof ScorecardGame) {
      return TYPE_GAME;
    } else if (item instanceof ScorecardItemsProvider.AddManualGame) {
      return TYPE_ADD_GAME;
    } else if (item instanceof ScorecardItemsProvider.ScorecardFooterData) {
      return TYPE_FOOTER;
    } else {
      throw new IllegalStateException("Unknown item type at position " + position);
    }
  }
}
