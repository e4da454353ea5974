package com.xiaoe.shop.webcore.core.bridge;

/**
 * Stand-in for the XiaoE web SDK's JsBridgeListener (com.xiaoe.shop.webcore, not served by any
 * registry): receives the page's JS bridge calls, an action type and its data.
 */
public interface JsBridgeListener {
    void onJsInteract(int actionType, JsCallbackResponse jsResponse);
}
