/*
 * Declares an empty class with no members or behavior.
 */
package com.solnevik.bdlockscreen.popup

class TimeSelectPop{}
