// Stand-in for the Zendevia video SDK (com.zendevia.bus.FwAnalyticCallable): marks the methods AnalyticsBus delivers events to.
package com.zendevia.bus

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class FwAnalyticCallable
