/* Stand-in of the Baidu mobads SDK (com.baidu.mobads.sdk.api); not the real SDK. The content view is a plain view. */
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    private final Map<String, String> custExt = new HashMap<>();

    public Map<String, String> getCustExt() {
        return custExt;
    }

    public static class Builder {
        private final RequestParameters params = new RequestParameters();

        public Builder addCustExt(String key, String value) {
            params.custExt.put(key, value);
            return this;
        }

        public RequestParameters build() {
            return params;
        }
    }
}
