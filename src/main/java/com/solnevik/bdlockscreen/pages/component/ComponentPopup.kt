/*
 * Bottom popup listing the current scene's widgets, each with an on/off switch. On create it reads
 * the current scene data and scene, copies the scene data's config into a local map, and lists the
 * scene's widget codes in order. If either the data or the scene is missing, it dismisses instead.
 * Switches write straight into the shared map, and on dismiss the map is merged back into the
 * current scene data's config.
 */
package com.solnevik.bdlockscreen.pages.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.ComponentPopupBinding
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.scenes.SceneManager
import com.solnevik.bdlockscreen.utils.ShapeUtils
import com.solnevik.wengine.WEngineManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class ComponentPopup(context: Context) :
    BaseBottomPopup(context) {

    /**
     * Working copy of switch states keyed by widget code. The adapter holds the same map, so
     * toggles land here and are saved only in onDismiss.
     */
    private val optionMap = HashMap<String, Boolean>()

    private lateinit var binding: ComponentPopupBinding
    override fun getBindingRoot(): View {
        // Inflated without attaching, so the returned root can be placed by the base popup.
        binding = ComponentPopupBinding.inflate(LayoutInflater.from(context),bottomPopupContainer,false)
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.componentRv.layoutManager = LinearLayoutManager(context)
        // The adapter is set only when both the scene data and the scene are present; any other
        // path falls through to dismiss.
        lifecycleScope.launchWhenCreated {
            val sceneData = SceneManager.currentSceneData()
            if (sceneData != null) {
                val scene = SceneManager.currentScene()
                if (scene != null) {
                    optionMap.putAll(sceneData.config)
                    return@launchWhenCreated binding.componentRv.setAdapter(
                        ComponentAdapter(
                            optionMap,
                            scene.widgetOrders.toList()
                        )
                    )
                }
            }
            dismiss()
        }
    }

    override fun onDismiss() {
        // Uses GlobalScope rather than lifecycleScope, so the save is not tied to the popup's
        // lifecycle. If the popup dismissed itself early, the map is empty and nothing changes.
        GlobalScope.launch {
            SceneManager.updateCurrentSceneData { config.putAll(optionMap) }
        }
        super.onDismiss()
    }

    class ComponentAdapter(
        val optionMap: MutableMap<String, Boolean>,
        widgetOrders: List<String>
    ) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_component, widgetOrders) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val switchId = holder.getView<SwitchCompat>(R.id.componentSwitch)
            val name = WEngineManager.code2name(item)

            // Colours are chosen by display name. Any name not listed reuses the scheme of the
            // last named entry.
            val (bgColor, strokeColor, switchRes) =
                when (name) {
                    "倒数待办" -> Triple("#FFFFF7E6", "#FFFFD064", R.drawable.switch_track_ffd064)
                    "每日一言" -> Triple("#FFF1FAFF", "#FF97C4DF", R.drawable.switch_track_97c4df)
                    "每日单词" -> Triple("#FFFBEFFD", "#FFF7AEFB", R.drawable.switch_track_f7aefb)
                    "个性签名" -> Triple("#FFFFF0F0", "#FFFFAFAF", R.drawable.switch_track_ffafaf)
                    "课程表" -> Triple("#FFF0F5FF", "#FF9DB5EC", R.drawable.switch_track_9db5ec)
                    else -> Triple("#FFFFF0F0", "#FFFFAFAF", R.drawable.switch_track_ffafaf)
                }
            holder.itemView.background = ShapeUtils.getRoundRectDrawable(
                SizeUtils.dp2px(15f),
                Color.parseColor(bgColor),
                SizeUtils.dp2px(2f),
                Color.parseColor(strokeColor)
            )
            switchId.background = null
            // The old listener is cleared before isChecked is set. Otherwise a recycled view would
            // write this item's state under the previous item's code.
            switchId.setOnCheckedChangeListener(null)
            // Codes absent from the map show as off. An entry is added only when the user toggles
            // the switch.
            switchId.isChecked = optionMap[item] ?: false
            switchId.setTrackResource(switchRes)
            switchId.setOnCheckedChangeListener { _, isChecked ->
                optionMap[item] = isChecked
            }
            holder.setText(R.id.componentName, name)
        }
    }

}
