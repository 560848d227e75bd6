/*
 * Declares an empty repository class that only inherits from BaseRepository.
 */
package com.braravan.app.ad

import com.braravan.store.base.BaseRepository

class AdRepository : BaseRepository()
