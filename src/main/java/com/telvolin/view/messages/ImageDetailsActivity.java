/*
 * Shows a single image from the app's cache directory full-screen, chosen by an id passed in the
 * launching intent. onCreate reads the id, then hands getImageFromCacheWithId to
 * TaskRunner.executeAsync; the callback either loads the decoded bitmap into the image view with
 * Glide or finishes the screen. Touch events go to ZoomHelper before normal dispatch so the shown
 * image can be zoomed.
 */
package com.telvolin.view.messages;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.aghajari.zoomhelper.ZoomHelper;
import com.bumptech.glide.Glide;
import com.telvolin.databinding.ActivityImageDetailsBinding;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.messages.database.utils.TaskRunner;
import com.telvolin.view.messages.vmodel.resource.Resource;

import java.io.File;
import java.io.FilenameFilter;

public class ImageDetailsActivity extends BaseActivity {

    public static final String EXTRA_IMAGE_ID = "imageId";

    private ActivityImageDetailsBinding binding;
    private long imageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // -1 is the default returned when the extra is absent, so an id of exactly -1 is treated
        // the same as a missing one.
        if (getIntent().getLongExtra(EXTRA_IMAGE_ID, -1) != -1) {
            imageId = getIntent().getLongExtra(EXTRA_IMAGE_ID, -1);
        } else {
            finishAfterTransition();
        }

        // The lookup is handed to TaskRunner. The callback either shows the decoded bitmap or
        // closes the screen when no image was found; a screen already destroyed is left alone.
        TaskRunner.executeAsync(
                () -> getImageFromCacheWithId(imageId),
                resource -> {
                    if (isDestroyed()) return;
                    if (resource.status == Resource.Status.SUCCESS) {
                        binding.downloadingGifImageView.setVisibility(View.GONE);
                        Glide.with(this)
                                .load(resource.data)
                                .into(binding.image);
                    } else {
                        finish();
                    }
                }
        );

        binding.setLifecycleOwner(this);

        binding.close.setOnClickListener(v -> finish());
    }

    /**
     * Lists cache files whose name contains the id wrapped in underscores, so for id 42 a name
     * like "img_42_a.jpg" matches but "img_420_a.jpg" does not. Only the first match is used, and
     * File.listFiles gives no ordering. No match, or any exception, yields an error Resource with
     * null data instead of throwing.
     */
    public Resource<Bitmap> getImageFromCacheWithId(long imageId) {
        try {
            if (this.getCacheDir().listFiles() != null) {
                FilenameFilter filter = (dir, name) -> {
                    if (name != null) {
                        return name.contains("_" + imageId + "_");
                    } else {
                        return false;
                    }
                };
                File[] files = getCacheDir().listFiles(filter);
                if (files != null && files.length > 0) {
                    File fileFromCache = new File(this.getCacheDir(), files[0].getName());
                    if (fileFromCache.exists()) {
                        // BitmapFactory.decodeFile returns null for a file it cannot decode, and
                        // that null is still wrapped as a success.
                        return Resource.success(BitmapFactory.decodeFile(fileFromCache.getAbsolutePath()));
                    }
                }
            }
            return Resource.error("Image not found", null);
        } catch (Exception e) {
            return Resource.error(e.getMessage(), null);
        }
    }

    // needed to be able to zoom in images
    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // If ZoomHelper consumes the event, the activity's normal dispatch is skipped for it.
        return ZoomHelper.Companion.getInstance().dispatchTouchEvent(ev, this)
                || super.dispatchTouchEvent(ev);
    }
}
