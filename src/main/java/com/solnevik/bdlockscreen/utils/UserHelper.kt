/*
 * Caches the login type, token and user in memory, backed by an MMKV store. Getters read the store
 * only while the cached field is empty, and setters write the field and the store together.
 * loginOut clears only the user; the token and login type stay.
 */
package com.solnevik.bdlockscreen.utils

import com.blankj.utilcode.util.g_2
import com.tencent.mmkv.MMKV
import com.solnevik.bdlockscreen.bean.User

object UserHelper {
    private val mKv: MMKV = MMKV.h()
    private const val TAG_USER = "user"
    private const val TAG_TOKEN = "token"
    private const val TAG_LAST_LOGIN = "last_login"

    private var mToken: String? = null
    private var lastLoginType = 0
    fun getLastLoginType(): Int {
        // 0 also means "not loaded yet", so a stored type of 0 is read from the store again on
        // every call.
        if (lastLoginType != 0) return lastLoginType
        lastLoginType = mKv.c(TAG_LAST_LOGIN)
        return lastLoginType
    }

    fun saveLastLoginType(type: Int) {
        lastLoginType = type
        mKv.i(TAG_LAST_LOGIN, lastLoginType)
    }

    fun getToken(): String? {
        if (mToken.isNullOrEmpty()) {
            mToken = mKv.e(TAG_TOKEN)
        }
        return mToken
    }

    fun putToken(token: String) {
        mToken = token
        mKv.k(TAG_TOKEN, mToken)
    }

    private var mUser: User? = null
    fun getUser(): User? {
        if (mUser != null) return mUser
        mUser = mKv.d(TAG_USER, User::class.java)
        return mUser
    }

    fun getUserId(): String? {
        // Reads only the in-memory field, so this returns null until getUser, isLogin, isVip or
        // putUser has filled mUser, even when a user is stored.
        if (mUser == null) return null
        return mUser!!.id
    }

    fun isLogin(): Boolean {
        return getUser() != null
    }

    fun isNotLogin(): Boolean {
        return getUser() == null
    }

    fun isVip(): Boolean {
        if (mUser == null) getUser()
        return if (mUser == null) {
            false
        } else mUser!!.vipStatus != 0
    }

    fun putUser(user: User) {
        mUser = user
        mKv.j(TAG_USER, mUser)
    }

    fun loginOut() {
        mUser = null
        mKv.p(TAG_USER)
        g_2.d(
            "user_changed", "nULl"
        )
    }
}
