/*
 * Holds one floating pendant view with its size, its bottom and side margins (16 dp by default)
 * and its level, plus a mutable link to the PendantManager that holds it. The JvmName accessors
 * give Java callers extra method names.
 */
package com.braravan.store.suspendedPendant

import android.view.View

import com.braravan.app.ext.dp

/**
 * 用于定义一个悬浮挂件
 */
data class PendantItem(
    // 悬浮挂件
    val pendantView: View,
    // 挂件下边距
    val marginBottom: Int = 16.dp(),
    // 挂件左右边距
    val marginEdge: Int = 16.dp(),
    // 悬浮级别
    val level: Int = 0,
    // 挂件高度
    val height: Int,
    // 挂件宽度
    val width: Int,
    // 悬浮管理者
    var parent: PendantManager? = null,
) {
    @JvmName("pendantViewOf") fun getPendantView() = pendantView
    @JvmName("marginBottomOf") fun getMarginBottom() = marginBottom
    @JvmName("marginEdgeOf") fun getMarginEdge() = marginEdge
    @JvmName("levelOf") fun getLevel() = level
    @JvmName("heightOf") fun getHeight() = height
    @JvmName("widthOf") fun getWidth() = width
    /**
     * Only the parent is mutable.
     */
    @JvmName("parentTo") fun setParent(manager: PendantManager?) { parent = manager }

    /**
     * 从 pendantManager 管理者中移除自己
     */
    fun removeFromParent() {
        // Does nothing when parent is null.
        parent?.removePendantItem(this)
    }

}
