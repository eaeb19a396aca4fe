package com.renlator.ada.core.util

import java.io.File
import java.security.MessageDigest

object FileUtils {
    /** True when the directory exists afterwards; false if a file of that name is in the way. */
    fun createOrExistsDir(dirPath: String): Boolean {
        val dir = File(dirPath)
        // mkdirs also creates missing parent directories and returns false if creation fails.
        return if (dir.exists()) dir.isDirectory else dir.mkdirs()
    }

    /** Lower-case hex MD5 of the file, or null when it cannot be read. */
    fun getFileMD5(filePath: String): String? = try {
        val digest = MessageDigest.getInstance("MD5")
        File(filePath).inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        // %02x writes every byte, negative ones too, as two lower-case hex digits.
        digest.digest().joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }
}
