// Stand-in for the Zendevia video SDK (com.zendevia.error.storyblock.StoryBlockError).
package com.zendevia.error.storyblock

import com.zendevia.error.FwError

sealed class StoryBlockError(override val message: String?) : FwError {
    class LoadingFailed(message: String?) : StoryBlockError(message)
}
