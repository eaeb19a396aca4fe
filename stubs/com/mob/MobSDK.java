// Stand-in for MobSDK: records init and the privacy-policy grant.
package com.mob;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobSDK {
    private static final List<String> CALLS = new CopyOnWriteArrayList<>();
    private static Context context;

    public static void init(Context ctx) { context = ctx; CALLS.add("init"); }
    public static void submitPolicyGrantResult(boolean granted) { CALLS.add("submitPolicyGrantResult:" + granted); }

    public static Context getContext() { return context; }
    public static List<String> getCalls() { return CALLS; }
}
