/*
 * Stand-in for EasySwipeMenuLayout's com.guanaj.easyswipemenulibrary.State (library not served):
 * which menu of a swipe item is open.
 */
package com.guanaj.easyswipemenulibrary;

public enum State {
    LEFTOPEN, RIGHTOPEN, CLOSE
}
