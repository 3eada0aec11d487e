/*
 * Lets a caller receive the arsenal ball tag sheet's result: the listener is keyed by REQUEST_KEY
 * and unpacks the bundle with the same key constants the sheet writes.
 */
@file:JvmName("ArsenalBallTagsBottomSheetKt")

package com.telvolin.view.tag.views.modify_entity.arsenal_ball

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall
import com.telvolin.view.tag.views.modify_entity.common.ModifyEntityResult

fun setResultListener(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    callback: (ballId: Int,  result: ModifyEntityResult<ArsenalBall>?) -> Unit
) {
    // Ids outside the Int range wrap, because toInt keeps only the low 32 bits, and a missing
    // TAGS_RESULT entry comes through as null.
    fragmentManager.setFragmentResultListener(REQUEST_KEY, lifecycleOwner) { _, result ->
        val newTagsResult = result.getSerializable(TAGS_RESULT) as ModifyEntityResult<ArsenalBall>?
        // The ball id is stored as a Long by the bottom sheet
        callback(result.getLong(ARG_BALL_ID).toInt(), newTagsResult)
    }
}

internal const val REQUEST_KEY = "selectTagsResultRequestKey"
internal const val TAGS_RESULT = "tagsResult"
internal const val ARG_REQ_ID = "requestId"
internal const val ARG_BALL_ID = "ballId"
