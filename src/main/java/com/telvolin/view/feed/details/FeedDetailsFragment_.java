/*
 * Concrete FeedDetailsFragment that injects dependencies and arguments in onCreate and connects
 * its views once they exist. init_ runs with this fragment's own view-change notifier installed,
 * which registers the fragment as a listener. onCreateView inflates the data-bound layout, and
 * onViewCreated fires the notifier so that onViewChanged finds the views, binds the view model and
 * runs initializeViews. BackPressed events arrive on the EventBus only while the fragment is
 * resumed. The dialog methods are overridden to show AlertDialogs whose click callbacks call the
 * view model.
 */
package com.telvolin.view.feed.details;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.ixrilix.declex.event.BackPressed_;
import com.telvolin.R;
import com.telvolin.databinding.FragmentFeedDetailsBinding;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel;
import com.telvolin.view.profile.collapsing.ToolbarCollapsingSectionViewModel_;
import com.telvolin.widgets.shadow.ShadowView;

import java.util.HashMap;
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

public final class FeedDetailsFragment_ extends FeedDetailsFragment implements BeanHolder, HasViews, OnViewChangedListener {

    public static final String FEED_ID_ARG = "feedId";

    /**
     * Owned by this fragment. init_ registers the fragment on it, and onViewCreated fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Beans keyed by class; putBean with a class already present replaces the earlier bean.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;
    private ShadowView reloadPost$view;
    /**
     * Created once and then cached by getObserverMethodForFeedbackItems$List.
     */
    protected Observer<List<Feed_>> observerMethodForFeedbackItems$List;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ adds to whichever notifier is current. So this
        // one is swapped in while init_ runs, and the caller's notifier is restored afterwards.
        // Injection happens before super.onCreate, so every field is set when the base class
        // starts.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when no view is held.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the inherited onCreateView gives no view, the layout is inflated through data
        // binding and the binding is kept for initializeBinding.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_feed_details, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Drops the binding and view references so the destroyed view is not kept alive.
        // onViewChanged looks them up again for the next view.
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        this.feedbackView = null;
        reloadPost$view = null;
    }

    /**
     * The adapter and arguments come first, so initializeViews later has both. The toolbar view
     * model comes from the activity's ViewModelProvider and is shared across that activity, while
     * viewModel is scoped to this fragment. The feedback observer uses the fragment, not its view,
     * as lifecycle owner, so it is registered once per fragment instance and survives view
     * recreation.
     */
    private void init_(Bundle savedInstanceState) {
        DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        // Requires the fragment to be attached, because getActivity() is dereferenced.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.feedPostAdapter = dependenciesProvider.getFeedPostDetailsAdapter(getActivity(), this);
        injectFragmentArguments_();
        this.confirmReportMessage = resources_.getString(R.string.post_report_objectionable_content_message_confirm);
        this.topBarTitle = resources_.getString(R.string.feeds_details_topbar_title);
        this.commentOptionsReport = resources_.getStringArray(R.array.comment_options_report);
        this.feedOptions = resources_.getStringArray(R.array.feed_options);
        this.feedReportOptions = resources_.getStringArray(R.array.feed_report_options);
        if (getActivity() instanceof FragmentActivity) {
            this.toolbarCollapsingSection = dependenciesProvider.getToolbarCollapsingSectionViewModel(ViewModelProviders.of(getActivity()), getActivity(), this);
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        this.viewModel = dependenciesProvider.getFeedDetailsViewModel(ViewModelProviders.of(this), getActivity(), this);
        // Items are delivered only while the fragment is at least started, and the latest value is
        // delivered again whenever it becomes started.
        this.viewModel.getFeedbackItems().observe(this, getObserverMethodForFeedbackItems$List());
    }

    /**
     * Example: builder().setInformation(7).build() gives a FeedDetailsFragment_ whose "feedId"
     * argument is 7.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T extends Object> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    public <T extends Object> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subscription lasts only while the fragment is resumed, so a back press while it is
        // paused does not finish the activity from here.
        registerWithEventBus_();
    }

    @Override
    public void onPause() {
        unregisterWithEventBus_();
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void registerWithEventBus_() {
        // EventBus throws when the object is already registered or has no subscriber methods, and
        // any such error is swallowed here.
        try {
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

    /**
     * Runs from onViewCreated through the notifier. The views are looked up first, then the
     * binding is set, then initializeViews runs, because it uses feedbackView and the adapter.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        this.feedbackView = (RecyclerView) hasViews.internalFindViewById(R.id.feedback);
        ShadowView reloadPostView = (ShadowView) hasViews.internalFindViewById(R.id.reloadPost);
        // The click listener is attached only when the layout contains reloadPost.
        if (reloadPostView != null) {
            reloadPost$view = reloadPostView;
            reloadPost$view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FeedDetailsFragment_.this.reloadPost();
                }
            });
        }
        initializeBinding((FragmentFeedDetailsBinding) viewDataBinding_);
        initializeViews();
    }

    /**
     * Runs on the main thread. After onBackPressed, the event's next listener runs. A Throwable
     * from either goes to the failed listener when one is set, and is otherwise dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackPressed_(BackPressed_ backPressedEvent) {
        try {
            onBackPressed();
            if (backPressedEvent.getNextListener() != null) {
                backPressedEvent.getNextListener().run();
            }
        } catch (Throwable throwable) {
            if (backPressedEvent.getFailedListener() != null) {
                backPressedEvent.getFailedListener().onFailed(throwable);
            }
        }
    }

    /**
     * Without arguments, setInformation is not called and feedId keeps its default of 0. With
     * arguments but no "feedId" key, it is set to 0 explicitly.
     */
    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            setInformation(args.containsKey(FEED_ID_ARG) ? args.getInt(FEED_ID_ARG) : 0);
        }
    }

    /**
     * Returning the same instance means observing again with the same owner adds no second
     * subscriber.
     */
    public Observer<List<Feed_>> getObserverMethodForFeedbackItems$List() {
        if (observerMethodForFeedbackItems$List == null) {
            observerMethodForFeedbackItems$List = new Observer<List<Feed_>>() {
                @Override
                public void onChanged(List<Feed_> items) {
                    FeedDetailsFragment_.this.feedbackItems(items);
                }
            };
        }
        return observerMethodForFeedbackItems$List;
    }

    /**
     * The arguments are copied into fields of a Runnable that runs at once, so the dialog callback
     * can still read them after this method returns.
     */
    public void $showFullOptionsMenuDialog(Feed_ $model, int $itemPosition) {
        new Runnable() {
            Feed_ model = $model;

            int itemPosition = $itemPosition;

            @Override
            public void run() {
                AlertDialogActionHolder_ actionHolder = AlertDialogActionHolder_.getInstance_(getActivity());
                actionHolder.init();
                actionHolder.items(feedOptions);
                actionHolder.build(null, null, null, new DialogClickRunnable() {
                    @Override
                    public void run() {
                        // position here is the DialogClickRunnable's own field, matched against
                        // the item indexes of feedOptions. It is not the list position passed in.
                        switch (position) {
                            case 0:
                                viewModel.deleteClicked(model.getPostedBy().getId(), model.getId());
                                break;
                            case 1:
                                viewModel.editClicked(model);
                                break;
                        }
                    }
                }, null, null, null);
                actionHolder.execute();
            }

        }
                .run();
    }

    @Override
    public void showFullOptionsMenuDialog(Feed_ feed, int position) {
        $showFullOptionsMenuDialog(feed, position);
    }

    /**
     * Same pattern as above: the arguments are captured, and a one-tap menu built from
     * commentOptionsReport is shown.
     */
    public void $showContentReportOptions(int $contentId, String $contentType) {
        new Runnable() {
            int contentId = $contentId;

            String contentType = $contentType;

            @Override
            public void run() {
                AlertDialogActionHolder_ actionHolder = AlertDialogActionHolder_.getInstance_(getActivity());
                actionHolder.init();
                actionHolder.items(commentOptionsReport);
                actionHolder.build(null, null, null, new DialogClickRunnable() {
                    @Override
                    public void run() {
                        // Only the first report option continues, and it opens the confirmation
                        // dialog through the overridden reportContent.
                        if (position == 0) {
                            FeedDetailsFragment_.this.reportContent(contentId, contentType);
                        }
                    }
                }, null, null, null);
                actionHolder.execute();
            }

        }
                .run();
    }

    @Override
    public void showContentReportOptions(int contentId, String contentType) {
        $showContentReportOptions(contentId, contentType);
    }

    public void $reportContent(int $contentId, String $contentType) {
        new Runnable() {
            int contentId = $contentId;

            String contentType = $contentType;

            @Override
            public void run() {
                AlertDialogActionHolder_ actionHolder = AlertDialogActionHolder_.getInstance_(getActivity());
                actionHolder.init();
                actionHolder.message(confirmReportMessage);
                actionHolder.positiveButton(R.string.yes);
                actionHolder.negativeButton(R.string.no);
                // The runnable in the first slot calls viewModel.reportContent, as the confirmed
                // branch of the base method does. Every other callback slot is null.
                actionHolder.build(new DialogClickRunnable() {
                    @Override
                    public void run() {
                        viewModel.reportContent(contentId, contentType);
                    }
                },
                        null, null, null, null, null, null);
                actionHolder.execute();
            }

        }
                .run();
    }

    @Override
    public void reportContent(int contentId, String contentType) {
        $reportContent(contentId, contentType);
    }

    private void ensureImports() {
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, FeedDetailsFragment> {


        /**
         * Each build returns a new fragment that carries the builder's argument Bundle.
         */
        @Override
        public FeedDetailsFragment build() {
            FeedDetailsFragment_ fragment_ = new FeedDetailsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ setInformation(int feedId) {
            args.putInt(FEED_ID_ARG, feedId);
            return this;
        }
    }

    public static class DependenciesProvider_ {

        /**
         * Created lazily on the first getInstance_ call and kept from then on. setInstance_
         * replaces it, and every fragment created afterwards takes its adapter and view models
         * from the replacement.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance) {
            DependenciesProvider_.instance = instance;
        }

        public FeedPostDetailsAdapter getFeedPostDetailsAdapter(Context context, Object rootFragment) {
            return FeedPostDetailsAdapter_.getInstance_(context, rootFragment);
        }


        /**
         * ViewModelProvider.get returns the instance already held in that owner's store or creates
         * one. So bindTo runs again on an existing view model each time a fragment is created.
         */
        public ToolbarCollapsingSectionViewModel getToolbarCollapsingSectionViewModel(ViewModelProvider viewModelProvider, Context context, Object owner) {
            ToolbarCollapsingSectionViewModel_ viewModel = viewModelProvider.get(ToolbarCollapsingSectionViewModel_.class);
            viewModel.bindTo(context, owner);
            return viewModel;
        }


        /**
         * Same lookup as above, but init_ passes the fragment's own provider, so this instance is
         * scoped to the fragment.
         */
        public FeedDetailsViewModel getFeedDetailsViewModel(ViewModelProvider viewModelProvider, Context context, Object owner) {
            FeedDetailsViewModel_ viewModel = viewModelProvider.get(FeedDetailsViewModel_.class);
            viewModel.bindTo(context, owner);
            return viewModel;
        }

    }

}
