/*
 * Shows a drag-reorderable list of bowling centers, each paired with a Long that serves as the
 * row's stable id. onCreateViewHolder inflates the configured layout for each row. Each ViewHolder
 * hands the grab-handle id and the long-press flag to the base drag holder. onBindViewHolder fills
 * in the company name and an optional country name, and routes taps on the row container to the
 * callback with the bare center. getUniqueItemId returns the pair's Long.
 */
package com.telvolin.view.matches.centers_search;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.telvolin.R;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.UsersManager_;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.util.ToastUtil;
import com.telvolin.widgets.drag.DragItemAdapter;

import java.util.ArrayList;
import java.util.Locale;

class CenterItemAdapter extends DragItemAdapter<Pair<Long, BowlingCenter_>, CenterItemAdapter.ViewHolder> {

    final UsersManager_ userManager;
    final CountryManager_ countryManager;
    private final int mLayoutId;
    private final int mGrabHandleId;
    private final boolean mDragOnLongPress;
    private final CenterItemClickCallback callback;

    /**
     * grabHandleId and dragOnLongPress are read by every ViewHolder's super constructor. The
     * country manager fetched here from context is used at bind time to turn a stored country into
     * a code.
     */
    CenterItemAdapter(ArrayList<Pair<Long, BowlingCenter_>> list, @LayoutRes int layoutId, @IdRes int grabHandleId, boolean dragOnLongPress, CenterItemClickCallback callback, Context context) {
        mLayoutId = layoutId;
        this.callback = callback;
        mGrabHandleId = grabHandleId;
        mDragOnLongPress = dragOnLongPress;
        userManager = UsersManager_.getInstance_(context);
        countryManager = CountryManager_.getInstance_(context);
        setItemList(list);

    }

    @Override
    public CenterItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(mLayoutId, parent, false);
        return new CenterItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CenterItemAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Captured once per bind, so a tap reports the center that was bound at this position. The
        // callback receives the center, not the pair.
        BowlingCenter_ itemObject = mItemList.get(position).second;
        holder.centerContainer.setOnClickListener(view -> callback.itemClicked(itemObject));
        holder.companyName.setText(itemObject.getCompanyName());
        // Both branches set visibility because holders are recycled. Without the GONE branch, a
        // row with no country would keep a previous row's visible country text.
        if (itemObject.getCountry() != null) {
            holder.country.setVisibility(View.VISIBLE);
            holder.country.setText(getCountryOfCode(countryManager.getCodeOfCountryOrDefault(itemObject.getCountry())));
        } else {
            holder.country.setVisibility(View.GONE);
        }
        // Every row is drawn as selected, whatever its item.
        holder.selectIcon.setSelected(true);
        // The tag carries the whole pair, id included, not just the center.
        holder.itemView.setTag(mItemList.get(position));
    }

    @Override
    public long getUniqueItemId(int position) {
        // The pair's first value is what the drag base uses as the item id.
        return mItemList.get(position).first;
    }

    /**
     * Builds a Locale with language "US" and the lowercased code as country; Locale normalizes the
     * country to uppercase. getDisplayCountry then names it in the default locale. For example,
     * "de" gives Locale("us", "DE"), which shows "Germany" under an English default. A null or
     * empty code falls back to Locale.US.
     */
    public String getCountryOfCode(String code) {
        Locale loc = null;

        if (code != null && !code.isEmpty()) {
            loc = new Locale("US", code.toLowerCase());
        } else {
            loc = Locale.US;
        }

        return loc.getDisplayCountry();
    }

    public interface CenterItemClickCallback {
        void itemClicked(BowlingCenter_ item);
    }

    /**
     * An inner class, so its constructor can read the adapter's mGrabHandleId and
     * mDragOnLongPress.
     */
    class ViewHolder extends DragItemAdapter.ViewHolder {
        final TextView companyName;
        final TextView country;
        final View centerContainer;
        final ImageView selectIcon;

        ViewHolder(final View itemView) {
            super(itemView, mGrabHandleId, mDragOnLongPress);
            companyName = itemView.findViewById(com.telvolin.R.id.companyName);
            country = itemView.findViewById(com.telvolin.R.id.country);
            centerContainer = itemView.findViewById(R.id.centerContainer);
            selectIcon = itemView.findViewById(R.id.selectIcon);
        }

        /**
         * Left empty because taps are handled by the centerContainer listener set in
         * onBindViewHolder.
         */
        @Override
        public void onItemClicked(View view) {
        }

        @Override
        public boolean onItemLongClicked(View view) {
            // Returning true consumes the long click after showing the toast.
            ToastUtil.showToast(view.getContext(), "Item long clicked", Toast.LENGTH_SHORT);
            return true;
        }
    }

}
