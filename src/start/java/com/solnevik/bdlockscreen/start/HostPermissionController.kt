package com.solnevik.bdlockscreen.start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/**
 * Stands in for the phone's permission controller: the system dialog that Activity.requestPermissions
 * opens (Robolectric only records the request). It asks the user about the permissions requested;
 * 允许 grants those that the app's manifest declares (a phone denies any other without asking),
 * 拒绝 grants none, and the answer goes back to the asking activity's onRequestPermissionsResult.
 * As on a phone after a first refusal, the activity's shouldShowRequestPermissionRationale then
 * answers true for the declared permissions refused (false once they are granted).
 * Host.follow opens it as it opens any activity that the app starts.
 */
class HostPermissionController : Activity() {
    private lateinit var asker: Activity
    private lateinit var request: Intent

    private val names get() = intent.getStringArrayExtra(EXTRA_NAMES).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val label = applicationInfo.loadLabel(packageManager)
        val question = TextView(this).apply {
            text = "要允许“$label”获取以下权限吗？\n" + names.joinToString("\n") { it.substringAfterLast('.') }
            setTextColor(Color.BLACK)
            setPadding(48, 48, 48, 48)
        }
        fun button(word: String, colour: Int, allow: Boolean) = Button(this).apply {
            text = word
            setTextColor(Color.WHITE)
            setBackgroundColor(colour)
            setOnClickListener { answer(allow) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
            addView(question)
            addView(button("允许", Color.rgb(0x2e, 0x7d, 0x32), true))
            addView(button("拒绝", Color.rgb(0xc6, 0x28, 0x28), false))
        })
    }

    private fun answer(allow: Boolean) {
        val declared = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        val granted = if (allow) names.filter { it in declared } else emptyList()
        shadowOf(application).grantPermissions(*granted.toTypedArray())
        for (name in names) shadowOf(packageManager).setShouldShowRequestPermissionRationale(name, !allow && name in declared)
        val results = names.map { if (it in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        shadowOf(asker).receiveResult(request, RESULT_OK,
            Intent().putExtra(EXTRA_NAMES, names).putExtra(EXTRA_RESULTS, results.toIntArray()))
        finish()
    }

    companion object {
        /** PackageManager.ACTION_REQUEST_PERMISSIONS and its extras (hidden from apps). */
        const val ACTION = "android.content.pm.action.REQUEST_PERMISSIONS"
        private const val EXTRA_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        private const val EXTRA_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"

        /** Shows the dialog for the permission [request] that [asker] sent. */
        fun ask(asker: Activity, request: Intent): HostPermissionController =
            Host.open(HostPermissionController::class.java, Intent(request)).also { it.asker = asker; it.request = request }
    }
}
