// Stand-in for Aliyun one-key login's auth-page click callback (code, context, JSON payload).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
