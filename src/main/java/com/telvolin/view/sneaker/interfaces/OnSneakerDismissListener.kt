/*
 * Callback run when a sneaker is dismissed; it receives no arguments.
 */
package com.telvolin.view.sneaker.interfaces

interface OnSneakerDismissListener {
    fun onDismiss()
}
