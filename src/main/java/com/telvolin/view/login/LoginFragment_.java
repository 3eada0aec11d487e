/*
 * Adds view binding, argument injection, dependency lookup and event-bus wiring on top of
 * LoginFragment. In onCreate it briefly installs its own view-change notifier and sets the
 * dependencies, fragment arguments, strings, drawables and colors before the base class runs.
 * After the layout exists, onViewCreated fires onViewChanged, which binds the widgets, attaches
 * click and text listeners and then calls initializeViews and mockData. While resumed, the
 * fragment is registered with the default EventBus, and three of the four user events are passed
 * on to the view model. FragmentBuilder_ writes the argument Bundle that injectFragmentArguments_
 * later reads back.
 */
package com.telvolin.view.login;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixrilix.declex.event.UserAuthenticated_;
import com.ixrilix.declex.event.UserAuthenticationFailed_;
import com.ixrilix.declex.event.UserSignedOut_;
import com.ixrilix.declex.event.UserUpdated_;
import com.google.android.material.textfield.TextInputEditText;
import com.telvolin.R;
import com.telvolin.logging.LoggingManager;
import com.telvolin.logging.LoggingManager_;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.model.User_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.widgets.shadow.ShadowView;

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

public final class LoginFragment_
    extends LoginFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Bundle keys. FragmentBuilder_ and injectFragmentArguments_ write and read the same literal
     * strings, so renaming a key means changing those literals as well as these constants.
     */
    public final static String IS_WAITING_FOR_LOGIN_AFTER_ACTIVATE_ARG = "isWaitingForLoginAfterActivate";
    public final static String ACTIVATE_TOKEN_ARG = "activateToken";
    /**
     * Receives the registration made in init_ and is notified from onViewCreated, which is how
     * onViewChanged gets called for this fragment.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backs getBean and putBean with one entry per class, so a second putBean for the same class
     * replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    /**
     * Root of the inflated layout. It is set in onCreateView and cleared in onDestroyView, so
     * lookups outside that window find nothing.
     */
    private View contentView_;
    /**
     * Second references to bound widgets, used by the click listeners and by
     * onUserAuthenticationFailed_.
     */
    private ShadowView loginView;
    private TextView forgotLinkView;
    private TextInputEditText emailView;
    private ProgressBar loadingDataView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current. Swapping in this fragment's own
        // notifier makes the registerOnViewChangedListener call inside init_ land on
        // onViewChangedNotifier_. The previous notifier is put back right after, so other
        // components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the injected dependencies, arguments and resources are
        // already set when the base class's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no root, so every lookup yields null
        // and onViewChanged's null checks skip the bindings.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply its own view; fragment_login is inflated here only when it
        // returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.fragment_login, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every reference into the destroyed view hierarchy so the fragment, which can
        // outlive its views, does not keep them alive; onViewChanged binds them again for the next
        // view.
        contentView_ = null;
        password = null;
        passwordBottomLine = null;
        emailBottomLine = null;
        email = null;
        emailInputLayout = null;
        passwordInputLayout = null;
        forgotLink = null;
        login = null;
        loadingData = null;
    }

    private void init_(Bundle savedInstanceState) {
        // A process-wide provider. Replacing it through setInstance_ changes where every later
        // LoginFragment_ gets its dependencies.
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        // getActivity() must be non-null here, which holds because onCreate runs after the
        // fragment is attached.
        Resources resources_ = getActivity().getResources();
        // Because onCreate swapped notifiers first, this registration goes to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        viewModel = dependenciesProvider.getLoginViewModel(getActivity(), this);
        deviceManager = dependenciesProvider.getDeviceManager(getActivity(), this);
        notifier = dependenciesProvider.getBaseNotifier(getActivity(), this);
        loggingManager = dependenciesProvider.getLoggingManager(getActivity(), this);
        // Arguments are read on each onCreate. Fields whose key is absent keep their current
        // values.
        injectFragmentArguments_();
        // Strings, drawables and colors are resolved once per onCreate and held in fields for the
        // base class to use.
        incorrectEmailMessage = resources_.getString(R.string.error_handling_wrong_email);
        incorrectPasswordMessage = resources_.getString(R.string.error_handling_login_password_incorrect);
        passwordSubtitle = resources_.getString(R.string.forgot_password_new_password_subtitle);
        inactiveButton = ContextCompat.getDrawable(getActivity(), R.drawable.inactive_button_shape);
        passwordVisible = ContextCompat.getDrawable(getActivity(), R.drawable.baseline_visibility);
        passwordVisibleOff = ContextCompat.getDrawable(getActivity(), R.drawable.ic_baseline_visibility_off);
        activeButton = ContextCompat.getDrawable(getActivity(), R.drawable.active_button_shape);
        colorMiddle = ContextCompat.getColor(getActivity(), R.color.colorMiddle);
        colorDarkest = ContextCompat.getColor(getActivity(), R.color.colorDarkest);
        colorMain = ContextCompat.getColor(getActivity(), R.color.colorMain);
        colorLightest = ContextCompat.getColor(getActivity(), R.color.colorLightest);
        colorRedError = ContextCompat.getColor(getActivity(), R.color.colorRedError);
        colorTransparent = ContextCompat.getColor(getActivity(), R.color.colorTransparent);
        colorFocusedEditText = ContextCompat.getColor(getActivity(), R.color.colorFocusedEditText);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged on this fragment once the base class's onViewCreated has
        // finished, so the view is already set.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Each call returns a new builder, so argument sets are not shared between fragments.
     */
    public static LoginFragment_.FragmentBuilder_ builder() {
        return new LoginFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T> T getBean(Class<T> beanClass) {
        // Returns null when nothing was stored for the class. The cast is unchecked, so a
        // mismatched type only fails where the caller uses the result.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts only from onResume to onPause, so events posted while the fragment is
        // paused or stopped are not delivered to it.
        registerWithEventBus_();
    }

    @Override
    public void onPause() {
        // Unregisters before the base pause logic runs, so no subscriber method runs during or
        // after pausing.
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        // Any Throwable from register, such as EventBus rejecting an object that is already
        // registered, is ignored so the lifecycle call continues.
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable _bus_exception_) {
        }
    }

    private void unregisterWithEventBus_() {
        // Any failure while unregistering is likewise ignored.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable _bus_exception_) {
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The progress bar is treated as optional and kept in a local. loadingDataView is
        // overwritten only when the bar is found, while loadingData is always assigned, possibly
        // null.
        ProgressBar _nullable_loadingData = hasViews.internalFindViewById(R.id.loadingData);
        // Each lookup yields null if the layout lacks the id or no view exists yet. The null
        // checks below only guard the listener setup and the second references.
        password = hasViews.internalFindViewById(R.id.password);
        passwordBottomLine = hasViews.internalFindViewById(R.id.passwordBottomLine);
        emailBottomLine = hasViews.internalFindViewById(R.id.emailBottomLine);
        email = hasViews.internalFindViewById(R.id.email);
        emailInputLayout = hasViews.internalFindViewById(R.id.emailInputLayout);
        passwordInputLayout = hasViews.internalFindViewById(R.id.passwordInputLayout);
        forgotLink = hasViews.internalFindViewById(R.id.forgotLink);
        login = hasViews.internalFindViewById(R.id.login);
        if (_nullable_loadingData!= null) {
            loadingDataView = _nullable_loadingData;
        }
        if (login!= null) {
            loginView = login;
            // Each tap calls login() on the fragment.
            loginView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginFragment_.this.login();
                }
            });
        }
        if (forgotLink!= null) {
            forgotLinkView = forgotLink;
            forgotLinkView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Passes the current email text to forgotLink, or null when the field has no
                    // Editable. emailView is bound further down in this same method, before any
                    // tap can occur.
                    LoginFragment_.this.forgotLink(((emailView.getText() == null)?null:emailView.getText().toString()));
                }
            });
        }
        if (email!= null) {
            emailView = email;
        }
        this.loadingData = _nullable_loadingData;
        // The email field is fetched again as a TextView, the type needed to add a TextWatcher.
        TextView _nullable_email = ((TextView) hasViews.internalFindViewById(R.id.email));
        if (_nullable_email!= null) {
            // updateButton runs after every edit to the email field, so the login button follows
            // each keystroke. The before and on callbacks do nothing.
            _nullable_email.addTextChangedListener(new TextWatcher() {


                @Override
                public void afterTextChanged(Editable editable) {
                    LoginFragment_.this.updateButton();
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
            });
        }
        TextView _nullable_password = ((TextView) hasViews.internalFindViewById(R.id.password));
        if (_nullable_password!= null) {
            // Same hook for the password field, so editing either field re-evaluates the button.
            _nullable_password.addTextChangedListener(new TextWatcher() {


                @Override
                public void afterTextChanged(Editable editable) {
                    LoginFragment_.this.updateButton();
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
            });
        }
        // Runs only after every field and listener above is bound, so both methods can use the
        // views; mockData always follows initializeViews.
        initializeViews();
        mockData();
    }

    /**
     * MAIN thread mode makes EventBus deliver the event on the Android main thread, so the
     * handlers can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAuthenticated_(UserAuthenticated_ event) {
        // All four handlers follow one pattern: run the handler, then the event's next listener. A
        // Throwable from either goes to the event's failed listener, or is dropped when the event
        // has none.
        try {
            userAuthenticated(event.getUser());
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable throwable) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(throwable);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserUpdated_(UserUpdated_ event) {
        try {
            userUpdated(event.getUser());
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable throwable) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(throwable);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSignedOut_(UserSignedOut_ event) {
        try {
            userSignedOut();
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable throwable) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(throwable);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAuthenticationFailed_(UserAuthenticationFailed_ event) {
        try {
            // Passes loadingDataView, which stays null if the loadingData view was never found in
            // any bound layout.
            userAuthenticationFailed(event.getErrorMessage(), loadingDataView);
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable throwable) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(throwable);
            }
        }
    }

    /**
     * Builds a LoginFragment_ with its arguments set.
     * Example:
     * LoginFragment fragment = LoginFragment_.builder().activateToken(token).build();
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, LoginFragment> {


        /**
         * Builds the LoginFragment_ subclass, so the binding and injection above are active. args
         * holds every value set by the chained calls.
         */
        @Override
        public LoginFragment build() {
            LoginFragment_ fragment_ = new LoginFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public LoginFragment_.FragmentBuilder_ isWaitingForLoginAfterActivate(boolean isWaitingForLoginAfterActivate) {
            // The key matches IS_WAITING_FOR_LOGIN_AFTER_ACTIVATE_ARG and is read back by
            // injectFragmentArguments_.
            args.putBoolean("isWaitingForLoginAfterActivate", isWaitingForLoginAfterActivate);
            return this;
        }

        public LoginFragment_.FragmentBuilder_ activateToken(String activateToken) {
            // A null token is still stored as a present key, so the injected activateToken becomes
            // null instead of keeping its current value.
            args.putString("activateToken", activateToken);
            return this;
        }

    }

    /**
     * Reads only keys that are present. Example: builder().activateToken("abc").build() sets
     * activateToken to "abc", while isWaitingForLoginAfterActivate keeps its current value. With
     * no arguments Bundle, nothing changes.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = this.getArguments();
        if (args_!= null) {
            if (args_.containsKey("isWaitingForLoginAfterActivate")) {
                isWaitingForLoginAfterActivate = args_.getBoolean("isWaitingForLoginAfterActivate");
            }
            if (args_.containsKey("activateToken")) {
                activateToken = args_.getString("activateToken");
            }
        }
    }

    public void userAuthenticated(final User_ user) {
        // These forwarding methods do nothing while viewModel is null, which is the case until
        // init_ has run.
        if (this.viewModel!= null) {
            viewModel.userAuthenticated(user);
        }
    }

    public void userUpdated(final User_ user) {
        if (this.viewModel!= null) {
            viewModel.userUpdated(user);
        }
    }

    public void userSignedOut() {
        if (this.viewModel!= null) {
            viewModel.userSignedOut();
        }
    }

    /**
     * Receives the email text from the forgot-link click listener, so the value may be null.
     */
    public void forgotLink(final String email) {
        if (this.viewModel!= null) {
            viewModel.forgotLink(email);
        }
    }

    /**
     * Single place where the fragment obtains its collaborators. Each getter delegates to the
     * matching getInstance_ factory, passing the activity and the fragment.
     */
    public static class DependenciesProvider_ {


        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            // Created lazily on first use. After setInstance_(null), the next call creates a new
            // default provider.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public LoginViewModel getLoginViewModel(Context context, Object rootFragment) {
            return LoginViewModel_.getInstance_(context, rootFragment);
        }

        public DeviceManager getDeviceManager(Context context, Object rootFragment) {
            return DeviceManager_.getInstance_(context, rootFragment);
        }

        public BaseNotifier getBaseNotifier(Context context, Object rootFragment) {
            return BaseNotifier_.getInstance_(context, rootFragment);
        }

        public LoggingManager getLoggingManager(Context context, Object rootFragment) {
            // Only the context is passed; rootFragment is not used for the logging manager.
            return LoggingManager_.getInstance_(context);
        }

    }

}
