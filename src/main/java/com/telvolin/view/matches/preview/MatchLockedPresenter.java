/*
 * Lets a preview screen report that creating a match failed.
 */
package com.telvolin.view.matches.preview;

public interface MatchLockedPresenter {
    void displayErrorCreatingMatch();
}
