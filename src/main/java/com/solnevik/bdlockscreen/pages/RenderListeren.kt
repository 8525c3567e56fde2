/*
 * Callback with one method that receives a SceneView.
 */
package com.solnevik.bdlockscreen.pages

import com.solnevik.bdlockscreen.scenes.SceneView

interface RenderListeren {

    fun renderComple(sceneView: SceneView)
}
