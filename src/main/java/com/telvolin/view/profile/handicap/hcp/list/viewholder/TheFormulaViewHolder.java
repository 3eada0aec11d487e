/*
 * Binds a formula row: description, section header, and the average and handicap strings prepared
 * by the model.
 */
package com.telvolin.view.profile.handicap.hcp.list.viewholder;

import android.view.View;

import com.telvolin.databinding.ItemTheFormulaBinding;
import com.telvolin.view.profile.handicap.hcp.list.item.TheFormulaItemViewModel;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class TheFormulaViewHolder extends DataBindingViewHolder<ItemTheFormulaBinding, TheFormulaItemViewModel> {

    public TheFormulaViewHolder(ItemTheFormulaBinding dataBinding) {
        super(dataBinding, TheFormulaItemViewModel.class);
    }

    @Override
    public void doBindTo(TheFormulaItemViewModel dataModel) {
        // Visibility is set on each bind instead of relying on the layout's default.
        binding.description.setVisibility(View.VISIBLE);
        binding.description.setText(dataModel.getDescription());

        binding.headerTitle.setText(dataModel.getSectionTitle());

        // The model already holds strings, so these use the text overload; a handicap of -1
        // arrives as the fixed strings chosen in the model.
        binding.average.setText(dataModel.getAverage());

        binding.result.setText(dataModel.getHcp());

    }
}
