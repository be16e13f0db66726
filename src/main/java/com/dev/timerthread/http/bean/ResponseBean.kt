/*
 * Generic holder for a server reply's code, message and payload, with a text dump for logging.
 */
package com.dev.timerthread.http.bean

import network.HttpRequest

open class ResponseBean<T> {
    var data: T? = null
    var code: String = "0"
    var message: String = ""
    fun log2String(request: HttpRequest? = null): String {
        return " log2String  \nrequest: $request\ncode: $code msg: $message\ndata: $data\n"
    }

}
