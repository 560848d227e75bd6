/*
 * Groups account menu items under an optional id and a name.
 */
package com.braravan.app.api.bean

data class AccountMenuGroup(
    val id:Int?,
    val name:String="",
    val articles:List<AccountMenuItem>?
)
