/*
 * Wraps CollapsingSeriesDetailsFragment and connects it to its view model, its layout views, its
 * arguments and the event bus. In onCreate, init_ gets the view model from DependenciesProvider_,
 * passes the fragment arguments to it, and gives it PopulateModelListener callbacks that refresh
 * single views on request. When the view exists, onViewChanged looks up the layout views, attaches
 * click handlers that forward to the view model, and fills each bound view once. Each populate
 * method reads one value from the view model, pushes it into one view, then runs the next step or
 * reports the failure. The fragment is registered on the event bus only between onResume and
 * onPause.
 */
package com.telvolin.view.series.collapsing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;
import com.ixrilix.declex.api.export.PopulateModelListener;
import com.ixrilix.declex.event.GamesAddedToArchive_;
import com.ixrilix.declex.event.GamesClaimedError_;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.view.series.common.vmodel.ClaimVisualState;
import com.telvolin.view.series.widget.ClaimView_;
import com.makeramen.roundedimageview.RoundedImageView;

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

public final class CollapsingSeriesDetailsFragment_ extends CollapsingSeriesDetailsFragment implements BeanHolder, HasViews, OnViewChangedListener
{
    /**
     * Argument keys shared by FragmentBuilder_.setInformation, which writes them, and
     * injectFragmentArguments_, which reads them back, so both sides must use the same constants.
     */
    public final static String SCORECARD_SEARCH_BLOCK_RESULT_ARG = "scorecardSearchBlockResult";
    public final static String GO_BACK_ON_AVATAR_PRESSED_ARG = "goBackOnAvatarPressed";
    /**
     * The view fields are assigned in onViewChanged; each populate method skips its view while the
     * field is still null.
     */
    private TextView centerNameView;
    private ClaimView_ claimView;
    private TextView dateOfSeriesView;
    private TextView playerNameView;
    private LinearLayout playerNameContainerView;
    private RoundedImageView userAvatarView;
    private TextView userNameView;
    /**
     * Collects the listeners registered during init_ and notifies them from onViewCreated, after
     * the layout has been inflated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    /**
     * Backs the BeanHolder methods; it is keyed by class, so a second putBean for the same class
     * replaces the first bean.
     */
    private final Map<Class<?>, Object> beans = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Installs this fragment's notifier so the registerOnViewChangedListener call in init_
        // attaches to it, then restores the previous notifier. init_ runs before super.onCreate,
        // so the view model and the arguments are ready by the time the superclass runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public < T extends View > T internalFindViewById(int id)
    {
        // Returns null before onCreateView and after onDestroyView, because both leave
        // contentView_ null; the cast to T is left to the caller.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // A layout returned by the superclass wins; section_collapsing_series_details is inflated
        // only when the superclass returns null, with attachToRoot false because the fragment
        // manager attaches the view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.section_collapsing_series_details, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Drops the references to the destroyed view hierarchy; the layout is rebuilt on the next
        // onCreateView.
        contentView_ = null;
        userAvatar = null;
        userName = null;
        userInitialsAvatar = null;
    }

