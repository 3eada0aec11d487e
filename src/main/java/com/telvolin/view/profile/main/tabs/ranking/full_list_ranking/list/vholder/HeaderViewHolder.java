/*
 * Binds the ranking list header: a logo loaded through Glide, a title parsed from the category
 * description as HTML, and subtitle visibility taken from the constructor flag.
 */
package com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.list.vholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.telvolin.databinding.ItemHeaderRankingListBinding;
import com.telvolin.view.profile.main.tabs.ranking.full_list_ranking.vmodel.FullListRankingProvider;
import com.telvolin.view.util.NativeTextKt;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class HeaderViewHolder extends DataBindingViewHolder<ItemHeaderRankingListBinding, FullListRankingProvider.Header> {

    private final boolean showSubtitle;

    public HeaderViewHolder(ItemHeaderRankingListBinding binding, boolean showSubtitle) {
        super(binding, FullListRankingProvider.Header.class);
        this.showSubtitle = showSubtitle;
    }

    @Override
    protected void doBindTo(FullListRankingProvider.Header data) {
        // When the URL is null or empty, any pending Glide request is cleared and the drawable
        // removed, so a reused header never shows an old logo.
        if (data.logoUrl() != null && !data.logoUrl().isEmpty()) {
            Glide.with(binding.bowlingCenterLogo)
                    .load(data.logoUrl())
                    .into(binding.bowlingCenterLogo);
        } else {
            Glide.with(binding.bowlingCenterLogo).clear(binding.bowlingCenterLogo);
            binding.bowlingCenterLogo.setImageDrawable(null);
        }

        // The description is first resolved to text with the view's context, then parsed as HTML
        // in legacy mode.
        binding.titleTextView.setText(
                HtmlCompat.fromHtml(
                        NativeTextKt.toCharSequence(data.categoryDescription(), binding.getRoot().getContext()).toString(),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                )
        );

        // GONE also frees the subtitle's layout space; the subtitle text itself is not set in this
        // method.
        if (showSubtitle) {
            binding.subtitleTextView.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleTextView.setVisibility(View.GONE);
        }
    }

    public static ItemHeaderRankingListBinding getBinding(ViewGroup parent) {
        return ItemHeaderRankingListBinding.inflate(getInflaterFromView(parent), parent, false);
    }
}
