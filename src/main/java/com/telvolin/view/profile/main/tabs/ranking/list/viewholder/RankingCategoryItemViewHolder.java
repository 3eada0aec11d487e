/*
 * Binds one ranking category card that shows the current user and one other player, with an
 * optional blur and upgrade button. doBindTo sets the category name and fills both player rows
 * through setUserData. It then sets the blur, the upgrade button and the ranking link's
 * visibility. Clicks on the link, the upgrade button and another player's row go to the
 * ClickListener. Each bind sets these views explicitly, so a recycled holder shows nothing from
 * its previous item.
 */
package com.telvolin.view.profile.main.tabs.ranking.list.viewholder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.telvolin.databinding.ItemRankingCardBinding;
import com.telvolin.databinding.ItemRankingUserBinding;
import com.telvolin.view.playing.match.viewmodel.impl.CountryFlagHelper;
import com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.vmodel.FullListRankingListViewModel;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.RankingCategory;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.RankingItem;
import com.telvolin.view.profile.main.tabs.ranking.viewmodel.data.RankingPlayer;
import com.telvolin.view.util.NativeTextKt;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.Locale;

public class RankingCategoryItemViewHolder extends DataBindingViewHolder<ItemRankingCardBinding, RankingItem> {

    private final ClickListener clickListener;

    public RankingCategoryItemViewHolder(ItemRankingCardBinding binding, ClickListener clickListener) {
        super(binding, RankingItem.class);
        this.clickListener = clickListener;

        // The blur is attached once to the card's root with a fixed radius but starts disabled;
        // doBindTo turns it on only for blurred items.
        binding.blurViewBig.setBlurEnabled(false);
        binding.blurViewBig.setupWith(binding.getRoot())
                .setBlurAutoUpdate(true)
                .setBlurRadius(4.0f);
    }

    @Override
    protected void doBindTo(RankingItem data) {
        binding.categoryName.setText(NativeTextKt.toCharSequence(FullListRankingListViewModel.getCategoryName(data.category), binding.getRoot().getContext()));

        setUserData(binding.user1, data.currentUser);
        setUserData(binding.user2, data.otherPlayer);

        binding.blurViewBig.setBlurEnabled(data.isBlurred);
        binding.upgradeButton.setVisibility(data.isBlurred ? View.VISIBLE : View.GONE);

        // The average ranking link is hidden for non-subscribers and while the card is blurred
        boolean isAverage = data.category == RankingCategory.AVERAGE;
        // For example, a non-average card that is not blurred gets VISIBLE, while an average card
        // for a non-subscriber gets GONE even when it is not blurred.
        int visibility = isAverage && !data.currentUserSubscriber ? View.GONE : data.isBlurred ? View.GONE : View.VISIBLE;
        binding.rankingLinkText.setVisibility(visibility);
        binding.rankingLinkArrow.setVisibility(visibility);

        binding.rankingLinkText.setOnClickListener(v -> clickListener.onNavigateToRanking(data.category));
        binding.upgradeButton.setOnClickListener(v -> clickListener.onNavigateToSubscriptions());
    }

    private void setUserData(ItemRankingUserBinding userViewBinding, RankingPlayer userData) {
        // A missing player hides the whole row and skips the rest of the setup.
        if (userData == null) {
            userViewBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        userViewBinding.getRoot().setVisibility(View.VISIBLE);

        // Formatted with the device locale, so the digits follow that locale.
        userViewBinding.textViewPosition.setText(String.format(Locale.getDefault(), "%d", userData.position));

        userViewBinding.imageViewPlayer.setUserImageUrl(userData.avatarUrl);
        userViewBinding.imageViewPlayer.setSubscriptionType(userData.subscriptionType, userData.isAmbassador);
        userViewBinding.textViewPlayerName.setText(userData.name);

        userViewBinding.textViewTotalScore.setText(NativeTextKt.toCharSequence(userData.formattedValue, binding.getRoot().getContext()));
        int flagResId = CountryFlagHelper.getFlagMasterResID(userData.countryCode);
        // A result of 0 means there is no flag resource; INVISIBLE keeps the flag's space, so the
        // row layout does not shift.
        if (flagResId != 0) {
            userViewBinding.countryFlag.setVisibility(View.VISIBLE);
            userViewBinding.countryFlag.setImageResource(flagResId);
        } else {
            userViewBinding.countryFlag.setVisibility(View.INVISIBLE);
        }
        userViewBinding.countryName.setText(userData.country);

        // The current user's card gets its own tint and no click action; clearing the listener
        // removes one that a recycled holder may carry over from another player.
        if (userData.isCurrentUser) {
            userViewBinding.cardMainContainer.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#397D5A")));
            userViewBinding.cardMainContainer.setOnClickListener(null);
        } else {
            userViewBinding.cardMainContainer.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#2F3E3E")));
            // Other players open their details using their id and name.
            userViewBinding.cardMainContainer.setOnClickListener(v -> {
                clickListener.onShowPlayerDetails(userData.userId, userData.name);
            });
        }
    }

    public static ItemRankingCardBinding getBinding(ViewGroup viewGroup) {
        return ItemRankingCardBinding.inflate(getInflaterFromView(viewGroup), viewGroup, false);
    }

    /**
     * Callbacks for the three actions on a card: opening a category's ranking, opening
     * subscriptions and showing a player's details.
     */
    public interface ClickListener {
        void onNavigateToRanking(RankingCategory category);
        void onNavigateToSubscriptions();
        void onShowPlayerDetails(int userId, String playerName);
    }
}
