package com.solnevik.bdlockscreen.beans

import j3.c

data class CallShowBean(
    @c("callshowList") val callShowList: List<MediaBean>
) : ListCategory()
