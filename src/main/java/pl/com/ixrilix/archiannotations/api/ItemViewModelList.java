package pl.com.ixrilix.archiannotations.api;

import com.ixrilix.declex.api.adapter.DeclexAdapterList;

import java.util.AbstractList;
import java.util.List;

/**
 * The rows of a list as item view models: one item view model serves every row, and get(i) points
 * it at the i-th model before handing it out, so each row is read right after get. As a
 * DeclexAdapterList it is kept by the adapters as it is, not copied.
 */
public class ItemViewModelList<I extends ItemViewModel> extends AbstractList<I> implements DeclexAdapterList {

    private final I itemViewModel;
    private final List<?> models;

    @SuppressWarnings("unchecked")
    public ItemViewModelList(I itemViewModel, List<?> models) {
        this.itemViewModel = itemViewModel;
        this.models = models;
        itemViewModel.setModels(models);
    }

    @Override
    @SuppressWarnings("unchecked")
    public I get(int index) {
        itemViewModel.model = models.get(index);
        itemViewModel.position = index;
        itemViewModel.models = models;
        return itemViewModel;
    }

    @Override
    public int size() {
        return models.size();
    }
}
