/*
 * Subclass of LiveBowlingCenterFragment that fills in the fragment's fields around its view
 * lifecycle. onCreate reads the arguments and obtains three view models. onCreateView inflates
 * fragment_live_games through data binding unless the superclass already returned a view.
 * onViewCreated fires the notifier, so onViewChanged can look up the pager, tabs and no-connection
 * container and then call initializeBinding and initializeViews. The nested builder writes
 * arguments under the same keys that injectFragmentArguments_ reads, and the nested provider is a
 * replaceable singleton that fetches and binds each view model.
 */
package com.telvolin.view.scoring.details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvolin.R;
import com.telvolin.databinding.FragmentLiveGamesBinding;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.scoring.details.live.LiveScoringViewModel;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LiveBowlingCenterFragment_
        extends LiveBowlingCenterFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Bundle keys shared by FragmentBuilder_, which writes them, and injectFragmentArguments_,
     * which reads them; changing one side alone loses the argument.
     */
    public final static String HAS_LIVE_SCORING_ENABLED_ARG = "hasLiveScoringEnabled";
    public final static String IS_OPENED_FROM_LINK_ARG = "isOpenedFromLink";
    public final static String BOWLING_CENTER_ARG = "bowlingCenter";
    public final static String MODE_SELECTED_ARG = "modeSelected";

    /**
     * Root view returned from onCreateView; internalFindViewById searches only inside it, and it
     * is null before the view exists and after onDestroyView.
     */
    private View contentView_;

    /**
     * Set only when this class inflates the layout itself, and null when the superclass
     * onCreateView supplied the view.
     */
    private ViewDataBinding viewDataBinding_;

    /**
     * Collects listeners registered while it is the current notifier, which happens during
     * onCreate; its notifyViewChanged later calls onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one so the registration inside init_ lands on
        // it; the previous notifier is restored afterwards so other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injection runs before super.onCreate, so arguments and view models are already set when
        // the superclass's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null instead of searching when there is no view yet or it was destroyed.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass gets the first chance to supply a view; the data-binding layout is
        // inflated only if it returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_live_games, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every view reference so the fragment does not keep the destroyed hierarchy alive;
        // onViewChanged sets them again when a new view is created.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        pager = null;
        tabs = null;
        noConnectionContainer = null;
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // Scoped to this fragment through ViewModelProvider(this), so each fragment instance has
        // its own screen view model.
        viewModel = dependenciesProvider_.getLiveBowlingCenterViewModel(new ViewModelProvider(this), getActivity(), this, this);
        // Checked before the activity-scoped lookups below, which cast the host to
        // FragmentActivity.
        if (!(getActivity() instanceof FragmentActivity)) {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // Connection and main view models are scoped to the host activity, so fragments of the
        // same activity share one instance of each.
        connectionNotifierViewModel = dependenciesProvider_.getConnectionNotifierViewModel(new ViewModelProvider((FragmentActivity)getActivity()), getActivity(), this, getActivity());
        if (!(getActivity() instanceof FragmentActivity)) {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        mainViewModel = dependenciesProvider_.getMainViewModel(new ViewModelProvider((FragmentActivity)getActivity()), getActivity(), this, getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so onViewChanged finds views inside the root returned by
        // onCreateView.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Starting point for creating this fragment with arguments, e.g.
     * builder().hasLiveScoringEnabled(true).build().
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        updatePageIndex();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        pager = ((ViewPager2) hasViews.internalFindViewById(R.id.pager));
        tabs = ((TabLayout) hasViews.internalFindViewById(R.id.tabs));
        noConnectionContainer = ((View) hasViews.internalFindViewById(R.id.noConnectionContainer));
        // The cast accepts a null binding, which is what initializeBinding gets when the
        // superclass supplied the view.
        initializeBinding(((FragmentLiveGamesBinding) viewDataBinding_));
        initializeViews();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // With no Bundle, nothing is injected and setInformation is not called.
        if (args != null) {
            // A key missing from the Bundle leaves its field at its current value.
            if (args.containsKey(MODE_SELECTED_ARG)) {
                modeSelected = ((LiveScoringViewModel.ServerMode) args.getSerializable(MODE_SELECTED_ARG));
            }
            if (args.containsKey(HAS_LIVE_SCORING_ENABLED_ARG)) {
                hasLiveScoringEnabled = (args.getBoolean(HAS_LIVE_SCORING_ENABLED_ARG));
            }
            // Unlike the two fields above, setInformation is called whenever a Bundle exists, with
            // false and null used for missing keys.
            setInformation(((args.containsKey(IS_OPENED_FROM_LINK_ARG))? args.getBoolean(IS_OPENED_FROM_LINK_ARG): false), ((args.containsKey(BOWLING_CENTER_ARG))? ((BowlingCenter_) args.getSerializable(BOWLING_CENTER_ARG)): null));
        }
    }

    /**
     * Collects arguments in the inherited args Bundle; each setter returns the builder so calls
     * can be chained.
     */
    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, LiveBowlingCenterFragment> {

        @Override
        public LiveBowlingCenterFragment build() {
            // Builds this subclass so the injection in onCreate runs, even though the declared
            // return type is the base class.
            LiveBowlingCenterFragment_ fragment_ = new LiveBowlingCenterFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ modeSelected(LiveScoringViewModel.ServerMode modeSelected) {
            args.putSerializable(MODE_SELECTED_ARG, modeSelected);
            return this;
        }

        public FragmentBuilder_ hasLiveScoringEnabled(boolean hasLiveScoringEnabled) {
            args.putBoolean(HAS_LIVE_SCORING_ENABLED_ARG, hasLiveScoringEnabled);
            return this;
        }

        /**
         * Writes both keys, so the fragment passes the given values to setInformation even when
         * bowlingCenter is null.
         */
        public FragmentBuilder_ setInformation(boolean isOpenedFromLink, BowlingCenter_ bowlingCenter) {
            args.putBoolean(IS_OPENED_FROM_LINK_ARG, isOpenedFromLink);
            args.putSerializable(BOWLING_CENTER_ARG, ((java.io.Serializable) bowlingCenter));
            return this;
        }

    }

    /**
     * Static singleton created on the first getInstance_ call; setInstance_ replaces it for every
     * fragment initialised afterwards.
     */
    public static class DependenciesProvider_ {

        private static LiveBowlingCenterFragment_.DependenciesProvider_ instance;

        public static LiveBowlingCenterFragment_.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new LiveBowlingCenterFragment_.DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(LiveBowlingCenterFragment_.DependenciesProvider_ inst) {
            instance = inst;
        }

        /**
         * ViewModelProvider.get returns the existing instance for the scope or creates one; the
         * view model is then bound to the context, fragment and lifecycle owner before it is
         * returned.
         */
        public LiveBowlingCenterViewModel getLiveBowlingCenterViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment, LifecycleOwner lifecycleOwner) {
            LiveBowlingCenterViewModel_ viewModel = viewModelProvider.get(LiveBowlingCenterViewModel_.class);
            viewModel.bindTo(context, rootFragment, lifecycleOwner);
            return viewModel;
        }

        public ConnectionNotifierViewModel getConnectionNotifierViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment, LifecycleOwner lifecycleOwner) {
            ConnectionNotifierViewModel_ viewModel = viewModelProvider.get(ConnectionNotifierViewModel_.class);
            viewModel.bindTo(context, rootFragment, lifecycleOwner);
            return viewModel;
        }

        public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment, LifecycleOwner lifecycleOwner) {
            MainViewModel_ viewModel = viewModelProvider.get(MainViewModel_.class);
            viewModel.bindTo(context, rootFragment, lifecycleOwner);
            return viewModel;
        }
    }
}
