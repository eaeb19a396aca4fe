// Stand-in for ByteDance AppLog's native encryptor: no encryption, returns the first size bytes.
package com.bytedance.applog.encryptor;

import java.util.Arrays;

public class EncryptorUtil {
    public static byte[] encrypt(byte[] data, int size) {
        return data == null ? null : Arrays.copyOf(data, Math.max(0, Math.min(size, data.length)));
    }
}
