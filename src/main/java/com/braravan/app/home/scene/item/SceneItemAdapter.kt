/*
 * Multi-type adapter for the scene grid that asks each item for its own viewType to pick a
 * provider.
 */
package com.braravan.app.home.scene.item

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.braravan.app.base.BaseItem
import com.braravan.store.base.BaseViewModel

class SceneItemAdapter(val viewModel: BaseViewModel<*>) : BaseProviderMultiAdapter<BaseItem>() {
    init {
        // Only SceneVH is registered, so only items whose viewType equals SCENE_TYPE_AREA have a
        // provider.
        addItemProvider(SceneProvider.SceneVH(viewModel))
    }

    override fun getItemType(data: List<BaseItem>, position: Int): Int {
        return data[position].viewType
    }
}
