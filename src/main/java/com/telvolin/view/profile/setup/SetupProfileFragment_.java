package com.telvolin.view.profile.setup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.telvolin.R;
import com.telvolin.widgets.SegmentTabLayout;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Concrete version of SetupProfileFragment that wires up its fields and callbacks. In onCreate it
 * reads the arguments, gets the activity-scoped SetupProfileViewModel through
 * DependenciesProvider_, installs the validation callback and turns on the options menu. After the
 * view is created it looks up the tab bar and the pager and calls initializeViews.
 * FragmentBuilder_ writes the selectedTab and animateLanguageItem arguments that
 * injectFragmentArguments_ reads back in onCreate. The options menu is inflated from
 * R.menu.settings; the save item is handed to initializeMenuItem, and its clicks go to saveAction.
 */
public final class SetupProfileFragment_
        extends SetupProfileFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * These key constants match the string literals used in FragmentBuilder_ and
     * injectFragmentArguments_. Changing one without the others breaks how arguments travel into
     * the fragment.
     */
    public static final String ANIMATE_LANG_ARG = "animateLanguageItem";
    public static final String SELECTED_TAB_ARG = "selectedTab";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Per-fragment store for getBean and putBean, keyed by class. A later put with the same key
     * replaces the earlier value.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is made current while init_ runs, so the listener registered there
        // attaches to this fragment's notifier. The previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because contentView_ is only
        // set in between.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass is used as is; only when it returns null is
        // fragment_setup_profile inflated.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_setup_profile, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view references are cleared because a fragment can outlive its view, for example on
        // the back stack. Holding them would keep the old view hierarchy in memory.
        contentView_ = null;
        segmentTabLayout = null;
        pager = null;
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ setupProfileViewModelProvider = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read before initializeDependencies and before any view setup, so
        // selectedTab and animateLangItem are ready when initializeViews runs.
        injectFragmentArguments_();
        if (getActivity() instanceof FragmentActivity) {
            // A ViewModelProvider built on the activity scopes the view model to it, so every
            // fragment in that activity gets the same instance. The activity serves as both
            // context and lifecycle owner, and this fragment as the root view.
            setupProfileViewModel = setupProfileViewModelProvider.getSetupProfileViewModel(new ViewModelProvider(getActivity()), getActivity(), this, getActivity());
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        initializeDependencies();
        // Without this call, onCreateOptionsMenu would not be called and the save item would never
        // appear.
        setHasOptionsMenu(true);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on the listeners registered with this fragment's notifier, including
        // this fragment, once super.onViewCreated has run.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SetupProfileFragment_.FragmentBuilder_ builder() {
        return new SetupProfileFragment_.FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // Unchecked cast; returns null for a class that was never stored.
        return (T) beans_.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    /**
     * Creates the view model for this fragment. getInstance_ creates a shared instance the first
     * time it is called, and setInstance_ can replace it, so a different provider can be put in
     * place.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {

            if (instance == null) {
                instance = new DependenciesProvider_();
            }

            return (instance);
        }

        public static void setInstance_(DependenciesProvider_ setupProfileViewModelProvider) {
            instance = setupProfileViewModelProvider;
        }

        public DependenciesProvider_() {
        }

        public SetupProfileViewModel getSetupProfileViewModel(ViewModelProvider viewModelProvider, Context context, Object rootView, LifecycleOwner lifecycleOwner) {
            // The provider returns the instance already held for this class in the activity's
            // store, creating it only the first time. bindTo runs on every call, so each new
            // fragment rebinds the shared view model to itself.
            SetupProfileViewModel_ setupProfileViewModel = viewModelProvider.get(SetupProfileViewModel_.class);
            setupProfileViewModel.bindTo(context, rootView, lifecycleOwner);
            return setupProfileViewModel;
        }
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
        // Both views are found before initializeViews runs, because that method uses them straight
        // away.
        segmentTabLayout = (SegmentTabLayout) hasViews.internalFindViewById(R.id.segmentTabLayout);
        pager = (ViewPager) hasViews.internalFindViewById(R.id.pager);
        initializeViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<SetupProfileFragment_.FragmentBuilder_, SetupProfileFragment> {

        @Override
        public SetupProfileFragment build() {
            SetupProfileFragment_ fragment_ = new SetupProfileFragment_();
            // args is the bundle built up by the chained setters, so the new fragment carries
            // those values.
            fragment_.setArguments(args);
            return fragment_;
        }

        public SetupProfileFragment_.FragmentBuilder_ selectedTab(int selectedTab) {
            args.putInt("selectedTab", selectedTab);
            return this;
        }

        public SetupProfileFragment_.FragmentBuilder_ animateLangOption(boolean animateLangItem) {
            args.putBoolean("animateLanguageItem", animateLangItem);
            return this;
        }
    }

    private void injectFragmentArguments_() {
        // With no arguments, or with a key missing, the fields keep their defaults: tab 0 and no
        // language animation.
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey("selectedTab")) {
                selectedTab = args_.getInt("selectedTab");
            }
            if (args_.containsKey("animateLanguageItem")) {
                animateLangItem = args_.getBoolean("animateLanguageItem");
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The menu is inflated before findItem, so the save item exists when it is handed to
        // initializeMenuItem.
        menuInflater.inflate(R.menu.settings, menu);
        MenuItem saveActionMenuItem = menu.findItem(R.id.saveAction);
        initializeMenuItem(saveActionMenuItem);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.saveAction:
                saveAction();
                return true;
            // Other items go to the default handling, so the activity's own menu handling still
            // sees them.
            default: return super.onOptionsItemSelected(item);
        }
    }
}
