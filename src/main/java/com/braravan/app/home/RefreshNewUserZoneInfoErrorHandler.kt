/*
 * Swallows errors from the new-user zone refresh; handle ignores its argument.
 */
package com.braravan.app.home

class RefreshNewUserZoneInfoErrorHandler {

    // do nothing
     suspend fun handle(e:Throwable){}
}
