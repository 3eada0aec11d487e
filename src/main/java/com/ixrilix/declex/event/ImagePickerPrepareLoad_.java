/*
 * Concrete event that carries a placeholder Drawable and is posted on the default EventBus. It is
 * built through the create factories or getInstance_, filled through setPlaceHolder, and sent with
 * postEvent. The init, build and execute overrides delegate to ImagePickerPrepareLoad, whose
 * execute sets the next and failed listeners before posting. Subscribers then get this same object
 * and can use the listeners to report back.
 */
package com.ixrilix.declex.event;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class ImagePickerPrepareLoad_ extends ImagePickerPrepareLoad {
    /**
     * Context and fragment passed to getInstance_ or rebind; stored here but never read by this
     * class.
     */
    private Context context_;
    private Object rootFragment_;

    private ImagePickerPrepareLoad_(Context context) {
        context_ = context;
        init_();
    }

    private ImagePickerPrepareLoad_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * No caching: every call builds a separate instance.
     */
    public static ImagePickerPrepareLoad_ getInstance_(Context context) {
        return new ImagePickerPrepareLoad_(context);
    }

    public static ImagePickerPrepareLoad_ getInstance_(Context context, Object rootFragment) {
        return new ImagePickerPrepareLoad_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Only the context changes; the stored fragment is kept.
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
    public void build(final ImagePickerPrepareLoad.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    public void init(final Drawable placeHolder) {
        super.init(placeHolder);
    }

    /**
     * Returns the field declared in the parent class; the parent's init(Drawable) sets it on the
     * event it created, through setPlaceHolder.
     */
    public Drawable getPlaceHolder() {
        return placeHolder;
    }

    public ImagePickerPrepareLoad_ setPlaceHolder(Drawable value) {
        placeHolder = value;
        return this;
    }

    /**
     * Creates through the no-argument factory, then sets the placeholder; null is accepted and
     * stored as is.
     */
    public static ImagePickerPrepareLoad_ create(Drawable placeHolder) {
        ImagePickerPrepareLoad_ event = create();
        event.setPlaceHolder(placeHolder);
        return event;
    }

    public ImagePickerPrepareLoad_() {
    }

    /**
     * Left null unless the parent's execute attaches wrappers because the matching callback was
     * supplied.
     */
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
     * Posts a fresh instance with no placeholder or listeners, and skips the parent's subscriber
     * check.
     */
    public static void post() {
        EventBus.getDefault().post(new ImagePickerPrepareLoad_());
    }

    public static ImagePickerPrepareLoad_ create() {
        return new ImagePickerPrepareLoad_();
    }

    /**
     * The object itself is posted, so subscribers see the placeholder and listeners set on it.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }
}
