/*
 * Shows a bottom popup with four brand tabs, each backed by a list of image pages that subclasses
 * fill in. Checking a tab restyles the buttons, loads that brand's list into the ViewPager2
 * adapter and a matching indicator list, and calls the subclass's check hook. After onCreate, a
 * posted call picks the tab that matches Build.BRAND, or else the first brand with pages. Both
 * page callbacks and the indicator index depend on the page list and the indicator list having the
 * same length. Dismissing the popup invokes the optional callback passed to the constructor.
 */
package com.solnevik.bdlockscreen.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.ActivityAutoRunBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup

@SuppressLint("ViewConstructor")
abstract class BaseCourseDetailPopup(context: Context,private val func: (() -> Unit)?) : BaseBottomPopup(context, false) {

    lateinit var binding:ActivityAutoRunBinding
    private lateinit var adapter: BaseQuickAdapter<CourseDetailBean, BaseViewHolder>
    private lateinit var indicatorAdapter: BaseQuickAdapter<CourseDetailIndicatorBean, BaseViewHolder>

    /**
     * An empty list hides its tab in initList and makes its onChecked method return without
     * loading anything.
     */
    val listVivo = arrayListOf<CourseDetailBean>()
    val listOppo= arrayListOf<CourseDetailBean>()
    val listHuawei= arrayListOf<CourseDetailBean>()
    val listXiaomi= arrayListOf<CourseDetailBean>()
    override fun getBindingRoot(): View {
        binding= ActivityAutoRunBinding.inflate(LayoutInflater.from(context),bottomPopupContainer,false)
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        binding.close.singleClick {
            dismiss()
        }

        // The listener uses the lateinit adapters assigned below. This works because the first
        // check happens only in the posted initUIByPhone.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            onRadioCheckedChanged(binding, checkedId)
        }


