package com.braravan.store.foundation.hybrid.offline

/**
 * One web resource kept for offline use: its URL and the name / path of its local cache file
 * ("" when it has no local mapping).
 */
class HibobiResOfflineConfigEntity {
    var url: String? = null
    var _localCacheFileName: String = ""
    var _localCacheFilePath: String = ""
}
