// Stand-in for the Zendevia video SDK (com.zendevia.error.videofeed.VideoFeedError).
package com.zendevia.error.videofeed

import com.zendevia.error.FwError

sealed class VideoFeedError(override val message: String?) : FwError {
    class LoadingFirstPageFailed(message: String?) : VideoFeedError(message)
    class LoadingNextPageFailed(message: String?) : VideoFeedError(message)
}