        adapter = object : BaseQuickAdapter<CourseDetailBean, BaseViewHolder>(
            R.layout.item_page_auto_start
        ) {
            override fun convert(holder: BaseViewHolder, item: CourseDetailBean) {
                holder.setImageResource(R.id.iv_cover, item.resId)
            }
        }
        // Copies the selected page's title into tvDesc.
        binding.vp.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                binding.tvDesc.text=adapter.getItem(position).title
            }
        })
        binding.vp.adapter = adapter
        binding.vp.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            
                indicatorAdapter.data.forEach {
                    it.selected=false
                }
                indicatorAdapter.getItem(position).selected=true
                indicatorAdapter.notifyDataSetChanged()
            }
        })
        indicatorAdapter = object :
            BaseQuickAdapter<CourseDetailIndicatorBean, BaseViewHolder>(R.layout.item_indicator_auto_start) {
            override fun convert(holder: BaseViewHolder, item: CourseDetailIndicatorBean) {
                holder.getView<View>(R.id.view).isSelected = item.selected
            }
        }
        binding.vpIndicator.adapter = indicatorAdapter
        binding.vpIndicator.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.toSetting.singleClick {
            clickSettingBtn()
        }

        // Deferred through the view's message queue so the brand choice runs after onCreate has
        // finished.
        binding.root.post {
            initUIByPhone()
        }


    }

    /**
     * Builds length beans with the first one selected; for example, 3 gives [true, false, false].
     * Callers pass only sizes of non-empty lists, since each onChecked method returns first on an
     * empty list.
     */
    private fun getIndicatorList(length:Int):List<CourseDetailIndicatorBean>{
        val list= mutableListOf<CourseDetailIndicatorBean>()
        if (length>0){
            for (i  in 0 until length){
                list.add(CourseDetailIndicatorBean())
            }
        }
        list[0].selected=true
        return list
    }


    /**
     * Walks the brands in a fixed priority: Huawei, Oppo, Vivo, Xiaomi. Each empty tab is hidden.
     * isInit makes sure only the first non-empty brand is checked. If all four lists are empty,
     * every tab is hidden and nothing is checked.
     */
    private fun initList() {
        var isInit = false
        if (listHuawei.isEmpty()) {
            binding.huawei.gone()
        } else {
            isInit = true
            binding.radioGroup.check(R.id.huawei)
        }

        if (listOppo.isEmpty()) {
            binding.oppo.gone()
        } else {
            if (!isInit) {
                isInit = true
                binding.radioGroup.check(R.id.oppo)
            }
        }

        if (listVivo.isEmpty()) {
            binding.vivo.gone()
        } else {
            if (!isInit) {
                isInit = true
                binding.radioGroup.check(R.id.vivo)
            }
        }

        if (listXiaomi.isEmpty()) {
            binding.xiaomi.gone()
        } else {
            if (!isInit) {
                binding.radioGroup.check(R.id.xiaomi)
            }
        }
    }

    /**
     * Puts every tab back to the unselected style so that only the newly checked tab gets
     * highlighted afterwards.
     */
    private  fun initRadioButton() {
        binding.vivo.setBackground(null)
        binding.oppo.setBackground(null)
        binding.huawei.setBackground(null)
        binding.xiaomi.setBackground(null)
        binding.vivo.setTextColor(Color.parseColor("#99333333"))
        binding.oppo.setTextColor(Color.parseColor("#99333333"))
        binding.huawei.setTextColor(Color.parseColor("#99333333"))
        binding.xiaomi.setTextColor(Color.parseColor("#99333333"))
    }

    //Selects the tab matching the device brand, otherwise the first non-empty one
    private  fun initUIByPhone() {
        // The brand is uppercased before matching, so HONOR shares the Huawei tab and REDMI the
        // Xiaomi tab. If the device's brand list is non-empty, initList is skipped, and the other
        // brands' empty tabs are not hidden.
        when (Build.BRAND.uppercase()) {
            "HUAWEI", "HONOR" -> {
                if (listHuawei.isEmpty()) {
                    initList()
                } else {
                    binding.radioGroup.check(R.id.huawei)
                }
            }
            "VIVO" -> {
                if (listVivo.isEmpty()) {
                    initList()
                } else {
                    binding.radioGroup.check(R.id.vivo)
                }
            }
            "OPPO" -> {
                if (listOppo.isEmpty()) {
                    initList()
                } else {
                    binding.radioGroup.check(R.id.oppo)
                }
            }
            "XIAOMI", "REDMI" -> {
                if (listXiaomi.isEmpty()) {
                    initList()
                } else {
                    binding.radioGroup.check(R.id.xiaomi)
                }
            }
            else -> {
                initList()
            }
        }
    }

    /**
     * The callback runs after the base class's own dismiss handling.
     */
    override fun onDismiss() {
        super.onDismiss()
        func?.invoke()
    }

    /**
     * title is shown in tvDesc when its page is selected, and resId is the image drawn into
     * iv_cover.
     */
    data class CourseDetailBean(val title:String,var resId:Int)

    /**
     * selected drives the isSelected state of the indicator view.
     */
    data class CourseDetailIndicatorBean(var selected:Boolean=false)

    /**
     * Each hook is called only after that brand's pages and indicators have been loaded.
     */
    abstract fun checkVivo()
    abstract fun checkOppo()
    abstract fun checkHuawei()
    abstract fun checkXiaomi()
    abstract fun clickSettingBtn()

    /**
     * On an empty list this returns before highlighting, so the tab keeps the reset style and the
     * pager keeps its previous pages.
     */
    private  fun onCheckedVivo() {
        if (listVivo.isEmpty()) {
            return
        }
        binding.vivo.setTextColor(Color.parseColor("#FF333333"))
        binding.vivo.setBackground(
            context.getResources().getDrawable(R.drawable.shape_16_ffecb6_2_ffd487)
        )
        /**
         * Page list and indicator list get the same size here, which the indicator callback's
         * indexing requires.
         */
        adapter.setList(listVivo)
        indicatorAdapter.setList(getIndicatorList(listVivo.size))
        checkVivo()
    }

    private  fun onCheckedOppo() {
        if (listOppo.isEmpty()) {
            return
        }
        binding.oppo.setTextColor(Color.parseColor("#FF333333"))
        binding.oppo.setBackground(
            context.getResources().getDrawable(R.drawable.shape_16_ffecb6_2_ffd487)
        )
        adapter.setList(listOppo)
        indicatorAdapter.setList(getIndicatorList(listOppo.size))
        checkOppo()
    }

    private  fun onCheckedHuawei() {
        if (listHuawei.isEmpty()) {
            return
        }
        binding.huawei.setTextColor(Color.parseColor("#FF333333"))
        binding.huawei.setBackground(
            context.getResources().getDrawable(R.drawable.shape_16_ffecb6_2_ffd487)
        )
        adapter.setList(listHuawei)
        indicatorAdapter.setList(getIndicatorList(listHuawei.size))
        checkHuawei()
    }

    private fun onCheckedXiaomi() {
        if (listXiaomi.isEmpty()) {
            return
        }
        binding.xiaomi.setTextColor(Color.parseColor("#FF333333"))
        binding.xiaomi.setBackground(
            context.getResources().getDrawable(R.drawable.shape_16_ffecb6_2_ffd487)
        )
        adapter.setList(listXiaomi)
        indicatorAdapter.setList(getIndicatorList(listXiaomi.size))
        checkXiaomi()
    }

    /**
     * The order is reset all styles, then highlight and load the checked brand, then return to
     * page 0. An unmatched checkedId only resets the styles and the page.
     */
    private fun onRadioCheckedChanged(binding :ActivityAutoRunBinding, checkedId: Int) {
        initRadioButton();
        if (checkedId == binding.vivo.getId()) {
            onCheckedVivo();
        } else if (checkedId == binding.oppo.getId()) {
            onCheckedOppo();
        } else if (checkedId == binding.huawei.getId()) {
            onCheckedHuawei();
        } else if (checkedId == binding.xiaomi.getId()) {
            onCheckedXiaomi();
        }
        // Moves to the first page so the description and the indicator follow the newly loaded
        // list from its start.
        binding.vp.setCurrentItem(0);
    }
}
