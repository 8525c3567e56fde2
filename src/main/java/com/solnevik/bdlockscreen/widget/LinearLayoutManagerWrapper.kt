/*
 * Passes layout straight to LinearLayoutManager, but catches any exception thrown while laying out
 * children and prints it instead of letting it crash the app.
 */
package com.solnevik.bdlockscreen.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerWrapper : LinearLayoutManager {
    constructor(context:Context):super(context)
    /**
     * Defaults reverseLayout to false.
     */
    constructor(context: Context, orientation:Int):super(context, orientation,false)
    constructor(context: Context, orientation:Int,reverseLayout:Boolean):super(context, orientation,reverseLayout)


    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
