/*
 * Lets the user pick one of five time-location layouts, or a default, and stores the choice for
 * other screens. A five-row list keeps a single selected row, with its index held in timeLocation.
 * Both buttons go through one save path that stores the index, returns it as the result, and
 * closes the guide screens and this one after a two-second delay. The back button is ignored, so
 * the buttons are the only way out.
 */
package com.solnevik.bdlockscreen.pages

import android.widget.ImageView
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ThemeBean
import com.solnevik.bdlockscreen.beans.ThemeWightDetailBean
import com.solnevik.bdlockscreen.beans.TimeBean
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ActivityTimeLocationBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.plan.add.insertSamplePlanInfo
import com.solnevik.bdlockscreen.pages.start.GuideActivity
import com.solnevik.bdlockscreen.pages.start.GuideVideoActivity
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.WidgetResource
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.wengine.getDp
import com.solnevik.wengine.views.SpaceItemDecoration
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.InputStream
import java.nio.charset.Charset

class TimeLocationActivity : BaseActivity() {

    private lateinit var binding: ActivityTimeLocationBinding
    /**
     * Created lazily, and first used when the list is set up after layout.
     */
    private val adapter by lazy { Adapter() }
    /**
     * Index 0..4 of the selected row. It is also the value stored and returned when the choice is
     * confirmed.
     */
    var timeLocation = 0

    override fun bindingRoot(): View {
        binding = ActivityTimeLocationBinding.inflate(layoutInflater)
        return binding.root
    }
    /**
     * Super is not called, so the back button does nothing and the screen cannot be left without a
     * choice.
     */
    override fun onBackPressed() {

    }
    /**
     * 初始化adapter
     */
    private fun initAdapter() {
        // The row order matches location indices 0..4, the same numbering the module screen uses
        // to pick its a..e preview sets.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(14.getDp(), SpaceItemDecoration.Type.H))
        val list = arrayListOf(TimeBean("", R.mipmap.img_timelocation_a1),
            TimeBean("", R.mipmap.img_timelocation_b1),
            TimeBean("", R.mipmap.img_timelocation_c1),
            TimeBean("", R.mipmap.img_timelocation_d1),
            TimeBean("", R.mipmap.img_timelocation_e1),)
        mutableListOf(false,false,false,false,false).set(SPConfig.currentTimeLocation, true)
        // The stored location is used directly as a list index, so it must be in 0..4 or the next
        // line throws.
        timeLocation = SPConfig.currentTimeLocation
        list[timeLocation].isSelect = true
        adapter.setList(list)
        // Clears the old row before marking the new one, and refreshes each row. This keeps
        // exactly one check mark visible. Tapping the selected row clears it and then marks it
        // again.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(timeLocation).isSelect = false
            adapter.notifyItemChanged(timeLocation)
            timeLocation = position
            adapter.getItem(timeLocation).isSelect = true
            adapter.notifyItemChanged(timeLocation)
        }
    }

    override fun initView() {
        // Posted to run after the first layout pass, so the list and click handlers are set up
        // only once the view is laid out.
        binding.root.post {
            initAdapter()
            binding.tvConfirm.singleClick {
                // Labels follow the row index, so 0 is tracked as "zjz" and 3 as "zx1".
                TrackHelper.onEvent("sjwz.IM",
                    when(timeLocation){
                        0 -> "zjz"
                        1 -> "zs1"
                        2 -> "zs2"
                        3 -> "zx1"
                        4 -> "zx2"
                        else -> ""
                    }
                )
                onSelectTimeLocation()
            }
            binding.tvOtherPos.singleClick {
                // Resets the choice to location 0 before saving, even if another row was marked.
                // It is tracked with its own label "mr".
                timeLocation = 0
                TrackHelper.onEvent("sjwz.IM", "mr")
                onSelectTimeLocation()
            }
            // Setting flags replaces all paint flags, including anti-aliasing, so anti-aliasing is
            // turned back on in the next line.
            binding.tvOtherPos.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            binding.tvOtherPos.paint.isAntiAlias = true
        }
    }

    override fun initData() {
        
    }


    class Adapter : BaseQuickAdapter<TimeBean, BaseViewHolder>(R.layout.item_time_location) {
        /**
         * The check icon is hidden, not just invisible, for rows that are not selected. Each row's
         * title is the empty string it was built with.
         */
        override fun convert(holder: BaseViewHolder, item: TimeBean) {
            val but = holder.getView<ImageView>(R.id.iv_bg)
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            holder.setGone(R.id.iv_check, !item.isSelect)
            tvTitle.text = item.title
            but.setImageResource(item.locationTimeRes)

        }
    }


    private fun initDefaultStyle() {
        fun InputStream.readText(charset: Charset = Charsets.UTF_8): String {
            return this.readBytes().toString(charset)
        }
        val json = JSONObject(resources.assets.open("defaultStyle.json").readText())

        val themeStyleList = ArrayList<ThemeBean>()
        json.optJSONArray("pictures")!!.apply {
            for (i in 0 until length()) {
                themeStyleList.add(
                    ThemeBean(
                        when (i) {
                            1 -> 3
                            2 -> 7
                            else -> 0
                        },
                        imgUrl = getString(i),
                        source = 2
                    )
                )
            }
        }

        val ll: List<List<ThemeWightDetailBean>> =
            Gson().fromJson(json.optJSONArray("widgets")!!.toString(),
                object : TypeToken<List<List<ThemeWightDetailBean>>>() {}.type)
        ll[1][1].apply {
            if(assemblyContent.isNotEmpty())
                SPConfig.enWordContent = assemblyContent
        }
        AppStore.dbGateway.widgetStyleDao().saveWidgetResource(WidgetResource(assemblyImg = "dailyword", assemblyType = "jt", assemblyContent = ll[1][0].assemblyContent))
        AppStore.dbGateway.insertSamplePlanInfo()

        ll.forEachIndexed { index, wl ->
            ThemeManager.saveThemeData(wl, themeStyleList[index])
        }
    }

    /**
     * Saves before the delay, so the stored location and the result (code 1 with extra "position")
     * are set even if the screen is destroyed during the wait.
     */
    fun onSelectTimeLocation() {
        SPConfig.timeLocationSelect = true
        SPConfig.currentTimeLocation = timeLocation
        setResult(1, Intent().putExtra("position", timeLocation))

        // Close the guide screens after a short delay
        lifecycleScope.launch {
            delay(2000)
            ActivityUtils.finishActivity(GuideActivity::class.java)
            ActivityUtils.finishActivity(GuideVideoActivity::class.java)
            finish()
        }
    }
}
