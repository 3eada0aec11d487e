package com.telvolin.view.profile.main.tabs.arsenal.list.viewholder;

/**
 * Callback receiving the collapsed row holder whose swipe has opened.
 */
public interface SwipeOpenListener {
    void onOpen(CollapsedItemViewHolder viewHolder);
}
