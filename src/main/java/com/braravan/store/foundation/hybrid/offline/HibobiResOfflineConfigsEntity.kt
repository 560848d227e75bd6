/*
 * Offline config holding a nullable entry list and URLs that need interception.
 */
package com.braravan.store.foundation.hybrid.offline

import java.util.ArrayList

class HibobiResOfflineConfigsEntity {
    var list: ArrayList<HibobiResOfflineConfigEntity>? = null
    var needInterceptUrls: ArrayList<String> = arrayListOf()
}
