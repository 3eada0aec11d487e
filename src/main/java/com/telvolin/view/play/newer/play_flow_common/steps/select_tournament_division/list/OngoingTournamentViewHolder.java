package com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.telvolin.R;
import com.telvolin.databinding.ItemOngoingMatchTournamentsViewBinding;
import com.telvolin.view.play.newer.match_details.details.SelectDivisionDialog;
import com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division.OngoingTournament;
import com.telvolin.widgets.util.CustomPrettyTime;
import com.telvolin.widgets.util.DataBindingViewHolder;

/**
 * One tournament row. A click selects the row and shows its extra info. The division radio buttons
 * are rebuilt on every bind.
 */
public class OngoingTournamentViewHolder extends DataBindingViewHolder<ItemOngoingMatchTournamentsViewBinding, OngoingTournament> {

	private final CustomPrettyTime customPrettyTimeFormatter;
	final Listener listener;

	interface Listener {
		void onSelected(OngoingTournamentViewHolder viewHolder);
		void onMoreInfoClicked(int matchId);
		void onDivisionChecked(int divisionId);
		int getCheckedDivisionId();
	}

	public OngoingTournamentViewHolder(
			ItemOngoingMatchTournamentsViewBinding binding,
			CustomPrettyTime customPrettyTimeFormatter,
			Listener listener) {
			super(binding, OngoingTournament.class);
			this.listener = listener;
			this.customPrettyTimeFormatter = customPrettyTimeFormatter;
	}

	public static ItemOngoingMatchTournamentsViewBinding getBinding(
			ViewGroup parent) {
		return ItemOngoingMatchTournamentsViewBinding.inflate(getInflaterFromView(parent), parent, false);
	}

	@Override
	protected void doBindTo(OngoingTournament data) {

		binding.setTimeFormatter(customPrettyTimeFormatter);
		binding.setTournament(data);
		binding.tournamentName.setText(data.getTitle());
		binding.gamesCountText.setText(String.valueOf(data.getGames()));


		binding.getRoot().setOnClickListener(v -> {
			// Highlights this row first, then tells the adapter, which clears the previous row.
			setSelected(true);
			if (listener != null) {
				listener.onSelected(this);
			}
		});

		binding.moreInfoContainer.setOnClickListener(v -> {
			if (listener != null) {
				listener.onMoreInfoClicked(data.getId());
			}
		});

		// Holders are recycled, so the previous tournament's buttons must go before new ones are
		// added.
		binding.divisionContainer.removeAllViews();
		if (data.getDivisionList() != null) {
			for (SelectDivisionDialog.DivisionData divisionData: data.getDivisionList()) {
				RadioButton radioButton = (RadioButton) LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.tournament_division_radio_button_view, binding.divisionContainer, false);
				radioButton.setText(divisionData.getDivisionName());

				// Buttons are added in list order, so child index ix matches
				// getDivisionList().get(ix) in the checked listener below. RadioGroup gives
				// children without an id a generated one.
				binding.divisionContainer.addView(radioButton);
			}
		}

		// Replaces the listener from any earlier bind. It maps the checked id back to its child
		// index to find the DivisionData.
		binding.divisionContainer.setOnCheckedChangeListener((group, checkedId) -> {
			for (int ix = 0; ix < binding.divisionContainer.getChildCount(); ix++) {
				if (checkedId == binding.divisionContainer.getChildAt(ix).getId()) {
					if (listener != null) {
						listener.onDivisionChecked(data.getDivisionList().get(ix).getId());
					}
					data.getListener().onDivisionSelected(data.getDivisionList().get(ix));
				}
			}
		});


		binding.executePendingBindings();
	}

	/**
	 * Selecting a row that has divisions but no checked button checks the division the adapter
	 * last saw checked, if the row has it, else the first one. That fires the group listener and
	 * reports it. A button still checked is reported again. Deselecting only hides the extra info
	 * and leaves the checked button as it is.
	 */
	public void setSelected(boolean selected) {
		binding.getRoot().setSelected(selected);
		binding.extraInfo.setVisibility(selected ? View.VISIBLE : View.GONE);
		if (selected && binding.divisionContainer.getChildCount() > 0) {
			boolean hasCheckedChild = false;
			int ix = 0;
			for (; ix < binding.divisionContainer.getChildCount(); ix++) {
				if (((RadioButton)binding.divisionContainer.getChildAt(ix)).isChecked()) {
					hasCheckedChild = true;
					break;
				}
			}

			if (!hasCheckedChild) {//no check: the one checked before the row was rebound, else the first one
				int checkIx = 0;
				for (ix = 0; listener != null && ix < binding.getTournament().getDivisionList().size(); ix++) {
					if (binding.getTournament().getDivisionList().get(ix).getId() == listener.getCheckedDivisionId()) checkIx = ix;
				}
				((RadioButton)binding.divisionContainer.getChildAt(checkIx)).setChecked(true);
			} else {// left checked from before: checked again, so this row's division is the one reported
				binding.divisionContainer.clearCheck();
				((RadioButton)binding.divisionContainer.getChildAt(ix)).setChecked(true);
			}
		}

	}
}
