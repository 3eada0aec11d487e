/*
 * Payload-free event object posted on the default EventBus. The base class creates it with
 * create(), sets its listener slots in execute(), then calls postEvent(), which posts this same
 * instance. Because there is no payload, post() and postEvent() differ only in whether listeners
 * and Context set beforehand travel with the event.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class StopAndShowSummary_ extends StopAndShowSummary {


    /**
     * Set only through getInstance_ or rebind. Instances from create() keep it null.
     */
    private Context context_;
    private Object rootFragment_;

    /**
     * Private, reachable only through the getInstance_ factories.
     */
    private StopAndShowSummary_(Context context) {
        context_ = context;
        init_();
    }

    private StopAndShowSummary_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static StopAndShowSummary_ getInstance_(Context context) {
        return new StopAndShowSummary_(context);
    }

    public static StopAndShowSummary_ getInstance_(Context context, Object rootFragment) {
        return new StopAndShowSummary_(context, rootFragment);
    }

    /**
     * Swaps the Context in place and runs the init_ hook again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    
    /**
     * Public delegates widening the package-private base methods for callers outside the package.
     */
    public void init() {
        super.init();
    }

    
    public void build(final StopAndShowSummary.EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }

    
    public void execute() {
        super.execute();
    }

    
    public StopAndShowSummary_() {
        super();
        ensureImports();
    }

    /**
     * Filled by the base execute() only for callbacks passed to build. Otherwise it remains null.
     */
    private Runnable nextListener;
    private OnFailedRunnable failedListener;

    public Runnable getNextListener() {
        return nextListener;
    }

    public void setNextListener(final Runnable nextListener) {
        this.nextListener = nextListener;
    }

    public OnFailedRunnable getFailedListener() {
        return failedListener;
    }

    public void setFailedListener(OnFailedRunnable failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * Posts a new instance without listeners, skipping the subscriber check in execute().
     */
    public static void post() { EventBus.getDefault().post(new StopAndShowSummary_()); }
    public static StopAndShowSummary_ create() { return new StopAndShowSummary_(); }
    public void postEvent() { EventBus.getDefault().post(this); }

    private void ensureImports() {
            }
    private void init_() {
            }
}
