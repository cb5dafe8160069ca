package com.github.megatronking.stringfog.xor;

/**
 * Stand-in for StringFog's decoder of the strings the app hides from a reader.
 * It decodes nothing: every hidden string reads as empty.
 */
public final class StringFogImpl {

    public String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
