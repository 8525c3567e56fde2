/*
 * Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CustomAdapt (library not served):
 * an Activity implementing it is adapted to its own design size instead of the app's.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** true: the design size is a width in dp; false: a height in dp. */
    boolean isBaseOnWidth();

    /** The design size in dp; 0 takes the app's design width/height. */
    float getSizeInDp();
}
