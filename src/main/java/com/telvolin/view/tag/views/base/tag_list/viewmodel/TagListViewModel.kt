/*
 * Holds the state behind a selectable tag list. start asks the repository to load tags, then posts
 * one UI state (loading, error, feature blocked, empty, or ready with built list items) to
 * uiStateMutableLiveData. Tag clicks go through onTagClicked, which toggles membership in
 * selectedTagSet within the configured limits. It also keeps a net count of changes against
 * initialTagSet and posts the selection with a has-changes flag. deleteTag follows the same
 * callback pattern as start and also drops the deleted tag from the selection.
 */
package com.telvolin.view.tag.views.base.tag_list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telvolin.R
import com.telvolin.model.Feature
import com.telvolin.view.profile.ball_stock.viewmodel.ErrorMessage
import com.telvolin.view.tag.data.Tag
import com.telvolin.view.tag.data.TagRepository
import com.telvolin.view.tag.views.base.tag_list.list.BallTagAdapter
import com.telvolin.view.util.NativeText

class TagListViewModel(
    private val tagRepo: TagRepository,
    private val initialTagSet: Set<Tag>,
    private val tagsToHide: Set<Tag>,
    private val minUnselectedTagCount: Int,
    private val maxToSelect: Int,
    private val minToSelect: Int,
) : ViewModel() {

    /**
     * Set once a delete succeeds and never reset here; callers can read it but only this class
     * writes it.
     */
    var anyTagRemoved: Boolean = false
        private set

    /**
     * Net difference from initialTagSet. Selecting a tag that was not initially chosen, or
     * unselecting one that was, adds one; undoing either subtracts one. For example, selecting new
     * tag A gives 1 and unselecting A again gives 0, so zero means no changes.
     */
    private var changes = 0

    private var finalModifiedTagSet: Set<Tag>? = null

    private val _error = MutableLiveData<ErrorMessage?>()
    val error: LiveData<ErrorMessage?>
        get() = _error

    /**
     * Seeded from initialTagSet in init. This same set object is returned by getModifiedTagSet and
     * placed in ModifiedTagSetData, so later clicks are visible through those references.
     */
    private var selectedTagSet: MutableSet<Tag> = HashSet()

    private val _uiStateMutableLiveData = MutableLiveData<TagListUiState>()
    val uiStateMutableLiveData: LiveData<TagListUiState>
        get() = _uiStateMutableLiveData

    /**
     * Stays empty until the first click or delete posts to it; exposed through
     * selectedTagsLiveData.
     */
    private val selectedTagsMutableLiveData = MutableLiveData<ModifiedTagSetData>()

    init {
        selectedTagSet.addAll(initialTagSet)
    }

    fun start() {
        // Uses setValue rather than postValue, so start and onRetryClicked must be called on the
        // main thread.
        _uiStateMutableLiveData.value = TagListUiState.loading()
        // Checks run in order: an error wins over feature-not-allowed, and emptiness is only
        // checked when both are false.
        tagRepo.downloadIfEmpty { isError, isFeatureNotAllowed ->
            when {
                isError ->
                    _uiStateMutableLiveData.postValue(TagListUiState.errorLoading())
                isFeatureNotAllowed ->
                    _uiStateMutableLiveData.postValue(
                        TagListUiState.featureNotAllowed(Feature.VIEW_TAGS)
                    )
                tagRepo.isEmpty ->
                    _uiStateMutableLiveData.postValue(TagListUiState.empty())
                else ->
                    _uiStateMutableLiveData.postValue(
                        TagListUiState.ready(getTagListItems())
                    )
            }
        }
    }

    /**
     * Builds the adapter rows with public tags first and private tags after, each group under its
     * title. Public P1 and private Q1 give [recommended title, P1, created-by-you title, Q1]. Only
     * public P1 gives [recommended title, P1, add-your-tags].
     */
    private fun getTagListItems(): List<BallTagAdapter.TagListItem> {
        // toMutableList makes a new list, so removing hidden tags leaves the repository's list
        // untouched.
        val tags = tagRepo.getTags().toMutableList().also { it.removeAll(tagsToHide) }
        // Writes the flag onto the shared Tag objects themselves, matching them to the current
        // selection.
        tags.forEach { it.isSelected = selectedTagSet.contains(it) }
        if (tags.size > 1) {
            // showPrivateTagsAtTheEnd
            tags.sortBy { it.isPrivate }
        }
        val tagListItems: MutableList<BallTagAdapter.TagListItem> =
            tags.map { BallTagAdapter.TagListItem.TagItem(it) }.toMutableList()

        // After sorting, a private first tag means there are no public tags; an empty list also
        // counts as having none.
        val isPublicListEmpty = tags.firstOrNull()?.isPrivate ?: true
        if (!isPublicListEmpty) {
            tagListItems.add(
                0, BallTagAdapter.TagListItem.SectionTitleItem(
                    NativeText.Resource(R.string.recommended_tags_title)
                )
            )
        }
        // The search runs after the recommended title is inserted, so the index already includes
        // it and the new title lands directly before the first private tag.
        val indexOfFirstPrivateTag = tagListItems.indexOfFirst {
            it is BallTagAdapter.TagListItem.TagItem && it.tag.isPrivate
        }
        val areThereAnyPrivateTags = indexOfFirstPrivateTag != -1

        if (areThereAnyPrivateTags) {
            tagListItems.add(
                indexOfFirstPrivateTag,
                BallTagAdapter.TagListItem.SectionTitleItem(
                    NativeText.Resource(R.string.title_created_by_you), true
                )
            )
        }
        // The add-your-tags prompt appears only when there are no private tags.
        if (!areThereAnyPrivateTags) {
            tagListItems.add(BallTagAdapter.TagListItem.AddYourTagsItem)
        }
        return tagListItems
    }

    /**
     * The limits use equality, so a value of -1 never matches a size and turns that check off. For
     * example, with maxToSelect 3 and three tags selected, the click is ignored. tooManyUnselected
     * compares the size from getTags(tagsToHide) minus the selected count against
     * minUnselectedTagCount.
     */
    private fun selectTag(tag: Tag) {
        // (maxToSelect = -1 disables the feature)
        val tooManySelectedAlready = selectedTagSet.size == maxToSelect
        val tooManyUnselected = tagRepo.getTags(tagsToHide).size - selectedTagSet.size == minUnselectedTagCount
        val tagRepositoryContainsTheTag = tagRepo.contains(tag)
        if (tooManySelectedAlready || tooManyUnselected || !tagRepositoryContainsTheTag) return

        tag.isSelected = true
        // add returns false for a tag that is already selected, so the change count only moves on
        // a real change.
        if (selectedTagSet.add(tag)) {
            updateChangeCount(!initialTagSet.contains(tag))
        }
    }

    private fun unselectTag(tag: Tag) {
        // Equality check as in selectTag, so minToSelect -1 never blocks an unselect.
        if (selectedTagSet.size == minToSelect) return //if minToSelect = -1 - disabled
        if (!tagRepo.contains(tag)) return

        tag.isSelected = false
        if (selectedTagSet.remove(tag)) {
            updateChangeCount(initialTagSet.contains(tag))
        }
    }

    private fun updateChangeCount(shouldAdd: Boolean) {
        if (shouldAdd) {
            changes++
        } else {
            changes--
        }
    }

    /**
     * Returns the live set itself.
     */
    fun getModifiedTagSet(): Set<Tag> = selectedTagSet

    /**
     * The selection is posted even when the list is not clickable or a limit rejected the click.
     */
    fun onTagClicked(data: Tag) {
        if (listClickable) {
            if (!data.isSelected) {
                selectTag(data)
            } else {
                unselectTag(data)
            }
        }
        selectedTagsMutableLiveData.postValue(
            ModifiedTagSetData(selectedTagSet, changes != 0)
        )
    }

    fun deleteTag(tag: Tag) {
        _uiStateMutableLiveData.postValue(TagListUiState.loading())
        // Here feature-not-allowed is checked before error, the reverse of the order used in
        // start.
        tagRepo.delete(tag) { isError, isFeatureNotAllowed ->
            when {
                isFeatureNotAllowed ->
                    _uiStateMutableLiveData.postValue(
                        TagListUiState.featureNotAllowed(Feature.DELETE_TAGS)
                    )
                isError ->
                    _uiStateMutableLiveData.postValue(
                        TagListUiState.errorDeleting()
                    )
                else -> {
                    anyTagRemoved = true
                    if (selectedTagSet.remove(tag)) {
                        updateChangeCount(initialTagSet.contains(tag))
                    }
                    if (tagRepo.isEmpty) {
                        _uiStateMutableLiveData.postValue(TagListUiState.empty())
                    } else {
                        _uiStateMutableLiveData.postValue(
                            TagListUiState.ready(getTagListItems())
                        )
                    }
                }
            }
            // Posted after every delete outcome, including failures.
            selectedTagsMutableLiveData.postValue(
                ModifiedTagSetData(selectedTagSet, changes != 0)
            )
        }
    }

    fun selectedTagsLiveData(): LiveData<ModifiedTagSetData> = selectedTagsMutableLiveData

    fun setListClickable(listClickable: Boolean) {
        this.listClickable = listClickable
    }

    fun closeError() {
        _error.value = null
    }

    fun getFinalModifiedTagSet(): Set<Tag>? = finalModifiedTagSet

    /**
     * Only private tags react to a long click.
     */
    fun canReactToLongClick(data: Tag): Boolean = data.isPrivate

    fun onRetryClicked() {
        start()
    }

    private var listClickable: Boolean = true

    data class ModifiedTagSetData(
        val selectedTags: Set<Tag>,
        val hasChanges: Boolean,
    )

    /**
     * Each factory sets exactly one flag or the blocked feature; only ready carries list items.
     */
    class TagListUiState(
        val isErrorLoading: Boolean = false,
        val isErrorDeleting: Boolean = false,
        val featureNotAllowed: Feature? = null,
        val isReady: Boolean = false,
        val isEmpty: Boolean = false,
        val isLoading: Boolean = false,
        val tagListItems: List<BallTagAdapter.TagListItem> = emptyList(),
    ) {
        companion object {

            fun featureNotAllowed(notAllowed: Feature): TagListUiState {
                return TagListUiState(featureNotAllowed = notAllowed)
            }

            fun errorLoading() = TagListUiState(isErrorLoading = true)

            fun errorDeleting() = TagListUiState(isErrorDeleting = true)

            fun ready(listItems: List<BallTagAdapter.TagListItem>) = TagListUiState(
                isReady = true, tagListItems = listItems
            )

            fun empty() = TagListUiState(isEmpty = true)

            fun loading() = TagListUiState(isLoading = true)
        }
    }

    companion object {
        const val MAX_VALUE = Integer.MAX_VALUE
    }
}
