/*
 * Shows a match's divisions in a dialog and reports the one the user picks through a callback. The
 * constructor copies the given list, and onCreate sets up the layout and attaches an adapter over
 * a second copy. Clicking a row either dismisses the dialog and calls back, or opens an alert when
 * that division has no attempts left. DivisionData carries the per-division values that the rows
 * display and the callback receives.
 */
package com.telvolin.view.play.newer.match_details.details;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.telvolin.R;

import java.util.LinkedList;
import java.util.List;

public class SelectDivisionDialog extends Dialog {

    /**
     * Holds the alert opened for an exhausted division. Every row shares it, and it is reset to
     * null when that alert is dismissed, so one tracked alert exists at a time.
     */
    public Dialog dialog;
    public ListView divisions;
    /**
     * Copy of the constructor list, so later additions to or removals from the caller's list do
     * not reach the dialog.
     */
    final List<DivisionData> items = new LinkedList<>();

    final SelectDivisionCallback callback;
    private final String title;
    /**
     * Only hides the attempts counter on each row; it does not change which rows can be selected.
     */
    private final boolean unlimitedAttempts;

    public SelectDivisionDialog(Activity context, List<DivisionData> items,
                                SelectDivisionCallback callback, String title,
                                boolean unlimitedAttempts) {
        super(context);
        this.callback = callback;
        this.items.clear();
        this.items.addAll(items);
        this.title = title;
        this.unlimitedAttempts = unlimitedAttempts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_division_dialog);
        divisions = findViewById(R.id.divisions);
        TextView title = findViewById(R.id.title);
        title.setText(this.title);
        divisions.setAdapter(new DivisionSelectorAdapter(items, callback));
    }

    public interface SelectDivisionCallback {
        void onDivisionSelected(DivisionData division);
    }

    /**
     * Non-static inner class, so rows can call the outer dialog's dismiss and getContext and share
     * its dialog field.
     */
    public class DivisionSelectorAdapter extends BaseAdapter {

        private final List<DivisionData> items = new LinkedList<>();

        private final SelectDivisionCallback callback;

        public DivisionSelectorAdapter(List<DivisionData> items, SelectDivisionCallback callback) {
            this.items.clear();
            this.items.addAll(items);
            this.callback = callback;
        }

        @Override
        public int getCount() {

            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id; the list is fixed once the adapter is constructed.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Reuses a recycled row when the list passes one and otherwise inflates a new one.
            // Text, visibility and the click listener are all set again below, so a recycled row
            // never keeps values from its previous position.
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_division_list, null);
            }

            TextView name = view.findViewById(R.id.divisionName);
            TextView availableAttempts = view.findViewById(R.id.attempts);
            View container = view.findViewById(R.id.itemContainer);

            name.setText(items.get(i).getDivisionName());
            int attemptsLeft = items.get(i).getAttemptsLeft();
            boolean isUnpurchasedLockedMatch = items.get(i).getIsUnpurchasedLockedMatch();

            // The counter is hidden for counts above 255 or when attempts are unlimited. Otherwise
            // it shows the plural string with the count: 3 gives the three-attempts form, and 0
            // still shows a zero-count string.
            if (attemptsLeft > 255 || unlimitedAttempts) {
                availableAttempts.setVisibility(View.GONE);
            } else {
                availableAttempts.setVisibility(View.VISIBLE);
                availableAttempts.setText(getContext().getResources()
                        .getQuantityString(R.plurals.plural_attempt_left, attemptsLeft, attemptsLeft));
            }

            // The listener captures this row's position and values at bind time. A division with 0
            // attempts opens the alert instead, unless it is an unpurchased locked match; in that
            // case it is passed to the callback, as is any division with attempts left.
            container.setOnClickListener(view1 -> {
                if(attemptsLeft == 0 && !isUnpurchasedLockedMatch) {
                    showNoAttemptsLeftDialog(container);
                    return;
                }

                // The selector is dismissed first, and then the callback receives the division.
                dismiss();
                callback.onDivisionSelected(items.get(i));
            });

            return view;
        }

        public void showNoAttemptsLeftDialog(View container) {
            // When no alert is tracked, the row is made unclickable and an alert is shown; its
            // dismiss listener makes the row clickable again and clears the shared field. If an
            // alert is already tracked, this call only makes the row clickable and clears the
            // field, without showing anything.
            if(dialog == null) {
                container.setClickable(false);
                dialog = new AlertDialog.Builder(getContext())
                        .setMessage(com.telvolin.R.string.matches_details_all_attempts_bowled)
                        .setPositiveButton(com.telvolin.R.string.ok, (dialog, which) -> {
                            // Here dialog is the button listener's DialogInterface parameter,
                            // which hides the outer field; dismissing it triggers the dismiss
                            // listener below.
                            dialog.dismiss();
                        })
                        .setOnDismissListener(dialogInterface -> {
                            container.setClickable(true);
                            // This dialog is the outer field, because the dismiss listener's
                            // parameter is named dialogInterface.
                            dialog = null;
                        })
                        .show();
            } else {
                container.setClickable(true);
                dialog = null;
            }
        }
    }

    /**
     * Per-division values for one row. The four-argument constructor leaves starts and expires at
     * 0.
     */
    public static class DivisionData {

        private final int id;
        private final String divisionName;
        private final int attemptsLeft;
        private final boolean isUnpurchasedLockedMatch;
        private long starts;
        private long expires;

        public DivisionData(int id, String divisionName, int attemptsLeft,
                            boolean isUnpurchasedLockedMatch) {
            this.id = id;
            this.divisionName = divisionName;
            this.attemptsLeft = attemptsLeft;
            this.isUnpurchasedLockedMatch = isUnpurchasedLockedMatch;
        }

        public DivisionData(int id, String divisionName, int attemptsLeft,
                            boolean isUnpurchasedLockedMatch, long starts, long expires) {
            this.id = id;
            this.divisionName = divisionName;
            this.attemptsLeft = attemptsLeft;
            this.isUnpurchasedLockedMatch = isUnpurchasedLockedMatch;
            this.starts = starts;
            this.expires = expires;
        }

        public int getId() {
            return id;
        }

        public String getDivisionName() {
            return divisionName;
        }

        public int getAttemptsLeft() {
            return attemptsLeft;
        }

        /**
         * Returns the name, so anything that turns the item into a string shows the division name.
         */
        @Override
        public String toString() {
            return divisionName;
        }

        public boolean getIsUnpurchasedLockedMatch() {
            return isUnpurchasedLockedMatch;
        }

        public long getStarts() {
            return starts;
        }

        public long getExpires() {
            return expires;
        }
    }

}
