package com.xiaoe.shop.webcore.core.bridge;

/**
 * Stand-in for the XiaoE web SDK's JsInteractType (com.xiaoe.shop.webcore, not served by any
 * registry): the base class of the app's action-type holder; the action types themselves arrive
 * as plain ints through {@link JsBridgeListener}.
 */
public class JsInteractType {
}
