/*
 * Serializable user record; names and subscription type may be null.
 */
package com.telvolin.view.feed.new_.vmodel.repository.model

import com.telvolin.widgets.SubscriptionType
import java.io.Serializable

data class FeedUser(
    val id: Int,
    val firstName: String?,
    val lastName: String?,
    val subscriptionType: SubscriptionType?,
    val isAmbassador: Boolean
) : Serializable {

    /**
     * Null or empty parts become empty but the space stays, so firstName "A" with null lastName
     * gives "A ".
     */
    val fullName: String
        get() = "${if (!firstName.isNullOrEmpty()) firstName else ""} ${if (!lastName.isNullOrEmpty()) lastName else ""}"
}
