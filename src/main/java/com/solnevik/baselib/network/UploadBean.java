/*
 * Upload reply: the base result fields plus a list of items, each holding one url returned by the
 * server.
 */
package com.solnevik.baselib.network;

import com.solnevik.baselib.base.BaseWebApiBean;

import java.util.List;

public class UploadBean extends BaseWebApiBean {

    public List<Item> data;

    public class Item {
        /**
         * 上传后后台返回的地址
         */
        public String url;
    }

}
