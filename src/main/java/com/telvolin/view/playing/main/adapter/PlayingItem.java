/*
 * Row type for the games list; equals redeclares Object's.
 */
package com.telvolin.view.playing.main.adapter;

public interface PlayingItem {
    @Override
    boolean equals(Object obj);
}
