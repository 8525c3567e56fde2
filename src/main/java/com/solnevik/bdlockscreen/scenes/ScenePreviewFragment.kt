/*
 * Shows the current scene as a pager with one rendered view per style, and lets the user either
 * export the selected style or apply it to the lock screen. The fragment rebuilds the pager each
 * time SceneManager.sceneLiveData emits a scene. It reports the first page's view to the host
 * activity, and copies the activity-scoped previewState into every page's widget clickability.
 * Both the export path and the lock-screen path first store the style at the pager's current index
 * through SPConfig and the scene DAO. SceneManager is cleared when the fragment is destroyed.
 */
package com.solnevik.bdlockscreen.scenes

import android.os.Build
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentScenePreviewBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.RenderListeren
import com.solnevik.bdlockscreen.pages.main.MainViewModel
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.worker.UpdateLockScreenService
import com.solnevik.bdlockscreen.worker.scheduleAllTask

class ScenePreviewFragment : BaseVBFragment<FragmentScenePreviewBinding>() {

    /**
     * Scoped to the activity, so previewState is shared with anything else that gets MainViewModel
     * from the same activity.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    lateinit var mRenderListeren: RenderListeren
    lateinit var mSceneView: SceneView


    /**
     * Keeps scene.styles order, so pager position i always shows styles[i], which the save methods
     * rely on when they index styles by currentItem.
     */
    suspend fun createSceneAdapter(scene: Scene): ScenePreviewAdapter {
        val list = scene.styles.map { style ->
            scene.widgetOrders
            val sceneView = SceneView(context)
            sceneView.applyScene(scene, style)
            singleClick(sceneView, 300) {
                // A null state counts as false, so the first tap sets previewState to true and the
                // next sets it back to false.
                mainViewModel.previewState.value = !(mainViewModel.previewState.value ?: false)
            }
            sceneView
        }
        return ScenePreviewAdapter(list.toMutableList())
    }


    override fun onViewBindingCreated(binding: FragmentScenePreviewBinding) {
        // The host activity must implement RenderListeren, otherwise this cast throws.
        mRenderListeren = activity as RenderListeren
        SceneManager.sceneLiveData.observe(viewLifecycleOwner) { scene ->
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // Each new scene gets a fresh adapter, which replaces the previous pages entirely.
                val adapter = createSceneAdapter(scene)
                binding.sceneVp.adapter = adapter
                adapter.notifyDataSetChanged()

                // Assumes the scene has at least one style; an empty styles list makes views[0]
                // throw.
                mSceneView = adapter.views[0] as SceneView
                // Posting defers the callback until the view has been attached and has gone
                // through a pass of the message queue.
                mSceneView.post {
                    mRenderListeren.renderComple(mSceneView)
                }
            }
        }
        mainViewModel.previewState.observe(viewLifecycleOwner) { state ->
            (binding.sceneVp.adapter as? ScenePreviewAdapter)?.let { apt ->
                apt.views.forEach { sv ->
                    if (sv is SceneView) {
                        // While previewState is true, widget clicks are turned off on every page.
                        sv.setWidgetClickable(!state)
                    }
                }
            }
        }
    }

    fun doSaveToGallery() {
        // Below Android Q, saving needs WRITE_EXTERNAL_STORAGE first; from Q on it saves directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            requestPermissions()
        } else {
            lifecycleScope.launchWhenCreated {
                // If the binding is gone the index falls back to 0; if there is no current scene,
                // a null style is stored.
                val style = SceneManager.currentScene()?.styles?.get(viewBinding?.sceneVp?.currentItem ?: 0)
                SPConfig.setCurrentScenesStyle(style)
                AppStore.dbGateway.sceneDao().saveLockScene(SPConfig.getCurrentScenesType())
                SceneRender.saveScene(context.applicationContext)
            }
        }
    }

    private fun requestPermissions() {
        XXPermissions.with(activity)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    lifecycleScope.launchWhenCreated {
                        val style = SceneManager.currentScene()?.styles?.get(viewBinding?.sceneVp?.currentItem ?: 0)
                        SPConfig.setCurrentScenesStyle(style)
                        AppStore.dbGateway.sceneDao().saveLockScene(SPConfig.getCurrentScenesType())
                        SceneRender.saveScene(context.applicationContext)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // A permanent denial and an ordinary denial show different toasts.
                    if (never) {
                        ToastUtils.b("被永久拒绝授权，请手动授予存储权限")
                    } else {
                        ToastUtils.b("获取存储权限失败")
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the shared scene state on fragment destruction, not on view destruction.
        SceneManager.clean()
    }

    fun doRenderToLockscreen() {
        lifecycleScope.launchWhenCreated {
            val style = SceneManager.currentScene()?.styles?.get(viewBinding?.sceneVp?.currentItem ?: 0)
            SPConfig.setCurrentScenesStyle(style)
            AppStore.dbGateway.sceneDao().saveLockScene(SPConfig.getCurrentScenesType())
            // The style is stored before the update service is started and the tasks are
            // scheduled.
            UpdateLockScreenService.startUpdate(context, true, 1)
            scheduleAllTask(context)
        }
    }

}
