/*
 * Concrete fragment that carries out the annotated behavior of SearchCenterFragment. onCreate runs
 * init_ while the fragment's own view-change notifier is active. init_ reads string resources,
 * gets the view model through DependenciesProvider_, subscribes two LiveData observers and enables
 * the options menu. onCreateView inflates the layout through data binding. onViewCreated then
 * triggers onViewChanged, which finds the list view, binds the view model, sets up the action bar
 * and populates the list. Item lists flow from an observer through a populate action into a
 * BaseAdapter. The adapter fills rows, loads flags with Picasso and routes row clicks to
 * centerContainer.
 */
package com.telvolin.view.archives.bowlingcenters;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.telvolin.R;
import com.telvolin.databinding.FragmentSearchCentersBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("all")
public final class SearchCenterFragment_
    extends SearchCenterFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Null before onCreateView and after onDestroyView; internalFindViewById returns null during
     * those periods.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * One bean per class; putBean replaces any earlier bean stored under the same class.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();
    /**
     * Assigned only when onViewChanged finds the list view; while it is null, populate cannot
     * attach an adapter.
     */
    private ListView bowlingCenters$view;
    private BowlingCenters$adapter bowlingCenters$adapter;
    /**
     * Each observer is created lazily once and reused, so every observe call passes the same
     * instance.
     */
    protected Observer<List<SearchCenterItemLiveModel>> observerMethodForBowlingCentersItems$List;
    protected Observer<String> observerMethodForSearchFilter$String;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers this fragment as a listener on whichever notifier is current. Swapping
        // in this fragment's notifier first, and restoring the previous one after super.onCreate,
        // keeps that registration local.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return (contentView_ == null)?null:((T) contentView_ .findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only if the superclass returns no view is the layout inflated here; this path also
        // creates the binding that initializeBinding receives.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_search_centers, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Unbinding releases the binding's observers and references before the binding itself is
        // dropped.
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Requires the fragment to be attached, since both resources and the view model context
        // come from getActivity().
        Resources resources_ = getActivity().getResources();
        DependenciesProvider_ android_annotations_dependenciesProvider = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.searchHint = resources_.getString(R.string.search);
        this.topBarTitle = resources_.getString(R.string.archive_search_title);
        // ViewModelProviders.of(this) scopes the view model to this fragment's store, so a
        // recreated fragment in the same store gets the same instance re-bound.
        this.viewModel = android_annotations_dependenciesProvider.getSearchCenterViewModel(ViewModelProviders.of(this), getActivity(), this, this);
        // The fragment is the lifecycle owner: LiveData delivers only while it is started, and it
        // resends the latest value when it becomes active again.
        this.viewModel.getBowlingCentersItems().observe(this, getObserverMethodForBowlingCentersItems$List());
        this.viewModel.getSearchFilter().observe(this, getObserverMethodForSearchFilter$String());
        // Without this the fragment manager would not call onCreateOptionsMenu, and the search
        // view would never be configured.
        setHasOptionsMenu(true);
    }

    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on the listener registered during onCreate, with this fragment as
        // the view source.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_ .get(beanClass));
    }

    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_ .put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onViewChanged(HasViews hasViews) {
        ListView bowlingCentersView = (ListView) hasViews.internalFindViewById(R.id.bowlingCenters);
        if (bowlingCentersView != null) {
            bowlingCenters$view = bowlingCentersView;
        }
        // The order matters: binding is set first, then the action bar, then the list is populated
        // with whatever items are already stored. On a first view the stored items are usually
        // null, so populating changes nothing.
        initializeBinding(((FragmentSearchCentersBinding) viewDataBinding_));
        initializeViews();
        _populate_bowlingCenters(null, null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search, menu);
        // Runs after inflation so that the search item exists when initializeMenuItem looks it up.
        initializeMenuItem(menu.findItem(R.id.searchAction));
        super.onCreateOptionsMenu(menu, inflater);
    }

    //internal use method
    void _populate_bowlingCenters(final Runnable done, final OnFailedRunnable failed) {
        try {
            if (this.bowlingCenters != null) {
                if (getBowlingCenters$adapter() != null) {
                    // ListView may wrap the adapter (for example with headers), so a wrapped copy
                    // of this adapter counts as attached. A new ListView after view recreation
                    // gets the existing adapter again.
                    if (bowlingCenters$view != null && bowlingCenters$view.getAdapter() != this.getBowlingCenters$adapter() && !(bowlingCenters$view.getAdapter() instanceof WrapperListAdapter && (((WrapperListAdapter)this.bowlingCenters$view.getAdapter()).getWrappedAdapter() == this.getBowlingCenters$adapter()))) {
                        bowlingCenters$view.setAdapter(this.getBowlingCenters$adapter());
                    }
                    this.getBowlingCenters$adapter().setModels(bowlingCenters);
                    getBowlingCenters$adapter().notifyDataSetChanged();
                } else if (bowlingCenters$view != null) {
                    this.setBowlingCenters$adapter(new BowlingCenters$adapter(bowlingCenters));
                    bowlingCenters$view.setAdapter(this.getBowlingCenters$adapter());
                }
            }
            if (done != null) {
                done.run();
            }
        } catch (Throwable __e) {
            if (failed!= null) {
                failed.onFailed(__e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), __e);
            }
        }
    }

    void _populate_this(final Runnable done, final OnFailedRunnable failed) {
        // Passes only failed on; done is run here after populating the list.
        _populate_bowlingCenters(null, failed);
        if (done!= null) {
            done.run();
        }
    }

    public BowlingCenters$adapter getBowlingCenters$adapter() {
        return bowlingCenters$adapter;
    }

    public void setBowlingCenters$adapter(BowlingCenters$adapter bowlingCenters$adapter) {
        this.bowlingCenters$adapter = bowlingCenters$adapter;
    }

    public Observer<List<SearchCenterItemLiveModel>> getObserverMethodForBowlingCentersItems$List() {
        if (observerMethodForBowlingCentersItems$List == null) {
            observerMethodForBowlingCentersItems$List = new Observer<List<SearchCenterItemLiveModel>>() {


                @Override
                public void onChanged(List<SearchCenterItemLiveModel> value) {
                    // Dispatches to the overridden bowlingCentersItems below, so LiveData updates
                    // take the populate-action path.
                    bowlingCentersItems(value);
                }

            }
            ;
        }
        return observerMethodForBowlingCentersItems$List;
    }

    public Observer<String> getObserverMethodForSearchFilter$String() {
        if (observerMethodForSearchFilter$String == null) {
            observerMethodForSearchFilter$String = new Observer<String>() {


                @Override
                public void onChanged(String value) {
                    searchFilter(value);
                }

            }
            ;
        }
        return observerMethodForSearchFilter$String;
    }

    /**
     * The anonymous runnable captures the list through init and runs at once on the calling
     * thread. It stores the list, hands the populate holder's done and failed callbacks to
     * _populate_bowlingCenters, and only then calls execute.
     */
    public void $bowlingCentersItems(final List<SearchCenterItemLiveModel> bowlingCenters) {
        new Runnable() {

            List<SearchCenterItemLiveModel> bowlingCenters;

            public Runnable init(List<SearchCenterItemLiveModel> bowlingCenters) {
                this.bowlingCenters = bowlingCenters;
                return this;
            }

            public void run() {
                SearchCenterFragment_.this.bowlingCenters = bowlingCenters;
                PopulateActionHolder_ populateHolder = PopulateActionHolder_.getInstance_(getActivity());
                populateHolder.init(bowlingCenters);
                populateHolder.build(null, null);
                _populate_bowlingCenters(populateHolder.getDone(), populateHolder.getFailed());
                populateHolder.execute();
            }

        }
        .init(bowlingCenters).run();
    }

    /**
     * Overrides the base method, so the base body is not executed; this path both stores the list
     * and fills the adapter.
     */
    public void bowlingCentersItems(final List<SearchCenterItemLiveModel> bowlingCenters) {
        $bowlingCentersItems(bowlingCenters);
    }

    /**
     * Caches a row's child views in the row's tag so reused rows skip findViewById.
     */
    private static class BowlingCenters$adapterViewHolder {

        public TextView companyName$view;
        public TextView scoringSystem$view;
        public ImageView countryFlag$view;
        public TextView location$view;
        public LinearLayout centerContainer$view;

    }

    private class BowlingCenters$adapter
        extends BaseAdapter
    {

        private List<SearchCenterItemLiveModel> models;

        public BowlingCenters$adapter(final List<SearchCenterItemLiveModel> models) {
            // A DeclexAdapterList is kept as the same object, while any other list is copied.
            // Later changes to the caller's plain list therefore do not reach the adapter until
            // setModels is called. Null becomes an empty list.
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models == null) {
                    this.models = new ArrayList<SearchCenterItemLiveModel>();
                } else {
                    this.models = new ArrayList<SearchCenterItemLiveModel>(models);
                }
            }
        }

        public void setModels(final List<SearchCenterItemLiveModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models!= null) {
                    this.models = new ArrayList<SearchCenterItemLiveModel>(models);
                } else {
                    // A null argument empties the current list in place, including a shared
                    // DeclexAdapterList held by the adapter.
                    this.models.clear();
                }
            }
        }

        public int getCount() {
            if (this.models == null) {
                return  0;
            }
            return this.models.size();
        }

        public Object getItem(final int position) {
            return this.models.get(position);
        }

        public long getItemId(final int position) {
            // Every row reports id 0, so ids cannot tell rows apart.
            return  0;
        }

        public View inflate(final int position, final View convertView, final ViewGroup parent, final LayoutInflater inflater) {
            View viewItem_ = convertView;
            // A recycled view is reused only if its tag holds this adapter's view holder; anything
            // else causes a fresh row to be inflated.
            if (((viewItem_ == null)||(viewItem_.getTag() == null))||(!(viewItem_.getTag() instanceof BowlingCenters$adapterViewHolder))) {
                viewItem_ = inflater.inflate(R.layout.item_bowling_center_simple, parent, false);
            }
            return viewItem_;
        }

        public View getView(final int position, final View convertView, final ViewGroup parent) {
            View viewItem_ = inflate(position, convertView, parent, ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)));
            BowlingCenters$adapterViewHolder viewHolder_;
            // A freshly inflated row differs from convertView, so it gets a new holder stored in
            // its tag; a reused row reads its holder back from the tag.
            if (viewItem_ != convertView) {
                viewHolder_ = new BowlingCenters$adapterViewHolder();
                viewHolder_.countryFlag$view = ((ImageView) viewItem_.findViewById(R.id.countryFlag));
                viewHolder_.location$view = ((TextView) viewItem_.findViewById(R.id.location));
                viewHolder_.scoringSystem$view = ((TextView) viewItem_.findViewById(R.id.scoringSystem));
                viewHolder_.companyName$view = ((TextView) viewItem_.findViewById(R.id.companyName));
                viewHolder_.scoringSystem$view = ((TextView) viewItem_.findViewById(R.id.scoringSystem));
                viewHolder_.centerContainer$view = ((LinearLayout) viewItem_.findViewById(R.id.centerContainer));
                viewItem_.setTag(viewHolder_);
            } else {
                if (convertView.getTag() instanceof BowlingCenters$adapterViewHolder) {
                    viewHolder_ = ((BowlingCenters$adapterViewHolder) convertView.getTag());
                } else {
                    viewHolder_ = null;
                }
            }
            // Binding is skipped if the position is past the current models or the row has no
            // holder.
            if ((this.models.size()>position)&&(viewHolder_ != null)) {
                SearchCenterItemLiveModel item = this.models.get(position);
                if (viewHolder_.countryFlag$view != null) {
                    // A flag value of 0 skips image loading. Any other value is loaded by Picasso
                    // as a resource, showing the placeholder drawable meanwhile, and only while
                    // the fragment is attached to an activity.
                    if (item.getCountryFlag() != 0) {
                        if (getActivity() != null) {
                            Picasso.with(getActivity()).load(item.getCountryFlag()).placeholder(R.drawable.flag_us).into(viewHolder_.countryFlag$view);
                        }
                    }
                }
                if (viewHolder_.location$view != null) {
                    viewHolder_.location$view.setText(item.getLocation());
                }
                if (viewHolder_.scoringSystem$view != null) {
                    // The item supplies the View visibility constant directly, for example VISIBLE
                    // or GONE.
                    viewHolder_.scoringSystem$view.setVisibility(item.getScoringSystemVisibility());
                }
                if (viewHolder_.companyName$view != null) {
                    viewHolder_.companyName$view.setText(item.getCompanyName());
                }
                if (viewHolder_.scoringSystem$view != null) {
                    viewHolder_.scoringSystem$view.setText(item.getScoringSystem());
                }
                if (viewHolder_.centerContainer$view != null) {
                    // A new listener is set on each bind, capturing this row's position; the model
                    // is read from the adapter's list at click time.
                    viewHolder_.centerContainer$view.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View view) {
                            centerContainer(models.get(position));
                        }

                    }
                    );
                }
            }
            return viewItem_;
        }

    }

    /**
     * Lazily created singleton that supplies the view model to init_; setInstance_ replaces the
     * instance that later getInstance_ calls return.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public SearchCenterViewModel getSearchCenterViewModel(ViewModelProvider viewModelProvider, Context context, Object observer, LifecycleOwner lifecycleOwner) {
            // Returns the SearchCenterViewModel_ already stored for this provider's owner, or
            // creates one, so one instance is shared per fragment store.
            SearchCenterViewModel_ instance = viewModelProvider.get(SearchCenterViewModel_.class);
            // bindTo runs on every call, attaching the current context, observer and lifecycle
            // owner even when the instance is reused.
            instance.bindTo(context, observer, lifecycleOwner);
            return instance;
        }

        public static DependenciesProvider_ getInstance_() {
            DependenciesProvider_ inst;
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            inst = instance;
            return inst;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_ .instance = instance;
        }

    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SearchCenterFragment>
    {


        @Override
        public SearchCenterFragment build() {
            // Each build returns a new fragment carrying the arguments bundle collected by
            // FragmentBuilder.
            SearchCenterFragment_ fragment_ = new SearchCenterFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
