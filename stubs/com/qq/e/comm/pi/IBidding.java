/* Stand-in of the GDT/YLH ad SDK (com.qq.e); not the real SDK: only the types the custom adapters use. */
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(Map<String, Object> map);

    void sendLossNotification(Map<String, Object> map);
}
