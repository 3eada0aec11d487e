package com.telvolin.view.feed.list.vmodel;

/**
 * The banner shown at the top of the feed, with its text.
 */
public class FeedBannerItem extends BaseFeedItemModel {

    final String bannerText;

    public FeedBannerItem(String bannerText) {
        super(java.util.UUID.randomUUID().toString());
        this.bannerText = bannerText;
    }

    public String getBannerText() {
        return bannerText;
    }
}
