/*
 * Wires AddCentersToMatchDialog into the activity lifecycle and drives its list of centers that
 * are not yet selected. onCreate gets the view model through DependenciesProvider_, subscribes to
 * its not-selected list, then inflates the data-bound layout. Setting that layout fires
 * onViewChanged, which binds the close view, the RecyclerView and the binding, and fills the list.
 * Each list the view model publishes is stored in centers and pushed into Centers$adapter. The
 * adapter is created once the RecyclerView exists and later only receives new models. Row clicks
 * go back to centerContainer with the clicked model and its select icon.
 */
package com.telvolin.view.matches.centers_search;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.telvolin.R;
import com.telvolin.databinding.AddCentersToMatchDialogBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity that intents start: it creates the view model, inflates the data-bound layout and
 * shows the not-selected centers in the centers list.
 */
public final class AddCentersToMatchDialog_
    extends AddCentersToMatchDialog
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * init_ creates viewModel before setContentView, which fires onViewChanged and so
     * initializeBinding with it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the static notifier around init_ makes registerOnViewChangedListener attach to
        // this activity's own notifier. The previous notifier is back in place before
        // setContentView.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup _decorView = ((ViewGroup) internalFindViewById(android.R.id.content));
        // Inflating against the content frame with attachToRoot false gives the root LayoutParams
        // built from the layout's own attributes. Those params are then passed on to
        // setContentView.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.add_centers_to_match_dialog, _decorView, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
        disableFinishTouchOutside();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return(T)(findViewById(id));
    }

    //Supplies the view model; replace the instance through setInstance_ to provide it from another source
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        /**
         * Lazily created with no synchronization. A provider set through setInstance_ is used by
         * every later init_, and setting null makes the next call build a fresh default.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance == null){
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public AddCentersToMatchViewModel getAddCentersToMatchViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment, LifecycleOwner lifecycleOwner) {
            // ViewModelProvider keeps one AddCentersToMatchViewModel_ per ViewModelStore. After a
            // configuration change the same instance comes back, and bindTo rebinds it to the new
            // activity, root fragment and lifecycle owner.
            AddCentersToMatchViewModel_ viewModel_ = viewModelProvider.get(AddCentersToMatchViewModel_.class);
            viewModel_.bindTo(context, rootFragment, lifecycleOwner);
            return viewModel_;
        }
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The activity passes itself as the context, the root fragment and the lifecycle owner.
        viewModel = dependenciesProvider_.getAddCentersToMatchViewModel(new ViewModelProvider(this), this, this, this);
        // LiveData delivers to this observer only while the activity is at least started, which is
        // after onCreate has set the content view. So the first list arrives after onViewChanged
        // has run. The getter hands back the same cached observer each time.
        viewModel.getNotSelectedBowlingCentersItems().observe(this, getObserverMethodForNotSelectedBowlingCentersItems$List());
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static AddCentersToMatchDialog_.IntentBuilder_ intent(Context context) {
        return new AddCentersToMatchDialog_.IntentBuilder_(context);
    }

    public static AddCentersToMatchDialog_.IntentBuilder_ intent(Fragment fragment) {
        return new AddCentersToMatchDialog_.IntentBuilder_(fragment);
    }

    public static AddCentersToMatchDialog_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new AddCentersToMatchDialog_.IntentBuilder_(supportFragment);
    }

    /**
     * Returns null for any class not yet stored with putBean.
     */
    @Override
    public <T> T  getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void  putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onDestroy() {
        // unbind stops the binding from observing its variables before the activity is torn down.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Ids missing from the layout give null. The close listener and centersView are set only
        // when found, so a missing list id leaves centersView as it was.
        View close = hasViews.internalFindViewById(R.id.close);
        RecyclerView centersList = hasViews.internalFindViewById(R.id.centers);
        if (close!= null) {
            close.setOnClickListener(view -> AddCentersToMatchDialog_.this.close());
        }
        if (centersList!= null) {
            centersView = centersList;
        }
        // The cast holds because viewDataBinding_ was inflated from add_centers_to_match_dialog
        // just before setContentView, and DataBindingUtil returns that layout's generated binding.
        initializeBinding(((AddCentersToMatchDialogBinding) viewDataBinding_));
        initializeViews();
        // There is no done or onFailed here, so a failure goes to the default uncaught exception
        // handler. If no list has arrived yet, centers is null and nothing is attached.
        _populate_centers(null, null);
    }

    private ViewDataBinding viewDataBinding_;

    /**
     * Set from onViewChanged. While it is null, _populate_centers creates no adapter.
     */
    private RecyclerView centersView;

    /**
     * Created lazily by _populate_centers and kept for the life of the activity.
     */
    private Centers$adapter centersAdapter;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Per-activity store behind getBean and putBean. It is keyed by class, so it holds at most one
     * bean per class.
     */
    private final Map<Class<?>,Object> beans_ = new HashMap<>();

    /**
     * A null list leaves the list view untouched, but done still runs. The adapter is created only
     * once the RecyclerView exists; after that it only gets new models.
     */
    void _populate_centers(final Runnable done, final OnFailedRunnable onFailed) {
        try {
            if (centers != null) {
                if (getCenters$adapter() != null) {
                    // setAdapter is skipped when the RecyclerView already holds this adapter,
                    // either directly or as the wrapped adapter of a WrapperListAdapter, so an
                    // unchanged adapter is not reset.
                    if ((this.centersView!= null)&& (this.centersView.getAdapter()!= getCenters$adapter())) {
                        if (!(centersView.getAdapter()instanceof WrapperListAdapter)||(((WrapperListAdapter) centersView.getAdapter()).getWrappedAdapter()!= getCenters$adapter())) {
                            this.centersView.setAdapter(getCenters$adapter());
                        }
                    }
                    // The models are swapped and every row is rebound. For example, a list of 3
                    // replaced by one of 5 makes getItemCount return 5 on the next layout.
                    getCenters$adapter().setModels(centers);
                    getCenters$adapter().notifyDataSetChanged();
                } else {
                    // If the RecyclerView is not bound yet, no adapter is made. The list stays in
                    // centers, and the populate call from onViewChanged picks it up.
                    if (this.centersView!= null) {
                        setCenters$adapter(new Centers$adapter(centers));
                        this.centersView.setAdapter(getCenters$adapter());
                    }
                }
            }
            // done runs inside the try, after any fill, so a throw from done is also routed to
            // onFailed or to the default handler.
            if (done!= null) {
                done.run();
            }
        } catch (final Throwable e) {
            if (onFailed== null) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            } else {
                onFailed.onFailed(e);
            }
        }
    }

    /**
     * Fills the list with onFailed but no done, then runs done whether or not the fill failed.
     */
    void _populate_this(final Runnable done, final OnFailedRunnable onFailed) {
        _populate_centers(null, onFailed);
        if (done!= null) {
            done.run();
        }
    }

    public Centers$adapter getCenters$adapter() {
        return centersAdapter;
    }

    public void setCenters$adapter(Centers$adapter centersAdapter) {
        this.centersAdapter = centersAdapter;
    }

    /**
     * Built on first use by the getter below and reused afterwards.
     */
    protected Observer<List<BowlingCenterItemToAddToMatchViewModel>> observerMethodForNotSelectedBowlingCentersItems$List;

    /**
     * Created once and reused, so repeated observe calls pass the same observer object.
     */
    public Observer<List<BowlingCenterItemToAddToMatchViewModel>> getObserverMethodForNotSelectedBowlingCentersItems$List() {
        if (observerMethodForNotSelectedBowlingCentersItems$List == null) {
            observerMethodForNotSelectedBowlingCentersItems$List = new Observer<List<BowlingCenterItemToAddToMatchViewModel>>() {

                @Override
                public void onChanged(List<BowlingCenterItemToAddToMatchViewModel> value) {
                    notSelectedBowlingCentersItems(value);
                }
            };
        }
        return observerMethodForNotSelectedBowlingCentersItems$List;
    }

    /**
     * Stores the list, then fills the view with the Populate action's callbacks, and only then
     * executes the action.
     */
    public void $notSelectedBowlingCentersItems(final List<BowlingCenterItemToAddToMatchViewModel> items) {
        // centers is set first because _populate_centers reads the field, not the argument.
        AddCentersToMatchDialog_.this.centers = items;
        PopulateActionHolder_ action_ = PopulateActionHolder_.getInstance_(AddCentersToMatchDialog_.this);
        action_.init(items);
        action_.build(null, null);
        _populate_centers(action_.getDone(), action_.getFailed());
        action_.execute();
    }

    @Override
    public void notSelectedBowlingCentersItems(List<BowlingCenterItemToAddToMatchViewModel> items) {
        // Routes the observer's callback through $notSelectedBowlingCentersItems.
        $notSelectedBowlingCentersItems(items);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddCentersToMatchDialog_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity is the context, so the fragment must be attached when this
            // builder is created.
            super(fragment.getActivity(), AddCentersToMatchDialog_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), AddCentersToMatchDialog_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (fragment_!= null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }

    /**
     * Every row uses one layout, is bound from BowlingCenterItemToAddToMatchViewModel getters, and
     * forwards its clicks to centerContainer.
     */
    private class Centers$adapter
        extends RecyclerView.Adapter<Centers$adapterViewHolder>
    {

        private List<BowlingCenterItemToAddToMatchViewModel> models;

        /**
         * A DeclexAdapterList is kept by reference; any other list is copied, and null becomes an
         * empty list.
         */
        public Centers$adapter(List<BowlingCenterItemToAddToMatchViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else if (models == null) {
                this.models = new java.util.ArrayList<>();
            } else {
                this.models = new java.util.ArrayList<>(models);
            }
        }

        /**
         * A non-null plain list is copied, so later changes to the caller's list do not show until
         * the next setModels. A null list clears the held list in place, and that also empties a
         * DeclexAdapterList held by reference.
         */
        public void setModels(List<BowlingCenterItemToAddToMatchViewModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else if (models!= null) {
                this.models = new java.util.ArrayList<>(models);
            } else {
                this.models.clear();
            }
        }

        @Override
        public int getItemCount() {
            if (models == null) {
                return 0;
            }
            return models.size();
        }

        /**
         * viewType is ignored; every row inflates item_searched_center.
         */
        public View inflate(int viewType, ViewGroup parent, LayoutInflater inflater) {
            return inflater.inflate(R.layout.item_searched_center, parent, false);
        }

        @Override
        public void onBindViewHolder(Centers$adapterViewHolder mHolder, int position) {
            // Each view is null-checked, so a row layout that lacks one of these ids still binds
            // the rest.
            BowlingCenterItemToAddToMatchViewModel center = models.get(position);
            if (mHolder.companyName$view!= null) {
                mHolder.companyName$view.setText(center.getCompanyName());
            }
            if (mHolder.country$view!= null) {
                mHolder.country$view.setText(center.getCountry());
                mHolder.country$view.setVisibility(center.getCountryVisibility());
            }
            // A flag value of 0 stands for no image resource, so setImageResource is skipped for
            // it.
            if ((mHolder.countryFlag$view!= null)&& (center.getCountryFlag() != 0)) {
                mHolder.countryFlag$view.setImageResource(center.getCountryFlag());
            }
            if (mHolder.scoringSystem$view!= null) {
                mHolder.scoringSystem$view.setText(center.getScoringSystem());
                mHolder.scoringSystem$view.setVisibility(center.getScoringSystemVisibility());
            }
            if (mHolder.selectIcon$view!= null) {
                mHolder.selectIcon$view.setSelected(center.getSelectIconSelected());
            }
            if (mHolder.centerContainer$view!= null) {
                // The listener reads the holder's position at click time rather than the position
                // it was bound at, so a row that moved after binding still maps to its current
                // model. NO_POSITION, for a holder being removed or not yet laid out, is ignored.
                mHolder.centerContainer$view.setOnClickListener(view -> {
                    int clickedPosition = mHolder.getAbsoluteAdapterPosition();
                    if (clickedPosition != RecyclerView.NO_POSITION) {
                        centerContainer(models.get(clickedPosition), mHolder.selectIcon$view);
                    }
                });
            }
        }

        @Override
        public Centers$adapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflater comes from the parent's context, so each row is inflated with that
            // context's theme.
            LayoutInflater inflater = ((LayoutInflater) parent.getContext().getSystemService(LAYOUT_INFLATER_SERVICE));
            View view_ = inflate(viewType, parent, inflater);
            Centers$adapterViewHolder mViewHolder = new Centers$adapterViewHolder(view_);
            mViewHolder.companyName$view = ((TextView) view_.findViewById(R.id.companyName));
            mViewHolder.country$view = ((TextView) view_.findViewById(R.id.country));
            mViewHolder.countryFlag$view = ((ImageView) view_.findViewById(R.id.countryFlag));
            mViewHolder.scoringSystem$view = ((TextView) view_.findViewById(R.id.scoringSystem));
            mViewHolder.selectIcon$view = ((ImageView) view_.findViewById(R.id.selectIcon));
            mViewHolder.centerContainer$view = view_.findViewById(R.id.centerContainer);
            return mViewHolder;
        }
    }

    /**
     * Each field stays null when the row layout lacks the matching id, and onBindViewHolder checks
     * every one.
     */
    private static class Centers$adapterViewHolder
        extends RecyclerView.ViewHolder
    {

        public TextView companyName$view;
        public TextView country$view;
        public ImageView countryFlag$view;
        public TextView scoringSystem$view;
        public ImageView selectIcon$view;
        public View centerContainer$view;

        public Centers$adapterViewHolder(View view) {
            super(view);
        }
    }
}
