/*
 * Callback a sneaker view invokes with the view that was clicked.
 */
package com.telvolin.view.sneaker.interfaces

import android.view.View

interface OnSneakerClickListener {
        fun onSneakerClick(view: View)
}
