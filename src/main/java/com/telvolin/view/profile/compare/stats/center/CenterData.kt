/*
 * Center id and display name, Serializable so they can ride in bundles and intents.
 */
package com.telvolin.view.profile.compare.stats.center

import java.io.Serializable

data class CenterData (val centerId: String, val centerName: String) : Serializable
