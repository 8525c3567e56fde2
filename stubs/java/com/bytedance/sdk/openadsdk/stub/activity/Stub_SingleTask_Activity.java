// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity): one of the
// activities the SDK shows its ads in. This build shows no ad, so it closes as soon as it starts.
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;
import android.os.Bundle;

public class Stub_SingleTask_Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
