/*
 * Contract for a tag list host: it handles long-press and create-tag requests and supplies the
 * store that scopes the list's view model.
 */
package com.telvolin.view.tag.views.base.tag_list

import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.view.tag.data.Tag

interface TagListFragmentContainer {
    fun onLongPressOptionsRequested(tag: Tag)
    fun onCreateTagRequested()
    val viewModelStoreOwner: ViewModelStoreOwner
}
