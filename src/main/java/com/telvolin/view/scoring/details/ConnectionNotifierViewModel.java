/*
 * Reports whether the device has internet access as LiveData, fed by a ReactiveNetwork
 * connectivity stream. enableObserverForConnection starts the stream, and updateConnectionState
 * maps each result to CONNECTED or NO_CONNECTED. disposeInternetObserver stops the stream and
 * resets the value to NONE. The LiveData field is never created in this class, so it must be
 * assigned before any of these methods run.
 */
package com.telvolin.view.scoring.details;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ConnectionNotifierViewModel extends ViewModel implements LifecycleObserver {

    MutableLiveData<ConnectionState> internetIsConnected;
    private Disposable internetDisposable;

    /**
     * Checks run on the io scheduler and results arrive on the main thread. Each call disposes the
     * earlier subscription before replacing internetDisposable.
     */
    void enableObserverForConnection() {
        if (internetDisposable != null) {
            internetDisposable.dispose();
        }
        internetDisposable = ReactiveNetwork
                .observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::updateConnectionState,
                        this::handleError
                );
    }

    /**
     * postValue lets this be called off the main thread; the value reaches observers on the main
     * thread.
     */
    public void updateConnectionState(boolean isConnected) {
        internetIsConnected.postValue(isConnected ? ConnectionState.CONNECTED : ConnectionState.NO_CONNECTED);
    }

    /**
     * Errors are only recorded; the stream ends after onError, so no further states arrive until
     * enableObserverForConnection runs again.
     */
    private void handleError(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /**
     * setValue must be called on the main thread. NONE is set before disposal, so observers see
     * the reset even when no subscription exists.
     */
    public void disposeInternetObserver() {
        internetIsConnected.setValue(ConnectionState.NONE);
        if (internetDisposable != null && !internetDisposable.isDisposed()) {
            internetDisposable.dispose();
        }
    }

    public MutableLiveData<ConnectionState> getInternetIsConnected() {
        return internetIsConnected;
    }

    /**
     * NONE marks the state after the observer has stopped, as distinct from a confirmed lack of
     * connection.
     */
    public enum ConnectionState {
        CONNECTED, NO_CONNECTED, NONE
    }
}
