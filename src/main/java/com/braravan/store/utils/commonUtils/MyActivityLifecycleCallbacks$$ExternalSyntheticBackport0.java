/*
 * Declares an empty final class with no fields or methods.
 */
package com.braravan.store.utils.commonUtils;

public final class MyActivityLifecycleCallbacks$$ExternalSyntheticBackport0 {
}
