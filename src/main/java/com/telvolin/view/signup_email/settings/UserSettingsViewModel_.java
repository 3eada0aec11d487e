/*
 * Supplies the concrete view model, which the getInstance_ factories construct. init_ registers it
 * with EventBus, takes every collaborator from the DependenciesProvider_ singleton, loads the two
 * error strings and finally calls initializeDependencies. It fills in the parent's empty hooks:
 * each one updates a display field, then hands the new value to a PopulateActionHolder_. The
 * holder goes to the PopulateModelListener the view set for that field, or completes at once when
 * none is set. onUserAuthenticated_ receives authentication events on the main thread and forwards
 * them to userAuthenticated.
 */
package com.telvolin.view.signup_email.settings;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.api.action.ActionsTools;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.ixrilix.declex.event.UserAuthenticated_;
import com.telvolin.R;
import com.telvolin.manager.AgreementManager;
import com.telvolin.manager.AgreementManager_;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.UsersAgeManager;
import com.telvolin.manager.UsersAgeManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.model.User;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.signup_email.SignUpWithEmailNavigator;
import com.telvolin.view.signup_email.SignUpWithEmailNavigator_;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class UserSettingsViewModel_
        extends UserSettingsViewModel {

    /**
     * Kept apart from the inherited context field, which init_ copies from this one; rebind
     * replaces both.
     */
    private Context context_;

    /**
     * Null when the one-argument factory is used; passed on to the navigator and notifier
     * factories.
     */
    private Object rootFragment_;

    private UserSettingsViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private UserSettingsViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UserSettingsViewModel_ getInstance_(Context context) {
        return new UserSettingsViewModel_(context);
    }

    public static UserSettingsViewModel_ getInstance_(Context context, Object rootFragment) {
        return new UserSettingsViewModel_(context, rootFragment);
    }

    /**
     * Order matters: the collaborators and strings must be set before initializeDependencies. That
     * call reads the sign-up user and then calls setReadyState, which needs context_. Every call
     * re-fetches all collaborators from the provider.
     */
    private void init_() {
        // Runs on each init_, so rebind registers again. The empty catch swallows any failure,
        // including EventBus rejecting an already registered subscriber, so init_ carries on.
        registerWithEventBus_();
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        navigator = dependenciesProvider_.getSignUpWithEmailNavigator(context_, rootFragment_);
        usersManager = dependenciesProvider_.getUsersManager(context_);
        agreementManager = dependenciesProvider_.getAgreementManager(context_);
        analyticsManager = dependenciesProvider_.getAnalyticsManager(context_);
        countryManager = dependenciesProvider_.getCountryManager(context_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_);
        usersAgeManager = dependenciesProvider_.getUsersAgeManager(context_);
        notifier = dependenciesProvider_.getBaseNotifier(context_, rootFragment_);
        incorrectEmailMessage = resources_.getString(R.string.error_handling_email_unknown);
        incorrectPasswordMessage = resources_.getString(R.string.error_handling_password_incorrect);
        this.context = context_;
        initializeDependencies();
    }

    /**
     * Keeps rootFragment_ and reruns the whole init_, so the sign-up user is re-read and the ready
     * state is pushed again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void registerWithEventBus_() {
        try {
            EventBus.getDefault().register(this);
        } catch (Throwable e) {
        }

    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the Android main thread, whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAuthenticated_(UserAuthenticated_ event) {
        // The event's next listener runs only if userAuthenticated returns normally. Any throwable
        // from either call goes to the failed listener instead, and is dropped when none is set.
        try {
            userAuthenticated(event.getUser());
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
            return;
        } catch (Throwable e) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    /**
     * There is one listener per exposed field, plus populateThis for the whole model. Each stays
     * null until the view sets it, and a null listener makes the matching update complete without
     * waiting.
     */
    private PopulateModelListener populateThis;

    private PopulateModelListener populateLastNameText;

    private PopulateModelListener populateGenderText;

    private PopulateModelListener populateFirstNameText;

    private PopulateModelListener populateLoginDataContainerVisibility;

    private PopulateModelListener populateLoadingVisibility;

    private PopulateModelListener populateYobText;

    public void setPopulateThis(PopulateModelListener populateThis) {
        this.populateThis = populateThis;
    }

    public void setPopulateLastNameText(PopulateModelListener populateLastNameText) {
        this.populateLastNameText = populateLastNameText;
    }

    /**
     * These getters read the inherited fields that the $ methods update, so the view sees the
     * latest values after a populate.
     */
    public String getLastNameText() {
        return super.lastNameText;
    }

    public void setPopulateGenderText(PopulateModelListener populateGenderText) {
        this.populateGenderText = populateGenderText;
    }

    public String getGenderText() {
        return super.genderText;
    }

    public void setPopulateFirstNameText(PopulateModelListener populateFirstNameText) {
        this.populateFirstNameText = populateFirstNameText;
    }

    public String getFirstNameText() {
        return super.firstNameText;
    }

    public void setPopulateLoginDataContainerVisibility(
            PopulateModelListener populateLoginDataContainerVisibility) {
        this.populateLoginDataContainerVisibility = populateLoginDataContainerVisibility;
    }

    public int getLoginDataContainerVisibility() {
        return super.loginDataContainerVisibility;
    }

    public void setPopulateLoadingVisibility(PopulateModelListener populateLoadingVisibility) {
        this.populateLoadingVisibility = populateLoadingVisibility;
    }

    public int getLoadingVisibility() {
        return super.loadingVisibility;
    }

    public void setPopulateYobText(PopulateModelListener populateYobText) {
        this.populateYobText = populateYobText;
    }

    public String getYobText() {
        return super.yobText;
    }

    /**
     * Rebuilds every display field from the sign-up user and repopulates the whole model through
     * populateThis. The user must be non-null, since getSex is called on it without a check.
     */
    public void $recoverValues() {
        user = authenticationManager.getSignUpUser();
        yobText = getBirthday();
        // A null sex shows "" here; getGender would also return "" for it, so the check only skips
        // that call.
        if (user.getSex() == null) {
            genderText = "";
        } else {
            genderText = getGender();
        }
        firstNameText = user.getFirstName();
        lastNameText = user.getLastName();
        // Populate pattern used throughout: init with the value, then build with no extra
        // runnables. Next, either hand the done and failed callbacks to the listener or run done
        // directly, and finally execute.
        PopulateActionHolder_ populateActionHolder_ = PopulateActionHolder_.getInstance_(context_);
        populateActionHolder_.init(this);
        populateActionHolder_.build(null, null);
        if (populateThis != null) {
            populateThis.populateModel(populateActionHolder_.getDone(), populateActionHolder_.getFailed());
        } else if (populateActionHolder_.getDone() != null) {
            populateActionHolder_.getDone().run();
        }
        populateActionHolder_.execute();
    }

    @Override
    public void recoverValues() {
        $recoverValues();
    }

    /**
     * Builds a Runnable and runs it at once on the calling thread, so the update is synchronous.
     */
    public void $selectGender(final int $position, final String[] $genders) {
        Runnable action_ = new Runnable(){

            String gender;

            int position = $position;

            String[] genders = $genders;

            @Override
            public void run() {
                gender = ActionsTools.$item(genders, position);
                // Matching ignores case and compares against the localized male and female
                // strings; any other entry, including the not-to-say label, sets notToSay. For
                // example, a picked entry "FEMALE" against a female string "Female" makes the user
                // female.
                if (gender.equalsIgnoreCase(context.getString(R.string.male))) {
                    user.setSex(User.SexEnum.male);
                } else if (gender.equalsIgnoreCase(context.getString(R.string.female))) {
                    user.setSex(User.SexEnum.female);
                } else {
                    user.setSex(User.SexEnum.notToSay);
                }
                // genderText comes from getGender rather than from the picked entry, so it shows
                // the localized label for whichever of the three values was set.
                genderText = getGender();
                PopulateActionHolder_  populateActionHolder_ = PopulateActionHolder_.getInstance_(context_);
                populateActionHolder_.init(genderText);
                populateActionHolder_.build(null, null);
                if (populateGenderText != null) {
                    populateGenderText.populateModel(populateActionHolder_.getDone(), populateActionHolder_.getFailed());
                } else if (populateActionHolder_.getDone() != null) {
                    populateActionHolder_.getDone().run();
                }
                populateActionHolder_.execute();
            }

        }
        ;
        action_.run();
    }

    @Override
    public void selectGender(final int position, final String[] genders) {
        $selectGender(position, genders);
    }

    public void $selectYear(final String selectedDay) {
        // Stores selectedDay unchanged, with no parsing, as both the birthdate and yobText, and
        // sends it to analytics; the user must be non-null.
        user.setBirthdate(selectedDay);
        analyticsManager.trackEvent("Sign up Added Birthdate", "Birthdate", selectedDay);
        yobText = selectedDay;
        PopulateActionHolder_ populateActionHolder_ = PopulateActionHolder_.getInstance_(context_);
        populateActionHolder_.init(yobText);
        populateActionHolder_.build(null, null);
        if (populateYobText != null) {
            populateYobText.populateModel(populateActionHolder_.getDone(), populateActionHolder_.getFailed());
        } else if (populateActionHolder_.getDone() != null) {
            populateActionHolder_.getDone().run();
        }
        populateActionHolder_.execute();
    }

    @Override
    public void selectYear(final String selectedDay) {
        $selectYear(selectedDay);
    }

    /**
     * Shows the loading indicator and hides the login data container. The container update is the
     * runnable handed to build, chained after the loadingVisibility populate rather than run on
     * its own.
     */
    public void $setLoadingState() {
        loadingVisibility = View.VISIBLE;
        loginDataContainerVisibility = View.GONE;
        PopulateActionHolder_ populateActionHolder_ = PopulateActionHolder_.getInstance_(context_);
        populateActionHolder_.init(loadingVisibility);
        populateActionHolder_.build(new Runnable() {
            @Override
            public void run() {
                PopulateActionHolder_  populateActionHolder_ = PopulateActionHolder_.getInstance_(context_);
                populateActionHolder_.init(loginDataContainerVisibility);
                populateActionHolder_.build(null, null);
                if (populateLoginDataContainerVisibility != null) {
                    populateLoginDataContainerVisibility.populateModel(populateActionHolder_.getDone(), populateActionHolder_.getFailed());
                } else if (populateActionHolder_.getDone() != null) {
                    populateActionHolder_.getDone().run();
                }
                populateActionHolder_.execute();
            }
        }, null);
        if (populateLoadingVisibility != null) {
            populateLoadingVisibility.populateModel(populateActionHolder_.getDone(), populateActionHolder_.getFailed());
        } else if (populateActionHolder_.getDone() != null) {
            populateActionHolder_.getDone().run();
        }
        populateActionHolder_.execute();
    }

    @Override
    public void setLoadingState() {
        $setLoadingState();
    }

    /**
     * Mirror of $setLoadingState with the values swapped: indicator GONE, container VISIBLE. init_
     * reaches this through initializeDependencies during construction, when no listener has been
     * set yet, so that first update completes without notifying the view.
     */
    public void $setReadyState() {
        loadingVisibility = View.GONE;
        loginDataContainerVisibility = View.VISIBLE;
        PopulateActionHolder_ populateActionHolder_ = PopulateActionHolder_.getInstance_(context_);
        populateActionHolder_.init(loadingVisibility);
        populateActionHolder_.build(new Runnable() {
            @Override
            public void run() {
                PopulateActionHolder_  populateActionHolder_ = PopulateActionHolder_.getInstance_(context_);
                populateActionHolder_.init(loginDataContainerVisibility);
                populateActionHolder_.build(null, null);
                if (populateLoginDataContainerVisibility != null) {
                    populateLoginDataContainerVisibility.populateModel(populateActionHolder_.getDone(), populateActionHolder_.getFailed());
                } else if (populateActionHolder_.getDone() != null) {
                    populateActionHolder_.getDone().run();
                }
                populateActionHolder_.execute();
            }
        }, null);
        if (populateLoadingVisibility != null) {
            populateLoadingVisibility.populateModel(populateActionHolder_.getDone(), populateActionHolder_.getFailed());
        } else if (populateActionHolder_.getDone() != null) {
            populateActionHolder_.getDone().run();
        }
        populateActionHolder_.execute();
    }

    @Override
    public void setReadyState() {
        $setReadyState();
    }

    private void ensureImports() {
    }

    /**
     * Hands out each collaborator. init_ reads the provider at construction and on rebind, so a
     * subclass passed to setInstance_ before then can return other objects.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public DependenciesProvider_() {
        }

        public static DependenciesProvider_ getInstance_() {
            // Lazy creation without synchronization; concurrent first calls could create separate
            // instances.
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        /**
         * Passing null resets it, so the next getInstance_ creates a default provider.
         */
        public static void setInstance_(DependenciesProvider_ daggerInstance_) {
            instance = daggerInstance_;
        }

        /**
         * Each getter delegates to the getInstance_ factory of the matching class; only the
         * navigator and notifier also receive the root fragment.
         */
        public SignUpWithEmailNavigator getSignUpWithEmailNavigator(Context context_,
                                                                    Object rootFragment_) {
            return SignUpWithEmailNavigator_.getInstance_(context_, rootFragment_);
        }

        public UsersManager getUsersManager(Context context_) {
            return UsersManager_.getInstance_(context_);
        }

        public AgreementManager getAgreementManager(Context context_) {
            return AgreementManager_.getInstance_(context_);
        }

        public AnalyticsManager getAnalyticsManager(Context context_) {
            return AnalyticsManager_.getInstance_(context_);
        }

        public CountryManager getCountryManager(Context context_) {
            return CountryManager_.getInstance_(context_);
        }

        public AuthenticationManager getAuthenticationManager(Context context_) {
            return AuthenticationManager_.getInstance_(context_);
        }

        public UsersAgeManager getUsersAgeManager(Context context_) {
            return UsersAgeManager_.getInstance_(context_);
        }

        public BaseNotifier getBaseNotifier(Context context_, Object rootFragment_) {
            return BaseNotifier_.getInstance_(context_, rootFragment_);
        }
    }
}
