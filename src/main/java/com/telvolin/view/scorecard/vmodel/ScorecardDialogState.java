/*
 * Describes one dialog request for the scorecard screen: its type, plus whichever of title,
 * message, game id and folder id that type uses. Each static factory picks a constructor that
 * fixes the type. dialog gives DIALOG with a title, a message and a close flag; unclaimed gives
 * UNCLAIM_GAME_CONFIRMATION with a game and a folder. progress gives PROGRESS with a title, and
 * otherState sets only the type. Any field a constructor does not set stays 0 or false.
 */
package com.telvolin.view.scorecard.vmodel;

public class ScorecardDialogState {

	private final DialogType dialogType;
	int titleRes;
	int messageRes;
	long gameId;
	int folderId;
	private boolean dialogShown;
	private boolean closeWhenDismissed;

	public enum DialogType {
		DIALOG, PROGRESS, NONE, UNCLAIM_GAME_CONFIRMATION
	}

	public ScorecardDialogState(DialogType dialogType) {
		this.dialogType = dialogType;
	}

	public ScorecardDialogState(long gameId, int folderId) {
		this.dialogType = DialogType.UNCLAIM_GAME_CONFIRMATION;
		this.gameId = gameId;
		this.folderId = folderId;
	}

	public ScorecardDialogState(int titleRes, int messageRes, boolean closeWhenDismissed) {
		this.dialogType = DialogType.DIALOG;
		this.titleRes = titleRes;
		this.messageRes = messageRes;
		this.closeWhenDismissed = closeWhenDismissed;
	}

	public ScorecardDialogState(DialogType dialogType, int titleRes) {
		this.dialogType = dialogType;
		this.titleRes = titleRes;
	}

	/**
	 * Consumes the request: the first call marks it shown and returns the type, and every later
	 * call returns null. A state delivered to an observer again therefore does not show its dialog
	 * twice. Treat null as "do nothing", and read the other getters after this call, since they
	 * are not affected by it.
	 */
	public DialogType getDialogType() {
		if (dialogShown) {
			// Dialog already shown
			return null;
		}
		dialogShown = true;
		return dialogType;
	}

	public long getGameId() {
		return gameId;
	}

	public int getFolderId() {
		return folderId;
	}

	public int getTitleRes() {
		return titleRes;
	}

	public int getMessageRes() {
		return messageRes;
	}

	public boolean closeWhenDismissed() {
		return closeWhenDismissed;
	}

	public static ScorecardDialogState dialog(int titleRes, int messageRes, boolean closeWhenDismissed) {
		return new ScorecardDialogState(titleRes, messageRes, closeWhenDismissed);
	}

	public static ScorecardDialogState otherState(DialogType dialogType) {
		return new ScorecardDialogState(dialogType);
	}

	public static ScorecardDialogState unclaimed(long gameId, int folderId) {
		return new ScorecardDialogState(gameId, folderId);
	}

	public static ScorecardDialogState progress(int titleId) {
		return new ScorecardDialogState(DialogType.PROGRESS, titleId);
	}
}
