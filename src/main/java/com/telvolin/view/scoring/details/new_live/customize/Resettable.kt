/*
 * Implemented by pages that the container clears when Reset is tapped.
 */
package com.telvolin.view.scoring.details.new_live.customize

interface Resettable {
    fun reset()
}
