/*
 * Wraps a paging LoadState for the footer layout, and treats an error caused by
 * NoSuchElementException as the end of the list rather than a failure.
 */
package com.telvolin.view.play.newer.match_details.friends.list.adapter;

import androidx.annotation.NonNull;
import androidx.paging.LoadState;

import java.util.NoSuchElementException;

public class LoadPageState {
    private final LoadState loadState;

    public LoadPageState(@NonNull LoadState loadState) {
        this.loadState = loadState;
    }

    public boolean isTheEndReached() {
        boolean endReached = false;

        if(loadState instanceof LoadState.Error) {
            Throwable throwable = ((LoadState.Error) loadState).getError();
            if(throwable instanceof NoSuchElementException)
                endReached = true;
        }

        return endReached;
    }

    public boolean isLoading() {
        return loadState instanceof LoadState.Loading;
    }

    /**
     * For Error(NoSuchElementException) this returns false while isTheEndReached returns true; any
     * other Error returns true.
     */
    public boolean error() {
        boolean isError = loadState instanceof LoadState.Error;
        return isTheEndReached()?false:isError;
    }
}
