/*
 * Callback that reports the position of a selected list item.
 */
package com.braravan.app.base

interface OnListItemSelectCallback {
    fun onItemSelected(position: Int)
}
