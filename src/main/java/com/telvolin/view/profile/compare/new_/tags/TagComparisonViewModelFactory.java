/*
 * Builds TagComparisonViewModel for a given store owner, passing the two tag ids and a
 * ComparisonManager backed by the ApiManager_ instance for the stored context.
 */
package com.telvolin.view.profile.compare.new_.tags;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.ComparisonManager;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class TagComparisonViewModelFactory extends TelvolinViewModelFactory<TagComparisonViewModel> {

    private final long tag1;
    private final long tag2;

    /**
     * parent and context go to the base factory together with the view model class; the inherited
     * context is read later in doCreate.
     */
    public TagComparisonViewModelFactory(ViewModelStoreOwner parent, Context context, long tag1Id, long tag2Id) {
        super(parent, context, TagComparisonViewModel.class);
        this.tag1 = tag1Id;
        this.tag2 = tag2Id;
    }

    @Override
    protected TagComparisonViewModel doCreate() {
        return new TagComparisonViewModel(tag1, tag2, new ComparisonManager(ApiManager_.getInstance_(context)));
    }
}
