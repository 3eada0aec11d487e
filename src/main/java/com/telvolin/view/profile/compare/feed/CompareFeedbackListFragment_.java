/*
 * Concrete fragment that fills in the parent's injected fields and lifecycle hooks. onCreate reads
 * the arguments and string resources, gets the view model and observes its item list. onCreateView
 * inflates the layout through data binding, and onViewCreated triggers onViewChanged, which looks
 * up the views, binds the view model and calls initializeViews. The two report methods are
 * overridden to build real alert dialogs. FragmentBuilder_ creates the fragment with its argument,
 * and DependenciesProvider_ supplies the view model.
 */
package com.telvolin.view.profile.compare.feed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.telvolin.R;
import com.telvolin.databinding.FragmentFeedbackCompareBinding;
import com.telvolin.view.feed.list.vmodel.BaseFeedItemModel;
import com.telvolin.view.feed.list.widget.SwipeRefreshWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CompareFeedbackListFragment_
        extends com.telvolin.view.profile.compare.feed.CompareFeedbackListFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    public static final String USER_TO_COMPARE_ID_ARG = "userToCompareId";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    private View contentView_;
    /**
     * Created once on first use and reused, so the same observer object is always passed to
     * observe.
     */
    protected Observer<List<BaseFeedItemModel>> observerMethodForFeedbackItems$List;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped in only for init_, so the registration inside init_ lands
        // on this fragment's own notifier. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // This runs before super.onCreate, so the arguments, strings and viewModel are in place
        // before any view work.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when there is no view.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // androidx Fragment's default onCreateView yields no view when its constructor got no
            // layout id, so inflation goes through data binding here. This also sets
            // viewDataBinding_, which onViewChanged hands to initializeBinding.
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_feedback_compare, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every view reference is dropped so nothing holds the destroyed view, while the view
        // model and its observer stay tied to the fragment itself.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        this.feedbackView = null;
        this.swipeRefreshItems = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        DependenciesProvider_ dependenciesProvider_ = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);

        // Arguments are read before anything that uses userToCompareId.
        injectFragmentArguments_();

        confirmReportMessage = ((resources_.getString(R.string.post_report_objectionable_content_message_confirm)));
        feedReportOptions = ((resources_.getStringArray(R.array.feed_report_options)));
        commentOptionsReport = ((resources_.getStringArray(R.array.comment_options_report)));

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes and the same instance is bound again on re-creation.
        viewModel = dependenciesProvider_.getCompareFeedbackListViewModel(ViewModelProviders.of(this), getActivity(), this, this);
        // The fragment itself is the owner, so the subscription follows the fragment's lifecycle
        // rather than each view's.
        viewModel.getFeedbackItems().observe(this, getObserverMethodForFeedbackItems$List());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This call ends up in onViewChanged, so view lookup and initializeViews happen only after
        // the view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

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
        super.onResume();
        resumeViews();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are assigned before initializeBinding and initializeViews, which depend on them
        // and on the binding.
        feedbackView = (RecyclerView) hasViews.internalFindViewById(R.id.feedbackPosts);
        swipeRefreshItems = (SwipeRefreshWrapper) hasViews.internalFindViewById(R.id.swipeRefreshItems);
        initializeBinding((((FragmentFeedbackCompareBinding) viewDataBinding_))) ;
        initializeViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // Without the key, userToCompareId keeps its default of 0.
            if (args_.containsKey(USER_TO_COMPARE_ID_ARG)) {
                userToCompareId = args_.getInt(USER_TO_COMPARE_ID_ARG);
            }
        }
    }

    public Observer<List<BaseFeedItemModel>> getObserverMethodForFeedbackItems$List() {
        if(this.observerMethodForFeedbackItems$List == null) {
            this.observerMethodForFeedbackItems$List = new Observer<List<BaseFeedItemModel>>() {
                @Override
                public void onChanged(List<BaseFeedItemModel> it) {
                    feedbackItems(it);
                }
            };
        }

        return this.observerMethodForFeedbackItems$List;
    }

    public void $showContentReportOptions(int $contentId, String $contentType) {
        // The parameters are copied into fields of an anonymous Runnable that runs at once on the
        // calling thread, so the dialog is built and shown synchronously.
        new Runnable() {

            int contentId = $contentId;

            String contentType = $contentType;

            @Override
            public void run() {
                AlertDialogActionHolder_ $showContentReportOptions = AlertDialogActionHolder_.getInstance_(getActivity());
                $showContentReportOptions.init();


                $showContentReportOptions.items(commentOptionsReport);

                // The item-click handler goes in the fourth build slot and reads the clicked
                // position. Tapping the first item (position 0) opens the confirmation dialog via
                // reportContent, while position 2, for example, does nothing.
                $showContentReportOptions.build(null , null , null , new DialogClickRunnable() {
                    @Override
                    public void run() {
                        if (position == 0) {
                            reportContent(contentId, contentType);
                        }
                    }
                }, null , null , null );

                $showContentReportOptions.execute();
            }
        }.run();

    }

    @Override
    public void showContentReportOptions(int contentId, String contentType) {
        // Routes the parent's declared flow to the dialog built above, so callers of
        // showContentReportOptions get a real options list.
        $showContentReportOptions(contentId, contentType);
    }

    public void $reportContent(int $contentId, String $contentType) {
        new Runnable() {

            int contentId = $contentId;

            String contentType = $contentType;

            @Override
            public void run() {
                AlertDialogActionHolder_ $reportContent = AlertDialogActionHolder_.getInstance_(getActivity());
                $reportContent.init();


                $reportContent.message(confirmReportMessage);

                $reportContent.positiveButton(R.string.yes);

                $reportContent.negativeButton(R.string.no);

                // The handler in the first build slot is the positive (Yes) action, matching the
                // parent's PositiveButtonPressed branch. No has no handler, so it only closes the
                // dialog.
                $reportContent.build(new DialogClickRunnable() {
                    @Override
                    public void run() {
                        viewModel.reportContent(contentId, contentType);
                    }
                }, null , null , null , null , null , null );

                $reportContent.execute();
            }
        }.run();

    }

    @Override
    public void reportContent(int contentId, String contentType) {
        // Calls from the parent's option handler land here, so picking option 0 shows the
        // confirmation dialog.
        $reportContent(contentId, contentType);
    }

    private void ensureImports() {
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, com.telvolin.view.profile.compare.feed.CompareFeedbackListFragment> {

        @Override
        public com.telvolin.view.profile.compare.feed.CompareFeedbackListFragment build() {
            // Builds the concrete subclass rather than the parent, so the injection and dialog
            // overrides apply; args holds whatever userToCompareId stored.
            CompareFeedbackListFragment_ fragment_ = new CompareFeedbackListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ userToCompareId(int userToCompareId) {
            // The value is stored under the same key that injectFragmentArguments_ reads back in
            // onCreate.
            args.putInt(USER_TO_COMPARE_ID_ARG, userToCompareId);
            return this;
        }
    }

    public static class DependenciesProvider_ {

        /**
         * Created on the first getInstance_ call and shared by every fragment instance;
         * setInstance_ replaces it for all later calls.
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

        public CompareFeedbackListViewModel getCompareFeedbackListViewModel(ViewModelProvider viewModelProvider, Context context, Object rootUI, LifecycleOwner lifecycleOwner) {
            // get returns this fragment's existing view model if there is one. bindTo then
            // attaches it to the current activity, fragment and lifecycle owner on every call.
            CompareFeedbackListViewModel_ viewModel = viewModelProvider.get(CompareFeedbackListViewModel_.class);
            viewModel.bindTo(context, rootUI, lifecycleOwner);
            return viewModel;
        }
    }
}
