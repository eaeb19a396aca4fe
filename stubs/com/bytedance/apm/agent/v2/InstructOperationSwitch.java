// Stand-in for APM Insight's collection switches.
package com.bytedance.apm.agent.v2;

public class InstructOperationSwitch {
    public static volatile boolean sPageLoadSwitch;
}
