package com.renlator.ada.core.storage

import com.google.gson.Gson

/**
 * One Gson instance, shared by every list delegate in this package.
 */
internal val GSON_INSTANCE = Gson()
