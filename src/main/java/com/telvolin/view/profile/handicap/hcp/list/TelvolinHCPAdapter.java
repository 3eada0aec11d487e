/*
 * Drives the handicap tab's RecyclerView from a list of item models. getItemViewType maps each
 * model's class to one of four type constants, onCreateViewHolder inflates the matching binding
 * and view holder for that constant, and onBindViewHolder passes the model to the holder's bindTo.
 * Adding a model class means adding a constant, a branch in each of those two methods, and a
 * holder.
 */
package com.telvolin.view.profile.handicap.hcp.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemProgressiveHcpSystemBinding;
import com.telvolin.databinding.ItemTheFormulaBinding;
import com.telvolin.databinding.ItemTitleDescriptionBinding;
import com.telvolin.view.profile.handicap.hcp.list.item.BaseHCPItemModel;
import com.telvolin.view.profile.handicap.hcp.list.item.HCPAverageItemViewModel;
import com.telvolin.view.profile.handicap.hcp.list.item.ProgressiveHCPItemViewModel;
import com.telvolin.view.profile.handicap.hcp.list.item.SimpleTitleDescriptionItemViewModel;
import com.telvolin.view.profile.handicap.hcp.list.item.TheFormulaItemViewModel;
import com.telvolin.view.profile.handicap.hcp.list.viewholder.HCPAverageViewHolder;
import com.telvolin.view.profile.handicap.hcp.list.viewholder.TheFormulaViewHolder;
import com.telvolin.view.profile.handicap.hcp.list.viewholder.TitleDescriptionViewHolder;
import com.telvolin.view.profile.handicap.hcp.list.viewholder.progressive_hcp.ProgressiveHCPViewHolder;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.List;

public class TelvolinHCPAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    private static final String TAG = TelvolinHCPAdapter.class.getName();

    public static final int TYPE_PROGRESSIVE_HCP = 0;
    public static final int TYPE_HCP_AVERAGE = 1;
    public static final int TYPE_THE_FORMULA = 2;
    public static final int TYPE_TITLE_DESCRIPTION = 3;
    /**
     * The caller's list is kept as given; getItemCount and binding read it directly on every pass.
     */
    final List<BaseHCPItemModel> itemList;

    public TelvolinHCPAdapter(final List<BaseHCPItemModel> itemList) {
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PROGRESSIVE_HCP:
                return new ProgressiveHCPViewHolder(
                        ItemProgressiveHcpSystemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            // The average card inflates the same binding class as the progressive card and differs
            // only in its view holder.
            case TYPE_HCP_AVERAGE:
                return new HCPAverageViewHolder(
                        ItemProgressiveHcpSystemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case TYPE_THE_FORMULA:
                return new TheFormulaViewHolder(
                        ItemTheFormulaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case TYPE_TITLE_DESCRIPTION:
                return new TitleDescriptionViewHolder(
                        ItemTitleDescriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        // Reached only for a type value that getItemViewType never returns.
        throw new IllegalArgumentException("Unknown view type. Check the implementation of getItemViewType");
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        // The holder receives the model typed as BaseHCPItemModel, so each holder type must accept
        // the model class that getItemViewType paired with it.
        final BaseHCPItemModel vm = itemList.get(position);
        holder.bindTo(vm);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        final BaseHCPItemModel vm = itemList.get(position);
        // The first matching instanceof wins, so if one model class ever extends another listed
        // here, its check has to come before its parent's.
        if (vm instanceof HCPAverageItemViewModel) {
            return TYPE_HCP_AVERAGE;
        } else if (vm instanceof ProgressiveHCPItemViewModel) {
            return TYPE_PROGRESSIVE_HCP;
        } else if (vm instanceof SimpleTitleDescriptionItemViewModel) {
            return TYPE_TITLE_DESCRIPTION;
        } else if (vm instanceof TheFormulaItemViewModel) {
            return TYPE_THE_FORMULA;
        }

        // Any other model class fails here during layout, before a holder is created.
        throw new IllegalArgumentException("Unknown object type: " + vm.getClass());
    }
}
