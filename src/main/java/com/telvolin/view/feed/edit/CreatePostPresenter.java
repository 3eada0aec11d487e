/*
 * Declares the single callback a post-editing screen answers when its games are deleted.
 */
package com.telvolin.view.feed.edit;

interface CreatePostPresenter {
    void displayGamesDeletedMessageDialog();
}
