/*
 * Callback that a retry row invokes when its retry button is pressed.
 */
package com.telvolin.view.games.common;

public interface PageLoadingErrorInterface {
    void onReload();
}
