/*
 * Types an API response whose payload maps string keys to remote style data.
 */
package com.solnevik.bdlockscreen.room

class RemoteSceneStyleResponse :ApiResponse<Map<String,RemoteStyleData>>()
