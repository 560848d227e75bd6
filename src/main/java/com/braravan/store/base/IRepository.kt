/*
 * Requires each repository to provide an onCleared method that takes no arguments.
 */
package com.braravan.store.base

interface IRepository{
    fun onCleared()
}
