/*
 * Binds ClassScheduleInfo rows into item_shedule cells for a BaseQuickAdapter list. Every row is
 * sized from its education value. A row shows either a placeholder image or its name and address.
 * Its separator is solid or dotted according to rowNum.
 */
package com.solnevik.bdlockscreen.pages.classshedule

import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.room.ClassScheduleInfo

class ScheduleAdapter : BaseQuickAdapter<ClassScheduleInfo, BaseViewHolder>(R.layout.item_shedule) {

    override fun convert(holder: BaseViewHolder, item: ClassScheduleInfo) {
        val imageView = holder.getView<ImageView>(R.id.iv)
        val tvName = holder.getView<TextView>(R.id.classNameText)
        val tvAddress = holder.getView<TextView>(R.id.classLocationText)
        val llCotent = holder.getView<LinearLayout>(R.id.llCotent)

        val layoutParams = imageView.layoutParams
        // Education 2 gives a 110dp image and any other value gives 76dp. The row below is 11dp
        // taller in each case: 121 against 87.
        layoutParams.height = (if (item.education != 2) 76f else 110f).dp2px()
        imageView.layoutParams = layoutParams

        val contentParams = llCotent.layoutParams
        contentParams.height = (if (item.education == 2) 110f else 76f).dp2px()
        llCotent.layoutParams = contentParams

        val itemParams = holder.itemView.layoutParams
        itemParams.height = (if (item.education != 2) 87f else 121f).dp2px()
        holder.itemView.layoutParams = itemParams

        val ivLine = holder.getView<ImageView>(R.id.ivLine)
        // This literal class name marks an empty slot, which shows only the image and leaves the
        // text fields untouched.
        if (item.className == "没课") {
            llCotent.gone()
            imageView.visible()
        } else {

            tvName.text = item.className

            // The address is prefixed with "@" and shown only for education 2. For other values
            // the row is too short to hold it.
            tvAddress.text = "@${item.classAddress}"
            llCotent.visible()
            imageView.gone()
            tvAddress.isGone = item.education != 2
        }
        // Applied on both branches, so recycled views never keep a stale selection state.
        imageView.isSelected = item.isChooseItem
        // Rows 1 and 3 get the solid separator; every other rowNum gets the dotted one.
        if(item.rowNum == 1 || item.rowNum ==3){
            ivLine.setImageResource(R.drawable.shape_item_decoration)
        }else{
            ivLine.setImageResource(R.drawable.shape_item_dotted_decoration)
        }
    }
    /**
     * Scales dp by the display density and truncates. At density 2.75, 76dp gives 209px and 110dp
     * gives 302.5, which becomes 302.
     */
    private fun Float.dp2px(): Int {
        val value = this
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()
    }
}
