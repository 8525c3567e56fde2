package com.solnevik.bdlockscreen.pay

/**
 * The result map of Alipay's PayTask.payV2, read by key. resultStatus "9000" means paid; any other
 * status (e.g. "6001" cancelled, "4000" failed) means not paid.
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
