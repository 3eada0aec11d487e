/*
 * Maintains the flat list behind the comments screen: top-level comments and, under each expanded
 * comment, either one loading placeholder or its loaded replies. Replies are fetched through
 * RepliesProvider on the first expand and cached per comment id, so later toggles only re-insert
 * or remove the cached list. Each change to items is announced as a position or Range on one of
 * four LiveData fields, which the adapter turns into notify calls. Because LiveData.setValue must
 * be called on the main thread, every mutating method, including the RepliesProvider callbacks,
 * has to run there. Compound steps lock repliesByCommentId before items.
 */
package com.telvolin.view.feed.details.comments;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.manager.UsersManager;
import com.telvolin.view.feed.list.vmodel.LoadingItem;
import com.telvolin.view.feed.new_.vmodel.repository.model.FeedComment;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.LeaderboardPlayersProvider.Range;
import com.telvolin.widgets.util.CustomPrettyTime;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CommentsProvider {

    /**
     * Each Range carries a start position and an item count, which the adapter passes on to
     * notifyItemRangeInserted or notifyItemRangeRemoved.
     */
    private final MutableLiveData<Range> rangeInsertData = new MutableLiveData<>();
    private final MutableLiveData<Range> rangeRemovedData = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemChangedPosition = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemRemovedPosition = new MutableLiveData<>();
    // Per comment: null (not loaded yet), a LoadingItem (loading) or the loaded list of replies
    private final Map<Long, Object> repliesByCommentId = Collections.synchronizedMap(new HashMap<>());
    /**
     * Display order of everything the adapter shows: comments, placeholders and reply rows.
     */
    private final List<Object> items = Collections.synchronizedList(new LinkedList<>());
    private final RepliesProvider repliesProvider;
    private final UsersManager usersManager;
    private final CustomPrettyTime prettyTime;

    public CommentsProvider(List<?> newItems, RepliesProvider repliesProvider, UsersManager usersManager,
                            CustomPrettyTime prettyTime) {
        this.repliesProvider = repliesProvider;
        this.usersManager = usersManager;
        this.prettyTime = prettyTime;
        init(newItems);
    }

    /**
     * Non-comment items are copied as they are. Each comment gets a resolved avatar URL and a
     * formatted date, and is registered as not loaded yet.
     */
    public void init(List<?> newItems) {
        for (Object item : newItems) {
            if (item instanceof FeedComment) {
                FeedComment comment = (FeedComment) item;
                fixUserAvatarUrl(comment);
                fixDate(comment);
                repliesByCommentId.put(comment.getId(), null);
            }
        }

        items.clear();
        items.addAll(newItems);
        // The whole new list is announced as one insertion starting at 0.
        Range range = new Range(0, newItems.size());
        rangeInsertData.setValue(range);
    }

    private void loadReplies(long commentId) {
        // The callback trims the replies, removes the placeholder, caches the list and only then
        // inserts the replies, so they land directly below the comment where the placeholder was.
        // For example, with the comment at 3 and the placeholder at 4, the placeholder is removed
        // at 4 and the replies are inserted from 4.
        repliesProvider.loadReplies(commentId, "comment", new LoadRepliesResult() {
            @Override
            public void onRepliesLoaded(long commentId, List<FeedComment> replies) {
                List<FeedComment> theFirstSevenReplies = takeTheFirstSevenReplies(replies);
                for (FeedComment comment : theFirstSevenReplies) {
                    fixUserAvatarUrl(comment);
                    fixDate(comment);
                    comment.setReply(true);
                }

                removeLoadingIndicatorIfNeeded(commentId);

                synchronized (repliesByCommentId) {
                    repliesByCommentId.put(commentId, theFirstSevenReplies);
                }

                int position = getPositionOf(commentId);
                // If the comment was collapsed while loading, the replies are only cached here;
                // the next expand inserts them from the cache without fetching again.
                if (position != -1 && ((FeedComment) getItemAtPosition(position)).getExpanded()) {
                    addRepliesToComment(commentId);
                }
            }

            @Override
            public void onErrorLoadingReplies(long commentId) {
                handleErrorGettingReplies(commentId);
            }
        });
    }

    /**
     * Lists of up to seven replies are returned as they are; longer ones become a subList view of
     * the first seven, so 10 replies yield the replies at indexes 0 to 6.
     */
    private List<FeedComment> takeTheFirstSevenReplies(List<FeedComment> replies) {
        List<FeedComment> result = replies;
        if (replies.size() > 0) {
            if (replies.size() > 7) {
                result = replies.subList(0, 7);
            }
        }
        return result;
    }

    private void removeLoadingIndicatorIfNeeded(long commentId) {
        synchronized (this.items) {
            int position = getPositionOf(commentId);
            if (position != -1) {
                FeedComment comment = (FeedComment) items.get(position);
                // Only an expanded comment can have its placeholder directly below it.
                if (comment.getExpanded() && this.items.get(position + 1) instanceof LoadingItem) {
                    items.remove(position + 1);
                    itemRemovedPosition.setValue(position + 1);
                }
            }
        }
    }

    /**
     * Linear scan that returns the first FeedComment with that id, or -1.
     */
    public int getPositionOf(long commentId) {
        synchronized (items) {
            for (int i = 0; i < items.size(); i++) {
                if ((items.get(i) instanceof FeedComment) && ((FeedComment) items.get(i)).getId() == commentId) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * There are four cases. Expanded and loading: drop the placeholder and reset the cache to
     * null. Expanded and loaded: remove the reply rows. Collapsed and not loaded: add a
     * placeholder and start a fetch. Collapsed and loading: add a placeholder without fetching
     * again. Otherwise, re-insert the cached replies.
     */
    public void toggleExpandedState(long commentId) {
        int position = getPositionOf(commentId);
        if (position != -1) {
            FeedComment comment = (FeedComment) items.get(position);
            synchronized (repliesByCommentId) {
                synchronized (items) {
                    Object storedReplies = repliesByCommentId.get(commentId);
                    if (comment.getExpanded()) {
                        if (storedReplies instanceof LoadingItem) {
                            items.remove(position + 1);
                            repliesByCommentId.put(commentId, null);
                            itemRemovedPosition.setValue(position + 1);
                        } else {
                            List<FeedComment> replies = (List<FeedComment>) storedReplies;
                            // The reply rows sit directly below the comment, so the removed range
                            // starts at position + 1 and is computed before they are removed.
                            Range range = new Range(position + 1, replies.size());
                            items.removeAll(replies);
                            rangeRemovedData.setValue(range);
                        }
                    } else {
                        if (storedReplies == null) {
                            repliesByCommentId.put(commentId, new LoadingItem());
                            items.add(position + 1, new LoadingItem());
                            rangeInsertData.setValue(new Range(position + 1, 1));
                            loadReplies(commentId);
                        } else if (storedReplies instanceof LoadingItem) {
                            items.add(position + 1, new LoadingItem());
                            rangeInsertData.setValue(new Range(position + 1, 1));
                        } else {
                            List<FeedComment> replies = (List<FeedComment>) storedReplies;
                            Range range = new Range(position + 1, replies.size());
                            items.addAll(position + 1, replies);
                            rangeInsertData.setValue(range);
                        }
                    }
                }
            }
            // The flag flips after the rows change, and the comment row is re-notified so it can
            // redraw its expanded state.
            comment.setExpanded(!comment.getExpanded());
            itemChangedPosition.setValue(position);
        }
    }

    /**
     * Cached replies go directly below the comment; a missing or empty list inserts nothing.
     */
    public void addRepliesToComment(long commentId) {
        int position = getPositionOf(commentId);

        if (position != -1) {
            synchronized (repliesByCommentId) {
                synchronized (items) {
                    List<FeedComment> replies = (List<FeedComment>) repliesByCommentId.get(commentId);
                    if (replies != null && replies.size() > 0) {
                        items.addAll(position + 1, replies);
                        Range range = new Range(position + 1, replies.size());
                        rangeInsertData.setValue(range);
                    }
                }
            }
        }
    }

    private void handleErrorGettingReplies(long commentId) {
        int position = getPositionOf(commentId);
        if (position != -1) {
            FeedComment comment = (FeedComment) items.get(position);
            synchronized (repliesByCommentId) {
                synchronized (items) {
                    Object storedReplies = repliesByCommentId.get(commentId);
                    // Acts only while the comment is still expanded and waiting. Resetting the
                    // cache to null makes the next expand fetch again.
                    if (comment.getExpanded() && (storedReplies instanceof LoadingItem)) {
                        items.remove(position + 1);
                        repliesByCommentId.put(commentId, null);
                        itemRemovedPosition.setValue(position + 1);
                        // The expanded flag is flipped only when the placeholder was removed.
                        comment.setExpanded(!comment.getExpanded());
                        itemChangedPosition.setValue(position);
                    }
                }
            }
        }
    }

    public Object getItemAtPosition(int position) {
        // Negative positions are rejected here; too-large ones throw IndexOutOfBoundsException
        // from List.get.
        if (position >= 0) {
            synchronized (items) {
                return items.get(position);
            }
        } else {
            throw new IndexOutOfBoundsException("Position must be >= 0");
        }
    }

    public int getItemCount() {
        synchronized (items) {
            return items.size();
        }
    }

    private void fixUserAvatarUrl(FeedComment comment) {
        // Replaces the comment's avatar URL with the one UsersManager gives for the poster's id.
        comment.setUserAvatarUrl(usersManager.getUserAvatarUrl(comment.getPostedBy().getId()));
    }

    private void fixDate(FeedComment comment) {
        // getCreated is in seconds; multiplying by 1000L gives the milliseconds Date expects, so
        // 1700000000 becomes 1700000000000 and is computed as a long.
        Date date = new Date(comment.getCreated() * 1000L);
        comment.setDateFormatted(prettyTime.format(date));
    }

    /**
     * One of these two methods is called per fetch, with the comment id that was passed to
     * loadReplies.
     */
    public interface LoadRepliesResult {
        void onRepliesLoaded(long commentId, List<FeedComment> replies);
        void onErrorLoadingReplies(long commentId);
    }
    public interface RepliesProvider {
        void loadReplies(long commentId, String type, LoadRepliesResult loadRepliesResult);
    }

    public MutableLiveData<Range> getRangeRemovedData() {
        return rangeRemovedData;
    }

    public LiveData<Range> getRangeInsertData() {
        return rangeInsertData;
    }

    public LiveData<Integer> getItemChangedPosition() {
        return itemChangedPosition;
    }

    public MutableLiveData<Integer> getItemRemovedPosition() {
        return itemRemovedPosition;
    }
}
