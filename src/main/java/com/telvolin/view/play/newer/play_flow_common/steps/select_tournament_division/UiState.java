/*
 * Holds one snapshot of the tournament screen: five flags plus the rows to show. Each static
 * factory builds one flag combination, and equals and hashCode compare every field, so two states
 * can be compared by value.
 */
package com.telvolin.view.play.newer.play_flow_common.steps.select_tournament_division;

import com.telvolin.view.play.newer.match_details.details.SelectDivisionDialog;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class UiState {

	public final boolean isEmpty;
	public final boolean isLoading;
	public final boolean isWaitingForLocation;
	public final boolean isError;
	public final boolean isGpsNotReady;

	/**
	 * Only ready() supplies a caller's list; the other factories use an immutable empty list. The
	 * list is stored as passed, not copied.
	 */
	final List<OngoingTournament> tournamentList;

	/**
	 * The view model gives each row an implementation; a row calls it when one of its division
	 * buttons is checked.
	 */
	public interface Listener {
		void onDivisionSelected(SelectDivisionDialog.DivisionData selectedDivision);
	}

	public UiState(boolean isEmpty, boolean isLoading, boolean isWaitingForLocation, boolean isError, boolean isGpsNotReady, List<OngoingTournament> tournamentList) {
		this.isEmpty = isEmpty;
		this.isLoading = isLoading;
		this.isWaitingForLocation = isWaitingForLocation;
		this.isError = isError;
		this.isGpsNotReady = isGpsNotReady;
		this.tournamentList = tournamentList;
	}

	public boolean isContentReady() {
		// True only for states made by ready(); waitingLocation counts as not ready because it
		// also sets isLoading.
		return !isLoading && !isGpsNotReady && !isEmpty && !isError && !isWaitingForLocation;
	}

	public static UiState empty() {
		return new UiState(true, false, false,false,false, Collections.<OngoingTournament>emptyList());
	}

	public static UiState ready(List<OngoingTournament> tournamentList) {
		return new UiState(false, false, false, false,false, tournamentList);
	}

	public static UiState loading() {
		return new UiState(false, true, false, false,false, Collections.<OngoingTournament>emptyList());
	}

	public static UiState waitingLocation() {
		return new UiState(false, true, true, false,false, Collections.<OngoingTournament>emptyList());
	}

	public static UiState error() {
		return new UiState(false, false, false, true,false, Collections.<OngoingTournament>emptyList());
	}

	public static UiState gpsNotReady() {
		return new UiState(false, false, false, false, true, Collections.<OngoingTournament>emptyList());
	}

	public List<OngoingTournament> getTournaments() {
		return tournamentList;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o instanceof UiState) {
			UiState uiState = (UiState) o;
			// The list comparison uses Objects.equals, so lists are compared element by element
			// through each element's equals.
			return isEmpty == uiState.isEmpty && isLoading == uiState.isLoading && isWaitingForLocation == uiState.isWaitingForLocation && isError == uiState.isError && isGpsNotReady == uiState.isGpsNotReady && Objects.equals(tournamentList, uiState.tournamentList);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return Objects.hash(isEmpty, isLoading, isWaitingForLocation, isError, isGpsNotReady, tournamentList);
	}
}
