/*
 * Drives a date-of-birth screen: it binds the fragment_set_age layout's views, forwards taps to
 * the year, month and day pickers and the next-step button, and copies values from a
 * SetAgeViewModel into those views. init_ (run from onCreate) obtains the view model and registers
 * populate callbacks on it. onViewCreated then fires onViewChanged, which binds views and performs
 * the first full refresh. Later the view model triggers single _populate_ methods, or
 * _populate_this for all of them; each reads a getter that falls back to a default when there is
 * no view model. The month and day pickers trim their choices so the chosen date cannot be later
 * than today minus viewModel.minimumAgeAllowed years.
 */
package com.telvolin.view.main.age;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.ixrilix.declex.event.FailToUpdateUserProfile_;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.widgets.shadow.ShadowView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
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
 * Holds beans by class, implements HasViews so its own views can be searched, and listens for
 * view-change notifications.
 */
public final class SetAgeFragment_ extends SetAgeFragment implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Per-instance notifier; onCreate installs it as the current notifier so listeners registered
     * during init_ attach to this fragment and are fired by onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Root view from onCreateView; internalFindViewById searches it, and onDestroyView clears it.
     */
    private View contentView_;

    /**
     * Cached views, bound in onViewChanged only when the lookup is non-null; the _populate_
     * methods skip any that are still null.
     */
    private TextView dayView;
    private ShadowView goToNextStepView;
    private ProgressBar loadingView;
    private TextView monthView;
    private RelativeLayout selectDayView;
    private RelativeLayout selectMonthView;
    private RelativeLayout selectYearView;
    private LinearLayout userDataContainerView;
    private TextView yearView;

    /**
     * Bean storage keyed by class; a second putBean for the same class replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registerOnViewChangedListener call in init_
        // targets it; the previous notifier is restored afterwards so other components keep
        // theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the view model and resources are in place before
        // the superclass's own creation logic; it calls getActivity(), so the fragment must
        // already be attached.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);

        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null once the view is destroyed or before it is created, which makes every
        // lookup in onViewChanged null-safe.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        // The superclass may provide a view; the layout is only inflated when it returns null, and
        // attachToRoot is false because the fragment manager adds the view to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_set_age, container, false);
        }

        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root makes later internalFindViewById calls return null; the two superclass
        // view fields are also released so they do not outlive the view.
        contentView_ = null;
        loadingImage = null;
        goToNextStep = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Takes the view model from the replaceable provider singleton, passing both the activity
        // and this fragment.
        DependenciesProvider_ di = DependenciesProvider_.getInstance_();
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.viewModel = di.getSetAgeViewModel(getActivity(), this);
        // Month names are kept in full here; $execSelectMonth copies only a prefix of this array.
        this.monthsList = resources_.getStringArray(R.array.months_list);
        this.colorMain = ContextCompat.getColor(getActivity(), R.color.colorMain);
        // Each listener registered below lets the view model push one value into its view; the
        // casts require the provider to return a SetAgeViewModel_.
        if (this.viewModel != null) {
            ((SetAgeViewModel_) this.viewModel).setPopulateGetMonthText(new PopulateModelListener() {

                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailedRunnable) {
                    _populate_getMonthText(afterPopulate, onFailedRunnable);
                }

            }
            );
        }

        // The "this" listener refreshes every bound view at once through _populate_this.
        if (this.viewModel != null) {
            ((SetAgeViewModel_) this.viewModel).setPopulateThis(new PopulateModelListener() {

                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailedRunnable) {
                    _populate_this(afterPopulate, onFailedRunnable);
                }

            }
            );
        }

        if (this.viewModel != null) {
            ((SetAgeViewModel_) this.viewModel).setPopulateGetGoToNextStepBackgroundClr(new PopulateModelListener() {

                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailedRunnable) {
                    _populate_getGoToNextStepBackgroundClr(afterPopulate, onFailedRunnable);
                }

            }
            );
        }

        if (this.viewModel != null) {
            ((SetAgeViewModel_) this.viewModel).setPopulateGetGoToNextStepEnabled(new PopulateModelListener() {

                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailedRunnable) {
                    _populate_getGoToNextStepEnabled(afterPopulate, onFailedRunnable);
                }

            }
            );
        }

        if (this.viewModel != null) {
            ((SetAgeViewModel_) this.viewModel).setPopulateGetYearText(new PopulateModelListener() {

                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailedRunnable) {
                    _populate_getYearText(afterPopulate, onFailedRunnable);
                }

            }
            );
        }

        if (this.viewModel != null) {
            ((SetAgeViewModel_) this.viewModel).setPopulateGetDayText(new PopulateModelListener() {

                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailedRunnable) {
                    _populate_getDayText(afterPopulate, onFailedRunnable);
                }

            }
            );
        }

        if (this.viewModel != null) {
            ((SetAgeViewModel_) this.viewModel).setPopulateUserDataContainerVisibility(new PopulateModelListener() {

                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailedRunnable) {
                    _populate_userDataContainerVisibility(afterPopulate, onFailedRunnable);
                }

            }
            );
        }

        if (this.viewModel != null) {
            ((SetAgeViewModel_) this.viewModel).setPopulateLoadingVisibility(new PopulateModelListener() {

                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailedRunnable) {
                    _populate_loadingVisibility(afterPopulate, onFailedRunnable);
                }

            }
            );
        }

        if (this.viewModel != null) {
            ((SetAgeViewModel_) this.viewModel).setPopulateGetGoToNextStepAlpha(new PopulateModelListener() {

                @Override
                public void populateModel(Runnable afterPopulate, OnFailedRunnable onFailedRunnable) {
                    _populate_getGoToNextStepAlpha(afterPopulate, onFailedRunnable);
                }

            }
            );
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged for this fragment, which binds the views and performs the first
        // refresh; it must follow super.onViewCreated so the view hierarchy exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating the fragment with arguments; build() returns this subclass, not the
     * plain SetAgeFragment.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        // The bus is joined only between onResume and onPause, so profile-update failures are
        // delivered only while the fragment is resumed.
        super.onResume();
        registerWithEventBus_();
    }

    @Override
    public void onPause() {
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        try {
            // Any failure while registering or unregistering is swallowed, so lifecycle callbacks
            // never throw because of the bus.
            EventBus.getDefault().register(this);
        } catch (Throwable t) {
        }
    }

    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable t) {
        }
    }

    @Override
    public void onViewChanged(HasViews view) {
        // These two superclass fields are bound before the others; goToNextStep the field is the
        // button view, while goToNextStep() is the click handler method.
        loadingImage = (GifImageView) view.internalFindViewById(R.id.loadingImage);
        goToNextStep = (ShadowView) view.internalFindViewById(R.id.goToNextStep);
        ImageView userImage_ = (ImageView) view.internalFindViewById(R.id.userImage);
        MaterialLetterIcon userInitialsAvatar_ = (MaterialLetterIcon) view.internalFindViewById(R.id.userInitialsAvatar);
        RelativeLayout selectYear_ = (RelativeLayout) view.internalFindViewById(R.id.selectYear);
        RelativeLayout selectMonth_ = (RelativeLayout) view.internalFindViewById(R.id.selectMonth);
        RelativeLayout selectDay_ = (RelativeLayout) view.internalFindViewById(R.id.selectDay);
        ProgressBar loading_ = (ProgressBar) view.internalFindViewById(R.id.loading);
        LinearLayout userDataContainer_ = (LinearLayout) view.internalFindViewById(R.id.userDataContainer);
        TextView year_ = (TextView) view.internalFindViewById(R.id.year);
        TextView month_ = (TextView) view.internalFindViewById(R.id.month);
        TextView day_ = (TextView) view.internalFindViewById(R.id.day);
        // Each clickable view is wired only if it exists in the layout, and the tap delegates to
        // the matching overridable method.
        if (goToNextStep != null) {
            goToNextStepView = goToNextStep;
            goToNextStep.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SetAgeFragment_.this.goToNextStep();
                }

            }
            );
        }

        if (selectYear_ != null) {
            selectYearView = selectYear_;
            selectYear_.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SetAgeFragment_.this.selectYear();
                }

            }
            );
        }

        if (selectMonth_ != null) {
            selectMonthView = selectMonth_;
            selectMonth_.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SetAgeFragment_.this.selectMonth();
                }

            }
            );
        }

        if (selectDay_ != null) {
            selectDayView = selectDay_;
            selectDay_.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SetAgeFragment_.this.selectDay();
                }

            }
            );
        }

        if (loading_ != null) {
            loadingView = loading_;
        }
        if (userDataContainer_ != null) {
            userDataContainerView = userDataContainer_;
        }
        if (year_ != null) {
            yearView = year_;
        }
        if (month_ != null) {
            monthView = month_;
        }
        if (day_ != null) {
            dayView = day_;
        }
        // After binding, the avatar views are prepared and initializeViews runs before the first
        // refresh, so the refresh sees whatever state it sets up.
        prepareImageContainer(userImage_, userInitialsAvatar_);
        initializeViews();
        // Initial refresh, in the same order as _populate_this; no callbacks are passed, so any
        // failure goes to the thread's default uncaught-exception handler.
        _populate_loadingVisibility(null, null);
        _populate_userDataContainerVisibility(null, null);
        _populate_getYearText(null, null);
        _populate_getMonthText(null, null);
        _populate_getDayText(null, null);
        _populate_getGoToNextStepBackgroundClr(null, null);
        _populate_getGoToNextStepEnabled(null, null);
        _populate_getGoToNextStepAlpha(null, null);
    }

    // An error occured trying to update the user.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailToUpdateUserProfile_(FailToUpdateUserProfile_ event) {
        // Runs on the main thread; the message goes to errorUpdatingProfile, then the event's next
        // listener runs. A throw from either goes to the failed listener, and is dropped if there
        // is none.
        try {
            errorUpdatingProfile(event.getErrorMessage());
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable e) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(e);
            }
        }
    }

    /**
     * Template shared by all single-view populate methods: update the view if it is bound, then
     * run afterPopulate. Any throw goes to onFailed, or, when onFailed is null, to the default
     * uncaught-exception handler.
     */
    void _populate_loadingVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (loadingView != null) { loadingView.setVisibility(getLoadingVisibility());}
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (final Throwable e) {
            if(onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * Refreshes all eight bindings with the caller's onFailed; since each call catches its own
     * errors, one failure does not stop the rest, and afterPopulate still runs once at the end.
     */
    void _populate_this(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        _populate_loadingVisibility(null, onFailed);
        _populate_userDataContainerVisibility(null, onFailed);
        _populate_getYearText(null, onFailed);
        _populate_getMonthText(null, onFailed);
        _populate_getDayText(null, onFailed);
        _populate_getGoToNextStepBackgroundClr(null, onFailed);
        _populate_getGoToNextStepEnabled(null, onFailed);
        _populate_getGoToNextStepAlpha(null, onFailed);
        if (afterPopulate != null) {
            afterPopulate.run();
        }
    }

    /**
     * Same pattern as _populate_loadingVisibility, with the container visibility taken from
     * getUserDataContainerVisibility.
     */
    void _populate_userDataContainerVisibility(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (userDataContainerView != null) { userDataContainerView.setVisibility(getUserDataContainerVisibility());}
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (final Throwable e) {
            if(onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * Writes the view model's year text; a null result from getYearText is passed straight to
     * setText.
     */
    void _populate_getYearText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (yearView != null) { yearView.setText(getYearText());}
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (final Throwable e) {
            if(onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getMonthText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (monthView != null) { monthView.setText(getMonthText());}
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (final Throwable e) {
            if(onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getDayText(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (dayView != null) { dayView.setText(getDayText());}
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (final Throwable e) {
            if(onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getGoToNextStepBackgroundClr(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            // The button's background colour, enabled state and alpha are three independent
            // bindings, so each can be refreshed alone.
            if (goToNextStepView != null) { goToNextStepView.setBackgroundClr(getGoToNextStepBackgroundClr());}
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (final Throwable e) {
            if(onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getGoToNextStepEnabled(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (goToNextStepView != null) { goToNextStepView.setEnabled(getGoToNextStepEnabled());}
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (final Throwable e) {
            if(onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    void _populate_getGoToNextStepAlpha(final Runnable afterPopulate, final OnFailedRunnable onFailed) {
        try {
            if (goToNextStepView != null) { goToNextStepView.setAlpha(getGoToNextStepAlpha());}
            if (afterPopulate != null) {
                afterPopulate.run();
            }
        } catch (final Throwable e) {
            if(onFailed != null) {
                onFailed.onFailed(e);
            } else {
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                handler.uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    /**
     * These getters feed the _populate_ methods; without a view model they return null text,
     * colour 0, false, visibility 0 (View.VISIBLE) or alpha 0 (fully transparent).
     */
    public String getMonthText() {
        if(viewModel != null) {
            return viewModel.getMonthText();
        } else {
            return null;
        }
    }

    public int getGoToNextStepBackgroundClr() {
        if(viewModel != null) {
            return viewModel.getGoToNextStepBackgroundClr();
        } else {
            return 0;
        }
    }

    public boolean getGoToNextStepEnabled() {
        if(viewModel != null) {
            return viewModel.getGoToNextStepEnabled();
        } else {
            return false;
        }
    }

    public String getYearText() {
        if(viewModel != null) {
            return viewModel.getYearText();
        } else {
            return null;
        }
    }

    public String getDayText() {
        if(viewModel != null) {
            return viewModel.getDayText();
        } else {
            return null;
        }
    }

    public int getUserDataContainerVisibility() {
        if(viewModel != null) {
            // Visibility values are read through the SetAgeViewModel_ type, not through the
            // SetAgeViewModel interface.
            return ((SetAgeViewModel_)viewModel).getUserDataContainerVisibility();
        } else {
            return 0;
        }
    }

    public int getLoadingVisibility() {
        if(viewModel != null) {
            return ((SetAgeViewModel_)viewModel).getLoadingVisibility();
        } else {
            return 0;
        }
    }

    public float getGoToNextStepAlpha() {
        if(viewModel != null) {
            return viewModel.getGoToNextStepAlpha();
        } else {
            return 0;
        }
    }

    public void $selectYear() {
        // The body is wrapped in a Runnable and run at once, on the calling thread.
        new Runnable() {
            @Override
            public void run() {
                // The picker is only shown while nothing is loading.
                if (SetAgeFragment_.this.loadingImage.getVisibility() == View.GONE) {
                    // The dialog lists the entries of years; only the item-click argument of build
                    // is set, and it passes the dialog's position together with the years list to
                    // setYearOfBirth.
                    AlertDialogActionHolder_ dialog = AlertDialogActionHolder_.getInstance_(SetAgeFragment_.this.getActivity());
                    dialog.init();

                    dialog.items(SetAgeFragment_.this.years.toArray(new CharSequence[0]));
                    dialog.build(null, null, null, new DialogClickRunnable(){
                        public void run(){
                            SetAgeFragment_.this.viewModel.setYearOfBirth(position, SetAgeFragment_.this.years);
                        }
                    }, null, null, null);
                    dialog.execute();
                }
            }
        }.run();
    }

    @Override
    public void selectYear() {
        $selectYear();
    }

    /**
     * Builder whose build() creates SetAgeFragment_ and attaches the arguments collected by the
     * FragmentBuilder base.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, SetAgeFragment> {


        @Override
        public SetAgeFragment build() {
            SetAgeFragment_ fragment_ = new SetAgeFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    /**
     * Shows the month picker for selectedYear, limited so that the birth date cannot be later than
     * the minimum-age date.
     */
    public void $execSelectMonth(final int selectedYear) {
        new Runnable() {
            final int year = selectedYear;
            Calendar minCalendar;
            int lastSelectableMonth;
            String [] filteredMonthsList;
            @Override
            public void run() {
                minCalendar = Calendar.getInstance();
                // Minimum-age date: today moved back minimumAgeAllowed years; its year is the
                // latest year that can be selected.
                minCalendar.add(Calendar.YEAR, -SetAgeFragment_.this.viewModel.minimumAgeAllowed);
                if(year == minCalendar.get(Calendar.YEAR)) {
                    // The selected year equals the maximum selectable year, so the last selectable month
                    // is the month of the minimum-age date. Months are zero based, hence the increment.
                    lastSelectableMonth = minCalendar.get(Calendar.MONTH) + 1;
                } else {
                    // Any month of any previous year can be selected.
                    lastSelectableMonth = 12;
                }

                // The array keeps only the first lastSelectableMonth names; for example, if the
                // minimum-age date has Calendar.MONTH 2, then lastSelectableMonth is 3 and only
                // the first three names are shown. The copy assumes monthsList holds at least 12
                // entries.
                filteredMonthsList = new String[lastSelectableMonth];
                System.arraycopy(SetAgeFragment_.this.monthsList, 0, filteredMonthsList, 0, lastSelectableMonth);
                AlertDialogActionHolder_ dialog = AlertDialogActionHolder_.getInstance_(SetAgeFragment_.this.getActivity());
                dialog.init();

                dialog.items(filteredMonthsList);
                dialog.build(null, null, null, new DialogClickRunnable(){
                    public void run(){
                        // The index is passed as is: it is zero based and, because the list is a
                        // prefix, matches the position in the full monthsList.
                        SetAgeFragment_.this.viewModel.setMonthOfBirth(position);
                    }
                }, null, null, null);
                dialog.execute();
            }
        }.run();
    }

    @Override
    public void execSelectMonth(final int year) {
        $execSelectMonth(year);
    }

    /**
     * Shows a picker with days 1..daysForSelectedMonth, cut down to the minimum-age day when the
     * chosen year and month are the latest allowed.
     */
    public void $execSelectDay(final int $daysForSelectedMonth, final int $yearSelected, final int $monthSelected) {
        new Runnable() {
            final int daysForSelectedMonth = $daysForSelectedMonth;
            final int yearSelected = $yearSelected;
            final int monthSelected = $monthSelected;
            List<String> days;
            Calendar minCalendar;
            int lastSelectableMonth;
            int daysForThisMonth;
            @Override
            public void run() {
                // A fresh list is built on each call; the click callback reads this same list to
                // map the clicked index back to a day.
                days = new LinkedList<>();
                daysForThisMonth = daysForSelectedMonth;
                minCalendar = Calendar.getInstance();
                minCalendar.add(Calendar.YEAR, -SetAgeFragment_.this.viewModel.minimumAgeAllowed);
                if(yearSelected == minCalendar.get(Calendar.YEAR)) {

                    // The selected year equals the maximum selectable year, therefore we have to make sure
                    // that the month/day selected is prior to the maximum selectable date.
                    lastSelectableMonth = minCalendar.get(Calendar.MONTH) + 1;
                    // monthSelected is compared with the one-based month, so the caller must pass
                    // a one-based month.
                    if(lastSelectableMonth == monthSelected) {
                        // Selected month is the last selectable month: only show days
                        // up to the last selectable day.
                        daysForThisMonth = minCalendar.get(Calendar.DAY_OF_MONTH);
                    }
                }

                // Labels are one based: index i shows i + 1.
                for(int i = 0; i < daysForThisMonth; i++) {
                    days.add(String.valueOf(i + 1));
                }
                AlertDialogActionHolder_ dialog = AlertDialogActionHolder_.getInstance_(SetAgeFragment_.this.getActivity());
                dialog.init();

                dialog.items(days.toArray(new CharSequence[0]));
                dialog.build(null, null, null, new DialogClickRunnable(){
                    public void run(){
                        SetAgeFragment_.this.viewModel.setDayOfBirth(position, days);
                    }
                }, null, null, null);
                dialog.execute();
            }
        }.run();
    }

    @Override
    public void execSelectDay(final int daysForSelectedMonth, final int yearSelected, final int monthSelected) {
        $execSelectDay(daysForSelectedMonth, yearSelected, monthSelected);
    }

    /**
     * Lazily created singleton that supplies the view model; setInstance_ lets another provider
     * replace it. Creation is not synchronized, so it is expected to be used from a single thread.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance_ ;

        public static DependenciesProvider_ getInstance_() {
            if(instance_ == null) {
                instance_ = new DependenciesProvider_();
            }
            return instance_;
        }

        public static void setInstance_(DependenciesProvider_ newInstance_) {
            instance_ = newInstance_;
        }

        public SetAgeViewModel getSetAgeViewModel(Context context, Object activityOrFragment) {
            // Each fragment's view model comes from SetAgeViewModel_.getInstance_, given the
            // context and the fragment.
            return SetAgeViewModel_.getInstance_(context, activityOrFragment);
        }
    } 

    private void ensureImports() {
    }

}
