/*
 * Binds one comment or reply row. It casts the bound item to FeedComment, shows the replies toggle
 * only when replies exist, hides the reply button on replies, and sends taps and long presses to
 * the listener by comment id.
 */
package com.telvolin.view.feed.details.comments.list.vholders;

import android.view.View;

import com.telvolin.R;
import com.telvolin.databinding.ItemCommentBinding;
import com.telvolin.view.feed.details.comments.CommentsAdapter;
import com.telvolin.view.feed.new_.vmodel.repository.model.FeedComment;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class CommentItemViewHolder extends DataBindingViewHolder<ItemCommentBinding, Object> {

    final CommentsAdapter.CommentsActionListener listener;

    public CommentItemViewHolder(ItemCommentBinding binding, CommentsAdapter.CommentsActionListener listener) {
        super(binding, Object.class);
        this.listener = listener;
    }

    @Override
    protected void doBindTo(Object data) {
        // Any bound item that is not a FeedComment throws ClassCastException here.
        final FeedComment comment = (FeedComment) data;

        // Both branches set visibility explicitly because recycled holders keep the state of the
        // last row they showed.
        if (comment.getReplies() > 0) {
            binding.openReplies.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.VISIBLE);

            if (comment.getExpanded()) {
                binding.openReplies.setText(binding.getRoot().getResources().getString(R.string.feed_post_hide_replies));
            } else {
                // The count both picks the plural form and fills the placeholder, so 1 reply and 5
                // replies get different wording.
                binding.openReplies.setText(binding.getRoot().getResources().getQuantityString(R.plurals.plural_view_replies, comment.getReplies(), comment.getReplies()));
            }
        } else {
            binding.openReplies.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
        }

        if (comment.isReply()) {
            binding.reply.setVisibility(View.GONE);
        } else {
            binding.reply.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind so that they capture the current comment's id.
        binding.openReplies.setOnClickListener(view -> listener.onToggleRepliesVisibility(comment.getId()));

        binding.reply.setOnClickListener(view -> listener.onReplyComment(comment.getId()));

        // Returning false reports the long press as not consumed.
        binding.getRoot().setOnLongClickListener(view -> {
            listener.onCommentLongClicked(comment.getId());
            return false;
        });

        binding.imageViewPlayer.setData(comment.getUserAvatarUrl(), comment.getPostedBy().getFullName());
        binding.userNameTextView.setText(comment.getPostedBy().getFullName());
        binding.comment.setText(comment.getComment());
        binding.date.setText(getResources().getString(R.string.comment_date, comment.getDateFormatted()));
    }
}
