// Stand-in for the Zendevia video SDK (com.zendevia.player.pager.livestreamplayer.internal.widget.WidgetType).
package com.zendevia.player.pager.livestreamplayer.internal.widget

enum class WidgetType { GIVEAWAY, TRIVIA_GIVEAWAY }
