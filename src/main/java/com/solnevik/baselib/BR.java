/*
 * Holds the one binding id, 0, which DataBinderMapperImpl maps back to "_all".
 */
package com.solnevik.baselib;

public class BR {
    public static final int _all  = 0;
}
