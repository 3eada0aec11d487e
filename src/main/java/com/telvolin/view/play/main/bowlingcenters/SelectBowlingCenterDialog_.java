/*
 * Concrete dialog activity that connects the annotated base class to its views, data binding, view
 * model and a RecyclerView of centers. onCreate puts its own view-change notifier in place,
 * obtains the view model and observes its center list, then inflates the layout through data
 * binding. Setting the content fires onViewChanged, which finds the views, attaches click and text
 * listeners, gives the view model to the binding and runs a first populate. Each list the view
 * model emits goes through bowlingCentersItems into one adapter, created on first use and
 * refreshed afterwards. IntentBuilder_ starts the activity for a result from a context or from
 * either fragment type.
 */
package com.telvolin.view.play.main.bowlingcenters;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.adapter.DeclexAdapterList;
import com.telvolin.R;
import com.telvolin.databinding.SelectBowlingCenterDialogBinding;
import com.telvolin.view.archives.bowlingcenters.SearchCenterItemLiveModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectBowlingCenterDialog_
    extends SelectBowlingCenterDialog
    implements BeanHolder, HasViews, OnViewChangedListener
{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in before super.onCreate and restored after init_, so the
        // listener registered in init_ (this activity) attaches to this activity's notifier and
        // not to whichever notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        init_(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The content frame serves as parent only so inflation can compute layout params without
        // attaching the view; those params are passed on to setContentView.
        ViewGroup _decorView = ((ViewGroup) internalFindViewById(android.R.id.content));
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.select_bowling_center_dialog, _decorView, false);
        // This setContentView override notifies listeners, so onViewChanged runs here, after init_
        // has assigned viewModel; that order is what lets initializeBinding hand the binding a
        // non-null view model.
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
        // Called last, after the content is set, as the onCreate hook declared on the base method.
        disableFinishTouchOutside();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return(T)(findViewById(id));
    }

    //Supplies the view model; replace the instance through setInstance_ to provide it from another source
    public static class DependenciesProvider_ {

        /**
         * Created on the first getInstance_ call and shared by every instance of this activity
         * until setInstance_ replaces it.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null){
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        /**
         * The view model comes from the provider scoped to the given owner, so an existing
         * instance is returned again across configuration changes. bindTo runs on every call; this
         * activity passes itself as context, root fragment and lifecycle owner.
         */
        public SelectBowlingCenterViewModel getSelectBowlingCenterViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment, LifecycleOwner lifecycleOwner) {
            SelectBowlingCenterViewModel_ selectBowlingCenterViewModel_ = viewModelProvider.get(SelectBowlingCenterViewModel_.class);
            selectBowlingCenterViewModel_.bindTo(context, rootFragment, lifecycleOwner);
            return selectBowlingCenterViewModel_;
        }
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        viewModel = dependenciesProvider_.getSelectBowlingCenterViewModel(ViewModelProviders.of(this), this, this, this);
        // With this activity as lifecycle owner, updates are delivered only while it is at least
        // started, and the observer is removed on destroy; the observer object is created once and
        // reused.
        viewModel.getBowlingCentersItems().observe(this, getObserverMethodForBowlingCentersItems$List());
    }

    /**
     * Each setContentView overload notifies listeners after the content changes, so the views
     * looked up in onViewChanged always come from the current layout.
     */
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

    /**
     * Static starting points, one for each IntentBuilder_ constructor.
     */
    public static SelectBowlingCenterDialog_.IntentBuilder_ intent(Context context) {
        return new SelectBowlingCenterDialog_.IntentBuilder_(context);
    }

    public static SelectBowlingCenterDialog_.IntentBuilder_ intent(Fragment fragment) {
        return new SelectBowlingCenterDialog_.IntentBuilder_(fragment);
    }

    public static SelectBowlingCenterDialog_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new SelectBowlingCenterDialog_.IntentBuilder_(supportFragment);
    }

    /**
     * Beans are kept in a plain map keyed by class; a class that was never put returns null.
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
        // The binding is unbound before the activity is torn down, so it stops reacting to changes
        // in the data it observes.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs on every setContentView. Any lookup can return null when the id is absent from the
        // layout, which is why each listener and field assignment sits behind a null check.
        searchCenters = hasViews.internalFindViewById(R.id.searchCenters);
        LinearLayout searchClearField = hasViews.internalFindViewById(R.id.searchClearField);
        ImageView close = hasViews.internalFindViewById(R.id.close);
        RecyclerView bowlingCentersList = hasViews.internalFindViewById(R.id.bowlingCenters);
        if (searchClearField!= null) {
            searchClearFieldView = searchClearField;
            searchClearFieldView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SelectBowlingCenterDialog_.this.searchClearField();
                }
            });
        }
        if (close!= null) {
            closeView = close;
            closeView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SelectBowlingCenterDialog_.this.close();
                }
            });
        }
        if (bowlingCentersList!= null) {
            bowlingCentersView = bowlingCentersList;
        }
        // The search field is looked up again as a TextView to attach a watcher. Only
        // afterTextChanged does work, so every edit, including a programmatic setText, calls
        // updateButton.
        TextView view;
        view = (TextView) hasViews.internalFindViewById(R.id.searchCenters);
        if (view!= null) {
            view.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    SelectBowlingCenterDialog_.this.updateButton();
                }
            });
        }
        // Order here: listeners, then the binding with the view model, then the action bar setup,
        // then a populate without callbacks. That populate does nothing while bowlingCenters is
        // null; when a list is already stored, it attaches or refreshes the adapter.
        initializeBinding(((SelectBowlingCenterDialogBinding) viewDataBinding_));
        initializeViews();
        _populate_bowlingCenters(null, null);
    }

    private ViewDataBinding viewDataBinding_;

    private RecyclerView bowlingCentersView;

    private BowlingCenters$adapter bowlingCentersAdapter;

    private ImageView closeView;

    private LinearLayout searchClearFieldView;

    /**
     * Per-activity notifier that is the current one only while init_ runs inside onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?>,Object> beans_ = new HashMap<>();

    /**
     * Refreshes the list and reports the outcome: done runs after success, onFailed gets any
     * Throwable, and without onFailed the error goes to the thread's default uncaught exception
     * handler. While bowlingCenters is null, only done runs.
     */
    void _populate_bowlingCenters(final Runnable done, final OnFailedRunnable onFailed) {
        try {
            if (bowlingCenters != null) {
                // When an adapter exists, it is attached unless the RecyclerView already shows it,
                // either directly or inside a WrapperListAdapter. Its models are then replaced and
                // a full refresh is requested. Example: a first list of 3 centers creates the
                // adapter with a copy of those 3, and a later list of 5 comes through here.
                if (getBowlingCenters$adapter() != null) {
                    if ((this.bowlingCentersView!= null)&& (this.bowlingCentersView.getAdapter()!= getBowlingCenters$adapter())) {
                        if (!(bowlingCentersView.getAdapter()instanceof WrapperListAdapter)||(((bowlingCentersView.getAdapter()instanceof WrapperListAdapter))&&(((WrapperListAdapter)((WrapperListAdapter) bowlingCentersView.getAdapter())).getWrappedAdapter()!= getBowlingCenters$adapter()))) {
                            this.bowlingCentersView.setAdapter(getBowlingCenters$adapter());
                        }
                    }
                    getBowlingCenters$adapter().setModels(bowlingCenters);
                    getBowlingCenters$adapter().notifyDataSetChanged();
                } else {
                    if (this.bowlingCentersView!= null) {
                        setBowlingCenters$adapter(new BowlingCenters$adapter(bowlingCenters));
                        this.bowlingCentersView.setAdapter(getBowlingCenters$adapter());
                    }
                }
            }
            if (done!= null) {
                done.run();
            }
        } catch (final Throwable e) {
            // Errors are never swallowed; they go either to the caller's onFailed or to the
            // default handler.
            if (onFailed== null) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            } else {
                onFailed.onFailed(e);
            }
        }
    }

    /**
     * Populates every populated field of the activity, here only the center list. done runs even
     * when that step failed, because the failure is reported through onFailed instead.
     */
    void _populate_this(final Runnable done, final OnFailedRunnable onFailed) {
        _populate_bowlingCenters(null, onFailed);
        if (done!= null) {
            done.run();
        }
    }

    public BowlingCenters$adapter getBowlingCenters$adapter() {
        return bowlingCentersAdapter;
    }

    public void setBowlingCenters$adapter(BowlingCenters$adapter bowlingCentersAdapter) {
        this.bowlingCentersAdapter = bowlingCentersAdapter;
    }

    /**
     * Created lazily and cached, so the same observer instance is used whenever the list is
     * observed.
     */
    protected Observer<List<SearchCenterItemLiveModel>> observerMethodForBowlingCentersItems$List;

    public Observer<List<SearchCenterItemLiveModel>> getObserverMethodForBowlingCentersItems$List() {
        if (observerMethodForBowlingCentersItems$List == null) {
            observerMethodForBowlingCentersItems$List = new Observer<List<SearchCenterItemLiveModel>>() {

                @Override
                public void onChanged(List<SearchCenterItemLiveModel> value) {
                    bowlingCentersItems(value);
                }
            };
        }
        return observerMethodForBowlingCentersItems$List;
    }

    /**
     * Stores the list, then builds a populate action holder for this activity. The holder's done
     * and failed callbacks are handed to the list refresh, and only then is the action executed.
     */
    public void $bowlingCentersItems(final List<SearchCenterItemLiveModel> bowlingCenters) {
        // The anonymous Runnable copies the argument into its own field through init and runs at
        // once on the calling thread; LiveData observers are called on the main thread.
        new Runnable(){

            private Runnable init(List<SearchCenterItemLiveModel> bowlingCenters) {
                this.bowlingCenters = bowlingCenters;
                return this;
            }

            List<SearchCenterItemLiveModel> bowlingCenters;

            @Override
            public void run() {
                SelectBowlingCenterDialog_.this.bowlingCenters = bowlingCenters;
                PopulateActionHolder_ action_ = PopulateActionHolder_.getInstance_(SelectBowlingCenterDialog_.this);
                action_.init(bowlingCenters);
                action_.build(null, null);
                // Because the refresh runs before execute, the holder's done callback fires from
                // inside _populate_bowlingCenters once the adapter has been updated.
                _populate_bowlingCenters(action_.getDone(), action_.getFailed());
                action_.execute();
            }
        }.init(bowlingCenters).run();
    }

    /**
     * Replaces the base body: its store-and-populate steps happen in $bowlingCentersItems, which
     * the observer reaches through this override.
     */
    @Override
    public void bowlingCentersItems(List<SearchCenterItemLiveModel> bowlingCenters) {
        $bowlingCentersItems(bowlingCenters);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        /**
         * At most one of these is set, by the matching constructor; startForResult checks the
         * support fragment first, then the platform fragment, then the context.
         */
        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SelectBowlingCenterDialog_.class);
        }

        /**
         * The intent is built against the fragment's activity, so the fragment has to be attached
         * when this constructor runs.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), SelectBowlingCenterDialog_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), SelectBowlingCenterDialog_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Launching through a fragment sends the result to that fragment's onActivityResult. From
         * a context that is not an Activity, the activity is started without a request code, so no
         * result comes back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }
    }

    /**
     * Adapter holding the current center list. Each row shows flag, location, company and scoring
     * system, and a tap on the row selects that center.
     */
    private class BowlingCenters$adapter
        extends RecyclerView.Adapter<BowlingCenters$adapterViewHolder>
    {

        private List<SearchCenterItemLiveModel> models;

        /**
         * A DeclexAdapterList is kept as given; any other list is copied, so later changes to the
         * caller's list are not seen until setModels runs. A null list becomes an empty list.
         */
        public BowlingCenters$adapter(List<SearchCenterItemLiveModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models == null) {
                    this.models = new java.util.ArrayList<>();
                } else {
                    this.models = new java.util.ArrayList<>(models);
                }
            }
        }

        /**
         * Same sharing rule as the constructor, except that null empties the current list in
         * place. If that list is a kept DeclexAdapterList, the caller's own list is the one
         * cleared.
         */
        public void setModels(List<SearchCenterItemLiveModel> models) {
            if (models instanceof DeclexAdapterList) {
                this.models = models;
            } else {
                if (models!= null) {
                    this.models = new java.util.ArrayList<>(models);
                } else {
                    this.models.clear();
                }
            }
        }

        @Override
        public int getItemCount() {
            if (models == null) {
                return 0;
            }
            return models.size();
        }

        public View inflate(int viewType, ViewGroup parent, LayoutInflater inflater) {
            return inflater.inflate(R.layout.item_bowling_center_simple_light, parent, false);
        }

        @Override
        public void onBindViewHolder(BowlingCenters$adapterViewHolder mHolder, int position) {
            View mView = mHolder.itemView;
            SearchCenterItemLiveModel bowlingCenter = models.get(position);
            // The flag is loaded only for a nonzero resource id; for zero, the image view keeps
            // whatever it already showed. The placeholder is shown while the image loads.
            if ((mHolder.countryFlag$view!= null)&& (bowlingCenter.getCountryFlag() != 0)) {
                Picasso.with(SelectBowlingCenterDialog_.this).load(bowlingCenter.getCountryFlag()).placeholder(R.drawable.flag_us).into(mHolder.countryFlag$view);
            }
            if (mHolder.location$view!= null) {
                mHolder.location$view.setText(bowlingCenter.getLocation());
            }
            if (mHolder.scoringSystem$view!= null) {
                // The value is passed straight to setVisibility, so the model has to supply one of
                // View's visibility constants.
                mHolder.scoringSystem$view.setVisibility(bowlingCenter.getScoringSystemVisibility());
            }
            if (mHolder.companyName$view!= null) {
                mHolder.companyName$view.setText(bowlingCenter.getCompanyName());
            }
            if (mHolder.scoringSystem$view!= null) {
                mHolder.scoringSystem$view.setText(bowlingCenter.getScoringSystem());
            }
            // Each bind sets a new listener. It looks the item up by the position given at bind
            // time and passes it to centerContainer, which returns that center's UUID to the
            // caller.
            if (mHolder.centerContainer$view!= null) {
                mHolder.centerContainer$view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        centerContainer(models.get(position));
                    }
                });
            }
        }

        /**
         * Row views are looked up once here and cached in the holder, so binding needs no
         * findViewById. An id missing from the row layout leaves its holder field null, and
         * binding skips that field.
         */
        @Override
        public BowlingCenters$adapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = ((LayoutInflater) parent.getContext().getSystemService(LAYOUT_INFLATER_SERVICE));
            View view_ = inflate(viewType, parent, inflater);
            BowlingCenters$adapterViewHolder mViewHolder = new BowlingCenters$adapterViewHolder(view_);
            mViewHolder.countryFlag$view = ((ImageView) view_.findViewById(R.id.countryFlag));
            mViewHolder.location$view = ((TextView) view_.findViewById(R.id.location));
            mViewHolder.scoringSystem$view = ((TextView) view_.findViewById(R.id.scoringSystem));
            mViewHolder.companyName$view = ((TextView) view_.findViewById(R.id.companyName));
            mViewHolder.scoringSystem$view = ((TextView) view_.findViewById(R.id.scoringSystem));
            mViewHolder.centerContainer$view = ((LinearLayout) view_.findViewById(R.id.centerContainer));
            return mViewHolder;
        }
    }

    /**
     * Plain view cache for one row; any field can be null, and onBindViewHolder checks each one
     * before use.
     */
    private static class BowlingCenters$adapterViewHolder
        extends RecyclerView.ViewHolder
    {

        public ImageView countryFlag$view;
        public TextView location$view;
        public TextView scoringSystem$view;
        public TextView companyName$view;
        public LinearLayout centerContainer$view;

        public BowlingCenters$adapterViewHolder(View view) {
            super(view);
        }
    }
}
