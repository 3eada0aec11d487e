/*
 * Extends ChangePasswordFragment with lifecycle wiring. onCreate injects the view model and the
 * localized error strings. onCreateView inflates the layout when the parent returns none, and
 * onViewCreated triggers onViewChanged, which binds the three EditText fields and calls
 * initializeViews. While the fragment is resumed it is registered on the default EventBus, so a
 * UserUpdated_ event is forwarded to the view model on the main thread. It also adds the settings
 * menu, whose save item calls saveAction, and supplies a builder that creates instances with
 * arguments.
 */
package com.telvolin.view.main.password;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixrilix.declex.event.UserUpdated_;
import com.telvolin.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ChangePasswordFragment_ extends ChangePasswordFragment implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Temporarily makes this fragment's notifier the current one, so
        // registerOnViewChangedListener inside init_ attaches to it; the previous notifier is
        // restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when no content view is held.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view wins and the layout is inflated only if it returns null; attach is
        // false because the fragment manager adds the view to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_change_password, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view and field references so the destroyed hierarchy is not kept until the
        // next onCreateView and onViewChanged bind them again.
        contentView_ = null;
        currentPassword = null;
        newPassword = null;
        currentPasswordAgain = null;
    }

    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        // Both the resources and the view model's context come from getLifecycleActivity.
        Resources resources_ = getLifecycleActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each onCreate gets a new view model from the provider, with this fragment as its root.
        viewModel = dependenciesProvider.getChangePasswordViewModel(getLifecycleActivity(), this);
        mandatoryFieldError = resources_.getString(R.string.profile_change_password_mandatory_field_error);
        passwordsDoNotMatchError = resources_.getString(R.string.profile_change_password_password_do_not_match);
        passwordsNumberRestriction = resources_.getString(R.string.error_handling_password_restriction_number_characters);
        passwordMinimumNumberRestriction = resources_.getString(R.string.forgot_password_new_password_subtitle);
        // Without this, onCreateOptionsMenu is not called and the save action never appears.
        setHasOptionsMenu(true);
    }

    public static class DependenciesProvider_ {

        /**
         * Created lazily and shared; replacing it through setInstance_ changes the view model
         * source for every later onCreate.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ newBean) {
            instance = newBean;
        }

        public ChangePasswordViewModel getChangePasswordViewModel(Context context, Object rootFragment) {
            return ChangePasswordViewModel_.getInstance_(context, rootFragment);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged only after super.onViewCreated, so the field lookups see the finished
        // content view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> type) {
        // Returns null for any type never stored with putBean.
        return (T) beans_.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> void putBean(Class<T> type, T bean) {
        beans_.put(type, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means update events posted while the
        // fragment is paused are not delivered to it.
        registerWithEventBus_();
        initializeTitle();
    }

    @Override
    public void onPause() {
        // Unregisters before super.onPause so no event is handled during the pause; the keyboard
        // is hidden afterwards.
        unregisterWithEventBus_();
        super.onPause();
        hideKeyboard();
    }

    private void registerWithEventBus_() {
        try {
            // Any failure, such as registering twice, is swallowed so the lifecycle continues.
            EventBus.getDefault().register(this);
        } catch (Throwable throwable) {
            // Ignore notifications errors
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable throwable) {
            // Ignore notifications errors
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        currentPassword = (EditText) hasViews.internalFindViewById(R.id.currentPassword);
        newPassword = (EditText) hasViews.internalFindViewById(R.id.newPassword);
        currentPasswordAgain = (EditText) hasViews.internalFindViewById(R.id.currentPasswordAgain);
        initializeViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserUpdated_(UserUpdated_ event) {
        try {
            passwordUpdated();
            // The next listener runs only if passwordUpdated does not throw; a throwable from
            // either one goes to the failed listener, if one is set.
            if (event.getNextListener() != null) event.getNextListener().run();
        } catch (Throwable e) {
            if (event.getFailedListener() != null) event.getFailedListener().onFailed(e);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.settings, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Consumes only the save item; other items fall through to the parent.
        if (item.getItemId() == R.id.saveAction) {
            saveAction();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void passwordUpdated() {
        // Does nothing when no view model has been injected.
        if (viewModel != null) {
            viewModel.passwordUpdated();
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ChangePasswordFragment> {

        @Override
        public ChangePasswordFragment build() {
            ChangePasswordFragment_ fragment_ = new ChangePasswordFragment_();
            // args is the bundle collected by the FragmentBuilder base class.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
