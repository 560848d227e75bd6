// Stand-in for the Zendevia video SDK (getCountDownFeatureScope: the DI scope of the livestream countdown feature).
package com.zendevia.player.pager.livestreamplayer.internal.trailer.widget.countdown

import com.zendevia.di.scope.DiScope

private val countDownFeatureScope = DiScope("livestream_countdown")

fun getCountDownFeatureScope(): DiScope = countDownFeatureScope
