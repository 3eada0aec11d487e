/*
 * Holds one map center's place data and optional photo reference, plus a selection flag and bitmap
 * that can be changed in place.
 */
package com.telvolin.view.manual_entry.step.select_bc.map.vmodel

import android.graphics.Bitmap
import com.google.maps.model.LatLng

data class NearbyCenter(
    val name: String,
    val address: String,
    val placeId: String,
    val location: LatLng,
    val photoReference: String? = null,
    var selected: Boolean = false,
    var bitMap: Bitmap? = null
)
