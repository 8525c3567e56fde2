/*
 * Concrete response type that binds ApiResponse to a DailyWord payload.
 */
package com.solnevik.bdlockscreen.bean

import com.solnevik.bdlockscreen.room.ApiResponse

class DailyWordRes : ApiResponse<DailyWord>()
