/*
 * Supplies the footer row of the widget multi-type list, inflating dialog_add_compose_foot for
 * view type 10000 and binding no item data.
 */
package com.solnevik.bdlockscreen.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.adapter.WidgetsProviderMultiEntity

class AddComposeFooterProvider : BaseItemProvider<WidgetsProviderMultiEntity>() {
    /**
     * An entity must report view type 10000 for the adapter to route it to this provider.
     */
    override val itemViewType: Int
        get() = 10000

    override val layoutId: Int
        get() = R.layout.dialog_add_compose_foot

    override fun convert(helper: BaseViewHolder, item: WidgetsProviderMultiEntity) {

    }
}
