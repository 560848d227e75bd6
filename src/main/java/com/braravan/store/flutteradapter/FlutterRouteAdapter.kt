/*
 * Maps a route path sent from Flutter onto a native screen, dialog, main tab or web view, using
 * the given activity. handlerFlutterRoute switches on the exact path string. It pulls optional
 * settings out of params, whose "extra" entry is read as a JSONObject, and forwards them to
 * RouterManager or to the activity's navigation helpers. A path that matches no case opens a
 * simple web view with the path itself as its URL. getGoodsArgument and getArgumentsFromGoodsInfo
 * build the product argument map that the quote and purchase-protection routes share. Any
 * exception thrown while routing is printed and reported, and the caller never sees it.
 */
package com.braravan.store.flutteradapter

import com.braravan.app.base.RuleWebViewFragment
import com.braravan.app.cart.BraravanCartFragment
import com.braravan.app.dialog.GoodsProtectDescriptionDialog
import com.braravan.app.livechat.LiveChatAssistant
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseMVVMActivity
import com.braravan.store.extensions.startActivityWithName
import com.braravan.store.extensions.startNavActivity
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.Constants.DeepLink
import com.braravan.store.utils.commonUtils.Domain
import com.braravan.store.utils.commonUtils.KLog
import org.json.JSONArray
import org.json.JSONObject

object FlutterRouteAdapter {

    /**
     * Route path for a page whose URL and right-side action come from the extra object in params.
     */
    const val WebContainer = "/webcontainer"
    const val RouteBack = "@back"

    /**
     * url is compared by string equality, so a null url lands in the else branch and is passed on
     * as a null extra_url.
     */
    fun handlerFlutterRoute(url:String?,params:Map<String,Any?>?,activity:BaseMVVMActivity<*,*>){
        KLog.i("handlerFlutterRoute: $url")
        try {
            when(url){
                WebContainer->{
                    val arguments = HashMap<String, Any>()
                    var pageUrl:String? = null
                    // With no extra entry nothing is started; if extra is null or not a
                    // JSONObject, the cast throws and the catch below reports it.
                    if(params?.containsKey("extra") == true){
                        val paramsExtra = params["extra"] as JSONObject
                        pageUrl = if(paramsExtra.has("url")) paramsExtra.getString("url") else null
                        // Only the first element is forwarded, so rightActions [3,5] becomes
                        // rightActions=3; getInt throws if that element is not numeric.
                        if(paramsExtra.has("rightActions")){
                            val rightActionsArray:JSONArray = paramsExtra.getJSONArray("rightActions")
                            if(rightActionsArray.length()>0){
                                arguments.put("rightActions",rightActionsArray.getInt(0))
                            }

                        }
                        // pageUrl is still null here when extra has no url key, and the call is
                        // made anyway.
                        RouterManager.startUrl(pageUrl,"",arguments)
                    }
                }
                "/search" ->{
                    activity.startActivityWithName(DeepLink.DEEPLINK_START_SEARCH, navigationController = activity.navController);
                }
                "/" ->{
                    activity.startActivityWithName(
                        "startMainActivity",
                        arguments = null,
                        navigationController = activity.navController
                    );
                }
                "/choose_your_address_location" ->{
                    activity.startActivityWithName(
                        "/choose_your_address_location",
                        navigationController = activity.navController
                    );
                }

                "/add_quote" ->{
                    val arguments = getGoodsArgument(params)
                    activity.startActivityWithName(
                        "/add_quote",
                        arguments = arguments,
                        navigationController = activity.navController
                    );
                }
                "/qr_scan" ->{
                    activity.startActivityWithName(
                        DeepLink.DEEPLINK_QR_SCAN,
                        navigationController = activity.navController
                    );
                }
                "/protect_description" ->{
                    activity.showFrgmtDlg(GoodsProtectDescriptionDialog())
                }
                "/webSheet" ->{
                    val arguments = HashMap<String, Any>()
                    // A non-JSONObject extra is silently skipped here, but an extra without url
                    // makes getString throw into the catch.
                    if(params!=null){
                        if(params.containsKey("extra")){
                            val paramsExtra = params["extra"]
                            if (paramsExtra is JSONObject){
                                arguments.put("extra_url", paramsExtra.getString("url"))
                                if(paramsExtra.has("height")){
                                    arguments.put(RuleWebViewFragment.ExactHeightKey,paramsExtra.getDouble("height"))
                                }
                                if(paramsExtra.has("heightRatio")){
                                    arguments.put(RuleWebViewFragment.HeightRatioKey,paramsExtra.getDouble("heightRatio"))
                                }
                            }
                        }
                    }
                    // Starts even when arguments stayed empty, for example when params is null.
                    activity.startNavActivity(DeepLink.DEEPLINK_RULE_WEB_VIEW, arguments)
                }
                "/protect_purchase" ->{
                    activity.startActivityWithName(
                        "/protect_purchase",
                        arguments = getGoodsArgument(params),
                        navigationController = activity.navController
                    );
                }
                "/shopcart"->{
                    val arguments = HashMap<String, Any>()
                    // The cart query is built only when isPickup is present; values are appended
                    // as their string form, so isPickup=true with isShipToStore=false gives
                    // "?isPickup=true&isShipToStore=false" after the cart URL.
                    if (params == null || !params.containsKey("isPickup")==true){

                    }else{
                        if(params.containsKey("isShipToStore")){
                            arguments["redirect_url"] = Domain.appH5BaseUrl + BraravanCartFragment.PAGE_CART_URL + "?isPickup=" + params["isPickup"] +  "&isShipToStore=" + params["isShipToStore"]
                        }else{
                            arguments.put("redirect_url", Domain.appH5BaseUrl + BraravanCartFragment.PAGE_CART_URL + "?isPickup=" + params["isPickup"])
                        }
                    }
                    // Tab position 2 is opened in every case; redirect_url is added only when
                    // isPickup was given.
                    RouterManager.startMainTabPos(2,arguments)
                }
                "/livechat"->{
                    LiveChatAssistant.openChatSession()
                }
                else->{
                    // Every other path, including full URLs, is opened as a simple web view with
                    // the path as extra_url.
                    val arguments = HashMap<String, Any?>()
                    arguments.put("extra_url", url)
                    activity.startActivityWithName(DeepLink.DEEPLINK_SIMPLE_WEB_VIEW, arguments, navigationController = activity.navController)
                }
            }
        }catch (e:Exception){
            // Failures from casts, missing JSON keys or navigation end here, so one bad route
            // never crashes the caller.
            e.printStackTrace()
            ErrorReport.report(e)
        }

    }

