/*
 * Layout manager that blocks vertical scrolling while SimpleSwipeMenuLayout reports a swipe in
 * progress.
 */
package io.mivolin.ssml

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class SSMLLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = !SimpleSwipeMenuLayout.isSwiping()
}
