/*
 * Names which corners of an image get rounded, or a circle or no rounding; GlideUtil's loaders
 * branch on only NORMAL, CIRCLE, ALL, topBoundedRect and bottomBoundedRect.
 */
package com.braravan.store.widgets.Glide;

public enum CornerType {
    ALL,
    //上面两个角
    topBoundedRect,
    NORMAL,
    CIRCLE,
    bottomBoundedRect,
    BOTTOM,
    LEFT,
    RIGHT,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    //除了左上角，其他三个角
    OTHER_TOP_LEFT,
    //除了右上角，其他三个角
    OTHER_TOP_RIGHT,
    //除了左下，其他三个角
    OTHER_BOTTOM_LEFT,
    //除了右下，其他三个角
    OTHER_BOTTOM_RIGHT,
    //左上右下
    DIAGONAL_FROM_TOP_LEFT,
    //右上左下
    DIAGONAL_FROM_TOP_RIGHT
}
