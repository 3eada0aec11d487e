/*
 * Concrete event object that carries an error Drawable and is posted on the default greenrobot
 * EventBus. Callers build it through the static create factories, with or without the drawable,
 * and send it with postEvent; the static post sends a fresh instance instead. The init, build and
 * execute overrides only forward to the parent class, so that class's action flow runs unchanged.
 * The two listener fields ride along with the posted instance, so a subscriber can read them from
 * the event it receives.
 */
package com.ixrilix.declex.event;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class ImagePickerBitmapFailed_ extends ImagePickerBitmapFailed {
    /**
     * Context and fragment stored by the getInstance_ factories and by rebind; nothing in this
     * class reads them afterwards.
     */
    private Context context_;
    private Object rootFragment_;

    private ImagePickerBitmapFailed_(Context context) {
        context_ = context;
        init_();
    }

    private ImagePickerBitmapFailed_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call returns a new instance; nothing is cached or shared between calls.
     */
    public static ImagePickerBitmapFailed_ getInstance_(Context context) {
        return new ImagePickerBitmapFailed_(context);
    }

    public static ImagePickerBitmapFailed_ getInstance_(Context context, Object rootFragment) {
        return new ImagePickerBitmapFailed_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Replaces only the context; rootFragment_ keeps whatever value it already had.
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
    public void build(final ImagePickerBitmapFailed.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(final Drawable errorImage) {
        super.init(errorImage);
    }

    public Drawable getErrorImage() {
        return errorImage;
    }

    /**
     * Returns this so calls can be chained, as create(Drawable) does right after construction.
     */
    public ImagePickerBitmapFailed_ setErrorImage(Drawable value) {
        errorImage = value;
        return this;
    }

    /**
     * Goes through the no-argument create and then sets the drawable, so a null argument simply
     * leaves errorImage null.
     */
    public static ImagePickerBitmapFailed_ create(Drawable errorImage) {
        ImagePickerBitmapFailed_ event = create();
        event.setErrorImage(errorImage);
        return event;
    }

    public ImagePickerBitmapFailed_() {
    }

    private Runnable nextListener;
    private OnFailedRunnable failedListener;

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
     * Posts a brand-new instance, so no listener set on any other instance reaches subscribers;
     * both getters return null on it.
     */
    public static void post() {
        EventBus.getDefault().post(new ImagePickerBitmapFailed_());
    }

    public static ImagePickerBitmapFailed_ create() {
        return new ImagePickerBitmapFailed_();
    }

    /**
     * Posts this same object, so an error image and listeners set beforehand reach every
     * subscriber.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }
}
