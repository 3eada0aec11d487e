/*
 * Concrete event that carries a Bitmap and is posted on the default EventBus. Instances come from
 * the create factories, from getInstance_, or from the public constructor. The init, build and
 * execute overrides forward to ImagePickerBitmapLoaded, whose execute attaches once-only wrappers
 * of its callbacks through setNextListener and setFailedListener before calling postEvent. A
 * subscriber receives this same object, reads the bitmap, and calls the listeners to report
 * completion or failure.
 */
package com.ixrilix.declex.event;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class ImagePickerBitmapLoaded_ extends ImagePickerBitmapLoaded {
    /**
     * Set only by the getInstance_ factories and by rebind; no method here reads them.
     */
    private Context context_;
    private Object rootFragment_;

    private ImagePickerBitmapLoaded_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Each call to the fragment-taking factory yields a fresh object holding both the context and
     * the fragment.
     */
    private ImagePickerBitmapLoaded_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ImagePickerBitmapLoaded_ getInstance_(Context context) {
        return new ImagePickerBitmapLoaded_(context);
    }

    public static ImagePickerBitmapLoaded_ getInstance_(Context context, Object rootFragment) {
        return new ImagePickerBitmapLoaded_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Swaps the context alone; rootFragment_ is left as it was.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void build(final ImagePickerBitmapLoaded.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(final Bitmap bitmap) {
        super.init(bitmap);
    }

    /**
     * Reads the package-private field declared in ImagePickerBitmapLoaded; that class's
     * init(Bitmap) fills it through setBitmap on the event it creates.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public ImagePickerBitmapLoaded_ setBitmap(Bitmap value) {
        bitmap = value;
        return this;
    }

    /**
     * Chains the no-argument create with setBitmap; a null bitmap is stored as null.
     */
    public static ImagePickerBitmapLoaded_ create(Bitmap bitmap) {
        ImagePickerBitmapLoaded_ event = create();
        event.setBitmap(bitmap);
        return event;
    }

    public ImagePickerBitmapLoaded_() {
    }

    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    /**
     * Holds the once-only completion wrapper set by the parent's execute when a Finished callback
     * was given; it stays null otherwise.
     */
    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(Runnable nextListener) {
        this.nextListener = nextListener;
    }

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Sends a new instance with no bitmap and no listeners, bypassing the parent's subscriber
     * check and callbacks.
     */
    public static void post() {
        EventBus.getDefault().post(new ImagePickerBitmapLoaded_());
    }

    public static ImagePickerBitmapLoaded_ create() {
        return new ImagePickerBitmapLoaded_();
    }

    /**
     * Posts this instance itself, so the listeners attached by execute travel with it.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }
}
