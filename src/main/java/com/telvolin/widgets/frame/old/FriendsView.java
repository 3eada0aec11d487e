/*
 * Shows up to three overlapping, horizontally centered friend avatars and a pluralized
 * friend-count text. setFriendsUrls starts a new numbered batch. Up to three URLs are preloaded
 * with Glide, each failure pulls the next URL from a shared queue, and each success is recorded in
 * validUrls. The batch is done only when outstandingRequests reaches zero and either three images
 * loaded or the queue is empty; doDisplayImages is then posted to place the views and load the
 * images into them. Callbacks from an older batch compare their captured id with currentBatchId
 * and return without touching any shared state.
 */
package com.telvolin.widgets.frame.old;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telvolin.R;
import com.telvolin.databinding.LayoutFriendsViewBinding;
import com.telvolin.widgets.util.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;

public class FriendsView extends FrameLayout
{
    public static final String TAG = "FriendsView";

    /**
     * Fraction of one image's width that two neighbouring images share; with a 100 px image the
     * overlap is 30.7 px.
     */
    public static final double OVERLAPPING_FACTOR = 0.307;

    /**
     * URLs not yet tried in the current batch; replaced wholesale by findValidUrls and polled by
     * failure callbacks to replace failed loads.
     */
    private Queue<String> UrlQueue;

    private int imageViewWidth;
    private double overlappingLength;
    /**
     * Preloads of the current batch that have not yet reported success or failure; never above
     * three, since a failure decrements before issuing at most one replacement.
     */
    private int outstandingRequests = 0;

    private final ArrayList<RoundedImageView> imageViews = new ArrayList<>();
    /**
     * URLs that loaded in the current batch, in the order their loads finished rather than the
     * order given.
     */
    private final List<String> validUrls = new ArrayList<>();

    private LayoutFriendsViewBinding binding;
    /**
     * Incremented by each setFriendsUrls call; callbacks carrying any other id are ignored.
     */
    private long currentBatchId;

    public FriendsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    private void init(Context context)
    {
        // The whole view starts hidden, and nothing in this class makes it visible again.
        this.setVisibility(GONE);
        binding = LayoutFriendsViewBinding
                .inflate(LayoutInflater.from(context), this, true);
        imageViews.add(binding.firstUserImage);
        imageViews.add(binding.secondUserImage);
        imageViews.add(binding.thirdUserImage);

        // Read straight from the layout params, so the first image needs a fixed pixel width in
        // the layout; the layout math uses this width for all three views.
        imageViewWidth = binding.firstUserImage.getLayoutParams().width;
        // The length of the overlaps of 2 sequential rounded image views
        overlappingLength = imageViewWidth * OVERLAPPING_FACTOR;

        hideImageViews();
    }

    private void hideImageViews()
    {
        for (RoundedImageView imageView: imageViews)
        {
            imageView.setVisibility(GONE);
        }
    }

    /**
     * Throws NullPointerException for a null list. An empty list issues no loads, so the images
     * stay hidden.
     */
    public void setFriendsUrls(List<String> friendsUrls)
    {
        Resources resources = getContext().getResources();
        // The list size is passed twice: once to pick the plural form and once as the format
        // argument.
        binding.setFriends(resources.getQuantityString(R.plurals.plural_friends_with_current,
                Objects.requireNonNull(friendsUrls).size(), Objects.requireNonNull(friendsUrls).size()));

        validUrls.clear();

        hideImageViews();

        // Passing currentBatchId + 1 makes every callback still in flight from the previous call
        // stale.
        findValidUrls(friendsUrls, currentBatchId + 1);
        invalidate();
    }

    private void findValidUrls(List<String> friendsUrls, long batchId)
    {
        UrlQueue = new ArrayDeque<>(friendsUrls);
        currentBatchId = batchId;
        // Reset rather than counted down, because stale callbacks return before touching the
        // counter.
        outstandingRequests = 0;
        // Starts at most three loads and keeps the rest of the queue for replacing failures; each
        // poll matches one index, so the queue cannot run dry inside this loop.
        for (int i = 0; i < imageViews.size() && i < friendsUrls.size(); i++)
        {
            fetchImageFromUrl(UrlQueue.poll(), batchId);
        }
    }

