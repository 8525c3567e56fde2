/*
 * Lets each launch through one shared Activity Result launcher carry its own callback. launch tags
 * the intent with a nanoTime string under the "callbackFlag" extra and stores the callback in a
 * map under that tag. ActivityForContract keeps the launched intent and returns it together with
 * the result code and output. handleCallback reads the tag back from that intent and runs the
 * matching callback. register must run first, because launch, the Class overload and unregister
 * all read its lateinit fields.
 */
package com.solnevik.baselib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment

class ActivityResultHelper {
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var activity: Activity
    private val callbackFlag = "callbackFlag"
    private val activityResultMap = mutableMapOf<String, (ActivityResult) -> Unit>()

    fun launch(intent: Intent, callback: (ActivityResult) -> Unit) {
        // If the same tag is already in the map, the new callback replaces the old one.
        val flag = System.nanoTime().toString()
        intent.putExtra(callbackFlag, flag)
        activityResultMap[flag] = callback
        activityResultLauncher.launch(intent)
    }

    fun launch(clazz: Class<out Activity>, callback: (ActivityResult) -> Unit) {
        // The activity stored by register serves as the Intent's context.
        val intent = Intent(activity, clazz)
        launch(intent, callback)
    }

    @MainThread
    fun register(fragment: Fragment) {
        activity = fragment.requireActivity()
        activityResultLauncher =
            fragment.registerForActivityResult(ActivityForContract()) { fromParcel ->
                handleCallback(fromParcel)
            }
    }

    @MainThread
    fun register(activity: ComponentActivity) {
        this.activity = activity
        activityResultLauncher =
            activity.registerForActivityResult(ActivityForContract()) { fromParcel ->
                handleCallback(fromParcel)
            }
    }

    @MainThread
    fun unregister() {
        activityResultLauncher.unregister()
    }

    /**
     * 按 input 中的标记找到对应回调并分发结果，随后移除该回调
     */
    private fun handleCallback(result: ActivityResultCallback) {
        // After recreation parseResult passes an empty Intent, so the key is null and no callback
        // runs.
        val callBackKey = result.input.getStringExtra(callbackFlag)
        activityResultMap[callBackKey]?.invoke(ActivityResult(result.resultCode, result.output))
        // Removing the entry after the call means each callback gets exactly one result and the
        // map does not keep launched entries.
        activityResultMap.remove(callBackKey)
    }

    /**
     * 内部类，用于传递 resultCode 以及 input.
     */
    open class ActivityResultCallback(val resultCode: Int, val input: Intent, val output: Intent?) :
        Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resultCode)
            // createFromParcel reads the fields back in this same order: code, input, output. Only
            // input is asserted non-null there.
            parcel.writeParcelable(input, flags)
            parcel.writeParcelable(output, flags)
        }

        companion object CREATOR : Parcelable.Creator<ActivityResultCallback> {
            override fun createFromParcel(parcel: Parcel): ActivityResultCallback {
                return ActivityResultCallback(
                    parcel.readInt(), parcel.readParcelable(ActivityResultCallback::class.java.classLoader)!!,
                    parcel.readParcelable(ActivityResultCallback::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<ActivityResultCallback?> {
                return arrayOfNulls(size)
            }
        }
    }

    open class ActivityForContract : ActivityResultContract<Intent, ActivityResultCallback>() {
        /**
         * Only the most recent launched intent is kept, so parseResult always pairs a result with
         * the last launch on this contract instance.
         */
        private lateinit var requestIntent: Intent
        override fun createIntent(context: Context, input: Intent): Intent {
            requestIntent = input
            return input
        }

        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResultCallback {
            // After recreation createIntent has not run on this instance; an empty input carries no key.
            val input = if (::requestIntent.isInitialized) requestIntent else Intent()
            return ActivityResultCallback(resultCode, input, intent)
        }
    }
}
