/*
 * Shared view type linking LabelItem's default type to the LabelVH provider.
 */
package com.braravan.app.home.deals.label

const val LABEL_TYPE = 0
