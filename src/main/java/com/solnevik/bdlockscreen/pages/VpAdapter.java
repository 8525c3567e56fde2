/*
 * Package-private class with only an empty constructor and no state.
 */
package com.solnevik.bdlockscreen.pages;

class VpAdapter {

    public VpAdapter() {
    }
}
