/*
 * DiffUtil callback that compares an old and a new list of MatchTournamentEvent. Rows count as the
 * same item when their getId() values compare equal, and as unchanged when equals() holds, so
 * RecyclerView receives item-level updates instead of a full rebind.
 */
package com.telvolin.view.challenge.list.nearby;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.telvolin.model.tournament.MatchTournamentEvent;

import java.util.List;

public class NearByChallengeDiffCallback extends DiffUtil.Callback {

	final List<MatchTournamentEvent> newChallenges;
	final List<MatchTournamentEvent> oldChallenges;

	/**
	 * The new list comes first and the old list second; swapping the arguments would invert the
	 * computed insertions and removals.
	 */
	public NearByChallengeDiffCallback(List<MatchTournamentEvent> newListContent, List<MatchTournamentEvent> oldListContent) {
		this.newChallenges = newListContent;
		this.oldChallenges = oldListContent;
	}

	@Override
	public int getOldListSize() {
		return oldChallenges.size();
	}

	@Override
	public int getNewListSize() {
		return newChallenges.size();
	}

	@Override
	public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
		// Identity is by id only, so an event whose other fields changed keeps its row and is then
		// checked by areContentsTheSame.
		return oldChallenges.get(oldItemPosition).getId() == newChallenges.get(newItemPosition).getId();
	}

	@Override
	public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
		return oldChallenges.get(oldItemPosition).equals(newChallenges.get(newItemPosition));
	}

	@Nullable
	@Override
	public Object getChangePayload(int oldItemPosition, int newItemPosition) {
		// The default payload is null, so a changed row is rebound in full.
		return super.getChangePayload(oldItemPosition, newItemPosition);
	}
}
