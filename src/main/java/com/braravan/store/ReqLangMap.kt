/*
 * Fetches the language map and passes any non-null result to GlobalData.initLanguageMap. On
 * failure it posts "update_lang_map", but only when needNotify is set.
 */
package com.braravan.store

import kotlinx.coroutines.flow.catch

internal class ReqLangMap(private val needNotify:Boolean) {

    suspend fun run() {
        GlobalData.rep.getLangMap().catch{
            if (needNotify){
                GlobalData.notifyChangeDataType.postValue("update_lang_map")
            }
        }.collect {
            it?.let{ lang ->
                GlobalData.initLanguageMap(lang,needNotify)
            }
        }
    }

}
