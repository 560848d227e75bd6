// Stand-in for the Zendevia video SDK (com.zendevia.common.feed: feed layout, resource and title position).
package com.zendevia.common.feed

enum class FeedLayout { HORIZONTAL, VERTICAL, GRID }

enum class FeedTitlePosition { NESTED, STACKED }

sealed class FeedResource {
    object Discovery : FeedResource()
    data class Channel(val channelId: String) : FeedResource()
    data class Playlist(val channelId: String, val playlistId: String) : FeedResource()
    data class DynamicContent(val channelId: String, val parameters: Map<String, List<String>>) : FeedResource()
    data class ChannelHashtag(val channelId: String, val hashtagFilterExpression: String) : FeedResource()
    data class Sku(val channelId: String, val productIds: List<String>) : FeedResource()
    data class ShareUrl(val url: String) : FeedResource()
    data class SingleContent(val contentId: String) : FeedResource()
}

/** Something that can be streamed; startedAtStr is the UTC start time, null before it starts. */
interface Streamable {
    val startedAtStr: String?
}
