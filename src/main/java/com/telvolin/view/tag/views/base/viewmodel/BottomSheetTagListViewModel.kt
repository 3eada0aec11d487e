/*
 * Wraps a TagListViewModel for a bottom sheet. The button is enabled only while the selected-tag
 * stream reports changes. result is rebuilt on each read from the modified tag set, and its flag
 * is true if any tag was removed or setDidEdit(true) was called.
 */
package com.telvolin.view.tag.views.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.telvolin.view.tag.views.base.tag_list.viewmodel.TagListViewModel
import com.telvolin.widgets.new_design.buttons.ButtonState

class BottomSheetTagListViewModel(private val tagListViewModel: TagListViewModel): ViewModel() {

    private var didEdit: Boolean = false
    val buttonStateLiveData: LiveData<ButtonState> = tagListViewModel.selectedTagsLiveData().map {
        if (it.hasChanges) ButtonState.ENABLED else ButtonState.DISABLED
    }

    val result: SelectTagsResult get() = SelectTagsResult(
        selectedTags = tagListViewModel.getModifiedTagSet(),
        didEditOrRemoveATag = tagListViewModel.anyTagRemoved || didEdit
    )

    fun setDidEdit(didEdit: Boolean) {
        this.didEdit = didEdit
    }
}
