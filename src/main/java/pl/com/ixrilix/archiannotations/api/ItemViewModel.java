package pl.com.ixrilix.archiannotations.api;

import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * The view model of one list row; model is the row's data and position its index, both set by
 * ItemViewModelList, which also hands it the whole list through setModels.
 */
public class ItemViewModel<M> extends ViewModel {

    protected M model;
    protected int position;
    protected List<M> models;

    public void setModels(List<M> models) {
        this.models = models;
    }

    public List<M> getModels() {
        return models;
    }
}
