/*
 * Binds the footer row with the bowling center's country flag, country name, location and, when a
 * lane is known, a formatted lane label.
 */
package com.telvolin.view.scorecard.tabs.games.list;

import com.telvolin.R;
import com.telvolin.databinding.ItemScorecardFooterGameBinding;
import com.telvolin.view.scorecard.tabs.games.vmodel.ScorecardItemsProvider;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class ScorecardGamesFooterItemViewHolder extends
    DataBindingViewHolder<ItemScorecardFooterGameBinding, Object> {


  /**
   * The data type is Object, so doBindTo casts it; binding anything other than ScorecardFooterData
   * throws ClassCastException.
   */
  public ScorecardGamesFooterItemViewHolder(ItemScorecardFooterGameBinding binding) {
    super(binding, Object.class);
  }

  @Override
  protected void doBindTo(Object data) {
    ScorecardItemsProvider.ScorecardFooterData footerData = (ScorecardItemsProvider.ScorecardFooterData) data;
    binding.countryFlag.setImageResource(footerData.countryFlagId);
    binding.setCountry(footerData.country);
    binding.setLocation(footerData.bcLocation);
    // A null lane sets the label to null, so a recycled row does not keep an earlier lane.
    if (footerData.lane != null) {
      binding.setLane(binding.getRoot().getResources().getString(R.string.lane_number, footerData.lane));
    } else {
      binding.setLane(null);
    }
    // Runs the pending bindings now, so the row holds its new values before it is drawn.
    binding.executePendingBindings();
  }

}
