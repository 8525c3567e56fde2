/*
 * Concrete response type that binds ApiResponse to a Word payload.
 */
package com.solnevik.bdlockscreen.bean

import com.solnevik.bdlockscreen.room.ApiResponse

class WordResponse : ApiResponse<Word>()
