/*
 * Open base class whose subclasses inherit an optional CategoryBean list, which stays null until
 * assigned.
 */
package com.solnevik.bdlockscreen.beans

open class ListCategory {
    var types : List<CategoryBean>? = null

}
