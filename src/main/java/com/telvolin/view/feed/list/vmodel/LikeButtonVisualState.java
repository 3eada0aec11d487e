/*
 * Three visual states of a like button: unliked, liked and animating.
 */
package com.telvolin.view.feed.list.vmodel;

public enum LikeButtonVisualState {
    UNLIKED, LIKED, ANIMATING
}
