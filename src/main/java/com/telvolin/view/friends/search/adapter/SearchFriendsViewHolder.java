/*
 * Fills one search-result row with the name, country flag, localized country name and avatar
 * thumbnail, sets the follow button state, and wires clicks to the listener. The follow state
 * comes from two flags on the item: a pending request shows LOADING, and otherwise isFollowing
 * picks the loaded state. A follow or unfollow click marks the item itself as pending before
 * notifying the listener. A rebind during the request therefore keeps showing LOADING until the
 * adapter's updateItem clears the flag.
 */
package com.telvolin.view.friends.search.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telvolin.R;
import com.telvolin.databinding.ItemSearchFriendsBinding;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.model.user_search.UserSearchResponse;
import com.telvolin.view.friends.search.UserItemActionListener;
import com.telvolin.view.playing.match.viewmodel.impl.CountryFlagHelper;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;
import com.telvolin.widgets.util.DataBindingViewHolder;

class SearchFriendsViewHolder extends DataBindingViewHolder<ItemSearchFriendsBinding, UserSearchResponse> {

    private final ItemSearchFriendsBinding binding;
    private final ApiConfig apiConfig;
    private final UserItemActionListener listener;
    private final CountryManager countryManager;

    public SearchFriendsViewHolder(ItemSearchFriendsBinding binding,
                                   ApiConfig apiConfig, UserItemActionListener listener, CountryManager countryManager) {
        super(binding, UserSearchResponse.class);
        this.binding = binding;
        this.apiConfig = apiConfig;
        this.listener = listener;
        this.countryManager = countryManager;
    }

    @Override
    protected void doBindTo(UserSearchResponse userSearchResponse) {
        binding.setName(userSearchResponse.getName());

        setCountryFlag(userSearchResponse.getCountry());
        setCountryName(userSearchResponse.getCountry());

        // A pending request takes priority over the following flag, so the button cannot flip
        // while a call is in flight.
        if (userSearchResponse.isRequestFollowingSent()) {
            binding.setFollowVisualState(FollowVisualState.LOADING);
        }
        else {
            // True maps to LOADED_UNFOLLOW and false maps to LOADED_FOLLOWING_USER.
            binding.setFollowVisualState(
                    userSearchResponse.isFollowing()
                            ? FollowVisualState.LOADED_UNFOLLOW
                            : FollowVisualState.LOADED_FOLLOWING_USER
            );
        }

        // Fetches the thumbnail by user id through the avatar URL from ApiConfig. The default
        // image shows until the load finishes, and the result is cropped to a circle.
        Glide.with(binding.userAvatar)
                .load(apiConfig.getUserAvatarThumbnailUrl(userSearchResponse.getId().intValue()))
                .placeholder(R.drawable.default_user_image)
                .circleCrop()
                .into(binding.userAvatar);

        // Listeners are set again on every bind so they capture the item now shown, because a
        // recycled view would otherwise act on an earlier row's user.
        binding.userAvatar.setOnClickListener(v -> {
           listener.onClickAvatar(userSearchResponse.getId().intValue());
        });

        binding.followFriendsButton.setOnClickListener(v -> {
            // The captured item is the same object held in the adapter's list, so this flag
            // survives scrolling and rebinding.
            userSearchResponse.setRequestFollowingSent(true);
            binding.setFollowVisualState(FollowVisualState.LOADING);

            listener.onClickFollow(userSearchResponse.getId().intValue());
        });

        binding.unfollowFriendsButton.setOnClickListener(v -> {
            userSearchResponse.setRequestFollowingSent(true);
            binding.setFollowVisualState(FollowVisualState.LOADING);

            listener.onClickUnfollow(userSearchResponse.getId().intValue());
        });

        // Applies the binding variables set above at once instead of on the next frame, so a
        // recycled row does not briefly show the previous user's values.
        binding.executePendingBindings();
    }

    private void setCountryName(String countryCode) {
        // Looks up the name in the device's language code, taken from the configuration locale
        // (for example "en").
        final String countryName = countryManager.getCountryOfCodeInLanguage(countryCode, getContext().getResources().getConfiguration().locale.getLanguage());
        binding.countryName.setText(countryName);
    }

    private void setCountryFlag(String countryCode) {
        final int flagResourceIdBackground = getCountryFlagBackgroundResource(countryCode);
        // Zero means no flag. GONE removes the image from the layout rather than leaving an empty
        // gap.
        if (flagResourceIdBackground > 0) {
            binding.countryFlag.setVisibility(View.VISIBLE);
            binding.countryFlag.setImageResource(flagResourceIdBackground);
        } else {
            binding.countryFlag.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty code yields 0. Any other code returns whatever CountryFlagHelper gives, and
     * flagID stays 0 on every path.
     */
    public int getCountryFlagBackgroundResource(String countryCode) {

        int flagID = 0;
        if (countryCode != null && !countryCode.isEmpty()) {
            return CountryFlagHelper.getFlagMasterResID(countryCode);
        }
        return flagID;
    }
}
