/*
 * Binds one RankingPlayer onto a ranking card, both for ordinary list rows and for the pinned
 * floating copy. The isFloatingView flag changes only the card's vertical padding. The current
 * user's card gets its own tint and no click handler. Every other card reports the player's user
 * id and name to the ClickListener when tapped.
 */
package com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.list.vholder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.telvolin.databinding.ItemFullRankingCardBinding;
import com.telvolin.databinding.ItemRankingUserBinding;
import com.telvolin.view.playing.match.viewmodel.impl.CountryFlagHelper;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.RankingPlayer;
import com.telvolin.view.util.NativeTextKt;
import com.telvolin.widgets.util.DataBindingViewHolder;
import com.telvolin.widgets.util.ScreenUtilities;

import java.util.Locale;

public class FullRankingListItemViewHolder extends DataBindingViewHolder<ItemFullRankingCardBinding, RankingPlayer> {

    public interface ClickListener {
        void onShowPlayerDetails(int playerUserId, String name);
    }

    private final ClickListener clickListener;
    private final boolean isFloatingView;

    public FullRankingListItemViewHolder(ItemFullRankingCardBinding binding, boolean isFloatingView, ClickListener clickListener) {
        super(binding, RankingPlayer.class);
        this.isFloatingView = isFloatingView;
        this.clickListener = clickListener;
    }

    /**
     * Only the card's user1 section is filled.
     */
    @Override
    protected void doBindTo(RankingPlayer player) {
        setUserData(binding.user1, player);
    }

    private void setUserData(ItemRankingUserBinding userViewBinding, RankingPlayer userData) {
        // The rank is formatted with the device's default locale, so its digits follow that
        // locale.
        userViewBinding.textViewPosition.setText(String.format(Locale.getDefault(), "%d", userData.position));
        userViewBinding.imageViewPlayer.setUserImageUrl(userData.avatarUrl);
        userViewBinding.imageViewPlayer.setSubscriptionType(userData.subscriptionType, userData.isAmbassador);
        userViewBinding.textViewPlayerName.setText(userData.name);
        userViewBinding.textViewTotalScore.setText(NativeTextKt.toCharSequence(userData.formattedValue, binding.getRoot().getContext()));
        // A result of 0 means no flag resource; INVISIBLE then hides the flag but keeps its space
        // in the layout.
        int flagResID = CountryFlagHelper.getFlagMasterResID(userData.countryCode);
        if (flagResID != 0) {
            userViewBinding.countryFlag.setVisibility(View.VISIBLE);
            userViewBinding.countryFlag.setImageResource(flagResID);
        } else {
            userViewBinding.countryFlag.setVisibility(View.INVISIBLE);
        }
        userViewBinding.countryName.setText(userData.country);
        // Both branches set the tint and the listener, so a recycled card never keeps the previous
        // player's tint or click target; the current user's card gets its listener cleared.
        if (userData.isCurrentUser) {
            userViewBinding.cardMainContainer.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#397D5A")));
            userViewBinding.cardMainContainer.setOnClickListener(null);
        } else {
            userViewBinding.cardMainContainer.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#2F3E3E")));
            userViewBinding.cardMainContainer.setOnClickListener((v) ->
                clickListener.onShowPlayerDetails(userData.userId, userData.name)
            );
        }

        // Padding is reset on each bind because holders are reused; the floating copy gets 8dp on
        // top and 6dp below, list rows get 2dp on each side.
        if (isFloatingView) {
            binding.rankingCardContainer.setPadding(0, ScreenUtilities.dpToPx(8), 0, ScreenUtilities.dpToPx(6));
        } else {
            binding.rankingCardContainer.setPadding(0, ScreenUtilities.dpToPx(2), 0, ScreenUtilities.dpToPx(2));
        }
    }


    /**
     * Inflated without attaching to the parent, leaving attachment to the RecyclerView.
     */
    public static ItemFullRankingCardBinding getBinding(ViewGroup parent) {
        return ItemFullRankingCardBinding.inflate(getInflaterFromView(parent), parent, false);
    }
}
