/*
 * Holds a category label and an integer id that stays -1 unless the two-argument constructor sets
 * it.
 */
package com.solnevik.bdlockscreen.beans;

public class CategoryBean {

    public int zid = -1;

    public String labelName = "";

    public CategoryBean() {}

    public CategoryBean(String labelName) {
        this.labelName = labelName;
    }

    public CategoryBean(int zid,String labelName) {
        this.zid = zid;
        this.labelName = labelName;
    }
}
