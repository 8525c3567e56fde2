/*
 * Mirrors the whole process's lifecycle onto a registry of its own, so other code can observe the
 * app moving to foreground or background by using this object as a LifecycleOwner. Calling watch()
 * hooks it to ProcessLifecycleOwner, and each callback then forwards the matching event to the
 * registry.
 */
package com.solnevik.bdlockscreen

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner

class AppProcessLifecycleObserver(val app: App) : DefaultLifecycleObserver, LifecycleOwner {
    private val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(
            this
        )
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP shortly after the last activity stops, so this runs when
     * the app leaves the foreground.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        println("App Stop")
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    fun watch() {
        // Adding an observer replays the events up to the process's current state, so calling this
        // late still brings the registry up to date.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
