/*
 * Declares one read-only itemType that implementers must supply.
 */
package com.solnevik.bdlockscreen.pages.enword

interface WordClickListeren {
    val itemType: Int

}
