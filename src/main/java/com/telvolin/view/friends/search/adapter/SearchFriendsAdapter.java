/*
 * Shows user search results in a RecyclerView, creating one SearchFriendsViewHolder per row and
 * handing each the shared ApiConfig, CountryManager and listener. The list given to the
 * constructor is kept by reference, not copied. Rows read it by position, and updateItem changes
 * matching entries in place before redrawing everything.
 */
package com.telvolin.view.friends.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemSearchFriendsBinding;
import com.telvolin.manager.CountryManager;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.model.user_search.UserSearchResponse;
import com.telvolin.view.friends.search.UserItemActionListener;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.List;

public class SearchFriendsAdapter extends RecyclerView.Adapter<DataBindingViewHolder<ItemSearchFriendsBinding, UserSearchResponse>> {
    /**
     * Same list object the caller passed in, so entries changed here or by a view holder are the
     * ones later binds read.
     */
    private final List<UserSearchResponse> userSearchResultList;

    private final ApiConfig apiConfig;

    private final CountryManager countryManager;

    private final UserItemActionListener listener;

    public SearchFriendsAdapter(List<UserSearchResponse> userSearchResultList, ApiConfig apiConfig,    UserItemActionListener listener, CountryManager countryManager) {
        this.userSearchResultList = userSearchResultList;
        this.apiConfig = apiConfig;
        this.listener = listener;
        this.countryManager = countryManager;
    }

    @NonNull
    @Override
    public DataBindingViewHolder<ItemSearchFriendsBinding, UserSearchResponse> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         return new SearchFriendsViewHolder(ItemSearchFriendsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), apiConfig, listener, countryManager);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder dataBindingViewHolder, int position) {
        // Position indexes straight into the list, so the list size must match what getItemCount
        // last reported.
        dataBindingViewHolder.bindTo(userSearchResultList.get(position));
    }

    @Override
    public int getItemCount() {
        return userSearchResultList.size();
    }

    /**
     * Clears the pending-request flag so the row leaves its loading look, then sets the following
     * flag on every entry with this id, since the loop does not stop at the first match. If no id
     * matches, nothing changes but the list is still redrawn.
     */
    public void updateItem(int userId, boolean isFollowing) {
        for (UserSearchResponse userSearchResponse: userSearchResultList) {
            if (userSearchResponse.getId().intValue() == userId) {
                userSearchResponse.setRequestFollowingSent(false);
                userSearchResponse.setFollowing(isFollowing);
            }
        }
        // Rebinds every visible row, not just the one that changed.
        notifyDataSetChanged();
    }
}