    private void fetchImageFromUrl(String Url, long myBatchId)
    {
        outstandingRequests++;

        // preload fetches the image with no view attached; the listener is only used to learn
        // whether the URL loads.
        Glide.with(getContext())
                .load(Url)
                .addListener(new RequestListener<Drawable>()
                {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource)
                    {
                        if (isCanceled())
                        {
                            return false;
                        }
                        outstandingRequests--;
                        // There was a issue with Url, check for other
                        if (UrlQueue.isEmpty()) {
                            // With nothing left to try, the batch may finish with fewer than three
                            // images.
                            showImagesIfReady();
                        } else {
                            // The replacement increments outstandingRequests again, so up to three
                            // loads stay in flight.
                            fetchImageFromUrl(UrlQueue.poll(), myBatchId);
                        }
                        // Returning false lets Glide carry on with its normal handling of the
                        // result.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource)
                    {
                        if (isCanceled()) {
                            return false;
                        }
                        outstandingRequests--;

                        validUrls.add(Url);

                        // If the last Url is loaded, or once we've reached the limit of IDs to load, then
                        // align the images
                        showImagesIfReady();
                        return false;
                    }

                    boolean isCanceled() {
                        // Reads the field at callback time, so any later setFriendsUrls call
                        // cancels this request's effects.
                        return myBatchId != currentBatchId;
                    }
                })
                .preload();
    }

    private void showImagesIfReady()
    {
        // Both parts are needed: the zero count waits for every in-flight load, and the second
        // part allows finishing early only when all three slots are filled or nothing remains to
        // try. Example: with four URLs and the second failing, the failure polls the fourth and
        // the count stays at 2, so nothing is posted until the last load ends.
        if (outstandingRequests == 0 && (validUrls.size() == imageViews.size() || UrlQueue.isEmpty())) {
            // Deferred through post, so the layout runs in a later message on the view's thread
            // rather than inside Glide's callback.
            post(this::doDisplayImages);
        }
    }

    private void doDisplayImages()
    {
        // Example: 100 px images and three loads give round(300 - 2 * 30.7) = 239 px; a 400 px
        // root then gives startX = round(200 - 119.5) = 81.
        int numOfLoadedImages = Math.min(validUrls.size(), imageViews.size());

        //  |-------- |-------
        //    -------| |--------
        //        ----||-------
        //  |------------------------|
        //
        //  Totaling imageViewWidth * numOfLoadedImages, subtracting the overlaps:
        int totalWidth = (int) Math.round(imageViewWidth * numOfLoadedImages -
                                          (numOfLoadedImages - 1) * overlappingLength);

        // Get the beginning offset it to align the images in the center
        int startX = (int) Math.round(binding.getRoot().getWidth()/2.0 - totalWidth/2.0);
        // Each image moves right by width minus overlap; with the example numbers x is 81, 69 + 81
        // = 150 and 138 + 81 = 219.
        for (int i = 0; i < numOfLoadedImages; i++)
        {
            // Get the i-th image
            RoundedImageView image = imageViews.get(i);
            // Set the image X in the correct beginning place + localized offset (according to image i)
            image.setX((int) (i * (imageViewWidth - overlappingLength)) + startX);
            image.setVisibility(VISIBLE);
            String url = validUrls.get(i);

            // Loading is deferred again and skipped when GlideUtils.isValidContextForGlide returns
            // false for the view's context.
            image.post(()->{
                if (GlideUtils.isValidContextForGlide(getContext())) {
                    Glide.with(getContext())
                            .load(url)
                            .placeholder(R.drawable.default_user_male)
                            .into(image);
                }
            });
        }
    }
}
