// Stand-in for the Zendevia video SDK (com.zendevia.videofeed: feed item, feed states and their listeners).
package com.zendevia.videofeed

import com.zendevia.analyticsevents.VideoInfo

class FeedItem(
    val id: String,
    val indexInTheList: Int,
    val title: String,
    val duration: Double,
    private val videoInfo: VideoInfo,
) {
    fun getVideoInfo(): VideoInfo = videoInfo
}

fun interface FeedItemClickListener {
    fun onItemClicked(feedItem: FeedItem)
}

sealed class FeedViewState {
    object Loading : FeedViewState()
    class LoadData(val items: List<FeedItem>) : FeedViewState()
    object EmptyFeed : FeedViewState()
    object EndOfFeed : FeedViewState()
}

fun interface FeedViewStateListener {
    fun onLoadStateChanged(feedViewState: FeedViewState)
}
