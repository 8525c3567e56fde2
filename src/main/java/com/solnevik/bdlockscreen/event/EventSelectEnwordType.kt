/*
 * Immutable holder that pairs an EnWordTypeInfo with a nullable labelId.
 */
package com.solnevik.bdlockscreen.event

import com.solnevik.bdlockscreen.beans.EnWordTypeInfo

class EventSelectEnwordType(val labelId: Int?, val enwordType: EnWordTypeInfo)
