/*
 * Fragment subclass that wires ResultFragment's fields and view callbacks at runtime. During
 * onCreate it gets the adapter, the title string and four view models through
 * DependenciesProvider_. It also subscribes to the result view model's results, so each new
 * ResultData reaches results(). Once the view exists, onViewCreated fires the notifier registered
 * in onCreate, which calls onViewChanged to look up the list and floating holder and hand the
 * binding and list to the base class. init_ needs an attached activity, since it reads resources
 * and activity-scoped view models from getActivity().
 */
package com.telvolin.view.result;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.databinding.FragmentResultBinding;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.playing.challenge.standings.InvisibleViewGroup;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel_;
import com.telvolin.view.result.adapter.MatchResultAdapter;
import com.telvolin.view.result.adapter.MatchResultAdapter_;
import com.telvolin.view.result.model.ResultData;
import com.telvolin.view.result.ongoing.OngoingMatchItemForListViewModel;
import com.telvolin.view.result.ongoing.OngoingMatchItemForListViewModel_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressLint("NonConstantResourceId")
public final class ResultFragment_
    extends ResultFragment
    implements HasViews, OnViewChangedListener, BeanHolder {

    /**
     * Notifier owned by this instance; onCreate makes it the current one so init_'s registration
     * lands here, and onViewCreated fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private RecyclerView resultsList$view;
    /**
     * Beans registered through putBean, keyed by class; getBean returns null for a class never
     * put, and a second put for the same class replaces the first bean.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    /**
     * Cached observer, built on first request so every later call hands back the same instance.
     */
    protected Observer<ResultData> observerMethodForResults$ResultData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier for the whole of onCreate and restores the previous
        // one afterwards, so the registration in init_ goes to this fragment and not to whichever
        // notifier was current. init_ runs before super.onCreate, so the injected fields are
        // already set when the base class's onCreate runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because lookups go through the
        // stored root view.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Only when the base class supplies no view is fragment_result inflated through data
        // binding; attachToRoot is false because the fragment manager adds the returned root to
        // the container itself.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_result, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the root view, binding and floating holder after the base class tears down, so
        // none of the old view tree is held until the next onCreateView.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        holderForFloatingView = null;
    }

    private void init_(Bundle savedInstanceState) {
        ResultFragment_.DependenciesProvider_ DependenciesProvider_ = ResultFragment_.DependenciesProvider_.getInstance_();
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        matchResultAdapter = DependenciesProvider_.getMatchResultAdapter(getActivity(), this);
        topBarTitle = resources_.getString(R.string.results);
        // The result and ongoing-item view models are scoped to this fragment, so they outlive
        // configuration changes of this fragment only; passing this fragment as lifecycle owner
        // lets the result view model hear its resume events.
        viewModel = DependenciesProvider_.getResultViewModel(ViewModelProviders.of(this), getActivity(), this, this);
        ongoingMatchItemForListViewModel = DependenciesProvider_.getOngoingMatchItemForListViewModel(ViewModelProviders.of(this), getActivity(), this);
        // The activity-scoped view models below need a FragmentActivity; with any other host init_
        // stops with an IllegalStateException.
        if (!(getActivity() instanceof FragmentActivity)) {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // MainViewModel and the toolbar section model come from the activity's provider, so every
        // fragment of that activity that asks for them gets the same instance.
        mainViewModel = DependenciesProvider_.getMainViewModel(ViewModelProviders.of(getActivity()), getActivity(), this, getActivity());
        if (!(getActivity() instanceof FragmentActivity)) {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        toolbarCollapsingSection = DependenciesProvider_.getToolbarCollapsingSectionViewModel(ViewModelProviders.of(getActivity()), getActivity(), this);
        // Observed with the fragment as owner, so updates are delivered only while the fragment is
        // at least started and the subscription ends when it is destroyed.
        viewModel.getResults().observe(this, getObserverMethodForResults$ResultData());
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged now that the view exists, so lookups through internalFindViewById
        // find the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ResultFragment_.FragmentBuilder_ builder() {
        return new ResultFragment_.FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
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
        // holderForFloatingView is assigned even when the lookup returns null, while
        // resultsList$view keeps its previous value if the list is not found.
        holderForFloatingView = (InvisibleViewGroup) hasViews.internalFindViewById(R.id.holderForFloatingView);
        RecyclerView _resultsList = (RecyclerView) hasViews.internalFindViewById(R.id.resultsList);
        if (_resultsList != null) {
            resultsList$view = _resultsList;
        }
        // Runs on every view creation, passing the binding first and then the list to the base
        // class.
        initializeBinding((FragmentResultBinding) viewDataBinding_);
        initializeViews(resultsList$view);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates play_pretty_text and passes its titleActions item to the base class hook before
        // the default menu handling runs.
        inflater.inflate(R.menu.play_pretty_text, menu);
        MenuItem menuItemResource = menu.findItem(R.id.titleActions);
        //Added addChallengeMenu` method injection
        addChallengeMenuInjection(menuItemResource);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public Observer<ResultData> getObserverMethodForResults$ResultData() {
        if (observerMethodForResults$ResultData == null) {
            observerMethodForResults$ResultData = new Observer<ResultData>() {
                @Override
                public void onChanged(ResultData resultData) {
                    results(resultData);
                }
            };
        }
        return observerMethodForResults$ResultData;
    }

    /**
     * The Class FragmentBuilder_.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<ResultFragment_.FragmentBuilder_, ResultFragment> {

        @Override
        public ResultFragment build() {
            // Builds this subclass rather than the base class, so the wiring above takes place;
            // the arguments collected by the builder become the fragment's arguments.
            ResultFragment_ fragment_ = new ResultFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    /**
     * An instance of this class will be injected into the target dependency field.
     */
    public static class DependenciesProvider_ {

        /**
         * One provider shared by every fragment of this type; created on the first getInstance_
         * call, and setInstance_ replaces it for every later init_.
         */
        private static ResultFragment_.DependenciesProvider_ instance;

        public static ResultFragment_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new ResultFragment_.DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Setter to inject a mocked instance of this class (e.g: for tests).
         */
        public static void setInstance_(ResultFragment_.DependenciesProvider_ DependenciesProvider_) {
            instance = DependenciesProvider_;
        }

        /**
         * Get dependency associated with generic name: matchResultAdapter.
         */
        public MatchResultAdapter getMatchResultAdapter(Context context, Object rootFragment) {
            return MatchResultAdapter_.getInstance_(context, rootFragment);
        }

        /**
         * Get dependency associated with generic name: viewModel.
         */
        public ResultViewModel getResultViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment, LifecycleOwner lifecycleOwner) {
            // ViewModelProvider returns the instance already stored for this scope when there is
            // one, so a recreated fragment gets the same view model and bindTo runs on it again.
            ResultViewModel_ viewModel = viewModelProvider.get(ResultViewModel_.class);
            viewModel.bindTo(context, rootFragment, lifecycleOwner);
            return viewModel;
        }

        /**
         * Get dependency associated with generic name: ongoingMatchItemForListViewModel.
         */
        public OngoingMatchItemForListViewModel getOngoingMatchItemForListViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment) {
            OngoingMatchItemForListViewModel_ viewModel = viewModelProvider.get(OngoingMatchItemForListViewModel_.class);
            viewModel.bindTo(context, rootFragment);
            return viewModel;
        }

        /**
         * Get dependency associated with generic name: mainViewModel.
         */
        public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment, LifecycleOwner lifecycleOwner) {
            MainViewModel_ viewModel = viewModelProvider.get(MainViewModel_.class);
            viewModel.bindTo(context, rootFragment, lifecycleOwner);
            return viewModel;
        }

        /**
         * Get dependency associated with generic name: toolbarCollapsingSection.
         */
        public ToolbarCollapsingSectionViewModel getToolbarCollapsingSectionViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment) {
            ToolbarCollapsingSectionViewModel_ viewModel = viewModelProvider.get(ToolbarCollapsingSectionViewModel_.class);
            viewModel.bindTo(context, rootFragment);
            return viewModel;
        }
    }
}
