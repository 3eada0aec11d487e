/*
 * Binds one scorecard block to a recent-game row: the scorecard itself, its formatted modified
 * time, a per-game score strip, the total, the selection frame and a claim banner. Tapping the
 * frame reports the block and its current adapter position to the Listener, which handles
 * selection elsewhere.
 */
package com.telvolin.view.scoring.details.scores.adapter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.telvolin.R;
import com.telvolin.databinding.ItemCenterRecentGameBinding;
import com.telvolin.model.games.ArchiveBlockGame;
import com.telvolin.view.games.list.adapter.MyGamesScoresAdapter;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CenterRecentGamesViewHolder extends DataBindingViewHolder<ItemCenterRecentGameBinding, GamesScorecardBlock> {
    private final int currentUserId;
    private final Listener listener;

    public CenterRecentGamesViewHolder(ViewGroup parent, int currentUserId, Listener listener) {
        super(ItemCenterRecentGameBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false), GamesScorecardBlock.class);

        this.currentUserId = currentUserId;
        this.listener = listener;
    }

    @Override
    protected void doBindTo(GamesScorecardBlock gamesScorecardBlock) {
        binding.setScorecard(gamesScorecardBlock);
        binding.setDate(getDateFormat(gamesScorecardBlock.getModified()));
        binding.scores.setScores(new MyGamesScoresAdapter(convertToPairList(gamesScorecardBlock.getGames())));
        binding.totalContainer.setTotalScore(String.valueOf(gamesScorecardBlock.getTotalScore()));
        binding.gameFrame.setSelected(gamesScorecardBlock.isSelected());
        binding.totalContainer.setColorTotalFrame(binding.getRoot().getResources().getColor(R.color.colorDarkest));
        // The position is read when the tap happens, not at bind time, so it stays correct after
        // rows above are inserted or removed.
        binding.gameFrame.setOnClickListener(v -> listener.onGameSelected(gamesScorecardBlock, getAbsoluteAdapterPosition()));

        // A claim by another user takes priority over the current user's own claimed games. A null
        // owner falls through to the next checks.
        if(gamesScorecardBlock.getBelongsTo() != null && currentUserId != gamesScorecardBlock.getBelongsTo().getUserIdentification()){
            binding.claimedByYou.setVisibility(View.GONE);
            binding.claimedByOther.setVisibility(View.VISIBLE);
            binding.setUserName(gamesScorecardBlock.getClaimedByUserName());
            Glide.with(binding.userImage).load(gamesScorecardBlock.getClaimedUserAvatarUrl()).placeholder(R.drawable.default_user_image).circleCrop().into(binding.userImage);
        }else if(gamesScorecardBlock.isAnyGameAreClaimedByCurrentUser()){
            binding.claimedByYou.setVisibility(View.VISIBLE);
            binding.claimedByOther.setVisibility(View.GONE);
        }else{
            // Every branch sets both banners, because a recycled holder keeps the visibility left
            // by the previous row.
            binding.claimedByYou.setVisibility(View.GONE);
            binding.claimedByOther.setVisibility(View.GONE);
        }
    }


    /**
     * Keeps the games in order and pairs each score with whether the current user claimed that
     * game, for the scores adapter.
     */
    private List<Pair<Integer, Boolean>> convertToPairList(List<ArchiveBlockGame> games) {
        List<Pair<Integer, Boolean>> res = new ArrayList<>(games.size());
        for (ArchiveBlockGame archiveBlockGame : games) {
            res.add(new Pair<>(archiveBlockGame.getScore(), archiveBlockGame.isClaimedByCurrentUser()));
        }
        return res;
    }



    private String getDateFormat(long timeStamp) {
        // The timestamp is in seconds, so it is scaled to milliseconds before the Date is built.
        Date date = new Date(timeStamp * 1000L);
        // The pattern gives a short weekday, a two-digit day, a short month name, then 12-hour
        // time with AM/PM, all in the device locale.
        DateFormat sdf = new SimpleDateFormat("EEE dd MMM, h:mm a", Locale.getDefault());
        Date resultDate = new Date(date.getTime());
        return sdf.format(resultDate);
    }
}
