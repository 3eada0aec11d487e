package com.telvolin.view.tag.views.modify_entity.common

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telvolin.manager.network.ApiManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Sends the tag ids of one entity (an arsenal ball, a game, a block) to its tags endpoint on the
 * app's authenticated client and hands the updated entity, parsed as E, to the callback. A 403
 * answer means the user's plan doesn't allow the feature.
 */
class TagEditionManager<E>(private val apiManager: ApiManager) {

    enum class HttpMethod { POST, PUT }

    /** SIMPLE_LIST sends [1,2]; OBJECT_WITH_LIST sends {"tags":[1,2]}. */
    enum class BodyType { SIMPLE_LIST, OBJECT_WITH_LIST }

    data class EditionRequest<E>(
        val tagIds: List<Long>,
        val url: String,
        val method: HttpMethod,
        val bodyType: BodyType,
        val entityClass: Class<E>
    )

    fun saveChanges(request: EditionRequest<E>, callback: GenericCallback<E>) {
        val gson = Gson()
        val ids = gson.toJsonTree(request.tagIds)
        val json = if (request.bodyType == BodyType.SIMPLE_LIST) ids else JsonObject().apply { add("tags", ids) }
        val httpRequest = Request.Builder().url(request.url)
            .method(request.method.name, json.toString().toRequestBody("application/json".toMediaType()))
            .build()
        apiManager.okHttpClient.newCall(httpRequest).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = callback.result(false, null)

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    when {
                        it.code == 403 -> callback.featureNotAllowed()
                        !it.isSuccessful -> callback.result(false, null)
                        else -> {
                            val entity = try {
                                gson.fromJson(it.body?.string(), request.entityClass)
                            } catch (e: Exception) {
                                callback.result(false, null)
                                return
                            }
                            callback.result(true, entity)
                        }
                    }
                }
            }
        })
    }
}
