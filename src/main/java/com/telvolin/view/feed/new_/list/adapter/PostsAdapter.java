/*
 * Renders the feed as a RecyclerView list whose items, count and change events all come from a
 * FeedProvider. The constructor subscribes to the provider's insert, change and removal streams
 * and turns each into the matching notify call. Each position's item class, and for posts the post
 * type, picks one of seven view types, and each type has its own holder. Video holders report
 * their player back, so the adapter can restore playback after full screen.
 */
package com.telvolin.view.feed.new_.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.databinding.ItemFeedBannerBinding;
import com.telvolin.databinding.ItemLoadingPostsBinding;
import com.telvolin.databinding.ItemPostMatchBinding;
import com.telvolin.databinding.ItemPostNewBinding;
import com.telvolin.databinding.ItemPostVideoNewBinding;
import com.telvolin.databinding.ItemRetryAfterErrorBinding;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.model.Banner;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.list.vmodel.LoadingItem;
import com.telvolin.view.feed.new_.list.adapter.vholder.BannerViewHolder;
import com.telvolin.view.feed.new_.list.adapter.vholder.PostItemViewHolder;
import com.telvolin.view.feed.new_.list.adapter.vholder.PostMatchItemViewHolder;
import com.telvolin.view.feed.new_.list.adapter.vholder.PostVideoViewHolder;
import com.telvolin.view.feed.new_.list.adapter.vholder.ReferAFriendViewHolder;
import com.telvolin.view.feed.new_.vmodel.ReferAFriendItem;
import com.telvolin.view.feed.new_.vmodel.repository.FeedProvider;
import com.telvolin.view.feed.new_.vmodel.repository.model.PostItem;
import com.telvolin.view.games.common.PageLoadingErrorInterface;
import com.telvolin.view.games.common.RetryItemViewHolder;
import com.telvolin.view.profile.bowler_stats.feed.list.LoadingPostItemViewHolder;
import com.telvolin.widgets.util.DataBindingViewHolder;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public class PostsAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {
    /**
     * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder,
     * so the two must stay in step; any other code reaching onCreateViewHolder throws.
     */
    public final static int TYPE_LOADING = 0;
    public final static int TYPE_POST = 1;
    public final static int TYPE_VIDEO = 2;
    public final static int TYPE_MATCH = 3;
    public final static int TYPE_BANNER = 4;
    public final static int VIEW_TYPE_ERROR = 5;
    public final static int VIEW_TYPE_REFER_A_FRIEND = 6;

    final FeedNavigator navigator;
    final FeedsHelper feedsHelper;
    final FeedOptionsListener feedOptionsListener;
    private final Lifecycle lifecycle;
    private final FeedProvider provider;
    /**
     * Holds the last player reported through the callback given to each video holder. It is null
     * until one reports, and while it is null, resuming does nothing.
     */
    YouTubePlayer currentPlayingPlayer;

    final private ReferAFriendViewHolder.LinkClickListener linkClickListener;

    public PostsAdapter(
            LifecycleOwner lifecycleOwner,
            FeedOptionsListener feedOptionsListener,
            Lifecycle lifecycle,
            FeedProvider provider,
            FeedsHelper feedsHelper,
            FeedNavigator navigator,
            ReferAFriendViewHolder.LinkClickListener linkClickListener) {
        this.navigator = navigator;
        this.feedsHelper = feedsHelper;
        this.provider = provider;

        this.feedOptionsListener = feedOptionsListener;
        this.lifecycle = lifecycle;
        this.linkClickListener = linkClickListener;
        // Observers are bound to lifecycleOwner. The pair's start is the first inserted position
        // and its playerCount is the number of inserted items.
        provider.getRangeInsertData()
                .observe(lifecycleOwner, positionCountPair ->
                        notifyItemRangeInserted(
                                positionCountPair.start,
                                positionCountPair.playerCount));
        provider.getItemChangedPosition()
                .observe(lifecycleOwner, position ->
                        notifyItemChanged(position, new Object()));
        provider.getItemRemovedPosition()
                .observe(lifecycleOwner, this::notifyItemRemoved);
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each binding is inflated with attachToParent false, leaving RecyclerView to add the
        // view.
        switch (viewType){
            case TYPE_BANNER: return new BannerViewHolder(ItemFeedBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), feedOptionsListener);
            case TYPE_LOADING: return new LoadingPostItemViewHolder(ItemLoadingPostsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_POST: return new PostItemViewHolder(ItemPostNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), navigator, feedsHelper, feedOptionsListener);
            case TYPE_MATCH: return new PostMatchItemViewHolder(ItemPostMatchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), navigator, feedsHelper, feedOptionsListener);
            case TYPE_VIDEO: return new PostVideoViewHolder(
                    ItemPostVideoNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                    navigator,
                    youTubePlayer -> currentPlayingPlayer = youTubePlayer,
                    lifecycle,
                    feedOptionsListener,
                    feedsHelper
            );
            case VIEW_TYPE_ERROR: return new RetryItemViewHolder(
                    ItemRetryAfterErrorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                    R.string.couldnt_load
            );
            case VIEW_TYPE_REFER_A_FRIEND: return new ReferAFriendViewHolder(
                    parent,
                    linkClickListener
            );
            default: throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        //Provider will attempt to download more data if the item at this position is current last item.
        holder.bindTo(provider.getItemAtAndAskForNextPageIfNeeded(position, true));
    }

    @Override
    public int getItemCount() {
        return provider.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the lookup that passes false, so asking for a view type never triggers a page
        // request; only binding does.
        Object item = getItemAt(position);
        if (item instanceof PostItem) {
            // GAME and DEFAULT posts share one layout. A post type outside these cases leaves the
            // switch and reaches the exception below.
            switch (((PostItem) item).getPost().getPostType()){
                case GAME:
                case DEFAULT: return TYPE_POST;
                case MATCH: return TYPE_MATCH;
                case VIDEO: return TYPE_VIDEO;
            }
        } else if(item instanceof Banner){
            return TYPE_BANNER;
        }else if (item instanceof PageLoadingErrorInterface) {
            return VIEW_TYPE_ERROR;
        } else if (item instanceof LoadingItem) {
            return TYPE_LOADING;
        } else if (item instanceof ReferAFriendItem) {
            return VIEW_TYPE_REFER_A_FRIEND;
        }
        // Reached for any item matching none of the classes above, including a null item.
        throw new IllegalStateException("Unknown item type");
    }

    /**
     * Seeks the last reported player to the given second, then plays or pauses it depending on
     * wasPlaying. With no player yet, it returns at once.
     */
    public void resumeVideoAfterExitFullScreen(float second, boolean wasPlaying) {
        if (currentPlayingPlayer == null) return;
        currentPlayingPlayer.seekTo(second);
        if (wasPlaying) currentPlayingPlayer.play();
        else currentPlayingPlayer.pause();
    }

    /**
     * Reads an item without asking the provider for the next page.
     */
    public Object getItemAt(int position) {
        return provider.getItemAtAndAskForNextPageIfNeeded(position, false);
    }
}
