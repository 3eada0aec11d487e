/*
 * Binds a feed banner: it loads the banner image with Glide and routes taps on it to the
 * listener's deep-link callback with the banner's link URL.
 */
package com.telvolin.view.feed.new_.list.adapter.vholder;

import com.bumptech.glide.Glide;
import com.telvolin.databinding.ItemFeedBannerBinding;
import com.telvolin.model.Banner;
import com.telvolin.view.feed.new_.list.adapter.FeedOptionsListener;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class BannerViewHolder extends DataBindingViewHolder<ItemFeedBannerBinding, Banner> {

    final FeedOptionsListener feedOptionsListener;

    public BannerViewHolder(ItemFeedBannerBinding binding, FeedOptionsListener feedOptionsListener) {
        super(binding, Banner.class);
        this.feedOptionsListener = feedOptionsListener;
    }

    @Override
    protected void doBindTo(Banner data) {
        // A null banner skips both steps, so the image and click listener from any earlier bind
        // stay on the view.
        if (data != null) {
            Glide.with(binding.banner).load(data.imageUrl).into(binding.banner);
            binding.banner.setOnClickListener(v -> feedOptionsListener.onBannerDeepLink(data.linkUrl));
        }

    }
}
