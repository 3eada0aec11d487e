/*
 * Holds, unchanged, the state of the scorecard screen: loading, error, payment required, or loaded
 * with data, plus the claim button state and a bowling-center id. The static factories build the
 * valid combinations. Each state that is not loaded holds no scorecard or id and an UNAVAILABLE
 * button.
 */
package com.telvolin.view.scorecard.vmodel;

import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.model.scorecard.Scorecard_;
import com.telvolin.widgets.ClaimUnclaimButton;

public class ScorecardState {

	private final boolean loading;
	private final boolean error;
	private final boolean paymentRequired;
	private final Scorecard_ scorecard;
	private final String bcUUId;

	final ClaimUnclaimButton.ButtonState buttonState;

	public ScorecardState(boolean loading, boolean error, boolean paymentRequired, Scorecard_ scorecard, String bcUUId, ClaimUnclaimButton.ButtonState buttonState) {
		this.loading = loading;
		this.error = error;
		this.paymentRequired = paymentRequired;
		this.scorecard = scorecard;
		this.bcUUId = bcUUId;
		this.buttonState = buttonState;
	}

	public boolean isLoading() {
		return loading;
	}

	/**
	 * Loaded means a scorecard is present, whatever the loading and error flags say.
	 */
	public boolean isLoaded() {
		return scorecard != null;
	}

	public boolean isError() {
		return error;
	}

	public boolean isPaymentRequired() {
		return paymentRequired;
	}

	public Scorecard_ getScorecard() {
		return scorecard;
	}

	/**
	 * Prefers the bowling-center UUID of the first game. It falls back to the stored bcUUId when
	 * there is no scorecard or its game list is null or empty. The first element is cast to
	 * ScorecardResult_, so the list must hold that type or a ClassCastException follows.
	 */
	public String getBcUUId() {
		if (scorecard == null || scorecard.getGames() == null || scorecard.getGames().size() == 0) {
			return bcUUId;
		}

		return ((ScorecardResult_) scorecard.getGames().get(0)).getBowlingCenterUuid();
	}

	public ClaimUnclaimButton.ButtonState getButtonState() {
		return buttonState;
	}

	public static ScorecardState loadingState() {
		return new ScorecardState(true, false, false, null,null, ClaimUnclaimButton.ButtonState.UNAVAILABLE);
	}

	public static ScorecardState errorState() {
		return new ScorecardState(false, true, false, null,null, ClaimUnclaimButton.ButtonState.UNAVAILABLE);
	}

	/**
	 * Sets error as well as paymentRequired, so isError() is also true for this state; check
	 * isPaymentRequired first to tell the two apart.
	 */
	public static ScorecardState paymentRequired() {
		return new ScorecardState(false, true, true, null,null, ClaimUnclaimButton.ButtonState.UNAVAILABLE);
	}

	public static ScorecardState loadedState(Scorecard_ scorecard, String bcUUId, ClaimUnclaimButton.ButtonState buttonState) {
		return new ScorecardState(false, false, false, scorecard, bcUUId, buttonState);
	}
}
