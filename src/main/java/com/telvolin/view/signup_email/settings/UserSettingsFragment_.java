/*
 * Extends UserSettingsFragment with the wiring for a sign-up settings screen. It fetches the view
 * model and device manager, loads strings, the genders array and colors, binds views and their
 * click and text listeners, and keeps four text fields and two visibility states in step with the
 * view model. Control runs from onCreate into init, which registers this object on a notifier
 * swapped in for that call; onCreateView keeps the root view; onViewCreated fires the notifier,
 * which calls onViewChanged to look up views through internalFindViewById. The view model holds
 * method references to the populate methods and calls them to push fresh values, while the getters
 * read those values back from it. Authentication-failure events arrive through EventBus only
 * between onResume and onPause, and onDestroyView drops every view reference so the populate
 * methods write nothing until the next view is bound.
 */
package com.telvolin.view.signup_email.settings;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.event.UserAuthenticationFailed_;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvolin.R;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.widgets.layout.FixedBackgroundTextInputLayout;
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

import pl.droidsonroids.gif.GifImageView;

/**
 * Create instances through builder(); constructing UserSettingsFragment itself skips init and the
 * view binding that only this subclass performs.
 */
public final class UserSettingsFragment_ extends UserSettingsFragment implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Collects listeners registered while it is the current notifier during onCreate;
     * onViewCreated fires it, so onViewChanged runs once for each new view.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bean store keyed by class; getBean returns null for a class never put, and putting the same
     * class again replaces the earlier bean.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    /**
     * Root view of the current hierarchy; null before onCreateView and after onDestroyView, which
     * makes internalFindViewById return null.
     */
    private View contentView_;
    /**
     * Copies of bound views that the populate methods write to; each is set in onViewChanged only
     * when its lookup succeeds, and all are cleared in onDestroyView.
     */
    private TextInputEditText firstName$view;
    private TextInputEditText gender$view;
    private TextInputEditText lastName$view;
    private ProgressBar loading$view;
    private LinearLayout loginDataContainer$view;
    private TextInputEditText yob$view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must wrap init. registerOnViewChangedListener adds this object to whichever
        // notifier is current, so swapping first routes it to this fragment's own notifier, and
        // restoring afterwards leaves other components' registrations untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init(savedInstanceState);
        // init runs before super.onCreate, so the view model, strings and colors it sets are
        // already filled when the parent's onCreate runs.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before a view exists every lookup yields null, so the null checks in onViewChanged skip
        // the binding instead of throwing.
        if (contentView_ == null) return null;
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent may supply its own root. Only when it returns null is
        // fragment_signup_user_info inflated, unattached (false), so the fragment manager can add
        // it to container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if ((contentView_ == null)) {
            contentView_ = inflater.inflate(R.layout.fragment_signup_user_info, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing every view reference stops the destroyed hierarchy from being held while the
        // fragment lives on; populate calls that arrive now find null views and only run their
        // callbacks.
        contentView_ = null;
        firstName = null;
        lastName = null;
        gender = null;
        yob = null;
        lastNameBottomLine = null;
        firstNameBottomLine = null;
        genderBottomLine = null;
        firstNameInputLayout = null;
        lastNameInputLayout = null;
        genderInputLayout = null;
        goToNextStep = null;
        loadingImage = null;
        firstName$view = null;
        gender$view = null;
        lastName$view = null;
        loading$view = null;
        loginDataContainer$view = null;
        yob$view = null;
    }

    private void init(Bundle savedInstanceState) {
        // The provider is a replaceable singleton, so a substitute set through setInstance_ before
        // onCreate decides which view model and device manager this fragment gets.
        UserSettingsFragment_.DependenciesProvider_ dependenciesProvider_ = UserSettingsFragment_.DependenciesProvider_.getInstance_();
        // Needs an attached activity; a fragment is attached before onCreate, so getActivity() is
        // non-null here.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        viewModel = dependenciesProvider_.getUserSettingsViewModel(getActivity(), this);
        deviceManager = dependenciesProvider_.getDeviceManager(getActivity(), this);
        firstNameRestrinction = resources_.getString(R.string.error_handling_first_name_restriction_number_characters);
        lastNameRestrinction = resources_.getString(R.string.error_handling_last_name_restriction_number_characters);
        genders = resources_.getStringArray(R.array.genders);
        colorMiddle = ContextCompat.getColor(getActivity(), R.color.colorMiddle);
        colorDarkest = ContextCompat.getColor(getActivity(), R.color.colorDarkest);
        colorMain = ContextCompat.getColor(getActivity(), R.color.colorMain);
        colorLightest = ContextCompat.getColor(getActivity(), R.color.colorLightest);
        colorRedError = ContextCompat.getColor(getActivity(), R.color.colorRedError);
        colorTransparent = ContextCompat.getColor(getActivity(), R.color.colorTransparent);
        colorFocusedEditText = ContextCompat.getColor(getActivity(), R.color.colorFocusedEditText);
        // Each registration hands the view model a method reference, so it can push a refresh of
        // one field, or of all of them through populateThis. The cast needs the provider to return
        // a UserSettingsViewModel_; a null view model leaves every callback unset.
        if (viewModel != null) {
            ((UserSettingsViewModel_) viewModel).setPopulateThis(this::populateThis);
        }
        if (viewModel != null) {
            ((UserSettingsViewModel_) viewModel).setPopulateLastNameText(this::populateLastNameText);
        }
        if (viewModel != null) {
            ((UserSettingsViewModel_) viewModel).setPopulateGenderText(this::populateGenderText);
        }
        if (viewModel != null) {
            ((UserSettingsViewModel_) viewModel).setPopulateFirstNameText(this::populateFirstNameText);
        }
        if (viewModel != null) {
            ((UserSettingsViewModel_) viewModel).setPopulateLoginDataContainerVisibility(this::populateLoginDataContainerVisibility);
        }
        if (viewModel != null) {
            ((UserSettingsViewModel_) viewModel).setPopulateLoadingVisibility(this::populateLoadingVisibility);
        }
        if (viewModel != null) {
            ((UserSettingsViewModel_) viewModel).setPopulateYobText(this::populateYobText);
        }
        // Without this flag onCreateOptionsMenu is not called and the email_sign_up menu never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on every registered listener, after the parent's onViewCreated and
        // with contentView_ already set by onCreateView.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static UserSettingsFragment_.FragmentBuilder_ builder() {
        return new UserSettingsFragment_.FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        // Unchecked cast: whatever was stored under the class is returned as T, and absent keys
        // give null.
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing here means events reach the fragment only while it is resumed; recoverValues
        // runs after both the parent's resume and the subscription.
        registerWithEventBus();
        recoverValues();
    }

    @Override
    public void onPause() {
        // Unsubscribing before super.onPause keeps authentication-failure events from reaching a
        // pausing fragment; unregisterEventSubscriber then runs after the parent's pause logic.
        unregisterWithEventBus();
        super.onPause();
        unregisterEventSubscriber();
    }

    private void registerWithEventBus() {
        // Any Throwable is swallowed, so a failing registration does not interrupt onResume or
        // stop recoverValues from running.
        try {
            EventBus.getDefault().register(this);

        } catch (Throwable t) {
        }
    }

    private void unregisterWithEventBus() {
        // Failures are swallowed here too, so onPause always reaches super.onPause.
        try {
            EventBus.getDefault().unregister(this);

        } catch (Throwable t) {
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // hasViews is this fragment, so each lookup goes through contentView_. An id missing from
        // the layout gives null, and the matching listener setup below is then skipped.
        firstName = ((TextInputEditText) hasViews.internalFindViewById(R.id.firstName));
        lastName = ((TextInputEditText) hasViews.internalFindViewById(R.id.lastName));
        gender = ((TextInputEditText) hasViews.internalFindViewById(R.id.gender));
        yob = ((TextInputEditText) hasViews.internalFindViewById(R.id.yob));
        lastNameBottomLine = hasViews.internalFindViewById(R.id.lastNameBottomLine);
        firstNameBottomLine = hasViews.internalFindViewById(R.id.firstNameBottomLine);
        genderBottomLine = hasViews.internalFindViewById(R.id.genderBottomLine);
        firstNameInputLayout = ((TextInputLayout) hasViews.internalFindViewById(R.id.firstNameInputLayout));
        lastNameInputLayout = ((TextInputLayout) hasViews.internalFindViewById(R.id.lastNameInputLayout));
        genderInputLayout = ((TextInputLayout) hasViews.internalFindViewById(R.id.genderInputLayout));
        goToNextStep = ((ShadowView) hasViews.internalFindViewById(R.id.goToNextStep));
        loadingImage = ((GifImageView) hasViews.internalFindViewById(R.id.loadingImage));
        // These four views are held only in locals; they are used to attach listeners or are
        // copied into the $view fields.
        FixedBackgroundTextInputLayout countryInputLayout = ((FixedBackgroundTextInputLayout) hasViews.internalFindViewById(R.id.countryInputLayout));
        FixedBackgroundTextInputLayout yobInputLayout = ((FixedBackgroundTextInputLayout) hasViews.internalFindViewById(R.id.yobInputLayout));
        ProgressBar loadingBar = ((ProgressBar) hasViews.internalFindViewById(R.id.loading));
        LinearLayout loginDataContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.loginDataContainer));
        if (goToNextStep != null) {
            goToNextStep.setOnClickListener(v -> goToNextStep());
        }
        if (countryInputLayout != null) {
            countryInputLayout.setOnClickListener(v -> selectCountry());
        }
        if (yobInputLayout != null) {
            yobInputLayout.setOnClickListener(v -> selectYear());
        }
        if (yob != null) {
            // Both the field and its input layout open the year picker, so a tap on either part of
            // the control works.
            yob$view = (yob);
            yob.setOnClickListener(v -> selectYear());
        }
        // The cast assumes the gender input layout is a FixedBackgroundTextInputLayout; any other
        // TextInputLayout throws ClassCastException here.
        if (genderInputLayout != null) {
            ((FixedBackgroundTextInputLayout) genderInputLayout).setOnClickListener(v -> selectGender());
        }
        if (gender != null) {
            gender$view = (gender);
            gender.setOnClickListener(v -> selectGender());
        }
        if (firstName != null) {
            firstName$view = (firstName);
        }
        if (lastName != null) {
            lastName$view = (lastName);
        }
        if (loadingBar != null) {
            loading$view = (loadingBar);
        }
        if (loginDataContainer != null) {
            loginDataContainer$view = (loginDataContainer);
        }
        // Looks up firstName again as a TextView, the same view bound above. Each of the five
        // watchers calls updateButton after any edit to first name, last name, yob, gender or
        // country, so the button state is recomputed whenever one of them changes.
        TextView textView0 = ((TextView) hasViews.internalFindViewById(R.id.firstName));
        if (textView0 != null) {
            textView0.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    updateButton();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
        TextView textView1 = ((TextView) hasViews.internalFindViewById(R.id.lastName));
        if (textView1 != null) {
            textView1.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    updateButton();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
        TextView textView2 = ((TextView) hasViews.internalFindViewById(R.id.yob));
        if (textView2 != null) {
            textView2.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    updateButton();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
        TextView textView3 = ((TextView) hasViews.internalFindViewById(R.id.gender));
        if (textView3 != null) {
            textView3.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    updateButton();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
        TextView textView4 = ((TextView) hasViews.internalFindViewById(R.id.country));
        if (textView4 != null) {
            textView4.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    updateButton();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
        // Order matters. Listeners are attached before the first populate calls, so each setText
        // below also fires the watchers, and updateButton runs against the freshly loaded values.
        // Null callbacks send any failure to the default uncaught exception handler.
        initializeViews();
        populateGenderText(null, null);
        populateYobText(null, null);
        populateFirstNameText(null, null);
        populateLastNameText(null, null);
        populateLoadingVisibility(null, null);
        populateLoginDataContainerVisibility(null, null);
    }

    /**
     * Delivered on the main thread, so userAuthenticationFailed can touch views; received only
     * between onResume and onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAuthenticationFailed_(UserAuthenticationFailed_ event) {
        try {
            userAuthenticationFailed(event.getErrorMessage());
            // The next listener runs only when userAuthenticationFailed returns normally. A throw
            // from either one goes to the failed listener, and with no failed listener it is
            // dropped.
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated first so findItem can find titleActions for
        // addChallengeMenuInjection; super runs last.
        inflater.inflate(R.menu.email_sign_up, menu);
        addChallengeMenuInjection(menu.findItem(R.id.titleActions));
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Pattern shared by every populate method: read the value through the getter, write it if the
     * view is bound, then run onNext. onNext sits inside the try, so its own exception also
     * reaches onFailed. With no onFailed, the error goes to the thread's default uncaught
     * exception handler.
     */
    void populateGenderText(final Runnable onNext, final OnFailedRunnable onFailed) {
        try {
            if (gender$view != null) {
                gender$view.setText(getGenderText());
            }
            if (onNext != null) {
                onNext.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * Refreshes all six bindings. Each call catches its own failure, so a throw in one still lets
     * the rest run; onFailed may be called several times before onNext runs once at the end.
     */
    void populateThis(final Runnable onNext, final OnFailedRunnable onFailed) {
        populateGenderText(null, onFailed);
        populateYobText(null, onFailed);
        populateFirstNameText(null, onFailed);
        populateLastNameText(null, onFailed);
        populateLoadingVisibility(null, onFailed);
        populateLoginDataContainerVisibility(null, onFailed);
        if (onNext != null) {
            onNext.run();
        }
    }

    void populateYobText(final Runnable onNext, final OnFailedRunnable onFailed) {
        try {
            if (yob$view != null) {
                // A null from getYobText, as when there is no view model, leaves the field showing
                // empty text.
                yob$view.setText(getYobText());
            }
            if (onNext != null) {
                onNext.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void populateFirstNameText(final Runnable onNext, final OnFailedRunnable onFailed) {
        try {
            if (firstName$view != null) {
                firstName$view.setText(getFirstNameText());
            }
            if (onNext != null) {
                onNext.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void populateLastNameText(final Runnable onNext, final OnFailedRunnable onFailed) {
        try {
            if (lastName$view != null) {
                lastName$view.setText(getLastNameText());
            }
            if (onNext != null) {
                onNext.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void populateLoadingVisibility(final Runnable onNext, final OnFailedRunnable onFailed) {
        try {
            if (loading$view != null) {
                // The value is passed straight to setVisibility, so the view model must supply a
                // View visibility constant.
                loading$view.setVisibility(getLoadingVisibility());
            }
            if (onNext != null) {
                onNext.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void populateLoginDataContainerVisibility(final Runnable onNext, final OnFailedRunnable onFailed) {
        try {
            if (loginDataContainer$view != null) {
                loginDataContainer$view.setVisibility(getLoginDataContainerVisibility());
            }
            if (onNext != null) {
                onNext.run();
            }
        } catch (Throwable e) {
            if (onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * The populate methods read their values through these delegating getters. Without a view
     * model the text getters return null and the visibility getters return 0, which is
     * View.VISIBLE, so both the loading bar and the login container show.
     */
    public String getLastNameText() {
        if (viewModel != null) {
            return (((UserSettingsViewModel_) viewModel).getLastNameText());
        } else {
            return null;
        }
    }

    public String getGenderText() {
        if (viewModel != null) {
            return (((UserSettingsViewModel_) viewModel).getGenderText());
        } else {
            return null;
        }
    }

    public String getFirstNameText() {
        if (viewModel != null) {
            return (((UserSettingsViewModel_) viewModel).getFirstNameText());
        } else {
            return null;
        }
    }

    public int getLoginDataContainerVisibility() {
        if (viewModel != null) {
            return (((UserSettingsViewModel_) viewModel).getLoginDataContainerVisibility());
        } else {
            return 0;
        }
    }

    public int getLoadingVisibility() {
        if (viewModel != null) {
            return (((UserSettingsViewModel_) viewModel).getLoadingVisibility());
        } else {
            return 0;
        }
    }

    public String getYobText() {
        if (viewModel != null) {
            return (((UserSettingsViewModel_) viewModel).getYobText());
        } else {
            return null;
        }
    }

    /**
     * Builds and shows a list dialog over the genders array loaded in init; the anonymous Runnable
     * runs at once on the calling thread. The click runnable is the fourth of seven build
     * arguments, the others null, and it forwards position with the same array to
     * viewModel.selectGender.
     */
    public void $selectGender() {
        new Runnable() {

            @Override
            public void run() {
                AlertDialogActionHolder_ actionHolder = AlertDialogActionHolder_.getInstance_(getActivity());
                actionHolder.init();
                actionHolder.items(genders);
                actionHolder.build(null, null, null, new DialogClickRunnable() {

                    @Override
                    public void run() {
                        viewModel.selectGender(position, genders);
                    }
                }, null, null, null);
                actionHolder.execute();
            }
        }.run();
    }

    /**
     * Overrides the parent's selectGender, so both gender click listeners bound in onViewChanged
     * open the dialog above.
     */
    @Override
    public void selectGender() {
        $selectGender();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<UserSettingsFragment_.FragmentBuilder_, UserSettingsFragment> {

        @Override
        public UserSettingsFragment build() {
            UserSettingsFragment_ fragment_ = new UserSettingsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    public static class DependenciesProvider_ {

        /**
         * Shared provider, created lazily by the first getInstance_ and kept until replaced.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) instance = new DependenciesProvider_();
            return instance;
        }

        /**
         * Replaces the provider for every later init; passing null makes the next getInstance_
         * create a fresh default provider.
         */
        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        /**
         * Both factories delegate to getInstance_ on the underscored classes, passing the activity
         * and this fragment as root; what comes back is decided there.
         */
        public UserSettingsViewModel getUserSettingsViewModel(Context context, Object rootFragment) {
            return UserSettingsViewModel_.getInstance_(context, rootFragment);
        }

        public DeviceManager getDeviceManager(Context context, Object rootFragment) {
            return DeviceManager_.getInstance_(context, rootFragment);
        }
    }
}
