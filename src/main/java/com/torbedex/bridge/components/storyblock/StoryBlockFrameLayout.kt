package com.torbedex.bridge.components.storyblock

import android.content.Context
import android.widget.FrameLayout
import com.torbedex.bridge.models.FWVideoFeedPropsModel

/**
 * Container of a StoryBlockFragment inside a Flutter platform view; it keeps the props the
 * fragment was made from.
 */
class StoryBlockFrameLayout(context: Context) : FrameLayout(context) {

    var videoFeedPropsModel: FWVideoFeedPropsModel = FWVideoFeedPropsModel()

    var storyBlockFragment: StoryBlockFragment? = null

    fun destroy() {
        storyBlockFragment = null
        removeAllViews()
    }
}
