package com.braravan.store.utils.sdkUtils;

import java.util.List;

/**
 * Told which adapter positions of a RecyclerView became visible (exposed) together.
 */
public interface OnItemExposeListener {
    void onItemViewVisible(boolean visible, List<Integer> positions);
}
