/*
 * Builds a message row in code as a horizontal LinearLayout that fills the parent's width. Callers
 * add an optional icon or custom view at the front, and a vertical block of title and message text
 * after it. Icon and custom view are inserted at index 0, while the text block is appended, so
 * their relative order depends on call order. Any color argument equal to the sentinel leaves that
 * view's default color in place.
 */
package com.telvolin.view.sneaker

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.telvolin.R

public class SneakerView(context: Context) : LinearLayout(context) {
    /**
     * Sentinel meaning "no color given". setIcon and setTextContent skip their color calls when an
     * argument equals it.
     */
    private val DEFAULT_VALUE = -100000

    init {
        // Every instance gets the same id, R.id.mainLayout.
        this.id = R.id.mainLayout
        this.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    public fun setIcon(
        icon: Drawable?,
        isCircular: Boolean,
        iconSize: Int,
        colorFilter: Int
    ) {
        // A null icon adds nothing to the row.
        icon?.let { icon ->
            val imageView: AppCompatImageView = when {
                isCircular -> RoundedImageView(context)
                else -> AppCompatImageView(context)
            }

            imageView.layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
            imageView.setImageDrawable(icon)
            imageView.setClickable(false)
            if (colorFilter != DEFAULT_VALUE) {
                imageView.setColorFilter(colorFilter)
            }

            // Index 0 keeps the icon ahead of a text block that was already added. If
            // setCustomView is called later, its view goes in front of the icon.
            this.addView(imageView, 0)
        }
    }

    public fun setTextContent(
        title: String,
        titleColor: Int,
        description: String,
        messageColor: Int,
        typeface: Typeface?
    ) {
        val textLayout = LinearLayout(context)
        // One params object is shared by the inner layout and both text views, so all of them are
        // full width and wrap their height.
        val textViewLayoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        textLayout.layoutParams = textViewLayoutParams
        textLayout.orientation = LinearLayout.VERTICAL

        if (title.isEmpty().not()) {
            val titleTextView = TextView(context)
            titleTextView.layoutParams = textViewLayoutParams
            titleTextView.gravity = Gravity.CENTER_VERTICAL
            titleTextView.textSize = 14f
            titleTextView.text = title
            titleTextView.isClickable = false
            // With both strings present, the title gets 26 px of top padding and the message 26 px
            // of bottom padding, framing the pair. A lone title or message gets no vertical
            // padding.
            titleTextView.setPadding(46, if (description.length > 0) 26 else 0, 26, 0)
            if (titleColor != DEFAULT_VALUE) titleTextView.setTextColor(titleColor)
            if (typeface != null) titleTextView.typeface = typeface

            textLayout.addView(titleTextView)
        }

        if (description.isEmpty().not()) {
            val messageTextView = TextView(context)
            messageTextView.layoutParams = textViewLayoutParams
            messageTextView.gravity = Gravity.CENTER_VERTICAL
            messageTextView.textSize = 12f
            messageTextView.text = description
            messageTextView.isClickable = false
            messageTextView.setPadding(46, 0, 26, if (title.length > 0) 26 else 0)
            if (messageColor != DEFAULT_VALUE) messageTextView.setTextColor(messageColor)
            if (typeface != null) messageTextView.typeface = typeface

            textLayout.addView(messageTextView)
        }

        // The text block is appended even when both strings are empty and it holds no children.
        this.addView(textLayout)
    }

    public fun setCustomView(view: View) {
        // The view is inserted at index 0, like the icon, so whichever of the two is added last
        // ends up first.
        this.addView(view, 0)
    }
}
