/*
 * Response bean whose data field lists items, each holding a single url string.
 */
package com.solnevik.baselib.base;

import java.util.List;

public class UploadBean extends BaseWebApiBean{
    public List<Item> data;
    public class Item{
        public String url;
    }
}
