/*
 * Tells Paging's diffing how to match bowlers between two lists: the same id means the same row,
 * and equals decides whether that row must be redrawn.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.telvolin.model.pba.ComparisonBowler;

public class SearchBowlerComparator extends DiffUtil.ItemCallback<ComparisonBowler> {
    @Override
    public boolean areItemsTheSame(@NonNull ComparisonBowler oldUserSearch, @NonNull ComparisonBowler newUserSearch) {
        return oldUserSearch.getId() == newUserSearch.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull ComparisonBowler oldUserSearch, @NonNull ComparisonBowler newUserSearch) {
        return oldUserSearch.equals(newUserSearch);
    }
}
