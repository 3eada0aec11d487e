/*
 * Adapts a mixed list of help items to a RecyclerView with four row layouts. getItemViewType picks
 * an int code from each item's class, onCreateViewHolder inflates the matching data-binding layout
 * and holder for that code, and onBindViewHolder passes the raw item to that holder. The list is
 * the caller's own instance, so every call sees whatever it holds at that moment; nothing here
 * calls any notify method.
 */
package com.telvolin.view.profile.handicap.info.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.ItemBigHeaderWithDescriptionHcpBinding;
import com.telvolin.databinding.ItemEmailParagraphHcpBinding;
import com.telvolin.databinding.ItemHeaderWithDescriptionHcpBinding;
import com.telvolin.databinding.ItemLegendHcpBinding;
import com.telvolin.model.hcp.BigHeaderHCP;
import com.telvolin.model.hcp.EmailParagraphHCP;
import com.telvolin.model.hcp.LegendHCP;
import com.telvolin.model.hcp.SmallHeaderHCP;
import com.telvolin.view.profile.handicap.info.list.viewholder.BigHeaderHCPViewHolder;
import com.telvolin.view.profile.handicap.info.list.viewholder.EmailParagraphHCPViewHolder;
import com.telvolin.view.profile.handicap.info.list.viewholder.LegendHCPViewHolder;
import com.telvolin.view.profile.handicap.info.list.viewholder.SmallHeaderHCPViewHolder;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.ArrayList;

public class InfoAdapter extends RecyclerView.Adapter<DataBindingViewHolder> {

    /**
     * View-type codes; getItemViewType and onCreateViewHolder must agree on them, and each code
     * maps to exactly one item class and one holder class.
     */
    public static final int BIG_HEADER = 1;
    public static final int SMALL_HEADER = 2;
    public static final int LEGEND = 3;
    public static final int EMAIL_PARAGRAPH = 4;

    private final ArrayList<Object> hcpItems;

    public InfoAdapter(@NonNull ArrayList<Object> hcpItems) {
        // Keeps the reference instead of copying, so item count and contents follow any later
        // change to the caller's list.
        this.hcpItems = hcpItems;
    }

    @Override
    public int getItemViewType(int position) {
        final Object object = hcpItems.get(position);

        if (object instanceof BigHeaderHCP) {
            return BIG_HEADER;
        } else if (object instanceof SmallHeaderHCP) {
            return SMALL_HEADER;
        } else if (object instanceof LegendHCP) {
            return LEGEND;
        } else if (object instanceof EmailParagraphHCP) {
            return EMAIL_PARAGRAPH;
        } else {
            // Any other class throws here; a null entry fails every instanceof test and then
            // throws NullPointerException from getClass instead.
            throw new IllegalArgumentException("Unknown object type: " + object.getClass());
        }
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewDataBinding binding;

        // Each case inflates with attachToRoot false, because RecyclerView attaches the row view
        // itself.
        switch (viewType) {
            case BIG_HEADER:
                binding = ItemBigHeaderWithDescriptionHcpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new BigHeaderHCPViewHolder((ItemBigHeaderWithDescriptionHcpBinding) binding);
            case SMALL_HEADER:
                binding = ItemHeaderWithDescriptionHcpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SmallHeaderHCPViewHolder((ItemHeaderWithDescriptionHcpBinding) binding);
            case LEGEND:
                binding = ItemLegendHcpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new LegendHCPViewHolder((ItemLegendHcpBinding) binding);

            case EMAIL_PARAGRAPH:
                binding = ItemEmailParagraphHcpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new EmailParagraphHCPViewHolder((ItemEmailParagraphHcpBinding) binding);

            default:
                // Only reached if getItemViewType returns a code that has no case here.
                throw new IllegalArgumentException("Unknown view type. Check the implementation of getItemViewType");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder infoViewHolder, int position) {
        // The holder classes shown pass their item class to the base constructor and implement
        // doBindTo; because holders are created and recycled per view type, each receives only the
        // item class its code was chosen for.
        infoViewHolder.bindTo(hcpItems.get(position));
    }

    @Override
    public int getItemCount() {
        return hcpItems.size();
    }
}
