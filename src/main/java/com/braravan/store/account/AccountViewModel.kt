/*
 * Backs the account screen: it turns cached user info and several repository requests into
 * LiveData for the profile header, the pro-tools grid, the order badges, the banner and the main
 * menu list. initData first fills everything from the cached GlobalData.userInfoData so the screen
 * can draw at once, then refreshData starts network requests with no ordering between them.
 * Whenever a result lands, refreshViewData rebuilds the whole menu list from the login state, the
 * region, isTaxSupport and menuItems, so the responses can arrive in any order. menuItems and
 * isTaxSupport are written only on the main dispatcher and read by refreshViewData.
 */
package com.braravan.store.account

import android.graphics.Color
import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.braravan.app.SpannableStringUtils
import com.braravan.app.api.bean.AccountBannerBean
import com.braravan.store.GlobalData
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.StringUtil
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class AccountViewModel : BaseViewModel<AccountRepository>() {

    /**
     * Server-driven menu rows built by requestMenuData; each response replaces this list, and
     * refreshViewData appends it after the fixed rows on every rebuild.
     */
    var menuItems: MutableList<AccountAdapterItem> = mutableListOf()

    /**
     * Complete adapter list, replaced as a whole by refreshViewData rather than edited in place.
     */
    var items = MutableLiveData<List<AccountAdapterItem>>()
    var proToolsItems = MutableLiveData<List<AccountProToolsItem>>()
    var nickName = MutableLiveData("")
    var avatarUrl = MutableLiveData("")
    /**
     * Default shown before initUserInfo runs; with no cached user info, initUserInfo writes "V0"
     * instead.
     */
    var pointLevel = MutableLiveData("V1")
    var userPointSpend=MutableLiveData<String>()
    var rewardPoints = MutableLiveData("0")
    var couponCount = MutableLiveData("0")
    var proUnlockTips = MutableLiveData<Spannable>()
    /**
     * Percent in the 0–100 range, derived in initUserInfo from a 0–1 fraction; 30 is only the
     * value shown before the first fill.
     */
    var proUnlockProgress = MutableLiveData<Float>(30f)
    var proLevel = MutableLiveData("")
    var proDiscount = MutableLiveData("0")
    var proSpend = MutableLiveData("0")
    var companyName = MutableLiveData("")
    var quoteCount = MutableLiveData("0")

    /**
     * Badge texts: an empty string means no badge. Only refreshOrderNumbers writes them, and it
     * uses postValue.
     */
    var pendingCount = MutableLiveData("")
    var processingCount = MutableLiveData("")
    var shippedCount = MutableLiveData("")
    var reviewCount = MutableLiveData("")
    /**
     * False until requestTaxSupport answers; it adds the tax-information row and shifts the
     * itemIndex of every later row in section 0.
     */
    var isTaxSupport = false
    val banner = MutableLiveData<AccountBannerBean>()

    override fun initModel(): AccountRepository {
        return AccountRepository()
    }

    /**
     * Cached data comes first so the header and lists show before any network reply; refreshData
     * then overwrites them.
     */
    override fun initData() {
        initUserInfo()
        refreshViewData()
        refreshData()
    }

    /**
     * Fires independent requests. The user-info callback reruns every builder with fresh data, so
     * requestTaxSupport runs twice per refresh, and the saving banner is only requested after user
     * info has updated.
     */
    fun refreshData() {
        viewModelScope.launch { requestMenuData() }
        refreshProToolsStatus()
        GlobalData.updateUserInfoFromNet {
            pullRefresh.value = "refresh_new_data_finish"
            initUserInfo()
            refreshViewData()
            refreshProToolsStatus()
            requestTaxSupport()
            requestSavingBanner()
        }
        refreshOrderNumbers()
        requestTaxSupport()
    }

    /**
     * Copies a snapshot of GlobalData.userInfoData into the header LiveData. Each field falls back
     * to "" or 0 when any link in the chain is null. It uses setValue, so it must run on the main
     * thread.
     */
    private fun initUserInfo() {
        val updateUserInfo = GlobalData.userInfoData.value
        nickName.value = updateUserInfo?.nickName ?: ""
        avatarUrl.value = updateUserInfo?.userIcon ?: ""
        pointLevel.value = "V${updateUserInfo?.currentLevel ?: 0}"
        rewardPoints.value = "${updateUserInfo?.baseStaticsData?.pointCount ?: 0}"
        couponCount.value = "${updateUserInfo?.baseStaticsData?.couponCount ?: 0}"
        quoteCount.value = "${updateUserInfo?.baseStaticsData?.quoteCount ?: 0}"
        userPointSpend.value= StringUtil.getParameResourse(R.string.user_reward_points_on_spend,updateUserInfo?.backPointsPercentage.toString())
        proLevel.value = StringUtil.getParameResourse(
            R.string.pro_0, updateUserInfo?.proMemInfo?.data?.memProLevel ?: 0
        )
        companyName.value = updateUserInfo?.proMemInfo?.data?.companyName ?: ""
        val unlockPercent = updateUserInfo?.getUnlockPercent()
        val nextDiscount = SpannableStringUtils.getProTip1(
            "${unlockPercent?.nextDiscount}%", Color.BLACK
        )
        var nextRequiredAmount = SpannableStringUtils.getMoneySpannableString(
            unlockPercent?.currentRatioRequiredAmount, 1, "$", false
        ).toString()
        // Drops a trailing zero fraction from the formatted amount, so "$1,500.00" becomes
        // "$1,500".
        if (nextRequiredAmount.endsWith(".00")) {
            nextRequiredAmount = nextRequiredAmount.replace(".00", "")
        }
        proUnlockTips.value = nextDiscount.append(nextRequiredAmount)
        // The percent field is a fraction, so 0.45 becomes 45f for the progress bar.
        proUnlockProgress.value = (unlockPercent?.percent ?: 0f) * 100
        proDiscount.value = "${unlockPercent?.curDiscount ?: 0}%"

        // Spend shown in the app's currency: if several entries share that currency, the last one
        // wins. With no match the amount stays 0.
        var amount = 0
        updateUserInfo?.proMemInfo?.data?.loyaltyAmountRespList?.forEach {
            if (it?.currency == APPUtils.getCurrencyCode()) {
                amount = it!!.amount ?: 0
            }
        }
        // The four branches cover symbol-before or symbol-after, each with or without a space. For
        // example, a leading "$" with no space gives "$" followed by priceString(amount, 1, 0).
        if (APPUtils.isStartCurrencySymbolPosition()){
            if (APPUtils.isCurrencySymbolSpace()){
                proSpend.value = APPUtils.getCurrencySymbolNew()+" "+StringUtil.priceString(amount,1,0)
            }else{
                proSpend.value = APPUtils.getCurrencySymbolNew() +StringUtil.priceString(amount,1,0)
            }
        }else{
            if (APPUtils.isCurrencySymbolSpace()){
                proSpend.value = StringUtil.priceString(amount,1,0) +" " +APPUtils.getCurrencySymbolNew()
            }else{
                proSpend.value = StringUtil.priceString(amount,1,0) + APPUtils.getCurrencySymbolNew()
            }
        }
    }

    /**
     * Collects the menu flow. An error is reported and ends the collection without touching
     * menuItems. Each group becomes a type-3 header followed by type-4 article rows. Example:
     * groups with 2 and 1 articles give 3(s1), 4(s1,i0), 4(s1,i1), 3(s2), 4(s2,i0).
     */
    private suspend fun requestMenuData() {
        model.getMenu().catch {
            ErrorReport.report(it.message)
        }.collect { list ->
            withContext(Dispatchers.Main) {
                // Starts from a fresh list so that a repeated response does not duplicate rows. A
                // null list leaves the menu empty.
                menuItems = mutableListOf()
                list?.forEachIndexed { groupIndex, menuItem ->
                    val adapterParentIndex = groupIndex + 1
                    menuItems.add(
                        AccountAdapterItem(
                            this@AccountViewModel,
                            3,
                            menuItem.name,
                            sectionIndex = adapterParentIndex,
                            itemIndex = 0
                        )
                    )
                    menuItem.articles?.forEachIndexed { index, menuItemChild ->
                        menuItems.add(
                            AccountAdapterItem(this@AccountViewModel,
                                4,
                                menuItemChild.title,
                                menuItemChild.url,
                                sectionIndex = adapterParentIndex,
                                itemIndex = index
                            )
                        )
                    }
                }
                // Rebuilds the adapter list so the new menu rows appear after the fixed rows.
                refreshViewData()
            }
        }
    }
    /**
     * Stores the flag on the main thread before rebuilding, because refreshViewData reads it while
     * it lays out section 0.
     */
    private fun requestTaxSupport() {
        viewModelScope.launch {
            model.isTaxSupport().catch {
                ErrorReport.report(it.message)
            }.collect { bean ->
                withContext(Dispatchers.Main) {
                    isTaxSupport = bean
                    refreshViewData()
                }
            }
        }
    }
    /**
     * Only posts the bean; any error is reported and the banner keeps its last value.
     */
    private fun requestSavingBanner() {
        viewModelScope.launch {
            model.getSavingBanner().catch {
                ErrorReport.report(it.message)
            }.collect { bean ->
                withContext(Dispatchers.Main) {
                    banner.value = bean
                }
            }
        }
    }



    /**
     * The callback receives a map keyed by status codes: "1" feeds pendingCount and "10" feeds
     * reviewCount. A missing key leaves that badge unchanged. Counts map as 0 → "", 1–99 → the
     * number, and above 99 → "99+", so 150 shows "99+". postValue is used because the callback
     * thread is not fixed here.
     */
    private fun refreshOrderNumbers() {
        model.getOrderNumbers(viewModelScope) {
            it?.get("1")?.toInt()?.let { count ->
                if (count == 0) {
                    pendingCount.postValue("")
                } else if (count > 99) {
                    pendingCount.postValue("99+")
                } else {
                    pendingCount.postValue(count.toString())
                }
            }
            it?.get("10")?.toInt()?.let { count ->
                if (count == 0) {
                    reviewCount.postValue("")
                } else if (count > 99) {
                    reviewCount.postValue("99+")
                } else {
                    reviewCount.postValue(count.toString())
                }
            }
        }
    }
    // 统一处理列表所有数据的构造
    private fun refreshProToolsStatus() {
        // Builds 4 tiles, or 5 in the US region, into tempList, then packs them into two grid
        // rows.
        val tempList = mutableListOf<AccountProToolsData>()
        val updateUserInfo = GlobalData.userInfoData.value
        val proData = updateUserInfo?.proMemInfo?.data
        // The privilege codes of the entry whose memProLevel equals the user's level. Code 1
        // unlocks the discount tile, 3 the tax tile and 2 the quote tile.
        var proToolsUnlockStatus: List<Int?>? = null

        // 给amount一个默认初始值，保证始终有值可用
        var amount = 0

        // --- 统一处理列表所有数据的构造 ---
        if (proData != null) {
            // Unlike initUserInfo, this only counts the USD entry. The priority-service tile
            // unlocks when amount > 1500, so exactly 1500 stays locked.
            proData.loyaltyAmountRespList?.forEach { item ->
                if (item?.currency == "USD") {
                    amount = item?.amount ?: 0
                }
            }

            // 遍历privilegeList获取当前等级的权限关联值集合privilegeValueList
            proData.proPrivilegeRespList?.forEach { item ->
                if (item?.memProLevel == proData.memProLevel) {
                    proToolsUnlockStatus = item?.privilegeValueList
                }
            }

            // Tile order decides the grid position: discount, tax (US only), quote, priority
            // service, then the "coming soon" tile.
            tempList.add(AccountProToolsData(R.mipmap.pro_tools_discount,
                StringUtil.getString(R.string.user_prev_discount),
                if (proToolsUnlockStatus?.contains(1) == true) R.mipmap.tools_unlock else R.mipmap.tools_lock))
            if (APPUtils.getRegionCode() == "US") {
                tempList.add(AccountProToolsData(R.mipmap.pro_tools_tax,
                    StringUtil.getString(R.string.user_tax_exempt),
                    if (proToolsUnlockStatus?.contains(3) == true) R.mipmap.tools_unlock else R.mipmap.tools_lock))
            }
            tempList.add(AccountProToolsData(R.mipmap.pro_tools_quote,
                StringUtil.getString(R.string.user_quote),
                if (proToolsUnlockStatus?.contains(2) == true) R.mipmap.tools_unlock else R.mipmap.tools_lock))

            tempList.add(AccountProToolsData(R.mipmap.pro_tools_service,
                StringUtil.getString(R.string.user_priority_service),
                if (amount > 1500) R.mipmap.tools_unlock else R.mipmap.tools_lock))
            // Built without a lock argument, so this tile takes the constructor's default lock
            // icon.
            tempList.add(AccountProToolsData(R.mipmap.pro_tools_more, StringUtil.getString(R.string.user_coming_soon)))
        } else {
            // 如果proData为空，这里也进行相应数据构造（所有工具均为锁定状态）
            tempList.add(AccountProToolsData(R.mipmap.pro_tools_discount,
                StringUtil.getString(R.string.user_prev_discount),
                if (proToolsUnlockStatus?.contains(1) == true) R.mipmap.tools_unlock else R.mipmap.tools_lock))
            // proToolsUnlockStatus is still null and amount is still 0 in this branch, so every
            // condition resolves to tools_lock. The tile count and order match the branch above.
            if (APPUtils.getRegionCode() == "US") {
                tempList.add(AccountProToolsData(R.mipmap.pro_tools_tax,
                    StringUtil.getString(R.string.user_tax_exempt),
                    if (proToolsUnlockStatus?.contains(3) == true) R.mipmap.tools_unlock else R.mipmap.tools_lock))
            }
            tempList.add(AccountProToolsData(R.mipmap.pro_tools_quote,
                StringUtil.getString(R.string.user_quote),
                if (proToolsUnlockStatus?.contains(2) == true) R.mipmap.tools_unlock else R.mipmap.tools_lock))

            tempList.add(AccountProToolsData(R.mipmap.pro_tools_service,
                StringUtil.getString(R.string.user_priority_service),
                if (amount > 1500) R.mipmap.tools_unlock else R.mipmap.tools_lock))
            tempList.add(AccountProToolsData(R.mipmap.pro_tools_more, StringUtil.getString(R.string.user_coming_soon)))
        }

        // --- 根据数据构造最终需要的数据结构 ---
        // 将构造好的tempList按每行的格式填充到finalList中
        val finalList = mutableListOf<AccountProToolsItem>()
            // 第一行放前三个工具
            finalList.add(AccountProToolsItem(this@AccountViewModel,
                tempList[0].title,
                null,
                tempList[0].icon,
                tempList[0].lockIcon,
                tempList[1].title,
                null,
                tempList[1].icon,
                tempList[1].lockIcon,
                tempList[2].title,
                null,
                tempList[2].icon,
                tempList[2].lockIcon,
                0))
        // Second row: tempList[3] and, when present, tempList[4]; the unused third slot is null.
        // In the US this row is service and "more"; elsewhere row one is discount, quote, service,
        // and row two is "more" plus an empty slot. tempList always has at least 4 entries, so
        // index 3 is safe. The last argument is the row index.
        var item = AccountProToolsItem(this@AccountViewModel,
            tempList[3].title,
            null,
            tempList[3].icon,
            tempList[3].lockIcon,
            if (tempList.size > 4) tempList[4].title else null,
            null,
            if (tempList.size > 4) tempList[4].icon else null,
            if (tempList.size > 4) tempList[4].lockIcon else null,
            null,
            null,
            null,
            null,
            1)
        finalList.add(item)


        // --- 最后，统一更新LiveData使其真正展示数据（这样一旦数据准备好，UI就能及时看到） ---
        proToolsItems.value = finalList
    }
    /**
     * Rebuilds the full adapter list. type first picks the header view type and then serves as the
     * running itemIndex within section 0. Trace for a logged-in US user with tax support: tax info
     * 0, tax exempt 1, wishlist 2, recent 3, reviews 4, ticket 5, messages 6, DIY 7, address 8,
     * manage 9, payment 10, contact 11.
     */
    internal fun refreshViewData() {
        val tempList = mutableListOf<AccountAdapterItem>()
        var type = 1
        if (APPUtils.isLogin()) {
            // Header view type: 2 for a pro member, 1 otherwise.
            if (APPUtils.isVipPro()) type = 2
            else type = 1
            tempList.add(AccountAdapterItem(this, type))
            tempList.add(
                AccountAdapterItem(
                    this,
                    3,
                    StringUtil.getString(R.string.base_my_account),
                    sectionIndex = 0
                )
            )
            // With tax support the next index is 1; without it the next row takes index 0.
            if (isTaxSupport) {
                tempList.add(
                    AccountAdapterItem(
                        this,
                        4,
                        StringUtil.getString(R.string.user_tax_information),
                        "/user/tax-information",
                        R.mipmap.account_item_tax,
                        0,
                        0
                    )
                )
                type = 1
            } else {
                type = 0
            }
            if (APPUtils.getRegionCode() == "US"){
                tempList.add(
                    AccountAdapterItem(
                        this,
                        4,
                        StringUtil.getString(R.string.user_tax_exempt),
                        "/user/tax-exempt/welcome",
                        R.mipmap.account_item_tax,
                        0,
                        itemIndex = type
                    )
                )
                type += 1
            }
        } else {
            // Logged-out header type 0. No section-0 title row is added, and orders takes index 0.
            tempList.add(AccountAdapterItem(this, 0))
            tempList.add(
                AccountAdapterItem(
                    this,
                    4,
                    StringUtil.getString(R.string.user_orders),
                    "/user/myorder?index=0",
                    R.mipmap.account_item_order,
                    0,
                    0
                )
            )
            // Logged-out trace outside the US: wishlist 1, recent 2, coupons 3, messages 4.
            type = 1
        }

        tempList.add(
            AccountAdapterItem(
                this,
                4,
                StringUtil.getString(R.string.user_wish_list),
                "/user/wishlist",
                R.mipmap.account_item_wishlist,
                0,
                itemIndex = type
            )
        )
        tempList.add(
            AccountAdapterItem(
                this,
                4,
                StringUtil.getString(R.string.user_recently_viewed),
                "/user/view-history",
                R.mipmap.account_item_recent,
                0,
                itemIndex = type + 1
            )
        )
        // Skips past the two indices that wishlist and recent-views just used.
        type += 2
        if (APPUtils.isLogin()) {
            tempList.add(
                AccountAdapterItem(
                    this,
                    4,
                    StringUtil.getString(R.string.base_my_reviews),
                    "/user/reviews?index=0",
                    R.mipmap.account_item_reviews,
                    0,
                    itemIndex = type
                )
            )
            type += 1
            tempList.add(
                AccountAdapterItem(
                    this,
                    4,
                    StringUtil.getString(R.string.base_my_ticket),
                    "/user/ticket?index=0",
                    R.mipmap.account_item_ticket,
                    0,
                    itemIndex = type
                )
            )
            type += 1
        }

        // Coupons appear only when logged out; logged-in users get reviews and ticket instead.
        if (!APPUtils.isLogin()) {
            tempList.add(
                AccountAdapterItem(
                    this,
                    4,
                    StringUtil.getString(R.string.user_coupons),
                    "/user/coupons",
                    R.mipmap.account_item_coupon,
                    0,
                    itemIndex = type
                )
            )
            type += 1
        }
        tempList.add(
            AccountAdapterItem(
                this,
                4,
                StringUtil.getString(R.string.base_my_messages),
                "/user/messages",
                R.mipmap.account_item_message,
                0,
                itemIndex = type
            )
        )
        type += 1
        // The DIY link has no language prefix for "en"; any other code is prefixed, so "fr" gives
        // "/fr/diy-ideas".
        if(APPUtils.getRegionCode() == "US"){
            tempList.add(
                AccountAdapterItem(
                    this,
                    4,
                    StringUtil.getString(R.string.user_diy_project_ideas),
                    if (APPUtils.getLanguageCode().lowercase(Locale.ROOT)=="en") "/diy-ideas" else "/${APPUtils.getLanguageCode().lowercase(Locale.ROOT)}/diy-ideas",
                    R.mipmap.account_item_diy,
                    0,
                    itemIndex = type
                )
            )
            type += 1
        }
        // These four rows use type through type+3 without advancing type, because nothing after
        // them uses the counter.
        if (APPUtils.isLogin()) {
            tempList.add(
                AccountAdapterItem(
                    this,
                    4,
                    StringUtil.getString(R.string.base_address_book),
                    "/user/addressbook",
                    R.mipmap.account_item_address_book,
                    0,
                    itemIndex = type
                )
            )
            tempList.add(
                AccountAdapterItem(
                    this,
                    4,
                    StringUtil.getString(R.string.user_manage_account),
                    "/user/manage-account",
                    R.mipmap.account_item_manage,
                    0,
                    itemIndex = type + 1
                )
            )
            tempList.add(AccountAdapterItem(
                this,
                4,
                StringUtil.getString(R.string.cart_payment_methods),
                "/user/payment/methods",
                R.mipmap.account_item_payment,
                0,
                itemIndex = type+2))
            tempList.add(AccountAdapterItem(
                this,
                4,
                StringUtil.getString(R.string.user_contact_preferences),
                "/user/contact/prefernces",
                R.mipmap.contact_preferences,
                0,
                itemIndex = type+3))
        }
        // Server menu rows keep the sectionIndex 1 and up that requestMenuData gave them, which
        // places them after section 0.
        tempList.addAll(menuItems)
        if (APPUtils.isLogin()) {
            // Type-6 row, added only when logged in.
            tempList.add(AccountAdapterItem(this, 6))
        }
        // The type-5 footer row with fixed version text.
        tempList.add(AccountAdapterItem(this, 5, "App Version: v2.0.1"))
        // setValue, so every caller must be on the main thread; the async callers switch to
        // Dispatchers.Main first.
        items.value = tempList
    }

    /**
     * Hands the sessionId from each emitted response map, which may be null, to APPUtils.logout.
     * On error it only reports and does not call APPUtils.logout.
     */
    fun logout() {
        viewModelScope.launch {
            model.logout().catch {
                ErrorReport.report(it.message)
            }.collect {
                APPUtils.logout(it?.get("sessionId"))
            }
        }
    }
}
