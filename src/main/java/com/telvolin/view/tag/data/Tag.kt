/*
 * Holds one tag as read and written by Gson, plus a local selection flag; equality and hashing
 * rest on id and privacy only.
 */
package com.telvolin.view.tag.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

data class Tag(
    @Expose
    @SerializedName("id") var id: Long = 0L,
    @Expose
    @SerializedName("name") var name: String? = null,
    @Expose
    @SerializedName("private") var isPrivate: Boolean = false,
    var isSelected: Boolean = false,
) : Serializable {
    /**
     * Name and isSelected are ignored, so a renamed or selected copy still matches the same set
     * entry; hashCode must keep using exactly the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val tag = other as Tag
        return id == tag.id && isPrivate == tag.isPrivate
    }

    override fun hashCode(): Int {
        return Objects.hash(id, isPrivate)
    }

    override fun toString(): String {
        return "Tag(id=$id, name=$name, isPrivate=$isPrivate, isSelected=$isSelected)"
    }
}
