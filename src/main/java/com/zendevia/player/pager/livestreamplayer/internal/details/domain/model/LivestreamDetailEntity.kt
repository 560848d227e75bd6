/*
 * Identifies one disabled entity by its id and type strings.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.domain.model

internal data class LivestreamDetailEntity(val entityId: String, val entityType: String)
