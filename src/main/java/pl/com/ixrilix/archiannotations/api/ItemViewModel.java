package pl.com.ixrilix.archiannotations.api;

import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * The view model of one list row; model is the row's data, position its index and models the
 * whole list, all set by ItemViewModelList.
 */
public class ItemViewModel<M> extends ViewModel {

    protected M model;

    protected int position;

    protected List<M> models;

    protected OnItemViewModelsModified<M> onItemViewModelsModified;

    public void setModels(List<M> models) {
        this.models = models;
    }

    public List<M> getModels() {
        return models;
    }

    /**
     * The owner's callback for a changed list of models.
     */
    public void setOnItemViewModelsModified(OnItemViewModelsModified<M> onItemViewModelsModified) {
        this.onItemViewModelsModified = onItemViewModelsModified;
    }

    /**
     * Tells the owner that the list of models changed, so that it rebinds its rows.
     */
    public void notifyModelsModified() {
        if (onItemViewModelsModified != null) onItemViewModelsModified.onItemViewModelsModified(models);
    }

    public interface OnItemViewModelsModified<M> {
        void onItemViewModelsModified(List<M> models);
    }
}
