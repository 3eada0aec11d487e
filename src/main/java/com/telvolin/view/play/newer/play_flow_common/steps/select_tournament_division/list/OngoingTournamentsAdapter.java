/*
 * Binds tournament rows to their holders and serves as each holder's Listener, forwarding
 * more-info clicks to its own listener. setList replaces the contents and rebinds every row. Each
 * bind reapplies the highlight, and in the holder that can check a division and report it back
 * here.
 */
package com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division.OngoingTournament;
import com.telvolin.widgets.util.CustomPrettyTime;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps one row selected at a time. selectedPos restores the highlight when rows are rebound, and
 * checkedDivisionId the division checked in it; selectedTournamentViewHolder, the holder that shows
 * the selected row, lets the old row be unhighlighted directly.
 */
public class OngoingTournamentsAdapter extends RecyclerView.Adapter<OngoingTournamentViewHolder> implements OngoingTournamentViewHolder.Listener {


		final List<OngoingTournament> list = new LinkedList<>();
		/**
		 * NO_POSITION until the first row click, so nothing is highlighted at start; setList
		 * leaves it unchanged, so the same position stays selected after a new list.
		 */
		private int selectedPos = RecyclerView.NO_POSITION;
		private final CustomPrettyTime customPrettyTimeFormatter;
		private OngoingTournamentViewHolder selectedTournamentViewHolder;
		/**
		 * -1 until a division is checked; when no row division has this id, the holder falls back
		 * to the first division.
		 */
		private int checkedDivisionId = -1;


		public interface Listener {
			void navigateToMatchDetails(int matchId);
		}
		final Listener listener;

		public OngoingTournamentsAdapter(CustomPrettyTime customPrettyTimeFormatter, Listener listener) {
			this.customPrettyTimeFormatter = customPrettyTimeFormatter;
			this.listener = listener;
		}

		public void setList(List<OngoingTournament> items) {
			this.list.clear();
			this.list.addAll(items);
			notifyDataSetChanged();
		}

		@Override
		public OngoingTournamentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new OngoingTournamentViewHolder(OngoingTournamentViewHolder.getBinding(parent), customPrettyTimeFormatter, this);
		}

		@Override
		public void onBindViewHolder(OngoingTournamentViewHolder holder, int position) {

			holder.bindTo(list.get(position));
			// The holder is stored before setSelected so that a later click on another row can
			// unhighlight this one directly.
			if (position == selectedPos) selectedTournamentViewHolder = holder;
			holder.setSelected(position == selectedPos);

		}

		@Override
		public int getItemCount() {
			return list.size();
		}

		@Override
		public void onSelected(OngoingTournamentViewHolder viewHolder) {
			if (selectedTournamentViewHolder != null) {
				if (selectedTournamentViewHolder != viewHolder) {
					selectedTournamentViewHolder.setSelected(false);
				}
			}

			selectedTournamentViewHolder = viewHolder;
			this.selectedPos = viewHolder.getAbsoluteAdapterPosition();

		}

		@Override
		public void onDivisionChecked(int divisionId) {
			// Read back by a holder through getCheckedDivisionId when a newly selected row has no
			// checked button.
			checkedDivisionId = divisionId;
		}

		@Override
		public int getCheckedDivisionId() {
			return checkedDivisionId;
		}

		@Override
		public void onMoreInfoClicked(int matchId) {
			if (listener != null) {
				listener.navigateToMatchDetails(matchId);
			}
		}



}
