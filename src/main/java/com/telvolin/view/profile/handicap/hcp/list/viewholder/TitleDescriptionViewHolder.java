/*
 * Binds a plain title and description row; both values are string resource ids taken from the
 * model.
 */
package com.telvolin.view.profile.handicap.hcp.list.viewholder;

import com.telvolin.databinding.ItemTitleDescriptionBinding;
import com.telvolin.view.profile.handicap.hcp.list.item.SimpleTitleDescriptionItemViewModel;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class TitleDescriptionViewHolder extends DataBindingViewHolder<ItemTitleDescriptionBinding, SimpleTitleDescriptionItemViewModel> {

    public TitleDescriptionViewHolder(ItemTitleDescriptionBinding dataBinding) {
        super(dataBinding, SimpleTitleDescriptionItemViewModel.class);
    }

    @Override
    public void doBindTo(SimpleTitleDescriptionItemViewModel dataModel) {
        // The model's section title is not shown; the header view gets the row's own title
        // instead.
        binding.description.setText(dataModel.getDescription());
        binding.headerTitle.setText(dataModel.getTitle());
    }
}
