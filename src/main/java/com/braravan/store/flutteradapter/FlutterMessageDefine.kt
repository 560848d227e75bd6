package com.braravan.store.flutteradapter

/**
 * Message type codes. Each value must stay unique because the number identifies the message type.
 * 14 is unassigned, and 15 follows 13.
 */
object FlutterMessageDefine {
    // client个人信息变化了
    const val UserInfoMessage = 0
    const val LocalInfoMessage = 1
    // 跟路由有关的消息
    const val RouteMessage = 2;
    // 打点信息
    const val TrackPointMessage = 3;
    // 自适应 wrapContent 的 FrameLayout 的length事件
    const val WrapContentSizeMessage = 4;
    // 内容页显示优惠券
    const val MemberRewardsShowCoupon = 5;
    // 返回主页面购物
    const val MemberRewradsGoShoppping = 6;
    // 内容页优惠券偏移量
    const val MemberHomeCouponOffset = 7;
    // 解析deeplink接口
    const val OpenApplicationUrl = 8;
    // Vevor主页初始化数据
    const val MemberHomeInitData = 9;
    // 设置代理
    const val NetworkProxyConfig = 10;
    // 发送配送的地址
    const val DeliveryLocationMessage = 11;
    // Flutter 页面切换
    const val RouteDidChanged = 12;
    // 商品详情分享
    const val ShareGoodsDetail = 13;
    // 键盘弹起隐藏事件
    const val KeyboardVisibleChange = 15;
    // 底部导航条是否显示
    const val TabBarVisible = 16;
    // 显隐livechat
    const val LiveChatStateChange = 17;
    // 转化事件
    const val ConversionEvent = 18;

    // 游览记录要单独拎出来
    const val GoodsRecordMessage = 19;

    // 语言切换通知
    const val LanguageResourceChanged = 20;
    // 屏幕方向
    const val DeviceRotate = 21;


    const val WishStateChanged = 22;
}
