/*
 * Fetches banners from the banner service and either hands them to a caller's BannerCallback or,
 * for the filters, post-purchase and splash slots, stores the first banner's image and link URLs
 * in default shared preferences once its image has been preloaded. Every response body goes
 * through getBanners, so a single object and an array are handled the same way. The update methods
 * return at once, and the getters read whatever was last stored, so a getter may still return the
 * previous banner until a newer image finishes loading. apiManager and context must be set, and
 * init called, before any other method is used.
 */
package com.telvolin.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.Banner;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BannerManager {

    public static final String KEY_FILTERS_BANNER_IMAGE_URL = "KEY_FILTERS_BANNER_URL";
    public static final String KEY_FILTERS_BANNER_LINK_URI = "KEY_FILTERS_LINK_URI";
    public static final String DEF_VALUE_FILTERS_BANNER_LINK = "https://app-links.example/subscriptionsList";

    public static final String KEY_POST_PURCHASE_IMAGE_URL = "KEY_POST_PURCHASE_IMAGE_URL";
    public static final String KEY_POST_PURCHASE_LINK_URI = "KEY_POST_PURCHASE_LINK_URI";
    public static final String KEY_SPLASH_BANNER_IMAGE_URL = "KEY_SPLASH_BANNER_URL";

    public static final String DEF_POST_PURCHASE_LINK = "https://app-links.example/subscriptionsList";

    /**
     * Assigned only by init; every stored-banner getter and the background callbacks dereference
     * it.
     */
    private SharedPreferences sharedPreferences;

    ApiManager apiManager;
    Context context;

    /**
     * Reads context, so context must be assigned first; BannerManager_ does this in init_ before
     * calling here.
     */
    public void init() {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public interface BannerCallback {
        void onSuccess(@Nullable Banner[] banners);

        void onError(final String error);
    }

    /**
     * Each get...Banner method only picks the endpoint; parsing and callback dispatch are shared
     * through enqueue.
     */
    public void getProfileBanner(BannerCallback callback) {
        final Call<ResponseBody> call = apiManager.getBannerService().loadProfileBanner();
        enqueue(call, callback);
    }

    public void getFeedsBanner(BannerCallback callback) {
        final Call<ResponseBody> call = apiManager.getBannerService().loadFeedsBanner();
        enqueue(call, callback);
    }

    public void getLiveScoringBanner(BannerCallback callback) {
        final Call<ResponseBody> call = apiManager.getBannerService().loadLiveScoringBanner();
        enqueue(call, callback);
    }

    public void getLiveScoringCenterBanner(BannerCallback callback) {
        final Call<ResponseBody> call = apiManager.getBannerService().loadLiveScoringCenterBanner();
        enqueue(call, callback);
    }

    public void getFriendsTabBanner(BannerCallback callback) {
        final Call<ResponseBody> call = apiManager.getBannerService().loadFriendsTabBanner();
        enqueue(call, callback);
    }

    public void getArsenalTabBanner(BannerCallback callback) {
        final Call<ResponseBody> call = apiManager.getBannerService().loadArsenalTabBanner();
        enqueue(call, callback);
    }

    public void getGameTabBanner(BannerCallback callback) {
        final Call<ResponseBody> call = apiManager.getBannerService().loadGameTabBanner();
        enqueue(call, callback);
    }

    public void getScorecardTabBanner(BannerCallback callback) {
        final Call<ResponseBody> call = apiManager.getBannerService().loadScorecardTabBanner();
        enqueue(call, callback);
    }

    public void getRankingBanner(BannerCallback callback) {
        final Call<ResponseBody> call = apiManager.getBannerService().loadRankingBanner();
        enqueue(call, callback);
    }

    public void getAfterClaimBanner(BannerCallback callback) {
        final Call<ResponseBody> call = apiManager.getBannerService().loadAfterClaimCompareStatsBanner();
        enqueue(call, callback);
    }

    public void getLeaguesCentersListBanner(BannerCallback callback) {
        final Call<ResponseBody> call = apiManager.getBannerService().loadLeaguesCentersListBanner();
        enqueue(call, callback);
    }

    public void getLeaguesListBanner(BannerCallback callback) {
        final Call<ResponseBody> call = apiManager.getBannerService().loadLeaguesListBanner();
        enqueue(call, callback);
    }

    public void getLeaguesLiveResultsBanner(BannerCallback callback) {
        final Call<ResponseBody> call = apiManager.getBannerService().loadLeaguesLiveResultsBanner();
        enqueue(call, callback);
    }

    /**
     * Adapts the shared API callback to BannerCallback: bodies are parsed by getBanners, and both
     * error paths end in onError with a message string.
     */
    private void enqueue(Call<ResponseBody> call, final BannerCallback callback) {
        call.enqueue(new ApiErrorHandlerCallback<Banner[]>() {
            @Override
            public Banner[] convert(String responseString) {
                return getBanners(responseString);
            }

            @Override
            public void success(Banner[] responseObject) {
                callback.onSuccess(responseObject);
            }

            @Override
            public boolean error(String error) {
                callback.onError(error);
                return true;
            }

            @Override
            protected void dispatchError(Error_ error, Call<ResponseBody> call) {
                callback.onError(error.getMessage());
            }
        });
    }

    /**
     * Returns nothing; the outcome shows up later through getFiltersBannerImageUrl and
     * getFiltersBannerDeepLinkUri.
     */
    public void updateFilterBanner() {
        apiManager.getBannerService().loadFiltersBanner()
                .enqueue(new BannerApiErrorHandlerCallback(KEY_FILTERS_BANNER_IMAGE_URL, KEY_FILTERS_BANNER_LINK_URI));
    }

    public void updatePostPurchaseBanner() {
        apiManager.getBannerService().loadPostPurchaseBanner()
                .enqueue(new BannerApiErrorHandlerCallback(KEY_POST_PURCHASE_IMAGE_URL, KEY_POST_PURCHASE_LINK_URI));
    }

    /**
     * The splash slot only has an image getter, and the link key argument passed here is an empty
     * string.
     */
    public void updateSplashBanner() {
        apiManager.getBannerService().loadSplashBanner()
                .enqueue(new BannerApiErrorHandlerCallback(KEY_SPLASH_BANNER_IMAGE_URL, ""));
    }

    /**
     * Null until a filters banner image has loaded once, and null again after a 404 clears it.
     */
    public String getFiltersBannerImageUrl() {
        return sharedPreferences.getString(KEY_FILTERS_BANNER_IMAGE_URL, null);
    }

    /**
     * Falls back to DEF_VALUE_FILTERS_BANNER_LINK when no link is stored, including after a 404
     * removes it.
     */
    public String getFiltersBannerDeepLinkUri() {
        return sharedPreferences.getString(KEY_FILTERS_BANNER_LINK_URI, DEF_VALUE_FILTERS_BANNER_LINK);
    }

    public String getPostPurchaseImageUrl() {
        return sharedPreferences.getString(KEY_POST_PURCHASE_IMAGE_URL, null);
    }

    /**
     * Like the filters link, returns DEF_POST_PURCHASE_LINK when nothing is stored.
     */
    public String getPostPurchaseLinkUri() {
        return sharedPreferences.getString(KEY_POST_PURCHASE_LINK_URI, DEF_POST_PURCHASE_LINK);
    }

    public String getSplashBannerImageUrl() {
        return sharedPreferences.getString(KEY_SPLASH_BANNER_IMAGE_URL, null);
    }

    /**
     * Callback bound to one slot's pair of preference keys; despite the field names, it also
     * serves the post-purchase and splash slots.
     */
    private class BannerApiErrorHandlerCallback extends ApiErrorHandlerCallback<Banner[]> {

        private final String keyFiltersBannerImageUrl;
        private final String keyFiltersBannerLinkUri;

        public BannerApiErrorHandlerCallback(String keyFiltersBannerImageUrl, String keyFiltersBannerLinkUri) {
            this.keyFiltersBannerImageUrl = keyFiltersBannerImageUrl;
            this.keyFiltersBannerLinkUri = keyFiltersBannerLinkUri;
        }

        @Override
        public Banner[] convert(String responseString) {
            return getBanners(responseString);
        }

        @Override
        public void success(Banner[] responseObject) {
            final Banner filtersBanner;
            // Only the first banner counts; an empty array leaves filtersBanner null, so nothing
            // is preloaded and the stored values stay as they were.
            if (responseObject.length > 0) {
                filtersBanner = responseObject[0];
            } else {
                filtersBanner = null;
            }
            final RequestListener<Drawable> requestListener =
                    new BannerDrawableRequestListener(filtersBanner, keyFiltersBannerImageUrl, keyFiltersBannerLinkUri);
            // Preloading warms Glide's cache for this URL, and the attached listener writes the
            // URLs only if that load succeeds.
            if (filtersBanner != null) {
                Glide.with(context)
                        .load(filtersBanner.imageUrl)
                        .listener(requestListener)
                        .preload();
            }
        }

        @Override
        protected void dispatchError(Error_ error, Call<ResponseBody> call) {
            // Stored banner is cleared only when the server reports it as not found
            if (error.getHttpStatusCode() != 404 && error.getCode() != 404) {
                // A 404 in either the HTTP status or the error's own code clears the slot; any
                // other error leaves the cached banner in place.
                return;
            }
            // With both keys removed, the image getters return null and the link getters return
            // their defaults.
            sharedPreferences.edit().remove(keyFiltersBannerImageUrl).apply();
            sharedPreferences.edit().remove(keyFiltersBannerLinkUri).apply();
        }
    }

    /**
     * Picks the parser by the first character only: a body starting with [ is parsed as an array
     * and stripped of nulls, one starting with { gives a one-element array, and anything else,
     * including an empty body or one with leading whitespace such as " [..]", gives an empty
     * array.
     */
    private static Banner[] getBanners(String responseString) {
        if (responseString.startsWith("[")) {
            return removeNulls(Banner.fromJsonArray(responseString));
        } else if (responseString.startsWith("{")) {
            return new Banner[]{Banner.fromJson(responseString)};
        } else {
            return new Banner[]{};
        }
    }

    /**
     * Writes a banner's image and link URLs under the given keys only after its image has loaded,
     * so a failed download never replaces the previously stored banner.
     */
    private class BannerDrawableRequestListener implements RequestListener<Drawable> {

        private final Banner banner;
        private final String keyFiltersBannerImageUrl;
        private final String keyFiltersBannerLinkUri;

        public BannerDrawableRequestListener(Banner banner, String keyFiltersBannerImageUrl, String keyFiltersBannerLinkUri) {
            this.banner = banner;
            this.keyFiltersBannerImageUrl = keyFiltersBannerImageUrl;
            this.keyFiltersBannerLinkUri = keyFiltersBannerLinkUri;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            sharedPreferences.edit().putString(keyFiltersBannerImageUrl, banner.imageUrl).apply();
            sharedPreferences.edit().putString(keyFiltersBannerLinkUri, banner.linkUrl).apply();
            // Returning false leaves the result to Glide's normal handling.
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Nothing is written on failure, so the previously stored values remain.
            return false;
        }
    }

    /**
     * Preloads each pop-up banner image that has a URL, then replaces the in-memory set; on error
     * the holder keeps its previous banners.
     */
    public void updateLiveScoringPopUpBanner() {
        apiManager.getBannerService().loadLiveScoringPopUpBanner()
                .enqueue(new ApiErrorHandlerCallback<Banner[]>() {
                    @Override
                    public Banner[] convert(String responseString) {
                        return getBanners(responseString);
                    }

                    @Override
                    public void success(@Nullable Banner[] banners) {
                        for (Banner banner : banners) {
                            if (banner.imageUrl != null) {
                                Glide.with(context)
                                        .load(banner.imageUrl)
                                        .preload();
                            }
                        }
                        // Assigned once the preload requests have been started, not when the
                        // images finish; the whole array replaces the old one.
                        InMemoryBannerHolder.liveScoringTempPopUpBanners = banners;
                    }

                    @Override
                    public boolean error(Error_ error) {
                        return true;
                    }
                });
    }

    /**
     * Keeps the most recently loaded live scoring pop-up banners in memory.
     */
    public static class InMemoryBannerHolder {
        /**
         * Starts as an empty array rather than null, so it can be iterated before the first
         * successful load.
         */
        public static Banner[] liveScoringTempPopUpBanners = new Banner[]{};
    }


    /**
     * Keeps order and drops null entries: [a, null, b] becomes [a, b]; an empty or all-null input
     * gives an empty array.
     */
    public static Banner[] removeNulls(Banner[] array) {
        List<Banner> list = new ArrayList<Banner>();
        for (Banner member : array) {
            if(member != null) {
                list.add(member);
            }
        }
        return list.toArray(new Banner[0]);
    }

}
