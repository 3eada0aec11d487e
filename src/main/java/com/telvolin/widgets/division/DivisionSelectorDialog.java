/*
 * A title-less dialog that lists items as text in a ListView and reports the position of the
 * tapped row. The constructor turns each item into a string with toString, and onCreate builds the
 * layout and hands those strings to the inner adapter. Each row's click dismisses the dialog and
 * then calls the callback with that row's zero-based position, which callers use as an index into
 * their own list.
 */
package com.telvolin.widgets.division;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolin.R;

import java.util.LinkedList;
import java.util.List;

public class DivisionSelectorDialog extends Dialog {
    public Dialog dialog;
    public ListView divisions;
    final SelectDivisionCallback callback;
    final List<String> items = new LinkedList<>();

    /**
     * Each element must be non-null because toString is called on it; the labels are fixed at
     * construction, so later changes to the source list are not shown.
     */
    public DivisionSelectorDialog(Context context, List<?> items, SelectDivisionCallback callback) {
        super(context);
        this.callback = callback;
        for (Object o : items) {
            this.items.add(o.toString());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_division_selector);
        getWindow().setBackgroundDrawableResource(R.drawable.rounded_16dp_radious_white_bkg);

        divisions = (ListView) findViewById(R.id.divisions);
        divisions.setAdapter(new DivisionSelectorAdapter(items, callback));
    }

    public class DivisionSelectorAdapter extends BaseAdapter {
        private final SelectDivisionCallback callback;
        private final List<String> items = new LinkedList<>();

        public DivisionSelectorAdapter(List<String> items, SelectDivisionCallback callback) {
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
            // The id is the row position, the same number later passed to the callback.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Recycled rows arrive here with old contents, so the text and click listener are set
            // again on every call; otherwise a reused row could report a previous position.
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division_name, null);
            }
            TextView divisionName = (TextView) view.findViewById(R.id.divisionName);
            divisionName.setText(items.get(i));

            // For example, tapping the third row dismisses the dialog and reports 2.
            view.setOnClickListener(view1 -> {
                DivisionSelectorDialog.this.dismiss();
                callback.onDivisionSelected(i);
            });
            return view;
        }
    }

    /**
     * The id is the row's zero-based position in the list the dialog was built from, not a stable
     * identifier.
     */
    public interface SelectDivisionCallback {
        void onDivisionSelected(int id);
    }
}
