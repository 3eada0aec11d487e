/*
 * Connection-error event object that WebSocketConnectionError creates, fills and posts on the
 * default EventBus. It exposes the inherited error string through a getter and a chained setter,
 * plus the continuation and the failure callback that subscribers read back. It can also be made
 * directly with create(error) and sent with postEvent(). The init, build and execute overrides
 * only delegate to the base class and make those methods public.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public final class WebSocketConnectionError_ extends WebSocketConnectionError {
    private Context context_;
    private Object rootFragment_;
    private Runnable nextListener;
    private OnFailedRunnable failedListener;
    
    private WebSocketConnectionError_(Context context) {
        super();
        context_ = context;
        init_();
    }
    
    private WebSocketConnectionError_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }
    
    public static WebSocketConnectionError_ getInstance_(Context context) {
        return new WebSocketConnectionError_(context);
    }
    
    public static WebSocketConnectionError_ getInstance_(Context context, Object rootFragment) {
        return new WebSocketConnectionError_(context, rootFragment);
    }
    
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
    
    @Override
    public void init() {
        super.init();
    }
    
    @Override
    public void build(final EventFinishedRunnable Finished, final OnFailedRunnable Failed) {
        super.build(Finished, Failed);
    }
    
    @Override
    public void execute() {
        super.execute();
    }
    
    /**
     * Through the base class, the string lands on the inner event created by init(), not on this
     * instance's own error field.
     */
    @Override
    public void init(final String error) {
        super.init(error);
    }
    
    public String getError() {
        return error;
    }
    
    public WebSocketConnectionError_ setError(String error) {
        this.error = error;
        return this;
    }
    
    /**
     * For example create("closed") builds a blank instance and then sets the string, so getError()
     * returns "closed".
     */
    public static WebSocketConnectionError_ create(String error) {
        WebSocketConnectionError_ intent = create();
        intent.setError(error);
        return intent;
    }
    
    public WebSocketConnectionError_() {
        super();
    }
    
    private void init_() {
    }
    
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
    
    private void ensureImports() {
    }
    
    /**
     * Posts a new instance whose error is null and whose listeners are unset.
     */
    public static void post() {
        EventBus.getDefault().post(new WebSocketConnectionError_());
    }
    
    public static WebSocketConnectionError_ create() {
        return new WebSocketConnectionError_();
    }
    
    /**
     * Sends this instance, with whatever error and listeners were set, to the subscribers on the
     * default EventBus.
     */
    public void postEvent() {
        EventBus.getDefault().post(this);
    }
}
