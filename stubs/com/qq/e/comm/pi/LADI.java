/* Stand-in of the GDT/YLH ad SDK (com.qq.e); not the real SDK: only the types the custom adapters use. */
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();
}