    private void init_(Bundle savedInstanceState)
    {
        // Shared provider; replacing it through setInstance_ changes which view model every later
        // fragment receives.
        DependenciesProvider_ injector_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The view model must exist before injectFragmentArguments_, because setInformation
        // forwards to it and does nothing while viewModel is null.
        viewModel = injector_.getCollapsingSeriesDetailsViewModel(getActivity(), this) ;
        injectFragmentArguments_();
        // Each listener lets the view model ask the fragment to refresh one view, passing its own
        // nextStep and failListener through unchanged.
        if (viewModel != null) {
            ((CollapsingSeriesDetailsViewModel_) viewModel).setPopulateGetPlayerNameContainerVisibility(new PopulateModelListener()
            {

                @Override
                public void populateModel(Runnable nextStep, OnFailedRunnable failListener)
                {
                    CollapsingSeriesDetailsFragment_.this.populateGetPlayerNameContainerVisibility(nextStep, failListener);
                }
            });
        }
        // populateThis refreshes all seven bound values in one call.
        if (viewModel != null) {
            ((CollapsingSeriesDetailsViewModel_) viewModel).setPopulateThis(new PopulateModelListener()
            {

                @Override
                public void populateModel(Runnable nextStep, OnFailedRunnable failListener)
                {
                    CollapsingSeriesDetailsFragment_.this.populateThis(nextStep, failListener);
                }
            });
        }
        if (viewModel != null) {
            ((CollapsingSeriesDetailsViewModel_) viewModel).setPopulateGetUserNameText(new PopulateModelListener()
            {

                @Override
                public void populateModel(Runnable nextStep, OnFailedRunnable failListener)
                {
                    CollapsingSeriesDetailsFragment_.this.populateGetUserNameText(nextStep, failListener);
                }
            });
        }
        if (viewModel != null) {
            ((CollapsingSeriesDetailsViewModel_) viewModel).setPopulateClaimVisualState(new PopulateModelListener()
            {

                @Override
                public void populateModel(Runnable nextStep, OnFailedRunnable failListener)
                {
                    CollapsingSeriesDetailsFragment_.this.populateClaimVisualState(nextStep, failListener);
                }
            });
        }
        if (viewModel != null) {
            ((CollapsingSeriesDetailsViewModel_) viewModel).setPopulateGetDateOfSeriesText(new PopulateModelListener()
            {

                @Override
                public void populateModel(Runnable nextStep, OnFailedRunnable failListener)
                {
                    CollapsingSeriesDetailsFragment_.this.populateGetDateOfSeriesText(nextStep, failListener);
                }
            });
        }
        if (viewModel != null) {
            ((CollapsingSeriesDetailsViewModel_) viewModel).setPopulateGetUserNameTextColor(new PopulateModelListener()
            {

                @Override
                public void populateModel(Runnable nextStep, OnFailedRunnable failListener)
                {
                    CollapsingSeriesDetailsFragment_.this.populateGetUserNameTextColor(nextStep, failListener);
                }
            });
        }
        if (viewModel != null) {
            ((CollapsingSeriesDetailsViewModel_) viewModel).setPopulateGetCenterNameText(new PopulateModelListener()
            {

                @Override
                public void populateModel(Runnable nextStep, OnFailedRunnable failListener)
                {
                    CollapsingSeriesDetailsFragment_.this.populateGetCenterNameText(nextStep, failListener);
                }
            });
        }
        if (viewModel != null) {
            ((CollapsingSeriesDetailsViewModel_) viewModel).setPopulateGetPlayerNameText(new PopulateModelListener()
            {

                @Override
                public void populateModel(Runnable nextStep, OnFailedRunnable failListener)
                {
                    CollapsingSeriesDetailsFragment_.this.populateGetPlayerNameText(nextStep, failListener);
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged with this fragment as HasViews, so the lookups go through
        // internalFindViewById on contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CollapsingSeriesDetailsFragment_.FragmentBuilder_ builder()
    {
        return new CollapsingSeriesDetailsFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T>T getBean(Class<T> beanClass) {
        return ((T) beans.get(beanClass));
    }

    @Override
    public <T>void putBean(Class<T> beanClass, T bean) {
        beans.put(beanClass, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with onPause, this means events arrive only while the fragment is resumed.
        registerWithEventBus();
    }

    @Override
    public void onPause() {
        // Unregisters before super.onPause so that no event is delivered while the superclass
        // pauses.
        unregisterWithEventBus();
        super.onPause();
    }

    private void registerWithEventBus() {
        try {
            EventBus.getDefault().register(this);
        }
        catch (Throwable _ex) {
            // Registration failures are ignored
        }
    }

    private void unregisterWithEventBus() {
        try {
            EventBus.getDefault().unregister(this);
        }
        catch (Throwable _ex) {
            // Unregistration failures are ignored
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // userAvatar, userName and userInitialsAvatar are superclass fields. Any lookup returns
        // null when the layout lacks that id, which is why each value below is checked before use.
        userAvatar = ((ImageView) hasViews.internalFindViewById(R.id.userAvatar));
        userName = ((TextView) hasViews.internalFindViewById(R.id.userName));
        userInitialsAvatar = ((MaterialLetterIcon) hasViews.internalFindViewById(R.id.userInitialsAvatar));
        ClaimView_ claimView_ = ((ClaimView_) hasViews.internalFindViewById(R.id.claim));
        TextView centerName_ = ((TextView) hasViews.internalFindViewById(R.id.centerName));
        TextView dateOfSeries_ = ((TextView) hasViews.internalFindViewById(R.id.dateOfSeries));
        TextView playerName_ = ((TextView) hasViews.internalFindViewById(R.id.playerName));
        LinearLayout playerNameContainer_ = ((LinearLayout) hasViews.internalFindViewById(R.id.playerNameContainer));
        if (userAvatar != null) {
            // The cast requires the userAvatar view in the layout to be a RoundedImageView; any
            // other type throws ClassCastException here.
            userAvatarView = ((RoundedImageView) userAvatar);
            userAvatarView.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View view)
                {
                    CollapsingSeriesDetailsFragment_.this.userAvatar();
                }
            });
        }
        if (claimView_!= null) {
            claimView = claimView_;
            // A tap on the claim view runs claim(), which forwards to the view model.
            claimView.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View view)
                {
                    CollapsingSeriesDetailsFragment_.this.claim();
                }
            });
        }
        if (centerName_ != null) {
            centerNameView = centerName_;
        }
        if (dateOfSeries_ != null) {
            dateOfSeriesView = dateOfSeries_;
        }
        if (userName != null) {
            userNameView = userName;
        }
        if (playerName_ != null) {
            playerNameView = playerName_;
        }
        if (playerNameContainer_ != null) {
            playerNameContainerView = playerNameContainer_;
        }
        // initializeViews runs after every view field is bound and before the first fill. Passing
        // null for both arguments means a failure goes to the default uncaught exception handler.
        initializeViews();
        populateClaimVisualState(null, null);
        populateGetCenterNameText(null, null);
        populateGetDateOfSeriesText(null, null);
        populateGetUserNameText(null, null);
        populateGetPlayerNameText(null, null);
        populateGetUserNameTextColor(null, null);
        populateGetPlayerNameContainerVisibility(null, null);
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the view model call and any view
     * updates run there. The event's next listener runs only after onGamesClaimed returns. A
     * throwable from either one goes to the event's failed listener, and it is dropped when that
     * listener is absent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGamesAddedToArchive_(GamesAddedToArchive_ event)
    {
        try {
            onGamesClaimed();
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable throwable) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(throwable);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGamesClaimedError_(GamesClaimedError_ event)
    {
        // The error message from the event is passed straight to the view model; the listener
        // handling is the same as in onGamesAddedToArchive_.
        try {
            updateViewAfterError(event.getMessage());
            if (event.getNextListener() != null) {
                event.getNextListener().run();
            }
        } catch (Throwable throwable) {
            if (event.getFailedListener() != null) {
                event.getFailedListener().onFailed(throwable);
            }
        }
    }

    private void injectFragmentArguments_()
    {
        // Arguments are null when the fragment was created without the builder, and then
        // setInformation is not called. A missing key falls back to false or null. For example,
        // builder().setInformation(true, result) stores both keys, and this call becomes
        // setInformation(true, result).
        Bundle args_ = getArguments();
        if (args_ != null) {
            setInformation(args_.containsKey(GO_BACK_ON_AVATAR_PRESSED_ARG)
                    ? args_.getBoolean(GO_BACK_ON_AVATAR_PRESSED_ARG) : false,
                    args_.containsKey(SCORECARD_SEARCH_BLOCK_RESULT_ARG)
                    ? ((ScorecardSearchBlockResult_) args_.getSerializable(SCORECARD_SEARCH_BLOCK_RESULT_ARG)) : null);
        }
    }

    /**
     * The nextStep still runs when the view is not bound yet. A throwable from the view model, the
     * view or nextStep goes to failedListener if it is given, and otherwise to the thread's
     * default uncaught exception handler.
     */
    void populateClaimVisualState(Runnable nextStep, OnFailedRunnable failedListener) {
        try {
            if (claimView != null) {
                claimView.setVisualState(getClaimVisualState());
            }
            if (nextStep != null) {
                nextStep.run();
            }
        } catch (Throwable throwable) {
            if (failedListener!= null) {
                failedListener.onFailed(throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    /**
     * No try block here: each step catches its own failure and reports it to failedListener, so
     * nextStep runs once after all seven steps, provided each failure report returns normally.
     */
    void populateThis(Runnable nextStep, OnFailedRunnable failedListener) {
        populateClaimVisualState(null, failedListener);
        populateGetCenterNameText(null, failedListener);
        populateGetDateOfSeriesText(null, failedListener);
        populateGetUserNameText(null, failedListener);
        populateGetPlayerNameText(null, failedListener);
        populateGetUserNameTextColor(null, failedListener);
        populateGetPlayerNameContainerVisibility(null, failedListener);
        if (nextStep != null) {
            nextStep.run();
        }
    }

    void populateGetCenterNameText(Runnable nextStep, OnFailedRunnable failedListener) {
        try {
            if (centerNameView != null) {
                centerNameView.setText(getCenterNameText());
            }
            if (nextStep != null) {
                nextStep.run();
            }
        } catch (Throwable throwable) {
            if (failedListener!= null) {
                failedListener.onFailed(throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    void populateGetDateOfSeriesText(Runnable nextStep, OnFailedRunnable failedListener) {
        try {
            if (dateOfSeriesView != null) {
                dateOfSeriesView.setText(getDateOfSeriesText());
            }
            if (nextStep != null) {
                nextStep.run();
            }
        } catch (Throwable throwable) {
            if (failedListener!= null) {
                failedListener.onFailed(throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    void populateGetUserNameText(Runnable nextStep, OnFailedRunnable failedListener) {
        try {
            if (userNameView != null) {
                userNameView.setText(getUserNameText());
            }
            if (nextStep != null) {
                nextStep.run();
            }
        } catch (Throwable throwable) {
            if (failedListener!= null) {
                failedListener.onFailed(throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    void populateGetPlayerNameText(Runnable nextStep, OnFailedRunnable failedListener) {
        try {
            if (playerNameView != null) {
                playerNameView.setText(getPlayerNameText());
            }
            if (nextStep != null) {
                nextStep.run();
            }
        } catch (Throwable throwable) {
            if (failedListener!= null) {
                failedListener.onFailed(throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    /**
     * userNameView receives both its text and its color, so both populate methods depend on the
     * same userName lookup.
     */
    void populateGetUserNameTextColor(Runnable nextStep, OnFailedRunnable failedListener) {
        try {
            if (userNameView != null) {
                userNameView.setTextColor(getUserNameTextColor());
            }
            if (nextStep != null) {
                nextStep.run();
            }
        } catch (Throwable throwable) {
            if (failedListener!= null) {
                failedListener.onFailed(throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    void populateGetPlayerNameContainerVisibility(Runnable nextStep, OnFailedRunnable failedListener) {
        try {
            if (playerNameContainerView != null) {
                // The int from the view model is passed directly to setVisibility, so it must be
                // one of the View visibility constants.
                playerNameContainerView.setVisibility(getPlayerNameContainerVisibility());
            }
            if (nextStep != null) {
                nextStep.run();
            }
        } catch (Throwable throwable) {
            if (failedListener!= null) {
                failedListener.onFailed(throwable);
            } else {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }

    /**
     * Each action method forwards to the view model and does nothing while viewModel is null.
     */
    public void onGamesClaimed() {
        if (viewModel != null) {
            viewModel.onGamesClaimed();
        }
    }

    public void claim() {
        if (viewModel != null) {
            viewModel.claim();
        }
    }

    public void updateViewAfterError(String message) {
        if (viewModel != null) {
            viewModel.updateViewAfterError(message);
        }
    }

    public void setInformation(boolean goBackOnAvatarPressed, ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
        if (viewModel != null) {
            viewModel.setInformation(goBackOnAvatarPressed, scorecardSearchBlockResult);
        }
    }

    public void userAvatar() {
        if (viewModel != null) {
            viewModel.userAvatar();
        }
    }

    public int getPlayerNameContainerVisibility() {
        if (viewModel != null) {
            return viewModel.getPlayerNameContainerVisibility();
        }
        // With no view model, 0 is returned, which equals View.VISIBLE, so the container stays
        // shown.
        return 0;
    }

    public String getUserNameText() {
        if (viewModel != null) {
            return viewModel.getUserNameText();
        }
        return null;
    }

    /**
     * Casts to CollapsingSeriesDetailsViewModel_ because getClaimVisualState is called on that
     * type.
     */
    public ClaimVisualState getClaimVisualState() {
        if (viewModel!= null) {
            return ((CollapsingSeriesDetailsViewModel_) viewModel).getClaimVisualState();
        }
        return null;
    }

    public String getDateOfSeriesText() {
        if (viewModel != null) {
            return viewModel.getDateOfSeriesText();
        }
        return null;
    }

    public int getUserNameTextColor() {
        if (viewModel != null) {
            return viewModel.getUserNameTextColor();
        }
        // Without a view model the color is 0, which as an Android color int is fully transparent.
        return 0;
    }

    public String getCenterNameText() {
        if (viewModel != null) {
            return viewModel.getCenterNameText();
        }
        return null;
    }

    public String getPlayerNameText() {
        if (viewModel != null) {
            return viewModel.getPlayerNameText();
        }
        return null;
    }

    /**
     * Collects arguments in the inherited args bundle; build() then creates this subclass, so the
     * wiring above applies to fragments made through the builder.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, CollapsingSeriesDetailsFragment>
    {


        @Override
        public CollapsingSeriesDetailsFragment build() {
            CollapsingSeriesDetailsFragment_ fragment_ = new CollapsingSeriesDetailsFragment_();
            // The arguments are attached before the fragment is returned, so
            // injectFragmentArguments_ finds them during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public CollapsingSeriesDetailsFragment_.FragmentBuilder_ setInformation(boolean goBackOnAvatarPressed, ScorecardSearchBlockResult_ scorecardSearchBlockResult) {
            args.putBoolean(GO_BACK_ON_AVATAR_PRESSED_ARG, goBackOnAvatarPressed);
            // The result is stored with putSerializable and read back in injectFragmentArguments_
            // with getSerializable and a cast to ScorecardSearchBlockResult_.
            args.putSerializable(SCORECARD_SEARCH_BLOCK_RESULT_ARG, scorecardSearchBlockResult);
            return this;
        }
    }

    /**
     * Lazily created singleton: the first getInstance_ call creates it. After setInstance_(null),
     * the next getInstance_ creates a fresh instance.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null){
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ newInstance) {
            instance = newInstance;
        }


        public CollapsingSeriesDetailsViewModel getCollapsingSeriesDetailsViewModel(Context context, Object fragment) {

            // The fragment is passed on as the root fragment of the view model.
            return CollapsingSeriesDetailsViewModel_.getInstance_(context, fragment);
        }
    }

}
