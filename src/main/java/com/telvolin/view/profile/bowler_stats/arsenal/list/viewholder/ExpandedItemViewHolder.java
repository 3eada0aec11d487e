/*
 * Binds an expanded ball row: the fields shared with collapsed rows through
 * BallItemViewHolderCommon, then the used-since date, weight and tags. Each of the three shows
 * either its value or a matching "not provided" view, never both. Tapping the row clears the
 * ball's expanded flag and asks the owning adapter to rebind, which switches the row back to its
 * collapsed view type.
 */
package com.telvolin.view.profile.bowler_stats.arsenal.list.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.telvolin.R;
import com.telvolin.databinding.ItemBowlerArsenalBallExpandedBinding;
import com.telvolin.view.profile.main.tabs.arsenal.list.viewholder.BallItemViewHolderCommon;
import com.telvolin.view.profile.main.tabs.arsenal.list.viewholder.expanded.FlexBoxLayoutTagsAdapter;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.tag.data.Tag;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.text.DateFormat;
import java.util.Arrays;

public class ExpandedItemViewHolder extends DataBindingViewHolder<ItemBowlerArsenalBallExpandedBinding, ArsenalBall> {

    /**
     * The format is supplied by the caller; the adapter passes a long-style date instance, not a
     * pattern-based one.
     */
    private final DateFormat simpleDateFormat;

    public ExpandedItemViewHolder(ItemBowlerArsenalBallExpandedBinding binding, DateFormat simpleDateFormat) {
        super(binding, ArsenalBall.class);
        this.simpleDateFormat = simpleDateFormat;
    }

    @Override
    protected void doBindTo(ArsenalBall data) {
        BallItemViewHolderCommon.setCommonViews(data, binding.commonBallData);
        setUsedSinceViews(data);
        setWeightViews(data);
        setTagsViews(data);



        // The listener captures the ball bound now and is replaced on every bind, so it always
        // collapses the current item.
        binding.getRoot().setOnClickListener(v -> {
            data.expanded = false;
            // getBindingAdapter returns null once the holder is no longer bound to an adapter, and
            // then no notification is sent.
            if (getBindingAdapter() != null) {
                getBindingAdapter().notifyItemChanged(getAbsoluteAdapterPosition());
            }
        });
    }

    private void setUsedSinceViews(ArsenalBall data) {
        // Zero or a negative value counts as no start date and shows the not-provided view.
        if(data.getUsedSinceInSeconds() > 0) {
            binding.startDate.setText(simpleDateFormat.format(data.getUsedSinceAsDate()));
            binding.startDate.setVisibility(View.VISIBLE);
            binding.usedSinceNotProvided.setVisibility(View.GONE);
        } else {
            binding.startDate.setVisibility(View.GONE);
            binding.usedSinceNotProvided.setVisibility(View.VISIBLE);
        }
    }

    private void setTagsViews(ArsenalBall data) {
        // Both a null tag list and an empty one yield a zero-length array and show the
        // not-provided view.
        String[] tags = getTags(data);
        if(tags.length > 0) {
            binding.tagsContent.setAdapter(new FlexBoxLayoutTagsAdapter(Arrays.asList(tags)));
            binding.tagsContent.setVisibility(View.VISIBLE);
            binding.tagsNotProvided.setVisibility(View.GONE);
        } else {
            binding.tagsContent.setVisibility(View.GONE);
            binding.tagsNotProvided.setVisibility(View.VISIBLE);
        }
    }

    private String[] getTags(ArsenalBall data) {
        String[] firebaseTags = new String[0];
        if(data.getTags() != null) {
            // The array is sized to the tag list and filled with tag names in iteration order.
            firebaseTags = new String[data.getTags().size()];

            int i = 0;
            for (Tag tag: data.getTags()) {
                firebaseTags[i] = tag.getName();
                ++i;
            }
        }
        return firebaseTags;
    }

    private void setWeightViews(ArsenalBall data) {
        if (data.getWeight() > 0) {
            // The weight is cast to int both to pick the plural form and as the format argument,
            // so any fractional part is dropped.
            binding.weightValue.setText(getResources().getQuantityString(R.plurals.profile_arsenal_weight, (int) data.getWeight(), (int) data.getWeight()));
            binding.weightValue.setVisibility(View.VISIBLE);
            binding.weightNotProvided.setVisibility(View.GONE);
        } else {
            binding.weightValue.setVisibility(View.GONE);
            binding.weightNotProvided.setVisibility(View.VISIBLE);
        }
    }

    public static ItemBowlerArsenalBallExpandedBinding getBinding(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return ItemBowlerArsenalBallExpandedBinding.inflate(getInflaterFromView(parent), parent, false);
    }
}
