/*
 * Wraps loadImage as a suspend function from an Int to a list of strings.
 */
package com.solnevik.bdlockscreen.components.idol

val IdolWidget.loadBackground: suspend (Int) -> List<String>
    get() {
     return { loadImage(it) }
    }
