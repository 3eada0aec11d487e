/*
 * Reports edit success with its entity, or a refused feature.
 */
package com.telvolin.view.tag.views.modify_entity.common

interface GenericCallback<E> {
    fun result(success: Boolean, entity: E?)

    fun featureNotAllowed()
}
