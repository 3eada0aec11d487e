/*
 * Concrete event object for a failed account deletion, holding an error message in the inherited
 * errorMessage field, a finish listener, a failure listener, and an optional context and root
 * fragment. It is built by create, create(errorMessage) or getInstance_, and it is delivered over
 * the default EventBus either as configured through postEvent or as a bare new instance through
 * post. The init, build and execute overrides only hand off to DeleteAccountFailed.
 */
package com.ixrilix.declex.event;

import android.content.Context;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import org.greenrobot.eventbus.EventBus;

public final class DeleteAccountFailed_ extends DeleteAccountFailed
{

    private Context context_;

    /**
     * DeleteAccountFailed.execute sets this on the event it posts; getNextListener reads it back.
     */
    private Runnable nextListener;

    private OnFailedRunnable failedListener;

    private Object rootFragment_;

    private   DeleteAccountFailed_(Context context ) {
        context_ = context;
        init_();
    }

    private   DeleteAccountFailed_(Context context ,Object rootFragment ) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static  DeleteAccountFailed_ getInstance_(Context context ) {
        return new  DeleteAccountFailed_(context ); 
    }

    public static  DeleteAccountFailed_ getInstance_(Context context ,Object rootFragment ) {
        return new  DeleteAccountFailed_(context ,rootFragment ); 
    }

	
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

    /**
     * When called on an instance of this class, the message goes to the nested event that init
     * creates, so this instance's getErrorMessage does not change.
     */
    @Override
    public  void init(final  String errorMessage) { 
        super.init(errorMessage);
    }

    public  String getErrorMessage() {
        return errorMessage;
    }

    public  DeleteAccountFailed_ setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Equivalent to create() followed by setErrorMessage.
     */
    public static  DeleteAccountFailed_ create(String errorMessage) { 
        DeleteAccountFailed_ instance = create();
        instance.setErrorMessage(errorMessage);
        return instance;
    }

    public  DeleteAccountFailed_() { 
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
     * Sends a new instance with a null message and no listeners, without checking for subscribers.
     */
    public static void post() {
        DeleteAccountFailed_ event = new DeleteAccountFailed_();
        EventBus.getDefault().post(event);
    }

    public static DeleteAccountFailed_ create() {
        return new DeleteAccountFailed_();
    }

    public void postEvent() {
        EventBus.getDefault().post(this);
    }

    private void ensureImports() {
    }

    private void init_() {
    }

}
