/*
 * Lists the kinds of row the learn screen can show: a screen title, section titles, playlists with
 * a page provider, and prediction blocks.
 */
package com.telvolin.view.learn.viewmodel.data

import com.telvolin.view.learn.list.viewholder.playlist.video_list.VideoProvider
import com.telvolin.view.util.NativeText

sealed class LearnItem {
    /**
     * Holds no data, so any two instances built without an argument are equal.
     */
    data class ScreenTitle(val ignored: Any? = null) : LearnItem()
    data class SectionTitle(val title: NativeText) : LearnItem()
    data class Playlist(val playListOverView: PlayListOverView,val pageProvider: VideoProvider.PageProvider) : LearnItem()
    data class Prediction(val message: NativeText, val result: List<PredictionResult>) : LearnItem()
}
