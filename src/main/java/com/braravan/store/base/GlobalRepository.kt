package com.braravan.store.base

/**
 * Adds nothing to BaseRepository; it provides a concrete repository type.
 */
class GlobalRepository : BaseRepository(){
}
