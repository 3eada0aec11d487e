/*
 * Keeps an in-memory set of tags and a parallel set of their names, and sends create, edit, delete
 * and list requests to TagManager, changing both sets only in the success callbacks. Results reach
 * callers through CallBack or RefreshCallBack. downloadIfEmpty fetches the full list; after a
 * success the synced flag makes later calls answer at once without a request. isEmpty is true only
 * after that sync, so a repository that has not loaded yet is not taken for an empty one.
 */
package com.telvolin.view.tag.data

import com.telvolin.manager.TagManager
import java.util.Collections

class TagRepository(private val tagManager: TagManager) {
    /**
     * Filtering uses Tag equality, so a tag is hidden when its id and privacy match an entry in
     * tagsToHide; with an empty tagsToHide the live mutable set itself is returned, otherwise a
     * new set.
     */
    fun getTags(tagsToHide: Set<Tag> = setOf()): Set<Tag> {
        return if (tagsToHide.isEmpty()) tags else {
            tags.filter { !tagsToHide.contains(it) }.toSet()
        }
    }

    var tags = mutableSetOf<Tag>()

    private var synced = false
    val isEmpty: Boolean
        get() = tags.isEmpty() && synced
    /**
     * Names backing alreadyExists; a null name is stored as an empty string.
     */
    private var tagNames = mutableSetOf<String>()

    fun addTag(tag: Tag) {
        tags.add(tag)
        tagNames.add(tag.name ?: "")
    }

    fun removeTag(tag: Tag) {
        tags.remove(tag)
        tag.name?.let { tagNames.remove(it) }
    }

    fun clear() {
        tags.clear()
        tagNames.clear()
    }

    fun replaceAllTagsWith(collection: Collection<Tag>) {
        clear()
        tagNames.clear()
        collection.forEach { addTag(it) }
    }

    /**
     * A snapshot of ids in the set's iteration order, wrapped so callers cannot modify it.
     */
    val tagIds: List<Long>
        get() = Collections.unmodifiableList(tags.map { it.id })

    fun createTag(newTagName: String?, callBack: CallBack) {
        tagManager.createTag(newTagName, object : TagManager.TagCallback {

            override fun error(message: String) {
                callBack.result(null, error = true, featureNotAllowed = false)
            }

            override fun featureNotAllowed() {
                callBack.result(null, error = true, featureNotAllowed = true)
            }

            // With an empty list the caller's callback is never invoked.
            override fun success(tagList: List<Tag>) {
                if (tagList.isEmpty()) return
                val newTag = tagList[0]
                addTag(newTag)
                callBack.result(newTag, error = false, featureNotAllowed = false)
            }
        })
    }

    fun editTag(originalTag: Tag, newTagName: String?, callBack: CallBack) {
        tagManager.editTag(originalTag.id, newTagName, object : TagManager.TagCallback {
            override fun error(message: String) {
                callBack.result(null, error = true, featureNotAllowed = false)
            }

            override fun featureNotAllowed() {
                callBack.result(null, error = true, featureNotAllowed = true)
            }

            // Only the first returned tag is read; the stored name comes from the request while
            // privacy comes from the returned tag, and the caller receives the returned tag rather
            // than originalTag.
            override fun success(tagList: List<Tag>) {
                val updatedTag = tagList[0]
                originalTag.name?.let { tagNames.remove(it) }
                originalTag.name = newTagName
                tagNames.add(newTagName ?: "")
                originalTag.isPrivate = updatedTag.isPrivate
                callBack.result(updatedTag, error = false, featureNotAllowed = false)
            }
        })
    }

    fun alreadyExists(newTagName: String): Boolean = tagNames.contains(newTagName)

    fun downloadIfEmpty(callBack: RefreshCallBack) {
        if (synced){
            callBack.result(error = false, featureNotAllowed = false)
            return
        }
        tagManager.getTagList(object : TagManager.TagCallback {
            override fun success(tagList: List<Tag>) {
                synced = true
                replaceAllTagsWith(tagList)
                callBack.result(error = false, featureNotAllowed = false)
            }

            override fun error(message: String) {
                callBack.result(error = true, featureNotAllowed = false)
            }

            override fun featureNotAllowed() {
                // Unlike createTag and editTag, featureNotAllowed is reported here with error set
                // to false.
                callBack.result(error = false, featureNotAllowed = true)
            }
        })
    }


    fun contains(tag: Tag): Boolean = tags.contains(tag)

    fun delete(tag: Tag, callBack: RefreshCallBack) {
        tagManager.deleteTag(tag.id, object : TagManager.TagCallback {
            override fun success(tagList: List<Tag>) {
                removeTag(tag)
                callBack.result(error = false, featureNotAllowed = false)
            }

            override fun error(message: String) {
                callBack.result(error = true, featureNotAllowed = false)
            }

            override fun featureNotAllowed() {
                callBack.result(error = false, featureNotAllowed = true)
            }
        })
    }

    fun interface CallBack {
        fun result(newTag: Tag?, error: Boolean, featureNotAllowed: Boolean)
    }

    fun interface RefreshCallBack {
        fun result(error: Boolean, featureNotAllowed: Boolean)
    }

}
