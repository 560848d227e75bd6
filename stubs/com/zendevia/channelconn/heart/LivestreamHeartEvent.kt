// Stand-in for the Zendevia video SDK (com.zendevia.channelconn.heart.LivestreamHeartEvent).
package com.zendevia.channelconn.heart

data class LivestreamHeartEvent(val batchCount: Int, val totalCount: Int)
