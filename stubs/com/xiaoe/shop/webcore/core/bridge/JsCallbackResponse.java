package com.xiaoe.shop.webcore.core.bridge;

/**
 * Stand-in for the XiaoE web SDK's JsCallbackResponse (com.xiaoe.shop.webcore, not served by any
 * registry): the data string a page sends with a JS bridge call.
 */
public class JsCallbackResponse {
    private final String responseData;

    public JsCallbackResponse(String responseData) {
        this.responseData = responseData;
    }

    public String getResponseData() {
        return responseData;
    }
}
