/*
 * Loads feedback types from the repository into menuList, keeps a single selected index, and sends
 * feedback for that selection. initData must have filled menuList before selectItem or submit run,
 * since both index into it. submit reports its outcome only through its callback, and selection
 * changes flip the items' isSelect flags in place.
 */
package com.braravan.app.apprate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.braravan.app.api.bean.FeedbackRequest
import com.braravan.store.base.BaseViewModel
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.ToastUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FeedbackViewModel : BaseViewModel<FeedbackRepository>() {
    var questionId: Int? = null
    var questionType: String? = null
    var mappingRelation: Int? = null
    val menuList = mutableListOf<FeedbackTypeItem>()
    var selectIndex = MutableLiveData<Int>()

    override fun initData() {
        viewModelScope.launch {
            // On failure the error is reported and shown as a toast, and no items are added.
            model.feedbackTypes().catch {
                ErrorReport.report(it)
                ToastUtils.showCenter(it.message ?: "")
            }.collect {
                questionId = it?.questionId
                questionType = it?.questionType
                mappingRelation = it?.mappingRelation
                val returnList = mutableListOf<FeedbackTypeItem>()
                it?.types?.forEachIndexed { index, type ->
                    returnList.add(FeedbackTypeItem(this@FeedbackViewModel, type, false, index))
                }
                // Appends rather than replaces; each item's index is its position in that
                // response's types list.
                menuList.addAll(returnList)
            }
        }
    }

    /**
     * 选中
     */
    fun selectItem(index: Int) {
        // Clears the previously chosen item first so only one item is selected; on the first pick
        // the value is null and this is skipped.
        selectIndex.value?.let {
            menuList[it].isSelect = false
        }
        selectIndex.value = index
        menuList[index].isSelect = true
    }

    /**
     * 发送
     *
     * @param message
     * @param email
     */
    fun submit(message: String, email: String,callback:(Boolean)->Unit) {
        // Without a chosen type the request is never sent.
        if (selectIndex.value == null) {
            callback(false)
            return
        }
        viewModelScope.launch {
            val name = if (((APPUtils.isLogin()))) {
                val userInfor1 = APPUtils.getUserInfo()
                userInfor1?.nickName ?: email.split("@")[0]
            } else {
                email.split("@")[0]
            }
            var mappingRelation = menuList[selectIndex.value!!].type.mappingRelation
            // A type mappingRelation of 0 falls back to its id, e.g. id 7 gives 7.
            if (mappingRelation == 0) mappingRelation = menuList[selectIndex.value!!].type.id
            model.sendFeedback(
                FeedbackRequest(
                    questionId = questionId,
                    questionType = questionType,
                    questionType2 = menuList[selectIndex.value!!].type.questionType,
                    mappingRelation = this@FeedbackViewModel.mappingRelation,
                    mappingRelation2 = mappingRelation,
                    message = message,
                    firstName = name,
                    email = email
                )
            ).catch {
                callback(false)
                ToastUtils.showCenter(it.message ?: "")
            }.collect(){
                // Called once for each value the send flow emits.
                callback(true)
            }
        }
    }

    override fun initModel(): FeedbackRepository {
        return FeedbackRepository()
    }
}
