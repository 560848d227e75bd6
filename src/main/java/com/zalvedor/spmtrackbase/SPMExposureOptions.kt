/*
 * Holds per-view exposure rules plus global stay, polling and logging settings.
 */
package com.zalvedor.spmtrackbase

class SPMExposureOptions {
    var exposureRepeat = true

    var exposureViewRatio = 0.5

    companion object {
        var stayDuration = 500L
        var loopDurtaion = 200L
        var logEnable = false
    }
}
