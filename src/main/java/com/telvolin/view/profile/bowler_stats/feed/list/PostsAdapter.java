/*
 * RecyclerView adapter for a posts list that reads items and their count from a FeedPostsProvider,
 * and registers itself as that provider's change listener in the constructor. Each row's view type
 * comes from its item: an ItemPost gives a video or image row depending on isVideo, and any other
 * item gives a loading row. The provider's change callbacks map to notifyDataSetChanged or
 * notifyItemChanged. The adapter also remembers the player last opened full screen, so its
 * playback can be restored when full screen ends.
 */
package com.telvolin.view.profile.bowler_stats.feed.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemLoadingPostsBinding;
import com.telvolin.databinding.ItemPostBinding;
import com.telvolin.databinding.ItemPostVideoBinding;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.profile.bowler_stats.feed.vmodel.ItemPost;
import com.telvolin.view.profile.bowler_stats.feed.vmodel.repository.FeedPostsProvider;
import com.telvolin.view.profile.bowler_stats.feed.vmodel.repository.PostsChangeListener;
import com.telvolin.widgets.util.DataBindingViewHolder;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public class PostsAdapter extends RecyclerView.Adapter<DataBindingViewHolder> implements PostsChangeListener {
    public static final int TYPE_LOADING = 0;
    public static final int TYPE_POST = 1;
    public static final int TYPE_VIDEO = 2;

    final FeedNavigator navigator;
    final FeedsHelper feedsHelper;
    private final FeedPostsProvider repository;
    final PostOptionListener postOptionListener;
    private final Lifecycle lifecycle;
    /**
     * Set through the PlayingVideoListener lambda given to each video row; null until a
     * full-screen button has been tapped.
     */
    YouTubePlayer currentPlayingPlayer;

    public PostsAdapter(PostOptionListener postOptionListener, Lifecycle lifecycle, FeedPostsProvider repository, FeedsHelper feedsHelper, FeedNavigator navigator) {
        this.navigator = navigator;
        this.feedsHelper = feedsHelper;
        this.repository = repository;
        this.postOptionListener = postOptionListener;
        this.lifecycle = lifecycle;
        // Registered during construction, so the provider can call back as soon as the adapter
        // exists.
        repository.setChangeListener(this);
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_VIDEO:
                // Each video row gets a lambda that stores its player in currentPlayingPlayer when
                // it goes full screen.
                return new PostVideoViewHolder(ItemPostVideoBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        viewGroup,
                        false),
                        navigator,
                        player -> currentPlayingPlayer = player,
                        lifecycle, postOptionListener, feedsHelper
                );
            case TYPE_POST:
                return new PostItemViewHolder(ItemPostBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        viewGroup,
                        false), navigator, feedsHelper, postOptionListener);
            // Any unknown view type also falls back to the loading row.
            case TYPE_LOADING:
            default:
                return new LoadingPostItemViewHolder(ItemLoadingPostsBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        viewGroup,
                        false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder viewHolder, int position) {
        // The raw Object is passed on. The holder was chosen by getItemViewType for the same
        // position, so an ItemPost reaches a post holder.
        viewHolder.bindTo(repository.getItemAt(position));
    }

    @Override
    public int getItemCount() {
        return repository.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // A null or non-ItemPost item fails instanceof and yields TYPE_LOADING.
        final Object item = getItemAt(position);
        if (item instanceof ItemPost) {
            if (((ItemPost) item).isVideo()) {
                return TYPE_VIDEO;
            } else {
                return TYPE_POST;
            }
        }
        return TYPE_LOADING;
    }

    @Override
    public void onRestartHelper() {
        // The provider asks for this on restart; it reinitializes the shared FeedsHelper used by
        // every post row.
        this.feedsHelper.initialize();
    }

    @Override
    public void onItemCountChanged() {
        // Any change in count rebinds every visible row instead of reporting inserts or removals.
        notifyDataSetChanged();
    }

    @Override
    public void onItemChanged(int position) {
        notifyItemChanged(position);
    }

    /**
     * Does nothing if no row has gone full screen. For example, (42.5, false) seeks to 42.5
     * seconds and leaves the player paused.
     */
    public void resumeVideoAfterExitFullScreen(float currentSecond, boolean playing) {
        if (currentPlayingPlayer == null)
            return;
        currentPlayingPlayer.seekTo(currentSecond);
        if (playing)
            currentPlayingPlayer.play();
        else
            currentPlayingPlayer.pause();
    }

    public Object getItemAt(int position) {
        return this.repository.getItemAt(position);
    }

    public enum MENU_TYPE {FULL, ONLY_REPORT, REPORT_COMMENT}

    /**
     * Positions passed to these callbacks are read with getAbsoluteAdapterPosition at tap time.
     */
    public interface PostOptionListener {
        void onPostOptionClicked(int itemId);

        void openScoreDetails(Feed_ item);

        void onFullScreenClicked(String videoId, int itemId, float currentSecond, PlayerConstants.PlayerState playerState);

        void onLikePost(int itemId);

        void onUnlikePost(int itemId);

        void onNavigateToComments(int itemId, int clickedPosition);

        void onNavigateToImageDetails(int imageId, View view);

        void onNavigateToPostDetails(int postId, int position);

    }
}
