/*
 * Base row type for the marketing dialog list; viewType picks the provider.
 */
package com.braravan.store.marketing.listitem

open class MarketingDialogItem(val viewType: Int = 0)
