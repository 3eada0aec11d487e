package pl.com.ixrilix.archiannotations.api;

import androidx.lifecycle.ViewModel;

/**
 * The view model of one list row; model is the row's data, set by ItemViewModelList.
 */
public class ItemViewModel<M> extends ViewModel {

    protected M model;
}
