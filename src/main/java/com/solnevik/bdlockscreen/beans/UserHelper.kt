/*
 * Caches the signed-in user and the auth token in memory, backed by the default MMKV store, so
 * reads after the first come from the cache. getUser and getToken load from storage lazily.
 * putUser updates both cache and store, posts the user to userObserved and, when a push id is set,
 * uploads that id for the user in the background. loginOut clears the cached and stored user,
 * resets the SPConfig charge sound and animation choices only for a VIP, and posts a
 * "user_changed" bus event. A user counts as logged in only when one can be loaded.
 */
package com.solnevik.bdlockscreen.beans

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UserHelper {
    private const val TAG_TOKEN = "token"
    private const val TAG_USER = "user"
    private const val TAG_LAST_LOGIN = "last_login"

    /** 最后的登录方式 */
    private var lastLoginType: Int = 0

    private var mToken: String? = null


    private val mKv = MMKV.defaultMMKV()
    private var mUser: User? = null

    val userObserved = MutableLiveData<User>()

    /*
     * Callers also read these in property form (UserHelper.user, .userId, .isVip); each is the
     * function of the same name.
     */
    val user: User?
        @JvmName("userValue") get() = getUser()

    val userId: String?
        @JvmName("userIdValue") get() = getUserId()

    val isVip: Boolean
        @JvmName("isVipValue") get() = isVip()

    fun getToken(): String? {
        // A null or empty cached token falls back to MMKV on each call until putToken stores a
        // non-empty one.
        if (mToken.isNullOrEmpty()) {
            mToken = mKv.decodeString(TAG_TOKEN)
        }
        return mToken
    }

    fun getUser(): User? {
        // Storage is read only while the cache is null, so a user already loaded stays in use
        // until loginOut sets mUser back to null.
        if (mUser == null) {
            mUser = mKv.decodeParcelable(TAG_USER, User::class.java)
        }
        return mUser
    }

    /**
     * This reads the cached user, loading it from the store when the cache is empty.
     */
    fun getUserId(): String? {
        return getUser()?.id
    }

    fun getFreeFlag(): Int {
        return getUser()?.freeFlag ?: 0
    }

    fun hasExchange(): Boolean {
        val um = getUser()
        // The result is true only when exchangeCode is non-null and its length is above 0; the
        // local variable holds that length.
        return if (um?.exchangeCode != null) {
            val exchangeCodeGetTime = um.exchangeCode?.length ?: 0
            exchangeCodeGetTime > 0
        } else {
            false
        }
    }

    fun isVip(): Boolean {
        if (mUser == null) {
            getUser()
        }
        // Any non-zero newVipStatus counts as VIP, and when no user can be loaded the result is
        // false.
        return mUser?.let { it.newVipStatus != 0 } ?: false
    }

    fun isLogin(): Boolean {
        return getUser() != null
    }

    fun isNotLogin(): Boolean = !isLogin()

    fun loginOut() {
        //退出时清空数据
        if (isVip()) {
            SPConfig.currentChargeAnimData = null
            SPConfig.currentChargeAudioId = -1
            SPConfig.currentChargeAudioUrl = null
            SPConfig.currentChargeStopAudioId = -1
            SPConfig.currentChargeStopAudioUrl = null
            SPConfig.currentChargeLowAudioId = -1
            SPConfig.currentChargeLowAudioUrl = null
            SPConfig.currentChargeFullAudioId = -1
            SPConfig.currentChargeFullAudioUrl = null
        }
        mUser = null
        mKv.removeValueForKey(TAG_USER)
        BusUtils.post("user_changed")
    }

    fun putToken(token: String) {
        mToken = token
        mKv.encode(TAG_TOKEN, token)
    }

    fun putUser(user: User) {
        mUser = user
        mKv.encode(TAG_USER, user)
        // postValue lets putUser be called from any thread, but observers receive the value later
        // on the main thread, and quick successive posts may deliver only the last one.
        userObserved.postValue(mUser)
        uploadAnCid()
    }


    fun saveLastLoginType(lastLoginType: Int) {
        this.lastLoginType = lastLoginType
        mKv.encode(TAG_LAST_LOGIN, lastLoginType)
    }

    fun getLastLoginType(): Int {
        // Zero also means "not loaded", so a saved type of 0 is read again from MMKV on every
        // call; decodeInt gives 0 when the key is missing.
        if (lastLoginType == 0) {
            lastLoginType = mKv.decodeInt(TAG_LAST_LOGIN)
        }
        return lastLoginType
    }


    private fun uploadAnCid() {
        // Without a push id nothing is sent. The user id is read inside the coroutine, so a logout
        // that runs first skips the upload.
        SPConfig.pushCid?.let {
            GlobalScope.launch(Dispatchers.IO) {
                val userId = getUserId() ?: return@launch
                val response = withContext(Dispatchers.IO) {
                    // Any failure is turned into a response through ApiException, so the coroutine
                    // does not throw, and the result is only logged.
                    try {
                        AppStore.apiGateway.uploadAnCid(userId, it)
                    } catch (e: Throwable) {
                        ApiException.build(e).toResponse()
                    }
                }
                LogUtils.d("response=$response")
            }
        }

    }
}
