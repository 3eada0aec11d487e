/*
 * Binds one scorecard block to an item row: the block itself, its formatted modified time, the
 * per-game scores, the total and the selected state. A tap on the game frame reports the block and
 * its current position to the SelectGameListener. A claim badge shows "claimed by other" with that
 * user's avatar when the block belongs to someone else. Otherwise it shows "claimed by you" if any
 * of its games is claimed by the current user, and neither badge when none is.
 */
package com.telvolin.view.games.select.steps.select_game.steps.select_game_block.adapter;

import android.util.Pair;
import android.view.View;

import com.bumptech.glide.Glide;
import com.telvolin.R;
import com.telvolin.databinding.ItemAddGameBinding;
import com.telvolin.model.games.ArchiveBlockGame;
import com.telvolin.view.games.list.adapter.MyGamesScoresAdapter;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SelectYourGameViewHolder extends DataBindingViewHolder<ItemAddGameBinding, GamesScorecardBlock> {
    private final SelectGameListener selectGameListener;
    private final int currentUserId;

    public SelectYourGameViewHolder(ItemAddGameBinding itemAddGameBinding, int currentUserId, SelectGameListener selectGameListener) {
        super(itemAddGameBinding, GamesScorecardBlock.class);
        this.currentUserId = currentUserId;
        this.selectGameListener = selectGameListener;
    }

    @Override
    protected void doBindTo(GamesScorecardBlock scorecard) {
        binding.setScorecard(scorecard);
        binding.setDate(getDateFormat(scorecard.getModified()));
        // Each game becomes a (score, claimed-by-current-user) pair for MyGamesScoresAdapter.
        binding.scores.setScores(new MyGamesScoresAdapter(convertToPairList(scorecard.getGames())));
        binding.totalContainer.setTotalScore(String.valueOf(scorecard.getTotalScore()));

        binding.gameFrame.setSelected(scorecard.isSelected());
        binding.totalContainer.setColorTotalFrame(binding.getRoot().getResources().getColor(R.color.colorDarkest));

        // The position is read when the click happens, not when the row is bound, so it stays
        // correct after inserts or removals shift rows.
        binding.gameFrame.setOnClickListener(view -> selectGameListener.onGameSelected(scorecard, getAbsoluteAdapterPosition()));

        // A block with no owner falls through to the "claimed by you" check. Every branch sets
        // both badges explicitly, because a recycled row keeps whatever visibility it had before.
        if (scorecard.getBelongsTo() != null && currentUserId != scorecard.getBelongsTo().getUserIdentification()) {
            binding.claimedByYou.setVisibility(View.GONE);
            binding.claimedByOther.setVisibility(View.VISIBLE);
            binding.setUserName(scorecard.getClaimedByUserName());
            // Loads the claimer's avatar cropped to a circle, showing the default user image until
            // it arrives.
            Glide.with(binding.userImage).load(scorecard.getClaimedUserAvatarUrl())
                    .placeholder(R.drawable.default_user_image)
                    .circleCrop()
                    .into(binding.userImage);
        } else {
            if (scorecard.isAnyGameAreClaimedByCurrentUser()) {
                binding.claimedByYou.setVisibility(View.VISIBLE);
                binding.claimedByOther.setVisibility(View.GONE);
            } else {
                binding.claimedByYou.setVisibility(View.GONE);
                binding.claimedByOther.setVisibility(View.GONE);
            }
        }
    }

    private List<Pair<Integer, Boolean>> convertToPairList(List<ArchiveBlockGame> list) {
        // Keeps the games' order; an empty game list gives an empty pair list.
        List<Pair<Integer, Boolean>> newList = new ArrayList<>(list.size());
        for(ArchiveBlockGame game : list) {
            newList.add(new Pair<>(game.getScore(), game.isClaimedByCurrentUser()));
        }
        return newList;
    }

    // The modified timestamp is in seconds.
    private String getDateFormat(long timestamp) {
        // Seconds become milliseconds, so 90 becomes 90000. A new formatter per call uses the
        // device's default locale and time zone.
        Date date = new Date(timestamp * 1000);
        SimpleDateFormat format = new SimpleDateFormat("EEE dd MMM, h:mm a", Locale.getDefault());
        return format.format(date.getTime());
    }

}
