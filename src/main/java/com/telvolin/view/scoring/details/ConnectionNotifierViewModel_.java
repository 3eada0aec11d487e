/*
 * Constructs and binds the connection view model. Each init_ makes sure the LiveData exists,
 * restarts the connectivity subscription and then drops the context and root view references.
 * bindTo re-initialises only when given a different context and registers the model as a lifecycle
 * observer, and onCleared stops the subscription.
 */
package com.telvolin.view.scoring.details;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public final class ConnectionNotifierViewModel_ extends ConnectionNotifierViewModel {

    private Context context_;
    private Object rootFragment_;
    private Object rootView_;
    private int alreadyBound_;

    private ConnectionNotifierViewModel_(Context context) {
        this.context_ = context;
        init_();
    }

    private ConnectionNotifierViewModel_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    /**
     * The no-argument constructor skips init_, so internetIsConnected stays null until rebind or
     * bindTo runs.
     */
    public ConnectionNotifierViewModel_() {
    }

    public static ConnectionNotifierViewModel_ getInstance_(Context context) {
        return new ConnectionNotifierViewModel_(context);
    }

    public static ConnectionNotifierViewModel_ getInstance_(Context context, Object rootFragment) {
        return new ConnectionNotifierViewModel_(context, rootFragment);
    }

    private void init_() {
        if (internetIsConnected == null) {
            internetIsConnected = new MutableLiveData<ConnectionState>();
        }
        // Disposing first resets the value to NONE and ends any earlier subscription before the
        // new one starts.
        disposeInternetObserver();
        enableObserverForConnection();
        context_ = null;
        rootView_ = null;
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    public void bindTo(final Context context, final Object rootView, LifecycleOwner lifecycleOwner) {
        // The context's identityHashCode is the binding key; binding again with the same context
        // does nothing, so the lifecycle observer is not added twice.
        if (alreadyBound_!= System.identityHashCode(context)) {
            alreadyBound_ = System.identityHashCode(context);
            context_ = context;
            rootView_ = rootView;
            init_();
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    public void onCleared() {
        super.onCleared();
        disposeInternetObserver();
    }

}
