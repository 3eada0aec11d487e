/*
 * Adds the wiring that CommentsFragment needs for its fields and callbacks. onCreate reads the
 * fragment arguments and resources and obtains both view models. onCreateView inflates the
 * data-bound layout when the parent returns no view, and onViewChanged finds the widgets, attaches
 * the click and text listeners, and then calls the parent's binding and view setup. Dialog calls
 * build alert dialogs whose item and button callbacks forward to the comments view model, and
 * scroll requests are run on the UI thread. The nested builder packs the feed id, the comment to
 * scroll to and the direct-reply flag into the arguments bundle that init_ later unpacks.
 */
package com.telvolin.view.feed.comments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixrilix.declex.actions.AlertDialogActionHolder_;
import com.ixrilix.declex.actions.runnable.DialogClickRunnable;
import com.ixrilix.declex.api.injection.Property;
import com.telvolin.R;
import com.telvolin.databinding.FragmentCommentPostBinding;
import com.telvolin.model.feed.FeedComment_;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommentsFragment_ extends CommentsFragment implements BeanHolder, HasViews, OnViewChangedListener {
    /**
     * Bundle keys shared by FragmentBuilder_, which writes them, and injectFragmentArguments_,
     * which reads them; renaming one side alone leaves the field at its default.
     */
    public static final String COMMENT_ID_TO_SCROLL_ARG = "commentIdToScroll";

    public static final String FEED_ID_ARG = "feedId";

    public static final String REPLY_COMMENT_DIRECTLY_ARG = "replyCommentDirectly";

    /**
     * Collects the listeners registered while init_ runs, so onViewCreated can later hand this
     * fragment's views to them.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Per-instance store for getBean and putBean, keyed by class; each class maps to at most one
     * object, and a second putBean replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    /**
     * Root view returned by onCreateView; internalFindViewById searches only inside it and returns
     * null before it is set or after onDestroyView.
     */
    private View contentView_;

    /**
     * Set only when the parent's onCreateView returned null; onViewChanged casts it to
     * FragmentCommentPostBinding for initializeBinding.
     */
    private ViewDataBinding viewDataBinding_;

    private RoundedImageView userImageView;

    private ImageView closeReplyView;

    private EditText newCommentView;

    private ImageView sendCommentView;

    /**
     * Cached so that every call of getObserverMethodForScrollToComment$Integer returns the same
     * observer instance.
     */
    private Observer<Integer> observerForScrollToComment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is made the current one only while init_ runs, so the
        // registerOnViewChangedListener call in init_ attaches this fragment to it; the previous
        // notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so arguments, resources and view models are already
        // set when the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return contentView_ == null ? null : (T)contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the parent is used as it is, and no binding is created for it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if(contentView_ == null) {
            // attachToRoot is false because the framework adds the returned view to the container
            // itself.
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_comment_post, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every view reference after super, so the fragment, which can outlive its view,
        // holds no detached widgets; onViewChanged fills them again for the next view.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
        commmentsList = null;
        replyUserName = null;
        replyMessage = null;
        replyCommentContainer = null;
        closeReply = null;
        newComment = null;
        sendComment = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Reads the activity directly, so init_ can only run once the fragment is attached, as it
        // is in onCreate.
        Resources resources_ = this.getActivity().getResources();
        final DependenciesProvider_ dependenciesProvider = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Any field whose key is absent from the bundle keeps its default value.
        injectFragmentArguments_();
        topBarTitle = resources_.getString(R.string.comments);
        confirmReportMessage = resources_.getString(R.string.post_report_objectionable_content_message_confirm);
        deleteCommentsOptions = resources_.getStringArray(R.array.delete_comment_options);
        commentOptionsReport = resources_.getStringArray(R.array.comment_options_report);
        activeButton = ContextCompat.getDrawable(getActivity(), R.drawable.send_green);
        inactiveButton = ContextCompat.getDrawable(getActivity(), R.drawable.send);
        colorRedError = ContextCompat.getColor(getActivity(), R.color.colorRedError);
        // The comments view model is scoped to this fragment, while the main view model below is
        // scoped to the activity and so is shared with the activity's other fragments.
        viewModel = dependenciesProvider.getCommentsViewModel(new ViewModelProvider(this), this.getActivity(), CommentsFragment_.this);
        if (getActivity() instanceof FragmentActivity) {
            mainViewModel = dependenciesProvider.getMainViewModel(new ViewModelProvider(getActivity()), this.getActivity(), CommentsFragment_.this, this.getActivity());
        } else {
            throw new IllegalStateException("A ViewModel can only be injected in the context of a FragmentActivity");
        }
        // The fragment itself, not its view lifecycle, is the owner, so the observer stays
        // registered across view recreation; each emitted position goes to scrollToComment, which
        // runs on the UI thread.
        viewModel.getScrollToComment().observe(this, getObserverMethodForScrollToComment$Integer());
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged for the listeners registered in init_, and this fragment is one of
        // them.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Typical use: builder().feedId(id).commentIdToScroll(c).replyCommentDirectly(false).build().
     */
    public static CommentsFragment_.FragmentBuilder_ builder() {
        return new CommentsFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Object> T getBean(Class<T> clazz) {
        // Returns null when nothing has been put for clazz.
        return (T) beans_.get(clazz);
    }

    @Override
    public <T extends Object> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, after the parent's onResume.
        this.resumeViews();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Widgets are looked up in contentView_; an id missing from the layout leaves its field
        // null and leaves the matching listener below unattached.
        commmentsList = hasViews.internalFindViewById(R.id.comments);
        replyUserName = hasViews.internalFindViewById(R.id.replyUserName);
        replyMessage = hasViews.internalFindViewById(R.id.replyMessage);
        replyCommentContainer = hasViews.internalFindViewById(R.id.replyCommentContainer);
        closeReply = hasViews.internalFindViewById(R.id.closeReply);
        newComment = hasViews.internalFindViewById(R.id.newComment);
        sendComment = hasViews.internalFindViewById(R.id.sendComment);
        final RoundedImageView userImageViewInjectWidget = hasViews.internalFindViewById(R.id.userImage);
        if (closeReply != null) {
            // The parent keeps closeReply as a plain View; the cast requires the layout's
            // closeReply widget to be an ImageView, or a ClassCastException follows.
            closeReplyView = ((ImageView) closeReply);
            closeReplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommentsFragment_.this.closeReply();
                }
            });
        }
        if (sendComment != null) {
            sendCommentView = ((ImageView) sendComment);
            sendCommentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The comment text is read from the input field when the send action runs
                    CommentsFragment_.this.sendComment(new Property<String>() {
                        @Override
                        public String get() {
                            if (newCommentView == null) {
                                return null;
                            }
                            if (newCommentView.getText() == null) {
                                return null;
                            }
                            return newCommentView.getText().toString();
                        }

                        @Override
                        public void set(String value) {
                            if (newCommentView == null) {
                                return;
                            }
                            newCommentView.setText(value);
                        }
                    });
                }
            });
        }
        // Assigned after the send listener is attached, which works because the Property reads
        // newCommentView only at click time.
        if (newComment != null) {
            newCommentView = ((EditText) newComment);
        }
        if (userImageViewInjectWidget != null) {
            userImageView = userImageViewInjectWidget;
        }
        // The same widget as newComment, looked up again as a TextView so the watcher can be
        // attached.
        final TextView newCommentInjectTextChangedListener = hasViews.internalFindViewById(R.id.newComment);
        if (newCommentInjectTextChangedListener != null) {
            newCommentInjectTextChangedListener.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Every edit calls updateButton, including a programmatic setText from the
                    // Property above.
                    updateButton();
                }
            });
        }
        // The cast yields null when the parent's onCreateView supplied the view, and
        // initializeBinding then receives null.
        this.initializeBinding(((FragmentCommentPostBinding) viewDataBinding_));
        // Runs last, after every widget field above is set; userImageView keeps its previous
        // value, null on the first pass, if the layout has no userImage.
        this.initializeViews(userImageView);
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // A fragment created without the builder has no arguments, and all three fields keep their
        // defaults.
        if (args != null) {
            if (args.containsKey(FEED_ID_ARG)) {
                feedId = (args.getLong(FEED_ID_ARG));
            }
            if (args.containsKey(COMMENT_ID_TO_SCROLL_ARG)) {
                commentIdToScroll = (args.getLong(COMMENT_ID_TO_SCROLL_ARG));
            }
            if (args.containsKey(REPLY_COMMENT_DIRECTLY_ARG)) {
                replyCommentDirectly = (args.getBoolean(REPLY_COMMENT_DIRECTLY_ARG));
            }
        }
    }

    @Override
    public void scrollToComment(final Integer position) {
        // Runs the parent's scroll on the UI thread with zero delay; the empty string is the task
        // id.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                CommentsFragment_.super.scrollToComment(position);
            }
        }, 0L);
    }

    public Observer<Integer> getObserverMethodForScrollToComment$Integer() {
        if(observerForScrollToComment == null) {
            observerForScrollToComment = new Observer<Integer>() {
                @Override
                public void onChanged(Integer position) {
                    scrollToComment(position);
                }
            };
        }
        return observerForScrollToComment;
    }

    /**
     * Builds a one-button alert with the network error text; no callback is attached to the close
     * button.
     */
    public void $showErrorCreatingTheComment() {
        AlertDialogActionHolder_ actionHolder = AlertDialogActionHolder_.getInstance_(this.getActivity());
        actionHolder.init();
        actionHolder.message(R.string.posts_network_error_create_post);
        actionHolder.positiveButton(R.string.close);
        // All seven callback slots of build are null here, so none of the dialog's buttons runs
        // any code.
        actionHolder.build(null, null,null,null,null,null,null);
        actionHolder.execute();
    }

    @Override
    public void showErrorCreatingTheComment() {
        $showErrorCreatingTheComment();
    }

    public void $showCommentFullOptions(final FeedComment_ $comment, final int $parentId) {
        (new Runnable() {
            FeedComment_ comment;
            int parentId;
            {
                comment = $comment;
                parentId = $parentId;
            }
            public void run() {
                AlertDialogActionHolder_ actionHolder = AlertDialogActionHolder_.getInstance_(CommentsFragment_.this.getActivity());
                actionHolder.init();
                actionHolder.items(CommentsFragment_.this.deleteCommentsOptions);
                // The fourth callback slot receives item clicks, and its position field is the
                // index into deleteCommentsOptions.
                actionHolder.build(null, null,null,new DialogClickRunnable(){
                    @Override
                     public void run() {
                    switch(this.position) {
                        // Only the first option deletes, and other positions do nothing; for
                        // example, tapping index 0 for comment 42 by user 7 with parentId -1 calls
                        // deleteClicked(7, 42, -1).
                        case 0:
                            CommentsFragment_.this.viewModel.deleteClicked(comment.getPostedBy().getId(), comment.getId(), parentId);
                            break;
                        default:
                            break;
                    }
                }
                },null,null,null);
                actionHolder.execute();
            }
        }).run();
    }

    @Override
    public void showCommentFullOptions(FeedComment_ comment, int parentId) {
        $showCommentFullOptions(comment, parentId);
    }

    public void $showErrorMessage() {
        AlertDialogActionHolder_ actionHolder = AlertDialogActionHolder_.getInstance_(this.getActivity());
        actionHolder.init();
        // Shown for comments rejected by the content check; the message does not list the matched
        // words.
        actionHolder.message(R.string.posts_comment_objectionable_words_dialog_message);
        actionHolder.positiveButton(R.string.close);
        actionHolder.build(null, null,null,null,null,null,null);
        actionHolder.execute();
    }

    @Override
    public void showErrorMessage() {
        $showErrorMessage();
    }

    public void $showCommentReportOptions(final FeedComment_ $comment) {
        (new Runnable() {
            FeedComment_ comment;
            {
                comment = $comment;
            }
            public void run() {
                AlertDialogActionHolder_ actionHolder = AlertDialogActionHolder_.getInstance_(CommentsFragment_.this.getActivity());
                actionHolder.init();
                actionHolder.items(CommentsFragment_.this.commentOptionsReport);
                // Index 0 of commentOptionsReport leads to the confirmation dialog in
                // reportComment; the other items do nothing.
                actionHolder.build(null, null,null,new DialogClickRunnable(){
                    @Override
                     public void run() {
                    switch(this.position) {
                        case 0:
                            CommentsFragment_.this.reportComment(comment);
                            break;
                        default:
                            break;
                    }
                }
                },null,null,null);
                actionHolder.execute();
            }
        }).run();
    }

    @Override
    public void showCommentReportOptions(FeedComment_ comment) {
        $showCommentReportOptions(comment);
    }

    public void $reportComment(final FeedComment_ $comment) {
        (new Runnable() {
            FeedComment_ comment;
            {
                comment = $comment;
            }
            public void run() {
                AlertDialogActionHolder_ actionHolder = AlertDialogActionHolder_.getInstance_(CommentsFragment_.this.getActivity());
                actionHolder.init();
                actionHolder.message(CommentsFragment_.this.confirmReportMessage);
                actionHolder.positiveButton(R.string.yes);
                actionHolder.negativeButton(R.string.no);
                // The runnable in the first build slot calls reportContent with the comment
                // captured above; no other slot has an action.
                actionHolder.build(new DialogClickRunnable(){
                    @Override
                     public void run() {
                    CommentsFragment_.this.viewModel.reportContent(comment);
                }
                },null,null,null,null,null,null);
                actionHolder.execute();
            }
        }).run();
    }

    @Override
    public void reportComment(FeedComment_ comment) {
        $reportComment(comment);
    }

    private void ensureImports() {
    }

    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;
        public static DependenciesProvider_ getInstance_() {
            if(instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        /**
         * viewModelProvider.get returns the instance already held for its scope when there is one,
         * so bindTo runs again on each call with the new context and fragment.
         */
        public CommentsViewModel getCommentsViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment) {
            CommentsViewModel_ commentsViewModel = viewModelProvider.get(CommentsViewModel_.class);
            commentsViewModel.bindTo(context, rootFragment);
            return commentsViewModel;
        }

        /**
         * init_ passes the activity both as the context and as the lifecycle owner.
         */
        public MainViewModel getMainViewModel(ViewModelProvider viewModelProvider, Context context, Object rootFragment, LifecycleOwner lifecycleOwner) {
            MainViewModel_ mainViewModel = viewModelProvider.get(MainViewModel_.class);
            mainViewModel.bindTo(context, rootFragment, lifecycleOwner);
            return mainViewModel;
        }

    }

    /**
     * Collects arguments into the inherited args bundle; build returns a CommentsFragment_ even
     * though its declared type is the parent class.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CommentsFragment> {

        @Override
        public com.telvolin.view.feed.comments.CommentsFragment build() {
            CommentsFragment_ fragment_ = new CommentsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public CommentsFragment_.FragmentBuilder_ feedId(long feedId) {
            args.putLong(FEED_ID_ARG, feedId);
            return this;
        }

        public CommentsFragment_.FragmentBuilder_ commentIdToScroll(long commentIdToScroll) {
            args.putLong(COMMENT_ID_TO_SCROLL_ARG, commentIdToScroll);
            return this;
        }

        public CommentsFragment_.FragmentBuilder_ replyCommentDirectly(boolean replyCommentDirectly) {
            args.putBoolean(REPLY_COMMENT_DIRECTLY_ARG, replyCommentDirectly);
            return this;
        }

    }

}
