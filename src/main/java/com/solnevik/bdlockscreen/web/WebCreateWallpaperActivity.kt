/*
 * Shows a URL in a WebView inside a bottom sheet and answers the page's file-upload requests with
 * a camera or gallery image. When the page asks for a file, the chrome client stores its callback
 * and takePhoto opens a chooser offering gallery picking plus a camera capture into a newly named
 * file. onActivityResult routes the result to the stored callback, which is then cleared so each
 * request is answered once. Hiding the sheet finishes the activity, back walks page history first,
 * and onDestroy releases the WebView.
 */
package com.solnevik.bdlockscreen.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.FileProvider

import com.blankj.utilcode.util.ToastUtils
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.databinding.ActWebCreateWallpaperBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.io.File
import java.util.Calendar
import java.util.Locale

class WebCreateWallpaperActivity : BaseActivity() {

    private val binding: ActWebCreateWallpaperBinding by lazy {
        ActWebCreateWallpaperBinding.inflate(LayoutInflater.from(this))
    }

    private val mUrl: String? by lazy {
        intent.getStringExtra(EXTRA_URL)
    }

    private val mTitle: String? by lazy {
        intent.getStringExtra(EXTRA_TITLE)
    }

    private val mWebView: NiceWebView by lazy {
        NiceWebView(this)
    }

    /**
     * Callback of the pending file request, set in onShowFileChooser and cleared once chooseAbove
     * answers it.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>?>? = null
    private var mUploadCallbackBelow: ValueCallback<Uri?>? = null
    private var imageUri: Uri? = null
    /**
     * Marks the chooser result in onActivityResult; results with other request codes are ignored.
     */
    private val REQUEST_CODE = 1234

    /**
     * A returned intent with data gives the picked gallery item. A null intent, or one without data
     * as the camera returns, falls back to the camera file in imageUri. Any non-OK result sends null.
     */
    private fun chooseAbove(resultCode: Int, intent: Intent?) {
        if (RESULT_OK == resultCode) {
            updatePhotos()
            intent?.let {
                val data = it.data
                if (null != data) {
                    mUploadCallbackAboveL!!.onReceiveValue(arrayOf(data))
                } else {
                    mUploadCallbackAboveL!!.onReceiveValue(imageUri?.let { u -> arrayOf(u) })
                }
            } ?: imageUri?.let {
                mUploadCallbackAboveL!!.onReceiveValue(arrayOf(it))
            }
        } else {
            mUploadCallbackAboveL!!.onReceiveValue(null)
        }
        mUploadCallbackAboveL = null
    }

    private fun chooseBelow(resultCode: Int, intent: Intent?) {
        if (RESULT_OK == resultCode) {
            updatePhotos()
            intent?.let {
                val data = it.data
                if (null != data) {
                    mUploadCallbackBelow!!.onReceiveValue(data)
                } else {
                    mUploadCallbackBelow!!.onReceiveValue(null)
                }
            } ?: mUploadCallbackBelow!!.onReceiveValue(imageUri)
        } else {
            mUploadCallbackBelow!!.onReceiveValue(null)
        }
        mUploadCallbackBelow = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The Uri-only callback is checked first, then the array one; with neither pending only an
        // error toast is shown.
        if (requestCode == REQUEST_CODE) {
            if (null != mUploadCallbackBelow) {
                chooseBelow(resultCode, intent)
            } else if (null != mUploadCallbackAboveL) {
                chooseAbove(resultCode, intent)
            } else {
                ToastUtils.showShort("发生错误")
            }
        }
    }

    private fun takePhoto() {
        // Builds a path in the public Pictures folder of external storage.
        val saveDir = (Environment.getExternalStorageDirectory().absolutePath + File.separator
                + Environment.DIRECTORY_PICTURES + File.separator)

        // The name follows IMG_yyyyMMdd_HHmmss.jpg to the second, so two captures within the same
        // second reuse one file.
        val fileName = ("IMG_"
                + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA))
                + ".jpg")

        imageUri = Uri.fromFile(File("$saveDir$fileName"))

        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With EXTRA_OUTPUT the camera writes the image to imageUri's file, shared with it through
        // the FileProvider, and may return no data intent. That is why the results fall back to imageUri.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
            this, "com.solnevik.bdlockscreen.fileprovider", File("$saveDir$fileName")))

        val contentSelectionIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )

        // The gallery pick is the chooser's main intent and the camera is added as an extra
        // initial choice, so both appear in one list.
        val intentArray = arrayOf(takePhotoIntent)
        val chooserIntent = Intent.createChooser(contentSelectionIntent, "Image Chooser")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

        startActivityForResult(chooserIntent, REQUEST_CODE)
    }

    /**
     * Asks the media scanner to index imageUri; it runs on every OK result, so it is sent even
     * when a gallery item was picked.
     */
    private fun updatePhotos() {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.setData(imageUri)
        sendBroadcast(intent)
    }

    private val mChromeClient = object : WebChromeClient() {
        // Returning true tells the WebView this activity will answer filePathCallback;
        // fileChooserParams such as accepted types are not read, so the camera and gallery chooser
        // always opens.
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>?>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            mUploadCallbackAboveL = filePathCallback
            takePhoto()
            return true
        }
    }

    private lateinit var behavior: BottomSheetBehavior<*>

    override fun bindingRoot(): View {
        return binding.root
    }

    override fun initData() {
        if (mUrl.isNullOrEmpty()) {
            return
        }
        mWebView.loadUrl(mUrl!!)
    }

    override fun initView() {
        binding.close.singleClick {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.title.text = mTitle

        mWebView.apply {
            webChromeClient = mChromeClient
        }.addTo(binding.webContainer)

        behavior = BottomSheetBehavior.from(binding.behaviorContainer)
        // Posted so the sheet expands after it has been laid out.
        binding.root.post {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Hiding the sheet, by drag or by the close button, ends the activity.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    finish()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Back goes through page history before leaving the screen.
     */
    override fun onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        mWebView.release()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_TITLE = "extra_title"

        fun start(context: Context, url: String, title: String? = "") {
            val intent = Intent(context, WebCreateWallpaperActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }
}
