/*
 * Concrete view model that fills in SetAgeViewModel. init_ takes the navigator and managers from
 * DependenciesProvider_, reads the month names and button colors from resources, creates the
 * minimumAge LiveData and an empty dateOfBirth when none exists, and then starts
 * initializeDependencies. The date setters store the picked item in dateOfBirth and notify the
 * populateThis listener, which a bound view can use to refresh. setLoadingState and setReadyState
 * flip the two visibility fields and push each one through its own listener, one after the other.
 * Instances come only from the getInstance_ factories, and rebind reruns the whole setup with a
 * new context.
 */
package com.telvolin.view.main.age;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.ixrilix.declex.actions.PopulateActionHolder_;
import com.ixrilix.declex.annotation.Model;
import com.ixrilix.declex.api.action.ActionsTools;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.telvolin.R;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.UsersAgeManager;
import com.telvolin.manager.UsersAgeManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.model.DateOfBirth_;
import com.telvolin.view.main.MainNavigator;
import com.telvolin.view.main.MainNavigator_;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SetAgeViewModel_
    extends SetAgeViewModel
{

    private Context context_;
    /**
     * Stays null when created through the one-argument factory; it is passed to every provider
     * method.
     */
    private Object rootFragment_;

    private SetAgeViewModel_(Context context) {
        context_ = context;
        init_();
    }

    private SetAgeViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SetAgeViewModel_ getInstance_(Context context) {
        return new SetAgeViewModel_(context);
    }

    public static SetAgeViewModel_ getInstance_(Context context, Object rootFragment) {
        return new SetAgeViewModel_(context, rootFragment);
    }

    /**
     * Dependencies and resources are assigned before initializeDependencies, because that method
     * uses usersAgeManager and the populate holders built from context_.
     */
    private void init_() {
        final DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        navigator = dependenciesProvider_.getMainNavigator(context_, rootFragment_);
        analyticsManager = dependenciesProvider_.getAnalyticsManager(context_, rootFragment_);
        authenticationManager = dependenciesProvider_.getAuthenticationManager(context_, rootFragment_);
        usersManager = dependenciesProvider_.getUsersManager(context_, rootFragment_);
        usersAgeManager = dependenciesProvider_.getUsersAgeManager(context_, rootFragment_);
        monthsList = resources_.getStringArray(R.array.months_list);
        colorMain = ContextCompat.getColor(context_, R.color.colorMain);
        colorGrayDisableButton = ContextCompat.getColor(context_, R.color.colorGrayDisableButton);
        context = context_;
        // An existing LiveData is kept, so observers stay attached across rebind.
        if (minimumAge == null) {
            minimumAge = new MutableLiveData<>();
        }
        final HashMap<String, Object> args = new HashMap<String, Object>();
        // dateOfBirth is built only when absent, so a rebind keeps the parts already picked.
        if (getDateOfBirth() == null) {
            _load_dateOfBirth(args, null, null);
        }
        initializeDependencies();
    }

    /**
     * Reruns init_, which replaces the managers and navigator and calls initializeDependencies
     * again, so the screen returns to loading until the minimum age arrives again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Builds the dateOfBirth model, initializes it with the same args, and runs onDone on success.
     * Any throwable goes to the failure handler, which is a no-op when none is given. If building
     * the model throws, dateOfBirth keeps its previous value.
     */
    void _load_dateOfBirth(final Map<String, Object> args, final Runnable onDone, final OnFailedRunnable _onFailed) {
        OnFailedRunnable _onFailed_ = _onFailed;
        if (_onFailed_ == null) {
            _onFailed_ = new OnFailedRunnable() {


                @Override
                public void run() {
                }

            }
            ;
        }
        try {
            setDateOfBirth(DateOfBirth_.getModel_(context_, args, Arrays.asList(new Class[]{Annotation.class, Model.class})));
            getDateOfBirth().modelInit_(args);
            if (onDone != null) {
                onDone.run();
            }
        } catch (final Throwable e) {
            if (_onFailed_ != null) {
                _onFailed_.onFailed(e);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    public DateOfBirth_ getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(final DateOfBirth_ dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * One optional listener per bindable value; when a listener is null, the holder's done action
     * runs directly instead.
     */
    private PopulateModelListener populateThis;
    private PopulateModelListener populateLoadingVisibility;
    private PopulateModelListener populateUserDataContainerVisibility;
    private PopulateModelListener populateGetYearText;
    private PopulateModelListener populateGetMonthText;
    private PopulateModelListener populateGetDayText;
    private PopulateModelListener populateGetGoToNextStepAlpha;
    private PopulateModelListener populateGetGoToNextStepBackgroundClr;
    private PopulateModelListener populateGetGoToNextStepEnabled;

    public void setPopulateGetMonthText(PopulateModelListener populateModelListener) {
        this.populateGetMonthText = populateModelListener;
    }

    public void setPopulateThis(PopulateModelListener populateModelListener) {
        this.populateThis = populateModelListener;
    }

    public void setPopulateGetGoToNextStepBackgroundClr(PopulateModelListener populateModelListener) {
        this.populateGetGoToNextStepBackgroundClr = populateModelListener;
    }

    public void setPopulateGetGoToNextStepEnabled(PopulateModelListener populateModelListener) {
        this.populateGetGoToNextStepEnabled = populateModelListener;
    }

    public void setPopulateGetYearText(PopulateModelListener populateModelListener) {
        this.populateGetYearText = populateModelListener;
    }

    public void setPopulateGetDayText(PopulateModelListener populateModelListener) {
        this.populateGetDayText = populateModelListener;
    }

    public void setPopulateUserDataContainerVisibility(PopulateModelListener populateModelListener) {
        this.populateUserDataContainerVisibility = populateModelListener;
    }

    public int getUserDataContainerVisibility() {
        return userDataContainerVisibility;
    }

    public void setPopulateLoadingVisibility(PopulateModelListener populateModelListener) {
        this.populateLoadingVisibility = populateModelListener;
    }

    public int getLoadingVisibility() {
        return loadingVisibility;
    }

    public void setPopulateGetGoToNextStepAlpha(PopulateModelListener populateModelListener) {
        this.populateGetGoToNextStepAlpha = populateModelListener;
    }

    /**
     * Takes the year string at position from years, stores it, and then lets populateThis refresh
     * the bound view with the holder's done and failed actions. Without a listener, the done
     * action runs at once. execute() runs in both cases.
     */
    public void $setYearOfBirth(final int $position, final List<String> $years) {
        new Runnable() {
            final int position = $position;
            final List<String> years = $years;
            String year;

            @Override
            public void run() {
                this.year = ActionsTools.$item(years, position);
                dateOfBirth.setYear(year);
                PopulateActionHolder_ populateDone_ = PopulateActionHolder_.getInstance_(context_);
                populateDone_.init(SetAgeViewModel_.this);
                populateDone_.build(null, null);
                if (populateThis != null) {
                    populateThis.populateModel(populateDone_.getDone(), populateDone_.getFailed());
                } else if (populateDone_.getDone() != null) {
                    populateDone_.getDone().run();
                }
                populateDone_.execute();
            }

        }
        .run();
    }

    /**
     * Sends the base-class call to the $ variant that does the work.
     */
    @Override
    public void setYearOfBirth(final int position, final List<String> years) {
        $setYearOfBirth(position, years);
    }

    public void $setMonthOfBirth(final int $position) {
        new Runnable() {
            final int position = $position;
            String month;

            @Override
            public void run() {
                // Position 0 becomes "1", matching the 1-based month that getMonthText and
                // checkIfMonthIsSet expect.
                month = String.valueOf((position+1));
                dateOfBirth.setMonth(month);
                PopulateActionHolder_ populateDone_ = PopulateActionHolder_.getInstance_(context_);
                populateDone_.init(SetAgeViewModel_.this);
                populateDone_.build(null, null);
                if (populateThis != null) {
                    populateThis.populateModel(populateDone_.getDone(), populateDone_.getFailed());
                } else if (populateDone_.getDone() != null) {
                    populateDone_.getDone().run();
                }
                populateDone_.execute();
            }

        }
        .run();
    }

    @Override
    public void setMonthOfBirth(final int position) {
        $setMonthOfBirth(position);
    }

    public void $setDayOfBirth(final int $position, final List<String> $days) {
        new Runnable() {
            final int position = $position;
            final List<String> days = $days;
            String day;

            @Override
            public void run() {
                // Same flow as the year setter, using the days list the caller built from
                // checkIfMonthIsSet's count.
                this.day = ActionsTools.$item(days, position);
                dateOfBirth.setDay(day);
                PopulateActionHolder_ populateDone_ = PopulateActionHolder_.getInstance_(context_);
                populateDone_.init(SetAgeViewModel_.this);
                populateDone_.build(null, null);
                if (populateThis != null) {
                    populateThis.populateModel(populateDone_.getDone(), populateDone_.getFailed());
                } else if (populateDone_.getDone() != null) {
                    populateDone_.getDone().run();
                }
                populateDone_.execute();
            }

        }
        .run();
    }

    @Override
    public void setDayOfBirth(final int position, final List<String> days) {
        $setDayOfBirth(position, days);
    }

    /**
     * Sets both fields before any holder reads them.
     */
    public void $setLoadingState() {
        loadingVisibility = View.VISIBLE;
        userDataContainerVisibility = View.GONE;
        PopulateActionHolder_ populateLoadingVisibility_ = PopulateActionHolder_.getInstance_(context_);
        populateLoadingVisibility_.init(loadingVisibility);
        // The container update is passed to build as the follow-up action of the loading update,
        // so it runs only when that holder's done action runs.
        populateLoadingVisibility_.build(new Runnable() {

            @Override
            public void run() {
                PopulateActionHolder_ populateUserDataContainerVisibility_ = PopulateActionHolder_.getInstance_(context_);
                populateUserDataContainerVisibility_.init(userDataContainerVisibility);
                populateUserDataContainerVisibility_.build(null, null);
                if (populateUserDataContainerVisibility!= null) {
                    populateUserDataContainerVisibility.populateModel(populateUserDataContainerVisibility_.getDone(), populateUserDataContainerVisibility_.getFailed());
                } else if (populateUserDataContainerVisibility_.getDone() != null) {
                    populateUserDataContainerVisibility_.getDone().run();
                }
                populateUserDataContainerVisibility_.execute();
            }

        }
        , null);
        if (populateLoadingVisibility!= null) {
            populateLoadingVisibility.populateModel(populateLoadingVisibility_.getDone(), populateLoadingVisibility_.getFailed());
        } else if (populateLoadingVisibility_.getDone() != null) {
            populateLoadingVisibility_.getDone().run();
        }
        populateLoadingVisibility_.execute();
    }

    @Override
    public void setLoadingState() {
        $setLoadingState();
    }

    /**
     * Mirror of $setLoadingState with the values swapped: the loading indicator is hidden and the
     * user data container is shown.
     */
    public void $setReadyState() {
        loadingVisibility = View.GONE;
        userDataContainerVisibility = View.VISIBLE;
        PopulateActionHolder_ populateLoadingVisibility_ = PopulateActionHolder_.getInstance_(context_);
        populateLoadingVisibility_.init(loadingVisibility);
        populateLoadingVisibility_.build(new Runnable() {

            @Override
            public void run() {
                PopulateActionHolder_ populateUserDataContainerVisibility_ = PopulateActionHolder_.getInstance_(context_);
                populateUserDataContainerVisibility_.init(userDataContainerVisibility);
                populateUserDataContainerVisibility_.build(null, null);
                if (populateUserDataContainerVisibility!= null) {
                    populateUserDataContainerVisibility.populateModel(populateUserDataContainerVisibility_.getDone(), populateUserDataContainerVisibility_.getFailed());
                } else if (populateUserDataContainerVisibility_.getDone() != null) {
                    populateUserDataContainerVisibility_.getDone().run();
                }
                populateUserDataContainerVisibility_.execute();
            }

        }
        , null);
        if (populateLoadingVisibility!= null) {
            populateLoadingVisibility.populateModel(populateLoadingVisibility_.getDone(), populateLoadingVisibility_.getFailed());
        } else if (populateLoadingVisibility_.getDone() != null) {
            populateLoadingVisibility_.getDone().run();
        }
        populateLoadingVisibility_.execute();
    }

    @Override
    public void setReadyState() {
        $setReadyState();
    }

    private void ensureImports() {
    }

    /**
     * A single lazily created provider is shared by every view model created after it;
     * setInstance_ replaces it, so a subclass can supply other managers to later init_ calls.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        /**
         * Only the navigator receives rootFragment_; the managers are built from the context
         * alone.
         */
        public MainNavigator getMainNavigator(Context context_, Object rootFragment_) {
            return MainNavigator_.getInstance_(context_, rootFragment_);
        }

        public AnalyticsManager getAnalyticsManager(Context context_, Object rootFragment_) {
            return AnalyticsManager_.getInstance_(context_);
        }

        public AuthenticationManager getAuthenticationManager(Context context_, Object rootFragment_) {
            return AuthenticationManager_.getInstance_(context_);
        }

        public UsersManager getUsersManager(Context context_, Object rootFragment_) {
            return UsersManager_.getInstance_(context_);
        }

        public UsersAgeManager getUsersAgeManager(Context context_, Object rootFragment_) {
            return UsersAgeManager_.getInstance_(context_);
        }

    }

}
