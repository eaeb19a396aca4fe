// Stand-in for ByteDance AppLog's encryptor callback.
package com.bytedance.applog.encryptor;

public interface IEncryptor {
    byte[] encrypt(byte[] data, int size);
}
