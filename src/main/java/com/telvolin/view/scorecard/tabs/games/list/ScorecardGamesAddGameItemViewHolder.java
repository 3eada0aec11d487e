/*
 * Row shown at the add-game position; the whole row is clickable and forwards clicks to the
 * listener, and it shows no per-item data.
 */
package com.telvolin.view.scorecard.tabs.games.list;

import android.view.ViewGroup;

import com.telvolin.databinding.ItemScorecardAddGameBinding;
import com.telvolin.view.scorecard.tabs.games.vmodel.ScorecardItemsProvider;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class ScorecardGamesAddGameItemViewHolder extends
    DataBindingViewHolder<ItemScorecardAddGameBinding, ScorecardItemsProvider.AddManualGame> {

  public ScorecardGamesAddGameItemViewHolder(ViewGroup parent, AddGameClickListener listener) {
    super(getBinding(parent), ScorecardItemsProvider.AddManualGame.class);
    // The listener may be null, in which case clicks do nothing.
    binding.getRoot().setOnClickListener(view -> {
      if (listener != null) {
        listener.onAddGameClicked();
      }
    });
  }

  private static ItemScorecardAddGameBinding getBinding(ViewGroup parent) {
    return ItemScorecardAddGameBinding.inflate(getInflaterFromView(parent), parent, false);
  }

  /**
   * Nothing to bind, because the layout does not depend on the item.
   */
  @Override
  protected void doBindTo(ScorecardItemsProvider.AddManualGame data) {
  }

  public interface AddGameClickListener {

    void onAddGameClicked();
  }
}
