/*
 * Stores the translation map, then, if asked, posts "update_lang_map" so observers refresh.
 */
package com.braravan.store

import com.braravan.store.utils.commonUtils.APPUtils

internal suspend fun applyLanguageMap(langMap: HashMap<String, String>, needNotify:Boolean) {
    APPUtils.setLanguageTranslateMap(langMap)
    if(needNotify){
        GlobalData.notifyChangeDataType.postValue("update_lang_map")
    }

}
