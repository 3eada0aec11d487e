/*
 * Builds the feedback feed screen on top of FeedbackListFragment by injecting its collaborators,
 * inflating its layout, binding views and routing events back to the parent's methods. onCreate
 * runs init_ while this fragment's own view-change notifier is installed; init_ fetches managers
 * and view models through DependenciesProvider_, reads arguments and resources, and starts
 * observing three LiveData streams. onCreateView inflates the data-bound layout, and onViewCreated
 * then fires onViewChanged, which looks up views, attaches click handlers and finally calls
 * initializeBinding and initializeViews. Between onResume and onPause the fragment is subscribed
 * to the default EventBus. The report and options methods open alert dialogs whose choices are
 * passed to the view model.
 */
package com.telvolin.view.feed.list;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.ixrilix.declex.event.BackPressed_;
import com.ixrilix.declex.event.UpdateDependencies_;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.databinding.FragmentListFeedbackBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.list.vmodel.BaseFeedItemModel;
import com.telvolin.view.feed.list.vmodel.UploadingPostVisualState;
import com.telvolin.view.feed.list.widget.SwipeRefreshWrapper;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.main.base.BaseNotifier_;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel_;
import com.telvolin.widgets.progress.ChallengesProgressBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class FeedbackListFragment_
    extends FeedbackListFragment
    implements HasViews, OnViewChangedListener, BeanHolder
{

    /**
     * Argument keys shared by FragmentBuilder_.setInformation, which writes them, and
     * injectFragmentArguments_, which reads them back, so both sides must keep using these
     * constants.
     */
    public final static String POST_TO_CREATE_ARG = "postToCreate";
    public final static String GO_TO_NOTIFICATIONS_ARG = "goToNotifications";
    /**
     * Root view from onCreateView; it is null before the view exists and after onDestroyView, and
     * internalFindViewById relies on that.
     */
    private View contentView_;
    /**
     * Notifier that collects this fragment as a view-change listener during onCreate and is fired
     * once from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Per-fragment store behind getBean and putBean, keyed by class, so each class holds at most
     * one bean and a second put replaces the first.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * Typed references kept only so click listeners can be attached; they are set in onViewChanged
     * when the matching views exist.
     */
    private TextView findFriends$view;
    private RelativeLayout goToCreatePost$view;
    // Event Binding Result Observer Methods
    protected Observer<List<BaseFeedItemModel>> observerMethodForFeedbackItems$List;
    /**
     * Observers are created lazily and cached so that init_ registers the same instance each time
     * its getter is called.
     */
    protected Observer<Integer> observerMethodForProgressUpdate$Integer;
    protected Observer<UploadingPostVisualState> observerMethodForUploadingPostVisualState$UploadingPostVisualState;
    /**
     * Binding from the fallback inflation in onCreateView; onViewChanged casts it to
     * FragmentListFeedbackBinding for initializeBinding.
     */
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this fragment's notifier before init_ makes registerOnViewChangedListener
        // inside init_ attach to it; the previous notifier is put back afterwards so other
        // components keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // Injection happens before super.onCreate, so fields, arguments and view models are
        // already set when the parent's onCreate runs.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Lookup used by onViewChanged; it returns null while no root view exists, so callers have to
     * handle missing views.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    /**
     * The parent may supply its own view; the data-binding layout is inflated only when it returns
     * null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the returned root is added to the container by the
            // fragment framework.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_list_feedback, container, false);
            viewDataBinding_ = binding;
            contentView_ = binding.getRoot();
        }
        return contentView_;
    }

    /**
     * Clears the root, the binding and every view field set in onViewChanged so nothing holds the
     * destroyed view hierarchy; the next onCreateView and onViewChanged set them again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        userImage = null;
        currentUserImage = null;
        currentUserInitialsAvatar = null;
        uploadingPostContainer = null;
        goToCreatePost = null;
        uploadingPostProgressBar = null;
        feedbackView = null;
        swipeRefreshItems = null;
    }

    /**
     * Called from onCreate; the order matters because the observers registered at the end call
     * parent methods that may use the managers, strings and view models set above.
     */
    private void init_(Bundle savedInstanceState) {
        // All collaborators come from the shared provider, so replacing it through setInstance_
        // changes what every later fragment receives.
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        settingsManager = dependenciesProvider_.getSettingsManager(getActivity(), this);
        notifier = dependenciesProvider_.getBaseNotifier(getActivity(), this);
        deviceManager = dependenciesProvider_.getDeviceManager(getActivity(), this);
        // Arguments are applied before the string resources and view models are set, so
        // setInformation runs while those fields are still unset.
        injectFragmentArguments_();
        topBarTitle = resources_.getString(R.string.app_name);
        confirmReportMessage = resources_.getString(R.string.post_report_objectionable_content_message_confirm);
        commentOptionsReport = resources_.getStringArray(R.array.comment_options_report);
        feedOptions = resources_.getStringArray(R.array.feed_options);
        feedReportOptions = resources_.getStringArray(R.array.feed_report_options);
        // The feed view model is scoped to this fragment, while the view models below use the
        // activity as their scope and are therefore shared with other fragments of the same
        // activity.
        viewModel = dependenciesProvider_.getFeedbackListViewModel(ViewModelProviders.of(this), getActivity(), this, this);
        if (!(getActivity() instanceof FragmentActivity)) {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        toolbarCollapsingSection = dependenciesProvider_.getToolbarCollapsingSectionViewModel(ViewModelProviders.of(getActivity()), getActivity(), this);
        if (!(getActivity() instanceof FragmentActivity)) {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        mainViewModel = dependenciesProvider_.getMainViewModel(ViewModelProviders.of(getActivity()), getActivity(), this, getActivity());
        if (!(getActivity() instanceof FragmentActivity)) {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        uploadPostViewModel = dependenciesProvider_.getUploadPostViewModel(ViewModelProviders.of(getActivity()), getActivity(), this, getActivity());
        // Observers use this fragment as lifecycle owner, so callbacks arrive only while the
        // fragment is at least started and stop once it is destroyed.
        viewModel.getFeedbackItems().observe(this, getObserverMethodForFeedbackItems$List());
        uploadPostViewModel.getProgressUpdate().observe(this, getObserverMethodForProgressUpdate$Integer());
        uploadPostViewModel.getUploadingPostVisualState().observe(this, getObserverMethodForUploadingPostVisualState$UploadingPostVisualState());
        // Needed for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged for every listener registered during onCreate, which here is this
        // fragment, once the view hierarchy exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating the fragment with arguments, for example
     * builder().setInformation(post, true).build().
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Returns null for a class never stored; the cast is unchecked and relies on putBean having
     * stored a matching type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Subscribing before resumeViews lets events arriving during the resume work reach the
     * handlers below.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerWithEventBus_();
        resumeViews();
        checkIfNotificationsAreEnabled();
    }

    @Override
    public void onPause() {
        // Unsubscribing before super.onPause keeps event delivery limited to the resumed period.
        unregisterWithEventBus_();
        super.onPause();
    }

    /**
     * Any Throwable from registration is discarded, so a failed subscription does not stop
     * onResume.
     */
    private void registerWithEventBus_() {
        try {
            EventBus.getDefault().register(this);
        } catch (java.lang.Throwable eventbusRegistrationException) {
        }
    }

    /**
     * Errors from unsubscribing are discarded the same way, so onPause always reaches
     * super.onPause.
     */
    private void unregisterWithEventBus_() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (java.lang.Throwable eventbusRegistrationException) {
        }
    }

    /**
     * Binds parent fields to views in the inflated layout; a view missing from the layout leaves
     * its field null.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        userImage = ((ImageView) hasViews.internalFindViewById(R.id.userImage));
        currentUserImage = ((ImageView) hasViews.internalFindViewById(R.id.currentUserImage));
        currentUserInitialsAvatar = ((MaterialLetterIcon) hasViews.internalFindViewById(R.id.currentUserInitialsAvatar));
        uploadingPostContainer = hasViews.internalFindViewById(R.id.uploadingPostContainer);
        goToCreatePost = hasViews.internalFindViewById(R.id.goToCreatePost);
        uploadingPostProgressBar = ((ChallengesProgressBar) hasViews.internalFindViewById(R.id.uploadingPostProgressBar));
        feedbackView = ((RecyclerView) hasViews.internalFindViewById(R.id.feedbackPosts));
        swipeRefreshItems = ((SwipeRefreshWrapper) hasViews.internalFindViewById(R.id.swipeRefreshItems));
        TextView view_findFriends = ((TextView) hasViews.internalFindViewById(R.id.findFriends));
        // The click handler is attached only if the view was found, and a null view is skipped
        // without error.
        if (goToCreatePost != null) {
            goToCreatePost$view = ((RelativeLayout) goToCreatePost);
            goToCreatePost$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    FeedbackListFragment_.this.goToCreatePost();
                }

            }
            );
        }
        // findFriends is kept only as a local reference and cached in findFriends$view once its
        // listener is set.
        if (view_findFriends!= null) {
            findFriends$view = view_findFriends;
            findFriends$view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    FeedbackListFragment_.this.findFriends();
                }

            }
            );
        }
        // Binding initialization runs after every view field is assigned, and initializeViews runs
        // last.
        initializeBinding(((FragmentListFeedbackBinding) viewDataBinding_));
        initializeViews();
    }

    /**
     * Delivered on the main thread while subscribed; the next listener runs only if
     * onUpdateDependencies returns normally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDependencies_(UpdateDependencies_ event) {
        try {
            onUpdateDependencies(event.getRemoteMessage());
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (java.lang.Throwable exception) {
            // On failure the exception goes to the failed listener if one exists; otherwise it is
            // dropped.
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(exception);
            }
        }
    }

    /**
     * Same success and failure chain as above, applied to back-press events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackPressed_(BackPressed_ event) {
        try {
            onBackPressed();
            if (event.getNextListener()!= null) {
                event.getNextListener().run();
            }
        } catch (java.lang.Throwable exception) {
            if (event.getFailedListener()!= null) {
                event.getFailedListener().onFailed(exception);
            }
        }
    }

    /**
     * A missing argument falls back to null for the post and false for the notification flag; with
     * no arguments bundle, setInformation is not called.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            setInformation((args_.containsKey(POST_TO_CREATE_ARG)?((com.telvolin.model.feed.Feed_) args_.getSerializable("postToCreate")): null), (args_.containsKey(GO_TO_NOTIFICATIONS_ARG)?args_.getBoolean("goToNotifications"): false));
        }
    }

    /**
     * The feedActions item is passed to addChallengeMenuInjection before the parent sees the menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.feed, menu);
        addChallengeMenuInjection(menu.findItem(R.id.feedActions));
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Overrides the parent so that the state change always runs on the UI thread, whichever thread
     * the caller uses.
     */
    @Override
    public void uploadingPostVisualState(final UploadingPostVisualState visualState) {

        {
            // Queued with an empty task id and zero delay, so it runs as soon as the UI thread is
            // free.
            UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    FeedbackListFragment_.super.uploadingPostVisualState(visualState);
                }

            }
            , 0L);
            return;
        }
    }

    /**
     * The observer forwards each new list, which may be null, straight to feedbackItems.
     */
    public Observer<List<BaseFeedItemModel>> getObserverMethodForFeedbackItems$List() {
        if (observerMethodForFeedbackItems$List == null) {
            observerMethodForFeedbackItems$List = new Observer<List<BaseFeedItemModel>>() {

                @Override
                public void onChanged(List<BaseFeedItemModel> response) {
                    feedbackItems(response);
                }

            }
            ;
        }
        return observerMethodForFeedbackItems$List;
    }

    /**
     * Forwards each upload progress value to progressUpdate.
     */
    public Observer<Integer> getObserverMethodForProgressUpdate$Integer() {
        if (observerMethodForProgressUpdate$Integer == null) {
            observerMethodForProgressUpdate$Integer = new Observer<Integer>() {

                @Override
                public void onChanged(Integer completion) {
                    progressUpdate(completion);
                }

            }
            ;
        }
        return observerMethodForProgressUpdate$Integer;
    }

    /**
     * Goes through the overridden uploadingPostVisualState, so updates reach the parent on the UI
     * thread.
     */
    public Observer<UploadingPostVisualState> getObserverMethodForUploadingPostVisualState$UploadingPostVisualState() {
        if (observerMethodForUploadingPostVisualState$UploadingPostVisualState == null) {
            observerMethodForUploadingPostVisualState$UploadingPostVisualState = new Observer<UploadingPostVisualState>() {

                @Override
                public void onChanged(UploadingPostVisualState visualState) {
                    uploadingPostVisualState(visualState);
                }

            }
            ;
        }
        return observerMethodForUploadingPostVisualState$UploadingPostVisualState;
    }

    /**
     * Builds and shows the options dialog at once on the calling thread; the Runnable only
     * captures the arguments.
     */
    public void $showFullOptionsMenuDialog(final com.telvolin.model.feed.Feed_ $model, final int $itemPosition) {

        {
            Runnable r = new Runnable() {

                private Feed_ model = $model;
                private int itemPosition = $itemPosition;


                @Override
                public void run() {
                    // Dialog items come from feedOptions, so the order of that array decides which
                    // position means delete and which means edit.
                    AlertDialogActionHolder_ alertDialogBuilder = AlertDialogActionHolder_.getInstance_(getActivity());
                    alertDialogBuilder.init();
                    alertDialogBuilder.items(feedOptions);
                    alertDialogBuilder.build(null, null, null, new DialogClickRunnable() {


                        @Override
                        public void run() {
                            // Position 0 deletes the post by poster id, post id and list position,
                            // and position 1 edits it; any other position does nothing.
                            switch (position) {
                                case  0 :
                                    viewModel.deleteClicked(model.getPostedBy().getId(), model.getId(), itemPosition);
                                    break;
                                case  1 :
                                    viewModel.editClicked(model);
                                    break;

                            }
                        }

                    }
                    , null, null, null);
                    alertDialogBuilder.execute();
                }

            }
            ;
            r.run();
            return;
        }
    }

    /**
     * Delegates to the dialog builder above instead of the parent implementation.
     */
    @Override
    public void showFullOptionsMenuDialog(final com.telvolin.model.feed.Feed_ model, final int itemPosition) {
        $showFullOptionsMenuDialog(model, itemPosition);
    }

    /**
     * Shows the report choices from commentOptionsReport for the given content.
     */
    public void $showContentReportOptions(final int $contentId, final String $contentType) {

        {
            Runnable r = new Runnable() {

                private int contentId = $contentId;
                private String contentType = $contentType;


                @Override
                public void run() {
                    AlertDialogActionHolder_ alertDialogBuilder = AlertDialogActionHolder_.getInstance_(getActivity());
                    alertDialogBuilder.init();
                    alertDialogBuilder.items(commentOptionsReport);
                    alertDialogBuilder.build(null, null, null, new DialogClickRunnable() {


                        @Override
                        public void run() {
                            // Only the first item leads to reporting, and it goes through
                            // reportContent, which asks for confirmation first.
                            if (position == 0) {
                                reportContent(contentId, contentType);
                            }
                        }

                    }
                    , null, null, null);
                    alertDialogBuilder.execute();
                }

            }
            ;
            r.run();
            return;
        }
    }

    @Override
    public void showContentReportOptions(final int contentId, final String contentType) {
        $showContentReportOptions(contentId, contentType);
    }

    /**
     * Asks for confirmation with yes and no buttons before anything is sent.
     */
    public void $reportContent(final int $contentId, final String $contentType) {

        {
            Runnable r = new Runnable() {

                private int contentId = $contentId;
                private String contentType = $contentType;


                @Override
                public void run() {
                    AlertDialogActionHolder_ alertDialogBuilder = AlertDialogActionHolder_.getInstance_(getActivity());
                    alertDialogBuilder.init();
                    alertDialogBuilder.message(confirmReportMessage);
                    alertDialogBuilder.positiveButton(R.string.yes);
                    alertDialogBuilder.negativeButton(R.string.no);
                    // Only the positive button has an action; choosing no just closes the dialog.
                    alertDialogBuilder.build(new DialogClickRunnable() {


                        @Override
                        public void run() {
                            viewModel.reportContent(contentId, contentType);
                        }

                    }
                    , null, null, null, null, null, null);
                    alertDialogBuilder.execute();
                }

            }
            ;
            r.run();
            return;
        }
    }

    /**
     * Replaces the parent implementation, so every report request goes through the confirmation
     * dialog.
     */
    @Override
    public void reportContent(final int contentId, final String contentType) {
        $reportContent(contentId, contentType);
    }

    private void ensureImports() {
    }

    /**
     * Builds a new FeedbackListFragment_ carrying the arguments collected in args.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, FeedbackListFragment>
    {


        @Override
        public FeedbackListFragment build() {
            FeedbackListFragment_ fragment_ = new FeedbackListFragment_();
            // The same args bundle is attached, so injectFragmentArguments_ sees exactly what
            // setInformation stored.
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Both keys are always written, so injectFragmentArguments_ will find them even when the
         * post is null or the flag is false.
         */
        public FragmentBuilder_ setInformation(Feed_ postToCreate, boolean goToNotifications) {
            args.putSerializable(POST_TO_CREATE_ARG, (postToCreate));
            args.putBoolean(GO_TO_NOTIFICATIONS_ARG, goToNotifications);
            return this;
        }

    }

    /**
     * Supplies the collaborators that init_ injects; one shared instance serves all fragments.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance_;

        /**
         * Created lazily on first use without synchronization, so it is meant to be called from a
         * single thread.
         */
        public static DependenciesProvider_ getInstance_() {
            if (instance_ == null) {
                instance_ = new DependenciesProvider_();
            }
            return instance_;
        }

        /**
         * Replaces the shared provider, and the next init_ call uses the new one.
         */
        public static void setInstance_(DependenciesProvider_ instance_) {
            DependenciesProvider_.instance_ = instance_;
        }

        public SettingsManager getSettingsManager(Context context, Object listener) {
            return SettingsManager_.getInstance_(context, listener);
        }

        public BaseNotifier getBaseNotifier(Context context, Object listener) {
            return BaseNotifier_.getInstance_(context, listener);
        }

        public DeviceManager getDeviceManager(Context context, Object listener) {
            return DeviceManager_.getInstance_(context, listener);
        }

        /**
         * ViewModelProvider returns the existing view model for this scope if there is one, and
         * bindTo then attaches it to the current context, listener and lifecycle owner.
         */
        public FeedbackListViewModel getFeedbackListViewModel(ViewModelProvider viewModelProvider_, Context context, Object listener, LifecycleOwner lifecycleOwner) {
            FeedbackListViewModel_ viewModel_ = viewModelProvider_.get(FeedbackListViewModel_.class);
            ((FeedbackListViewModel_) viewModel_).bindTo(context, listener, lifecycleOwner);
            return viewModel_;
        }

        /**
         * Unlike the other view models, this one is bound without a lifecycle owner.
         */
        public ToolbarCollapsingSectionViewModel getToolbarCollapsingSectionViewModel(ViewModelProvider viewModelProvider_, Context context, Object listener) {
            ToolbarCollapsingSectionViewModel_ viewModel_ = viewModelProvider_.get(ToolbarCollapsingSectionViewModel_.class);
            ((ToolbarCollapsingSectionViewModel_) viewModel_).bindTo(context, listener);
            return viewModel_;
        }

        public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider_, Context context, Object listener, LifecycleOwner lifecycleOwner) {
            MainViewModel_ viewModel_ = viewModelProvider_.get(MainViewModel_.class);
            ((MainViewModel_) viewModel_).bindTo(context, listener, lifecycleOwner);
            return viewModel_;
        }

        public UploadPostViewModel getUploadPostViewModel(ViewModelProvider viewModelProvider_, Context context, Object listener, LifecycleOwner lifecycleOwner) {
            UploadPostViewModel_ viewModel_ = viewModelProvider_.get(UploadPostViewModel_.class);
            ((UploadPostViewModel_) viewModel_).bindTo(context, listener, lifecycleOwner);
            return viewModel_;
        }

    }

}
