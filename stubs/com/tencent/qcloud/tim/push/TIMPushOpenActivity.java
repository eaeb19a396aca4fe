// Stand-in for TIMPush's TIMPushOpenActivity (not served by any registry): opened by a notification with the deep link
// as intent data; it starts the app's launcher activity (which reads this activity's intent) and finishes.
package com.tencent.qcloud.tim.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TIMPushOpenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) startActivity(launch);
        finish();
    }
}
