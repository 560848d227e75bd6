/*
 * Data for one pro tool: icon, title and optional lock icon.
 */
package com.braravan.store.account

class AccountProToolsData(val icon: Int, val title: String, val lockIcon: Int? = null) {
}
