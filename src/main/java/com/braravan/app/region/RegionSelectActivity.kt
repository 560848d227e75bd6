/*
 * Hosts the region selection fragment and holds pending pipeline, language and currency picks as
 * shared companion state. The picks are seeded from GlobalData, edited through the change
 * functions and written back by updateToLocalCache. Call initPipelineSetting before editing so
 * that stale picks are dropped. changePipeline alone leaves language and currency untouched.
 */
package com.braravan.app.region

import android.view.View
import androidx.fragment.app.Fragment
import com.braravan.app.api.bean.AvailableLangsName
import com.braravan.app.api.bean.Currency
import com.braravan.app.api.bean.Pipeline
import com.braravan.app.base.BaseFragmentContainerActivity
import com.braravan.store.GlobalData
import com.braravan.store.thirdpart.forter.FortUtils
import com.braravan.store.utils.commonUtils.APPUtils

class RegionSelectActivity : BaseFragmentContainerActivity() {
    override fun createFragment(): Fragment = RegionSelectFragment()
    companion object{
        // These initializers run only once, when the companion loads, so later GlobalData changes
        // are not seen until initPipelineSetting is called.
        var selectPipeline = GlobalData.selectedPipeCountry.value
        var selectLang = GlobalData.selectedAvailableLangsName.value
        var selectCurrency = GlobalData.selectedCurrency.value
        fun initPipelineSetting(){
            selectPipeline = GlobalData.selectedPipeCountry.value
            selectLang = GlobalData.selectedAvailableLangsName.value
            selectCurrency = GlobalData.selectedCurrency.value
        }
        fun updateToLocalCache() {
            GlobalData.selectedPipeCountry.value = selectPipeline
            // Null picks are replaced by default-constructed objects rather than stored as null.
            GlobalData.lang = selectLang ?: AvailableLangsName()
            GlobalData.currency = selectCurrency ?: Currency()
            // The region code, delivery location and FortUtils reset are updated only when a
            // pipeline is selected.
            selectPipeline?.also {
                APPUtils.setRegionCode(it.pipelineName)
                GlobalData.updateDeliverLocation(it.pipelineLangName,it.countryCode)
                FortUtils.reset()
            }
        }

        fun changePipeline(pipeline: Pipeline){
            selectPipeline = pipeline
        }

        // The first listed language is the fallback, and an entry matching pipeline.lang overrides
        // it. For example, [en, fr] with lang fr gives fr, lang de gives en, and an empty list
        // gives an empty AvailableLangsName.
        fun changeLang(pipeline: Pipeline){
            val defaultLangCode = pipeline.lang
            selectLang = AvailableLangsName()
            if ((pipeline.availableLangsNameList?.size ?:0) > 0){
                pipeline.availableLangsNameList?.get(0)?.let{ selectLang = it }
            }

            pipeline.availableLangsNameList?.forEach {
                if (defaultLangCode == it.langCode) {
                    selectLang = it
                }
            }
        }

        // Uses the same rule as changeLang, keyed on currencyCode. The loop does not stop at a
        // match, so the last matching entry wins.
        fun changeCurrency(pipeline: Pipeline){
            val defaultCurrency = pipeline.currency
            selectCurrency = Currency()
            if ((pipeline.currencyList?.size ?:0) > 0){
                pipeline.currencyList?.get(0)?.let { selectCurrency = it }
            }
            pipeline.currencyList?.forEach {
                if (defaultCurrency==it?.currencyCode) selectCurrency = it
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The search bar is hidden again on every resume, not only on first creation.
        appSearchBar?.visibility = View.GONE
        appSearchBar?.whiteTitleBarUI()
    }
}
