/*
 * Defines the result key and bundle keys that the select-tags sheet writes. Also gives callers two
 * ways to listen for that result, with or without the request id that marks which caller opened
 * the sheet.
 */
@file:JvmName("SelectTagsBottomSheetKt")

package com.telvolin.view.tag.views.select

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.telvolin.view.tag.views.base.viewmodel.SelectTagsResult

internal const val SELECT_TAGS_RESULT_REQUEST_KEY = "selectTagsResultRequestKey"
internal const val TAGS_RESULT = "tagsResult"
internal const val ARG_REQ_ID = "requestId"

fun FragmentManager.setResultListener(
    lifecycleOwner: LifecycleOwner, callback: (SelectTagsResult?) -> Unit
) {
    // A missing TAGS_RESULT, as in the empty bundle sent when the sheet is simply closed, arrives
    // as null. Registering another listener for this key on the same FragmentManager replaces the
    // earlier one.
    setFragmentResultListener(
        SELECT_TAGS_RESULT_REQUEST_KEY,
        lifecycleOwner
    ) { _, bundle ->
        callback(bundle.getSerializable(TAGS_RESULT) as SelectTagsResult?)
    }
}

fun FragmentManager.setResultListener(
    lifecycleOwner: LifecycleOwner,
    callback: (String?, SelectTagsResult?) -> Unit
) {
    setFragmentResultListener(
        SELECT_TAGS_RESULT_REQUEST_KEY,
        lifecycleOwner
    ) { _, bundle ->
        callback(
            bundle.getString(ARG_REQ_ID),
            bundle.getSerializable(TAGS_RESULT) as SelectTagsResult?
        )
    }
}
