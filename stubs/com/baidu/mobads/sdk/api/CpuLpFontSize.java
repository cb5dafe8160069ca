/* Stand-in of the Baidu mobads SDK (com.baidu.mobads.sdk.api); not the real SDK. The content view is a plain view. */
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE, XX_LARGE
}
