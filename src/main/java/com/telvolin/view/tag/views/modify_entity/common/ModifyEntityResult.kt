package com.telvolin.view.tag.views.modify_entity.common

import java.io.Serializable

/**
 * Generic class to send any necessary results from [GameTagsBottomSheet].
 */
class ModifyEntityResult<Entity: Serializable>(
    val entity: Entity?,
    val didEditOrRemoveATag: Boolean
) : Serializable
