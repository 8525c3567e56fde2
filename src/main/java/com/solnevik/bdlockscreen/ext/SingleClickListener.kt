/*
 * Click listener that runs block at most once per interval milliseconds for each view.
 */
package com.solnevik.bdlockscreen.ext

import android.view.View

class SingleClickListener(
    private var interval: Int, private var block: (View) -> Unit
) : View.OnClickListener {
    private var mTag: Int = -11

    override fun onClick(v: View) {
        val curTime = System.currentTimeMillis()
        val lastTime = v.getTag(mTag)
        if (lastTime == null) {
            v.setTag(mTag, curTime)
            block(v)
            return
        }
        // A click runs block only when strictly more than interval ms have passed since the last
        // accepted click. With interval 1000 and the last click at 5000, a click at 6000 is
        // dropped and one at 6001 runs. Dropped clicks keep the old timestamp.
        if (curTime - (lastTime as Long) > interval) {
            block.invoke(v)
            v.setTag(mTag, curTime)
        }
    }
}
