/*
 * Shows a flat list of comments, reply indicators, error rows and loading placeholders in a
 * RecyclerView, and reads every item and the count from a CommentsProvider. The constructor
 * subscribes to the provider's four LiveData streams, so each insert, removal or change the
 * provider publishes becomes the matching RecyclerView notification for as long as the given
 * lifecycle is active. The runtime class of each item picks its view type. The same position
 * lookups answer the reply decorator's questions about which rows are replies, top-level comments
 * or loaders.
 */
package com.telvolin.view.feed.details.comments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.databinding.ItemCommentBinding;
import com.telvolin.databinding.ItemLoadingReplyNewBinding;
import com.telvolin.databinding.ItemReplyIndicatorBinding;
import com.telvolin.databinding.ItemRetryAfterErrorBinding;
import com.telvolin.view.feed.details.comments.list.ReplyItemDecorator;
import com.telvolin.view.feed.details.comments.list.vholders.CommentItemViewHolder;
import com.telvolin.view.feed.details.comments.list.vholders.LoadingRepliesItemViewHolder;
import com.telvolin.view.feed.details.comments.list.vholders.ReplyIndicatorViewHolder;
import com.telvolin.view.feed.list.vmodel.LoadingItem;
import com.telvolin.view.feed.new_.vmodel.repository.model.FeedComment;
import com.telvolin.view.games.common.PageLoadingErrorInterface;
import com.telvolin.view.games.common.RetryItemViewHolder;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class CommentsAdapter extends RecyclerView.Adapter<DataBindingViewHolder> implements ReplyItemDecorator.ReplyViewInterface {
    public static final int COMMENT_VIEW_TYPE = 1;
    public static final int TEXT_VIEW_TYPE = 2;
    public static final int VIEW_TYPE_ERROR = 3;
    public static final int LOADING_VIEW_TYPE = 4;
    private final CommentsProvider provider;
    final CommentsActionListener listener;

    public CommentsAdapter(LifecycleOwner lifecycleOwner, CommentsProvider provider, CommentsActionListener listener) {
        this.provider = provider;
        this.listener = listener;

        // LiveData hands a new observer its latest value, so the Range(0, size) that the
        // provider's init already published arrives here as the first insert notification.
        provider.getRangeInsertData().observe(lifecycleOwner, insertRange -> notifyItemRangeInserted(insertRange.start, insertRange.playerCount));
        provider.getRangeRemovedData().observe(lifecycleOwner, range -> notifyItemRangeRemoved(range.start, range.playerCount));
        // A non-null payload lets RecyclerView rebind the existing holder instead of animating
        // between two holders; the two-argument onBindViewHolder below still rebinds the whole
        // item.
        provider.getItemChangedPosition().observe(lifecycleOwner, position -> notifyItemChanged(position, new Object()));
        provider.getItemRemovedPosition().observe(lifecycleOwner, this::notifyItemRemoved);
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each binding is inflated with attachToParent false, because RecyclerView attaches holder
        // views itself.
        switch (viewType){
            case COMMENT_VIEW_TYPE:
                // Only comment rows receive the listener, so only they can report toggle, reply
                // and long-click actions.
                return new CommentItemViewHolder(ItemCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), listener);
            case TEXT_VIEW_TYPE:
                return new ReplyIndicatorViewHolder(ItemReplyIndicatorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case VIEW_TYPE_ERROR:
                return new RetryItemViewHolder(ItemRetryAfterErrorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), R.string.couldnt_load);
            case LOADING_VIEW_TYPE:
                return new LoadingRepliesItemViewHolder(ItemLoadingReplyNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        // The holder was created for the view type that getItemViewType returned for this same
        // position, so the raw object matches what that holder expects.
        holder.bindTo(getItemAt(position));
    }

    @Override
    public int getItemCount() {
        return provider.getItemCount();
    }

    @Override
    public int getItemViewType(int position){
        Object item = getItemAt(position);
        if(item instanceof  FeedComment)
            return COMMENT_VIEW_TYPE;
        if(item instanceof String)
            return TEXT_VIEW_TYPE;

        if (item instanceof PageLoadingErrorInterface)
            return VIEW_TYPE_ERROR;

        if(item instanceof LoadingItem)
            return LOADING_VIEW_TYPE;

        throw new IllegalArgumentException("Unknown view type: " + position);
    }

    public Object getItemAt(int
                                    position) {
        return provider.getItemAtPosition(position);
    }

    @Override
    public boolean isAReply(int position) {
        Object item = getItemAt(position);
        return (item instanceof FeedComment) && ((FeedComment)item).isReply();
    }

    @Override
    public boolean isAComment(int position) {
        Object item = getItemAt(position);
        return (item instanceof FeedComment) && !((FeedComment)item).isReply();
    }

    @Override
    public boolean isLoading(int position) {
        Object item = getItemAt(position);
        return item instanceof LoadingItem;
    }

    /**
     * Each method receives the id of the comment the action targets, not its adapter position.
     */
    public interface CommentsActionListener {
        void onToggleRepliesVisibility(long commentId);
        void onReplyComment(long commentId);
        void onCommentLongClicked(long commentId);
    }
}
