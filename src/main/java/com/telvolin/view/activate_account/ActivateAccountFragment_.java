/*
 * Wires the activate-account screen to its view model and keeps the views in step with it.
 * onCreate installs this fragment's own notifier and runs init_, which gets a view model from the
 * replaceable DependenciesProvider_ singleton, hands it the AccountStatus argument, loads strings
 * and colors, and gives it listeners for asking the fragment to refresh one property or all of
 * them. After the view exists, onViewCreated fires the notifier, and onViewChanged looks up views,
 * attaches click handlers and pushes the view model's values into them through the _populate_
 * methods. EventBus registration follows resume and pause, so a sign-out event is only handled
 * while the fragment is resumed.
 */
package com.telvolin.view.activate_account;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.ixrilix.declex.event.UserSignedOut_;
import com.telvolin.R;
import com.telvolin.model.AccountStatus;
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

public final class ActivateAccountFragment_
    extends ActivateAccountFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Key that FragmentBuilder_.setInformation writes into the arguments bundle and
     * injectFragmentArguments_ reads back, so both sides must use this same key.
     */
    public final static String ACCOUNT_STATUS_ARG = "accountStatus";
    /**
     * The fields ending in $view are filled only when onViewChanged finds that id in the layout;
     * every populate method checks them for null, so a missing view is skipped instead of failing.
     */
    private LinearLayout closeBar$view;
    private ImageView closeIcon$view;
    /**
     * Root returned by onCreateView; internalFindViewById searches only inside it, so lookups
     * return null before the view is created and after onDestroyView clears it.
     */
    private View contentView_;
    private TextView emailOfCurrentUser$view;
    private ShadowView haveFunNow$view;
    /**
     * Per-fragment notifier; onCreate makes it the current notifier while init_ runs, so the
     * registerOnViewChangedListener(this) call in init_ attaches this fragment to it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private TextView subheaderAmountOfDayIndicator$view;
    private TextView mainTitle$view;
    private LinearLayout rootContainer$view;
    /**
     * A mapping from Class to Bean of that Class.
     * This is used to get Beans by their class reference.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier in, and restoring the previous one after super.onCreate, keeps
        // listener registration made during init_ scoped to this fragment instead of leaking into
        // whichever notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null while no content view exists, which callers treat the same as a view that is absent
        // from the layout.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes priority; the layout is inflated only when the
        // superclass returns null, with attachToRoot false because the fragment framework attaches
        // it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_activate_account, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing the root and the four superclass view fields releases the destroyed view
        // hierarchy, and makes internalFindViewById return null until a new view is created.
        super.onDestroyView();
        contentView_ = null;
        emailInfo = null;
        mainTitle = null;
        haveFunNow = null;
        subheaderAmountOfDayIndicator = null;
    }

    public static ActivateAccountFragment_.FragmentBuilder_ builder() {
        return new ActivateAccountFragment_.FragmentBuilder_();
    }

    /**
     * Order matters: viewModel must be assigned before injectFragmentArguments_, because
     * setInformation forwards to the view model and silently does nothing while it is null.
     * Resources come from getActivity(), so this needs an attached activity.
     */
    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ defaultInstance_ = DependenciesProvider_.getInstance_();
        final Resources resources_ = this.getActivity().getResources();
        // Registers with whichever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        viewModel = defaultInstance_.getActivateAccountViewModel(this.getActivity(), this);
        injectFragmentArguments_();
        // Strings and colors are resolved once per creation and stored in superclass fields.
        friendlyReminder = resources_.getString(R.string.activate_account_friendly_reminder_title);
        accountLocked = resources_.getString(R.string.activate_account_locked_title);
        mainColor = ContextCompat.getColor(getActivity(), R.color.colorMain);
        shadowColor = ContextCompat.getColor(getActivity(), R.color.colorShadowDark);
        colorRedActivation = ContextCompat.getColor(getActivity(), R.color.colorRedActivation);
        colorLighter = ContextCompat.getColor(getActivity(), R.color.colorLighter);
        colorRedBarActivation = ContextCompat.getColor(getActivity(), R.color.colorRedBarActivation);
        colorGreenBarActivation = ContextCompat.getColor(getActivity(), R.color.colorGreenBarActivation);
        // Each listener lets the view model request a refresh of one view property, passing its
        // own success and failure callbacks straight through; the cast requires the provider to
        // return an ActivateAccountViewModel_, as the default provider does.
        if (viewModel!= null) {
            ((ActivateAccountViewModel_) viewModel).setPopulateGetEmailOfCurrentUserText(
                new PopulateModelListener() {
                    @Override
                    public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                        _populate_getEmailOfCurrentUserText(runnable, onFailedRunnable);
                    }
                });
        }
        // This listener refreshes every property at once through _populate_this.
        if (viewModel!= null) {
            ((ActivateAccountViewModel_) viewModel).setPopulateThis(
                new PopulateModelListener() {
                    @Override
                    public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                        _populate_this(runnable, onFailedRunnable);
                    }
                });
        }
        if (viewModel!= null) {
            ((ActivateAccountViewModel_) viewModel).setPopulateGetCloseBarBackgroundColor(
                new PopulateModelListener() {
                    @Override
                    public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                        _populate_getCloseBarBackgroundColor(runnable, onFailedRunnable);
                    }
                });
        }
        if (viewModel!= null) {
            ((ActivateAccountViewModel_) viewModel).setPopulateGetMainTitleTextColor(
                new PopulateModelListener() {
                    @Override
                    public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                        _populate_getMainTitleTextColor(runnable, onFailedRunnable);
                    }
                });
        }
        if (viewModel!= null) {
            ((ActivateAccountViewModel_) viewModel).setPopulateGetRootContainerBackgroundColor(
                new PopulateModelListener() {
                    @Override
                    public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                        _populate_getRootContainerBackgroundColor(runnable, onFailedRunnable);
                    }
                });
        }
        if (viewModel!= null) {
            ((ActivateAccountViewModel_) viewModel).setPopulateGetSubheaderAmountOfDayIndicatorVisibility(
                new PopulateModelListener() {
                    @Override
                    public void populateModel(Runnable runnable, OnFailedRunnable onFailedRunnable) {
                        _populate_getSubheaderAmountOfDayIndicatorVisibility(runnable, onFailedRunnable);
                    }
                });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing after super.onViewCreated means onViewChanged runs with the content view already
        // set, so the lookups through internalFindViewById succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Process-wide provider, created lazily on first use by getInstance_; setInstance_ swaps in a
     * different provider, and init_ reads the current one each time a fragment is created.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ newInstance) {
            instance = newInstance;
        }

        public ActivateAccountViewModel getActivateAccountViewModel(final Context context, final Object fragment) {
            // The view model is obtained from ActivateAccountViewModel_.getInstance_ with the
            // hosting activity and the fragment.
            return ActivateAccountViewModel_.getInstance_(context, fragment);
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    public <T>
    T getBean(Class<T> clazz) {
        // Returns null for a class that was never put; putBean replaces any bean stored earlier
        // for the same class.
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T>
    void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering only after the fragment resumes, and unregistering in onPause before
        // super.onPause, limits sign-out handling to the resumed period.
        registerWithEventBus_();
    }

    @Override
    public void onPause() {
        unregisterWithEventBus_();
        super.onPause();
    }

    private void registerWithEventBus_() {
        try {
            // Any Throwable from registration, such as EventBus rejecting a subscriber that is
            // already registered, is swallowed so the lifecycle call never fails because of it.
            EventBus.getDefault().register(this);
        } catch (Throwable _registerException) {
            //Do nothing
        }
    }

    private void unregisterWithEventBus_() {
        try {
            // Failures from unregistering are swallowed the same way, so onPause always reaches
            // super.onPause.
            EventBus.getDefault().unregister(this);
        } catch (Throwable _registerException) {
            //Do nothing
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // These four views are held only in locals and in their $view fields, while the other four
        // are also written to the superclass fields that onDestroyView clears.
        ImageView closeIcon;
        LinearLayout closeBar;
        LinearLayout rootContainer;
        TextView emailOfCurrentUser;
        emailInfo = ((TextView) hasViews.internalFindViewById(R.id.emailInfo));
        mainTitle = ((TextView) hasViews.internalFindViewById(R.id.mainTitle));
        haveFunNow = ((ShadowView) hasViews.internalFindViewById(R.id.haveFunNow));
        subheaderAmountOfDayIndicator = ((TextView) hasViews.internalFindViewById(R.id.subheaderAmountOfDayIndicator));
        closeIcon = ((ImageView) hasViews.internalFindViewById(R.id.closeIcon));
        closeBar = ((LinearLayout) hasViews.internalFindViewById(R.id.closeBar));
        rootContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.rootContainer));
        emailOfCurrentUser = ((TextView) hasViews.internalFindViewById(R.id.emailOfCurrentUser));
        // Click handlers are attached only when the view exists; each forwards to a delegate that
        // calls the view model only when it is non-null.
        if (haveFunNow!= null) {
            haveFunNow$view = haveFunNow;
            haveFunNow.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        haveFunNow();
                    }
                });
        }
        if (closeIcon!= null) {
            closeIcon$view = closeIcon;
            closeIcon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        closeIcon();
                    }
                });
        }
        if (subheaderAmountOfDayIndicator!= null) {
            subheaderAmountOfDayIndicator$view = subheaderAmountOfDayIndicator;
        }
        if (mainTitle!= null) {
            mainTitle$view = mainTitle;
        }
        if (closeBar!= null) {
            closeBar$view = closeBar;
        }
        if (rootContainer!= null) {
            rootContainer$view = rootContainer;
        }
        if (emailOfCurrentUser!= null) {
            emailOfCurrentUser$view = emailOfCurrentUser;
        }
        initializeViews();
        initializeViews();
        // The initial population passes no callbacks, so a failure in any step goes to the
        // thread's default uncaught exception handler, and the steps that follow still run.
        _populate_getSubheaderAmountOfDayIndicatorVisibility(null, null);
        _populate_getMainTitleTextColor(null, null);
        _populate_getCloseBarBackgroundColor(null, null);
        _populate_getRootContainerBackgroundColor(null, null);
        _populate_getEmailOfCurrentUserText(null, null);
    }

    /**
     * Delivered on the main thread: navigates to the login view, then runs the event's next
     * listener; a Throwable from either step, including one thrown by the next listener, goes to
     * the event's failure listener when one is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSignedOut_(UserSignedOut_ event) {
        try {
            showStartView();
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable t) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(t);
            }
        }
    }

    private void injectFragmentArguments_() {
        // With no arguments bundle, setInformation is never called; a bundle without the key
        // passes an explicit null status instead.
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(ACCOUNT_STATUS_ARG)) {
                setInformation(((AccountStatus) args_.getSerializable(ACCOUNT_STATUS_ARG)));
            } else {
                setInformation(null);
            }
        }
    }

    /**
     * Method that populate the data of the view for the field subheaderAmountOfDayIndicatorVisibility
     * 
     */
    void _populate_getSubheaderAmountOfDayIndicatorVisibility(final Runnable serviceCallback, final OnFailedRunnable failedCallback) {
        // Pattern shared by every single-property populate method: apply the value, then run
        // serviceCallback only on success. Any Throwable, including one thrown by the callback
        // itself, goes to failedCallback, or to the default uncaught handler when no failure
        // callback is given.
        try {
            if (subheaderAmountOfDayIndicator$view!= null) {
                subheaderAmountOfDayIndicator$view.setVisibility(getSubheaderAmountOfDayIndicatorVisibility());
            }
            if (serviceCallback!= null) {
                serviceCallback.run();
            }
        } catch (Throwable t) {
            if (failedCallback!= null) {
                failedCallback.onFailed(t);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
            }
        }
    }

    /**
     * Method that populate the data of the view for all fields
     * 
     */
    void _populate_this(final Runnable serviceCallback, final OnFailedRunnable failedCallback) {
        // Each step gets a null success callback, so serviceCallback runs only once, after all
        // five. A failing step reports to failedCallback, but the remaining steps and
        // serviceCallback still run.
        _populate_getSubheaderAmountOfDayIndicatorVisibility(null, failedCallback);
        _populate_getMainTitleTextColor(null, failedCallback);
        _populate_getCloseBarBackgroundColor(null, failedCallback);
        _populate_getRootContainerBackgroundColor(null, failedCallback);
        _populate_getEmailOfCurrentUserText(null, failedCallback);
        if (serviceCallback!= null) {
            serviceCallback.run();
        }
    }

    /**
     * Method that populate the data of the view for the field mainTitleTextColor
     * 
     */
    void _populate_getMainTitleTextColor(final Runnable serviceCallback, final OnFailedRunnable failedCallback) {
        try {
            if (mainTitle$view!= null) {
                // The color comes from the view model, or is 0 when there is no view model, which
                // is a fully transparent ARGB color.
                mainTitle$view.setTextColor(getMainTitleTextColor());
            }
            if (serviceCallback!= null) {
                serviceCallback.run();
            }
        } catch (Throwable t) {
            if (failedCallback!= null) {
                failedCallback.onFailed(t);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
            }
        }
    }

    /**
     * Method that populate the data of the view for the field closeBarBackgroundColor
     * 
     */
    void _populate_getCloseBarBackgroundColor(final Runnable serviceCallback, final OnFailedRunnable failedCallback) {
        try {
            if (closeBar$view!= null) {
                // Applies the view model's bar color through the same success and failure handling
                // as the other populate methods.
                closeBar$view.setBackgroundColor(getCloseBarBackgroundColor());
            }
            if (serviceCallback!= null) {
                serviceCallback.run();
            }
        } catch (Throwable t) {
            if (failedCallback!= null) {
                failedCallback.onFailed(t);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
            }
        }
    }

    /**
     * Method that populate the data of the view for the field rootContainerBackgroundColor
     * 
     */
    void _populate_getRootContainerBackgroundColor(final Runnable serviceCallback, final OnFailedRunnable failedCallback) {
        try {
            if (rootContainer$view!= null) {
                // Sets the background of the whole root container.
                rootContainer$view.setBackgroundColor(getRootContainerBackgroundColor());
            }
            if (serviceCallback!= null) {
                serviceCallback.run();
            }
        } catch (Throwable t) {
            if (failedCallback!= null) {
                failedCallback.onFailed(t);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
            }
        }
    }

    /**
     * Method that populate the data of the view for the field emailOfCurrentUserText
     * 
     */
    void _populate_getEmailOfCurrentUserText(final Runnable serviceCallback, final OnFailedRunnable failedCallback) {
        try {
            if (emailOfCurrentUser$view!= null) {
                // setText receives null when there is no view model, because
                // getEmailOfCurrentUserText returns null in that case.
                emailOfCurrentUser$view.setText(getEmailOfCurrentUserText());
            }
            if (serviceCallback!= null) {
                serviceCallback.run();
            }
        } catch (Throwable t) {
            if (failedCallback!= null) {
                failedCallback.onFailed(t);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
            }
        }
    }

    /**
     * This delegate and the ones below do nothing when there is no view model.
     */
    public void showStartView() {
        if (viewModel!= null) {
            viewModel.showStartView();
        }
    }

    public void closeIcon() {
        if (viewModel!= null) {
            viewModel.closeIcon();
        }
    }

    public void haveFunNow() {
        if (viewModel!= null) {
            viewModel.haveFunNow();
        }
    }

    @Override
    public void initializeViews() {
        // The superclass work runs first, then the view model's initializeViews, which records an
        // analytics event.
        super.initializeViews();
        if (viewModel!= null) {
            viewModel.initializeViews();
        }
    }

    public void setInformation(final AccountStatus accountStatus) {
        if (viewModel!= null) {
            viewModel.setInformation(accountStatus);
        }
    }

    /**
     * Getters fall back to null or 0 without a view model; for visibility, 0 equals View.VISIBLE,
     * so the indicator would be shown by default.
     */
    public String getEmailOfCurrentUserText() {
        String localResult = null;
        if (viewModel!= null) {
            localResult = viewModel.getEmailOfCurrentUserText();
        }
        return localResult;
    }

    public int getCloseBarBackgroundColor() {
        int localResult = 0;
        if (viewModel!= null) {
            localResult = viewModel.getCloseBarBackgroundColor();
        }
        return localResult;
    }

    public int getMainTitleTextColor() {
        int localResult = 0;
        if (viewModel!= null) {
            localResult = viewModel.getMainTitleTextColor();
        }
        return localResult;
    }

    public int getRootContainerBackgroundColor() {
        int localResult = 0;
        if (viewModel!= null) {
            localResult = viewModel.getRootContainerBackgroundColor();
        }
        return localResult;
    }

    public int getSubheaderAmountOfDayIndicatorVisibility() {
        int localResult = 0;
        if (viewModel!= null) {
            localResult = viewModel.getSubheaderAmountOfDayIndicatorVisibility();
        }
        return localResult;
    }

    /**
     * Builder for the fragment's arguments: build() creates the fragment subclass and attaches the
     * arguments collected so far.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<ActivateAccountFragment_.FragmentBuilder_, ActivateAccountFragment>
    {


        @Override
        public ActivateAccountFragment build() {
            ActivateAccountFragment_ fragment_ = new ActivateAccountFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ActivateAccountFragment_.FragmentBuilder_ setInformation(AccountStatus information) {
            // A null status is stored as null, and injectFragmentArguments_ then passes that null
            // to setInformation because the key is present.
            args.putSerializable(ACCOUNT_STATUS_ARG, (java.io.Serializable) information);
            return this;
        }
    }

}
