package pl.com.ixrilix.archiannotations.api;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view model of one list row; model is the row's data, position its index and models the
 * whole list, all set by ItemViewModelList.
 */
public class ItemViewModel<M> extends ViewModel {

    protected M model;

    protected int position;

    protected List<M> models;

    protected OnItemViewModelsModified<M> onItemViewModelsModified;

    // Values kept per row, since one item view model serves every row.
    private final Map<Integer, Map<String, Object>> properties = new HashMap<>();

    public M getModel(int position) {
        return models.get(position);
    }

    public Object getProperty(String name) {
        return getProperty(name, position);
    }

    public Object getProperty(String name, int position) {
        Map<String, Object> rowProperties = properties.get(position);
        return rowProperties == null ? null : rowProperties.get(name);
    }

    public void setProperty(String name, Object value) {
        setProperty(name, value, position);
    }

    public void setProperty(String name, Object value, int position) {
        Map<String, Object> rowProperties = properties.get(position);
        if (rowProperties == null) {
            rowProperties = new HashMap<>();
            properties.put(position, rowProperties);
        }
        rowProperties.put(name, value);
    }

    /**
     * Hands the current models to the owner's callback, if one is set.
     */
    public void notifyModelsModified() {
        if (onItemViewModelsModified != null) {
            onItemViewModelsModified.onItemViewModelsModified(models);
        }
    }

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

    public interface OnItemViewModelsModified<M> {
        void onItemViewModelsModified(List<M> models);
    }
}