    /**
     * Returns an empty map when params or extra is missing or extra is not a JSONObject; otherwise
     * every listed key is present, because optString fills in its default instead of throwing.
     */
    private fun getGoodsArgument(params: Map<String, Any?>?):HashMap<String,Any>{
        val arguments = HashMap<String, Any>()
        if(params == null || !params.containsKey("extra")){
            return arguments
        }
        val paramsExtra = params["extra"]
        if(paramsExtra is JSONObject){
            arguments["skuId"] = paramsExtra.optString("skuId")
            arguments["goodsQty"] = paramsExtra.optString("goodsQty")
            arguments["goodsSelectArr"] = paramsExtra.optString("goodsSelectArr")
            arguments["goodsPrice"] = paramsExtra.optString("goodsPrice")
            arguments["goodsTitle"] = paramsExtra.optString("goodsTitle")
            arguments["mainGoodImg"] = paramsExtra.optString("mainGoodImg")
            arguments["webGoodSn"] = paramsExtra.optString("webGoodSn")
            arguments["goodSn"] = paramsExtra.optString("goodSn")

            arguments["warrantyItems"] = paramsExtra.optString("warrantyItems")
            arguments["goodsBuyNow"] = paramsExtra.optString("goodsBuyNow")
            // Runs last, so a nested goodsInfo overrides the top-level goodsTitle, goodSn,
            // webGoodSn and mainGoodImg.
            getArgumentsFromGoodsInfo(arguments,paramsExtra)
        }
        return arguments
    }

    /**
     * Overwrites four keys only when goodsInfo is a JSON object; if that fails, the error is
     * reported and the values already set stay as they were.
     */
    private fun getArgumentsFromGoodsInfo(arguments: HashMap<String,Any>,paramsExtra:JSONObject){
        try {
            val goodsInfo = paramsExtra.optJSONObject("goodsInfo")
            if(goodsInfo!=null){
                arguments["goodsTitle"] = goodsInfo.optString("goodsTitle")
                arguments["goodSn"] = goodsInfo.optString("goodSn")
                arguments["webGoodSn"] = goodsInfo.optString("webGoodSn")
                arguments["mainGoodImg"] = goodsInfo.optString("mainGoodImg")
            }
        }catch (e:Exception){
            ErrorReport.report(e)
        }
        
    }
}
