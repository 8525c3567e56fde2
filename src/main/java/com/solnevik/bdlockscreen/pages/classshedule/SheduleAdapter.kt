/*
 * Binds each schedule row to one grid cell. A row named 没课 shows only the icon, whose selected
 * state comes from isChooseItem. Any other row hides the icon and shows the class name and the
 * address prefixed with "@". The separator image depends on rowNum.
 */
package com.solnevik.bdlockscreen.pages.classshedule

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.room.ClassSheduleInfo

internal class SheduleAdapter   : BaseQuickAdapter<ClassSheduleInfo, BaseViewHolder>(
    R.layout.item_shedule
) {
    override fun convert(holder: BaseViewHolder, item: ClassSheduleInfo) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val classNameText = holder.getView<TextView>(R.id.classNameText)
        val classLocationText = holder.getView<TextView>(R.id.classLocationText)
        val llCotent = holder.getView<LinearLayout>(R.id.llCotent)
        val ivLine = holder.getView<ImageView>(R.id.ivLine)

        if(item.className=="没课"){
            llCotent.visibility=View.GONE
            iv.visibility=View.VISIBLE
        }else{
            classNameText.text=item.className.toString()
            classLocationText.text="@" + item.classAddress
            llCotent.visibility=View.VISIBLE
            iv.visibility=View.GONE
        }
        iv.isSelected=item.isChooseItem()

        // Rows 1 and 3 get the solid separator; every other rowNum, including 0 or anything above
        // 3, gets the dotted one.
        if(item.rowNum==1||item.rowNum==3){
            ivLine.setImageResource(R.drawable.shape_item_decoration)
        }else{
            ivLine.setImageResource(R.drawable.shape_item_dotted_decoration)
        }

    }
}
