/*
 * Declares one callback that shows the games-deleted message dialog.
 */
package com.telvolin.view.feed.create;

interface CreatePostPresenter {

    void displayGamesDeletedMessageDialog();
}
