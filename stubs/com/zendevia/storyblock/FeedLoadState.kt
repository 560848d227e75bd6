// Stand-in for the Zendevia video SDK (com.zendevia.storyblock.FeedLoadState).
package com.zendevia.storyblock

enum class FeedLoadState { Loading, FeedLoaded, EmptyFeed, EndOfFeed }
