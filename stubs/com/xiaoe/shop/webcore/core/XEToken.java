package com.xiaoe.shop.webcore.core;

/**
 * Stand-in for the XiaoE web SDK's XEToken (com.xiaoe.shop.webcore, not served by any registry):
 * the shop login token handed to {@link XiaoEWeb#sync(XEToken)}, a cookie name and its value.
 */
public class XEToken {
    private final String tokenKey;
    private final String tokenValue;

    public XEToken(String tokenKey, String tokenValue) {
        this.tokenKey = tokenKey;
        this.tokenValue = tokenValue;
    }

    String getTokenKey() {
        return tokenKey;
    }

    String getTokenValue() {
        return tokenValue;
    }
}
