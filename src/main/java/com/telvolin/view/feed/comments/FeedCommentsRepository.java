/*
 * Keeps the flat, display-ordered list a comments adapter reads: top-level comments, each followed
 * by its reply rows only while expanded. Reply rows for each parent live in a map keyed by the
 * parent id as a string. They start as loading placeholders sized from the comment's reply count,
 * and updatesExtendedReplies swaps them for real replies after the provider is asked to load them.
 * Expanding splices a parent's reply rows in right after it and records the id as expanded, while
 * hiding removes them again. Changes are reported through the optional change listener.
 */
package com.telvolin.view.feed.comments;

import com.telvolin.model.feed.FeedComment_;
import com.telvolin.view.feed.list.adapter.BaseCommentItemModel;
import com.telvolin.view.feed.list.adapter.ExtendedCommentItemViewModel;
import com.telvolin.view.feed.list.adapter.ExtendedReplyItemViewModel;
import com.telvolin.view.feed.list.adapter.LoadingItemViewModel;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FeedCommentsRepository {

    /**
     * Display order: each top-level comment is followed by its reply rows only while it is
     * expanded.
     */
    private final List<BaseCommentItemModel> commentsList = new LinkedList<>();
    /**
     * Parent id to its reply rows; the stored list is the same object spliced into commentsList,
     * so hiding or replacing can pass it straight to removeAll.
     */
    private final Map<String, List<BaseCommentItemModel>> commentsWithReply = new HashMap<>();
    /**
     * Ids whose reply rows are currently spliced into commentsList.
     */
    private final Set<String> mExpandedComments = new HashSet<>();
    private final CommentsProvider commentsProvider;
    /**
     * May be null; every notify method checks it first, so changes made before it is set are
     * simply not reported.
     */
    private CommentsChangeListener changeListener;

    public FeedCommentsRepository(CommentsProvider commentsProvider) {
        this.commentsProvider = commentsProvider;
    }

    public void deleteCommentWithId(String commentId) {
        // The lookup matches both top-level comments and loaded replies, so either kind can be
        // deleted.
        int position = getPositionOfCommentInList(commentId);
        // Unknown id: the listener is still told the count changed, and no data is touched.
        if (position == -1) {
            notifyItemsCountChanged();
            return;
        }
        // need to remove deleted comment from the list
        final BaseCommentItemModel removed = commentsList.remove(position);
        if (removed instanceof ExtendedReplyItemViewModel) {
            for (Map.Entry<String, List<BaseCommentItemModel>> entry : commentsWithReply.entrySet()) {
                if (entry.getValue().contains(removed)) {
                    // The parent's list is copied and replaced rather than edited in place, so the
                    // stored list object is never mutated; setValue during entrySet iteration is
                    // not a structural change, so the loop keeps running.
                    final List<BaseCommentItemModel> kept = new LinkedList<>(entry.getValue());
                    kept.remove(removed);
                    entry.setValue(kept);
                }
            }
        }

        // check if we have some replies for the deleted comments and remove them if they are saved
        List<BaseCommentItemModel> additionalComments = commentsWithReply.remove(commentId);
        if (additionalComments != null) {
            commentsList.removeAll(additionalComments);
        }
        notifyItemsCountChanged();
    }

    public void updateCommentAtPosition(int position, FeedComment_ commentUpdated) {
        // Otherwise position must be in range, or LinkedList.set throws IndexOutOfBoundsException.
        if (commentsList.isEmpty()) {
            return;
        }

        // The row is always rebuilt as a top-level comment model.
        final BaseCommentItemModel newModel =
                new ExtendedCommentItemViewModel(commentUpdated);
        commentsList.set(position, newModel);
        notifyItemChanged(position);
    }

    /**
     * The parameter shadows the field, so the unqualified name is the caller's list, which gets
     * sorted in place; null leaves the current state untouched.
     */
    public void setComments(final List<FeedComment_> commentsList) {
        if (commentsList == null) {
            return;
        }

        orderByDate(commentsList);

        final List<ExtendedCommentItemViewModel> items =
                ExtendedCommentItemViewModel.buildListFromFeedComment(commentsList);
        this.commentsList.clear();
        this.commentsList.addAll(items);

        // Resets all reply state: a comment with 3 replies gets a list of 3 references to one
        // LoadingItemViewModel, so expanding it before loading shows 3 placeholder rows.
        commentsWithReply.clear();
        for (ExtendedCommentItemViewModel item : items) {
            // placeholders until the real replies are loaded
            final List<BaseCommentItemModel> loadingItems = Collections.nCopies(
                    item.getComment().getReplies(),
                    new LoadingItemViewModel(item.getComment().getId(), item.getComment()));
            commentsWithReply.put(String.valueOf(item.getComment().getId()), loadingItems);
        }
        notifyItemsCountChanged();
    }

    public void addNewSingleComment(final FeedComment_ comment,
                                    final ExtendedCommentsAdapter.RepliesExpandedCallback callback) {
        if (comment == null) {
            return;
        }
        // New comments are appended at the end regardless of date and get no reply-map entry, so
        // their reply count reads 0.
        final ExtendedCommentItemViewModel model =
                ExtendedCommentItemViewModel.buildFromFeedComment(comment);
        commentsList.add(model);
        // Index of the new last row, sent both to the listener and to the callback.
        notifyCommentsInserted(commentsList.size() - 1);
        callback.onRepliesExpanded(commentsList.size() - 1);
    }

    public void orderByDate(final List<FeedComment_> comments) {
        // Sorts ascending by creation time, scaling created by 1000L into long arithmetic, so
        // created 50 comes before 100; Collections.sort is stable, so equal times keep input
        // order.
        Collections.sort(comments, (c1, c2) -> {
            Date d1 = new Date(c1.getCreated() * 1000L);
            Date d2 = new Date(c2.getCreated() * 1000L);
            return d1.compareTo(d2);
        });
    }

    public void notifyShowReply(final String modelId) {
        if (changeListener != null) {
            // Passes null to the listener when the id is not a top-level row.
            changeListener.onShowReplyForComment(getCommentFromTheList(modelId));
        }
    }

    public void notifyCommentsInserted(int position) {
        if (changeListener != null) {
            changeListener.onItemInserted(position);
        }
    }

    public void notifyItemsCountChanged() {
        if (changeListener != null) {
            changeListener.onItemsCountChanged();
        }
    }

    public void notifyItemChanged(int position) {
        if (changeListener != null) {
            changeListener.onItemChanged(position);
        }
    }

    public void expandTheRepliesForComment(long commentId, final boolean replyCommentDirectly,
                                           final ExtendedCommentsAdapter.RepliesExpandedCallback callback) {
        // -1 is answered at once with -1, and nothing is expanded or loaded.
        if (commentId == -1) {
            callback.onRepliesExpanded(-1);
            return;
        }

        final String stringCommentId = String.valueOf(commentId);
        // The reply prompt is sent only when the id is a top-level comment.
        if (replyCommentDirectly && getCommentFromTheList(stringCommentId) != null) {
            notifyShowReply(stringCommentId);
        }
        // Reply rows (placeholders until loaded) go directly after the parent.
        commentsList.addAll(getPositionOfCommentInList(stringCommentId) + 1, getListOfReplies(stringCommentId));
        mExpandedComments.add(stringCommentId);
        notifyItemsCountChanged();
        // Reports the index of the last reply row: a parent at 3 with 2 replies fills 4 and 5, so
        // 5 is passed; with no replies it is the parent's own index.
        callback.onRepliesExpanded(
                getPositionOfCommentInList(stringCommentId) + getListOfReplies(stringCommentId).size()
        );

        // Loading is requested only after the placeholders are already in the list.
        commentsProvider.loadReplies(stringCommentId);
    }

    public void updatesExtendedReplies(final List<FeedComment_> replies, final FeedComment_ commentUpdated,
                                        final String stringCommentId) {
        // Replies are sorted in place even when the parent is missing and nothing else changes.
        orderByDate(replies);
        final int parentPosition = getPositionOfCommentInList(stringCommentId);
        if (parentPosition == -1) {
            return;
        }
        // The parent row is replaced first; its replies sit after it, so removing and re-adding
        // them does not move it.
        updateCommentAtPosition(parentPosition, commentUpdated);
        // Marks the parent expanded, so the new replies are shown even if it was collapsed.
        mExpandedComments.add(stringCommentId);
        // Drops the old rows (placeholders or earlier replies) before storing the new list; the id
        // must parse as an int, or Integer.parseInt throws NumberFormatException.
        commentsList.removeAll(getListOfReplies(stringCommentId));
        commentsWithReply.put(stringCommentId, ExtendedReplyItemViewModel.getListFromExtendedReply(
                replies, Integer.parseInt(stringCommentId)));
        commentsList.addAll(getPositionOfCommentInList(stringCommentId) + 1, getListOfReplies(stringCommentId));
        notifyItemsCountChanged();
    }

    public void setChangeListener(final CommentsChangeListener listener) {
        this.changeListener = listener;
    }

    //region Interface access to the data
    public BaseCommentItemModel getItemAt(final int position) {
        // Negative positions are rejected here; positions past the end throw from LinkedList.get.
        if (position < 0) {
            throw new IndexOutOfBoundsException("Position must be >= 0");
        }
        return commentsList.get(position);
    }

    public int getRepliesCountForComment(final String parentCommentId) {
        // Before replies load this is the placeholder count, i.e. the comment's reported reply
        // total.
        if (commentsWithReply.get(parentCommentId) != null) {
            return commentsWithReply.get(parentCommentId).size();
        } else {
            return 0;
        }
    }

    public int getCommentsCount() {
        return commentsList.size();
    }
    //endregion

    public FeedComment_ getCommentFromTheList(final String commentId) {
        if (commentId == null) {
            return null;
        }
        // Only top-level rows match; a reply with the same id is skipped.
        for (int i = 0; i < commentsList.size(); i++) {
            final BaseCommentItemModel model = commentsList.get(i);
            if (model instanceof ExtendedCommentItemViewModel) {
                if (commentId.equals(String.valueOf(model.getComment().getId()))) {
                    return model.getComment();
                }
            }
        }
        return null;
    }

    public int getPositionOfCommentInList(final String commentId) {
        if (commentId == null) {
            return -1;
        }
        // Loading placeholders never match, so a reply that has not loaded cannot be located.
        for (int i = 0; i < commentsList.size(); i++) {
            final BaseCommentItemModel model = commentsList.get(i);
            if (model instanceof ExtendedCommentItemViewModel) {
                if (commentId.equals(String.valueOf(model.getComment().getId()))) {
                    return i;
                }
            } else if (model instanceof ExtendedReplyItemViewModel) {
                if (commentId.equals(String.valueOf(model.getComment().getId()))) {
                    return i;
                }
            }
        }
        return -1;
    }


    public List<BaseCommentItemModel> getListOfReplies(final String commentId) {
        // Returns the stored list itself, so removeAll acts on the exact rows that were spliced
        // in; a missing or null id gets a fresh empty list.
        return commentId != null && commentsWithReply.get(commentId) != null
                ? commentsWithReply.get(commentId) : new LinkedList<>();
    }

    public void showRepliesForComment(final String commentId) {
        // The same splice as expandTheRepliesForComment, without the reply prompt or callback.
        commentsList.addAll(getPositionOfCommentInList(commentId) + 1, getListOfReplies(commentId));
        mExpandedComments.add(commentId);
        notifyItemsCountChanged();
        commentsProvider.loadReplies(commentId);
    }

    public void hideRepliesForComment(final String commentId) {
        // removeAll drops every row equal to one in the parent's list, so all references to a
        // shared placeholder go at once.
        commentsList.removeAll(getListOfReplies(commentId));
        mExpandedComments.remove(commentId);
        notifyItemsCountChanged();
    }

    public boolean isShowingRepliesForComment(final String commentId) {
        return mExpandedComments.contains(commentId);
    }

    /**
     * Asked to fetch replies each time a comment is expanded or shown.
     */
    public interface CommentsProvider {
        void loadReplies(final String commentId);
    }

}
