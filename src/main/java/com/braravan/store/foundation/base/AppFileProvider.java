/*
 * A FileProvider subclass whose AUTHORITIES constant holds the provider's authority string.
 */
package com.braravan.store.foundation.base;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static final String AUTHORITIES = "com.braravan.store.fileprovider";
}
