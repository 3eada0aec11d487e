/*
 * Draws a remote image banner into a RecyclerView's item gaps: getItemOffsets reserves the banner
 * height plus vertical margins above the item at position, or below the last item when position is
 * past the end, and onDraw paints the scaled bitmap into that gap. The bitmap loads through Glide
 * on the first offset pass with a nonzero list width, then triggers relayout and redraw. Several
 * banners on one spot stack in decoration order via getOffset, and taps inside the last drawn rect
 * reach the click listener.
 */
package com.telvolin.widgets.banners

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View

import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.LayoutParams
import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
import androidx.recyclerview.widget.RecyclerView.State

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.telvolin.view.games.list.GamesItemDecorator
import com.telvolin.widgets.util.ScreenUtilities

import kotlin.math.abs

/**
 * If a recyclerview displays items and a banner has position k, the banner
 * is displayed above the item that has position k. If k is not less than the item count,
 * the banner is shown after the last item.
 */
class BannerDecorator(val position: Int, val imageUrl: String, context: Context,
                      clickListener: BannerClickListener, marginLeft : Int = 0, marginRight: Int = 0,
                      marginTop : Int = 0, marginBottom: Int = 0) : ItemDecoration() {

    /**
     * Stays 0 until the bitmap loads; no gap is reserved before then.
     */
    var height = 0
    lateinit var image: Bitmap
    /**
     * Becomes nonzero as soon as loading starts and serves as the guard against loading twice.
     */
    var width = 0
    private val marginLeft = ScreenUtilities.dpToPx(marginLeft)
    private val marginRight = ScreenUtilities.dpToPx(marginRight)
    private val marginTop = ScreenUtilities.dpToPx(marginTop)
    /**
     * Unlike the other margins, a later assignment goes through the setter and is converted from
     * dp again, so callers pass dp.
     */
    var marginBottom = ScreenUtilities.dpToPx(marginBottom)
        set(value) {
            field = ScreenUtilities.dpToPx(value)
        }
    /**
     * Bounds of the banner as drawn in the latest onDraw, empty when it was not drawn; taps are
     * tested against it.
     */
    val rect = Rect()
    private val gestureDetector = GestureDetectorCompat(context, object: SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (rect.contains(e.x.toInt(), e.y.toInt())) {
                clickListener.onBannerClicked()
            }
            return true
        }
    })
    val onItemTouchListener: OnItemTouchListener = object : OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            gestureDetector.onTouchEvent(e)
            // Returning false means the list never intercepts; it only watches gestures, so
            // scrolling and item clicks keep working.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
        initializeIfNeeded(parent)
        // A zero height means the image is not loaded yet, so no gap is reserved.
        if (height != 0) {
            if (position == parent.getChildAdapterPosition(view)) {
                outRect.set(0, height + marginTop + marginBottom, 0, 0)
            } else if (position >= parent.adapter?.itemCount ?: 0 && isLastItem(parent, view)) {
                outRect.set(0,0,0, height + marginTop + marginBottom)
            }
        }
    }

    private fun initializeIfNeeded(parent: RecyclerView) {
        // A zero width means the list is not laid out yet, so the check is posted to run again
        // later on the list's thread.
        if (parent.width > 0) {
            if (!isInitialized()) {
                createScaledBitmap(parent)
            }
        } else {
            parent.post {
                initializeIfNeeded(parent)
            }
        }
    }

    private fun isInitialized() = width != 0

    private fun createScaledBitmap(parent: RecyclerView) {
        // Banner width is the list width minus the left padding twice and both margins, e.g. 1080
        // - 2*24 - 27 - 27 = 978 px.
        width = parent.width - parent.paddingLeft * 2 - this.marginLeft - this.marginRight
        // The touch listener is attached once, together with the single load.
        parent.addOnItemTouchListener(onItemTouchListener)
        Glide.with(parent.context)
                .asBitmap()
                .load(imageUrl)
                .listener(object : RequestListener<Bitmap> {
                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        if (resource != null) {
                            // Keeps the aspect ratio: a 600x200 image at width 978 gives height
                            // 978 * 200 / 600 = 326.
                            height = this@BannerDecorator.width * resource.height / resource.width
                            image = Bitmap.createScaledBitmap(resource, this@BannerDecorator.width, height, false)
                            // Posted so the relayout reserves the now-known height and the redraw
                            // paints the bitmap outside the current layout pass.
                            parent.post {
                                parent.invalidateItemDecorations() //Relayout
                                parent.invalidate() //Redraw
                            }
                        }
                        // Returning false lets Glide continue its normal handling of the result.
                        return false
                    }

                    // On failure height stays 0, so no gap or banner appears, and since width is
                    // already set no new load is started.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                        return false
                    }
                })
                .submit()
    }

    private fun isLastItem(parent: RecyclerView, view: View): Boolean {
        return parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: State) {
        super.onDraw(c, parent, state)
        // Cleared on every draw so taps only hit a banner that is on screen now.
        rect.setEmpty()
        val adapter = parent.adapter
        if (::image.isInitialized && adapter != null) {
            // Same rule as getItemOffsets: a position inside the range draws above that item,
            // otherwise below the last one.
            if (position < adapter.itemCount) {
                drawOnTopOfItem(c, parent, state)
            } else {
                drawBelowLastItem(c, parent)
            }
        }
    }

    private fun drawOnTopOfItem(c: Canvas, parent: RecyclerView, state: State) {
        // Only attached children are scanned, so nothing is drawn while the target item is
        // scrolled off screen.
        for (i in 0 until parent.childCount) {
            val childAt: View = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(childAt) == position) {
                val offset = getOffset(parent)

                // We need to get top of a decoration made for a recycler view item and draw
                // banner over this decoration. Decoration MUST have position provided in common
                // getItemOffsets method

                val decorationHeight = getGameDecorationHeight(parent, childAt, state)
                // Walks up from the child's top past its margin, earlier banners on the same item,
                // the GamesItemDecorator gap, this bottom margin and the height; e.g. top 500,
                // margin 0, offset 0, decoration 20, marginBottom 18, height 326 gives 136.
                val top = childAt.top - (childAt.layoutParams as LayoutParams).topMargin - height - offset - decorationHeight - marginBottom
                c.drawBitmap(image, marginLeft.toFloat(), top.toFloat(), null)
                rect.set(marginLeft, top, marginLeft + width, top + height)
            }
        }
    }

    /**
     * Sums the top offsets that each GamesItemDecorator reports for this child; other decoration
     * types are not counted.
     */
    private fun getGameDecorationHeight(parent: RecyclerView, child: View, state: State): Int {
        var i = 0
        val itemDecorationCount = parent.itemDecorationCount
        for (e in 0 until itemDecorationCount) {
            val itemDecoration = parent.getItemDecorationAt(e)
            val rect = Rect()
            itemDecoration.getItemOffsets(rect, child, parent, state)
            if (itemDecoration is GamesItemDecorator && rect.top != 0) {
                i += abs(rect.top)
            }
        }
        return i
    }

    private fun drawBelowLastItem(c: Canvas, parent: RecyclerView) {
        val childAt = parent.getChildAt(parent.childCount - 1)
        if (childAt != null && isLastItem(parent, childAt)) {
            val offset = getOffset(parent)
            // Below the last item, banners added earlier sit higher, so the offset pushes this one
            // down past them before marginTop.
            val top = childAt.bottom + (childAt.layoutParams as LayoutParams).bottomMargin + offset + marginTop
            c.drawBitmap(image, marginLeft.toFloat(), top.toFloat(), null)
            rect.set(marginLeft, top, marginLeft + width, top + height)
        }
    }

    /**
     * Only decorators added before this one count, because the loop stops at this; e.g. two
     * earlier 326 px banners with 18 + 18 margins on the same item give 724.
     */
    private fun getOffset(parent: RecyclerView): Int {
        var offset = 0
        val count = parent.itemDecorationCount
        for (i in 0 until count) {
            val itemDecoration = parent.getItemDecorationAt(i)

            if (itemDecoration is BannerDecorator && itemDecoration != this) {
                if (thisDecoratesSameItemAs(itemDecoration, parent)) {
                    offset += itemDecoration.height + itemDecoration.marginTop + itemDecoration.marginBottom
                }
            }

            if (itemDecoration == this) {
                break
            }
        }
        return offset
    }

    private fun thisDecoratesSameItemAs(itemDecoration: BannerDecorator, parent: RecyclerView): Boolean {
        // Two banners share a slot when their positions are equal or when both are past the end
        // and stack below the last item.
        return itemDecoration.position == position || bothDecorationsShowAtTheEnd(parent, itemDecoration)
    }

    private fun bothDecorationsShowAtTheEnd(parent: RecyclerView, itemDecoration: BannerDecorator): Boolean {
        return showsAtTheEnd(this, parent) && showsAtTheEnd(itemDecoration, parent)
    }

    private fun showsAtTheEnd(bannerDecorator: BannerDecorator, parent: RecyclerView): Boolean {
        return bannerDecorator.position >= parent.adapter?.itemCount ?: 0
    }

    interface BannerClickListener{
        fun onBannerClicked()
    }

}
