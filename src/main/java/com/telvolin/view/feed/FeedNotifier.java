/*
 * Dialog helper bean for the feed screens, using BaseNotifier's context and activity. It shows a
 * date picker that can be bounded by the given date and a time picker seeded from a Calendar. It
 * also dismisses a held progress dialog and reports whether the activity can still show UI.
 * OnClick gives callers a pair of positive and negative button callbacks.
 */
package com.telvolin.view.feed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.text.format.DateFormat;

import com.telvolin.view.main.base.BaseNotifier;

import org.androidannotations.annotations.EBean;

import java.util.Calendar;

@EBean
public class FeedNotifier extends BaseNotifier {

	/**
	 * Kept so hideUpdatingProgress can dismiss it; it is cleared afterwards, so repeated calls do
	 * nothing.
	 */
	Dialog savingPositionDialog = null;

	String gameFinishedMessage;

	String simulateGameFinishedMessage;

	public FeedNotifier() {
	}

	public void displaySavingPostProgress() {
	}

	public void hideUpdatingProgress() {
		if (savingPositionDialog != null) {
			savingPositionDialog.dismiss();
			savingPositionDialog = null;
		}
	}

	public void showDialogMessage(int res) {
	}

	public void displayConfirmDeleteGamesDialog(String resTitle, String resSubTitle, String resStartgame, boolean simulateGame, OnClick clickActions) {
	}

	public void displayGamesDeletedDialog(int resTitle) {
	}

	/**
	 * date seeds the picker. Calendar months are 0-based, as DatePickerDialog expects, so March
	 * passes 2.
	 */
	public void showDatePickerDialog(DatePickerDialog.OnDateSetListener dateSetListener, boolean limitVisibleTo, boolean limitVisibleFrom, Calendar date) {
		DatePickerDialog datePicker = new DatePickerDialog(
			context,
			dateSetListener,
			date.get(Calendar.YEAR),
			date.get(Calendar.MONTH),
			date.get(Calendar.DAY_OF_MONTH)
		);

		// limitVisibleTo wins when both flags are set and makes date the earliest selectable day.
		// Otherwise limitVisibleFrom makes it the latest, and with both flags false the range
		// stays open.
		if (limitVisibleTo) {
			datePicker.getDatePicker().setMinDate(date.getTimeInMillis());
		} else if (limitVisibleFrom) {
			datePicker.getDatePicker().setMaxDate(date.getTimeInMillis());
		}
		datePicker.show();
	}

	public void showTimePickerDialog(Calendar calendar, TimePickerDialog.OnTimeSetListener onTimeSetListener) {
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		// HOUR_OF_DAY is 0–23, so 14:05 seeds hour 14 and minute 5. The 12/24-hour display follows
		// the device setting.
		TimePickerDialog dialog = new TimePickerDialog(activity, onTimeSetListener, hour, minute, DateFormat.is24HourFormat(activity));
		dialog.show();
	}

	public boolean checkIfActivityIsNotDestroyed() {
		// True only when activity is set and is neither finishing nor destroyed.
		if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
			return true;
		}
		return false;
	}

	/**
	 * Callback pair for a two-button dialog's positive and negative choices.
	 */
	public interface OnClick {

		void onPositiveButtonClicked();

		void onNegativeButtonClicked();
	}
}
