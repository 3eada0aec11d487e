/*
 * Concrete event object posted by CurrentGameWillChange, holding a finish listener and a failure
 * listener plus an optional context and root fragment. Instances come from create, from the static
 * post, or from getInstance_ when a context is wanted, and init, build and execute only pass
 * through to the parent. postEvent sends this instance with its listeners, while post sends a
 * fresh instance with none.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class CurrentGameWillChange_ extends CurrentGameWillChange
{

    private Context context_;

    /**
     * Set on the event instance that CurrentGameWillChange.execute posts, as a run-once wrapper
     * around the finish callback; it is read back through getNextListener.
     */
    private Runnable nextListener;

    private OnFailedRunnable failedListener;

    private Object rootFragment_;

    private   CurrentGameWillChange_(Context context ) {
        context_ = context;
        init_();
    }

    private   CurrentGameWillChange_(Context context ,Object rootFragment ) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static  CurrentGameWillChange_ getInstance_(Context context ) {
        return new  CurrentGameWillChange_(context ); 
    }

    public static  CurrentGameWillChange_ getInstance_(Context context ,Object rootFragment ) {
        return new  CurrentGameWillChange_(context ,rootFragment ); 
    }

	
	/**
	 * Swaps the context on an existing instance and re-runs init_, leaving both listeners
	 * untouched.
	 */
	public void rebind(Context context ) {
		context_ = context;
        init_();
    }

    @Override
    public  void init() { 
        super.init();
    }

    @Override
    public  void build(final  EventFinishedRunnable Finished,final  OnFailedRunnable Failed) { 
        super.build(Finished,Failed);
    }

    @Override
    public  void execute() { 
        super.execute();
    }

    public  CurrentGameWillChange_() { 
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

    /**
     * Unlike execute, this makes no subscriber check, and the posted instance has no listeners
     * set.
     */
    public static void post() {
        CurrentGameWillChange_ event = new CurrentGameWillChange_();
        EventBus.getDefault().post(event);
    }

    public static CurrentGameWillChange_ create() {
        return new CurrentGameWillChange_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }

    private void init_() {
    }

}
