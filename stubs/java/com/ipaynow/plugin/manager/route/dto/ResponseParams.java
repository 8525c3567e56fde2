// Stand-in for the iPayNow payment plugin (com.ipaynow.plugin.manager.route.dto.ResponseParams): the
// result of one payment. respCode "00" paid, "01" failed, "02" cancelled by the user, "03" unknown.
package com.ipaynow.plugin.manager.route.dto;

public class ResponseParams {
    public String respCode;
    public String errorCode;
    public String respMsg;

    public ResponseParams(String respCode, String errorCode, String respMsg) {
        this.respCode = respCode;
        this.errorCode = errorCode;
        this.respMsg = respMsg;
    }

    @Override
    public String toString() {
        return "ResponseParams{respCode=" + respCode + ", errorCode=" + errorCode + ", respMsg=" + respMsg + "}";
    }
}
