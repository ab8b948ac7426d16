package com.service.moor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.lb.recordIdentify.Host;
import com.service.moor.constant.ServiceConfig;
import com.service.moor.launch.PermissionActivity;
import com.service.moor.launch.ServiceLaunch;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Opens the customer service as its starter does (the older main screen's startRecognizer: build a
 * ServiceLaunch, startCustomerService, hand the permission screen's answer back to it), from the
 * program's main screen.
 */
final class CustomerServiceStarter {

    private CustomerServiceStarter() {
    }

    /** From the main screen, as the starter calls it; the microphone permission granted. */
    static Host open(boolean showFaq) {
        Host host = new Host().startToMain();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ServiceConfig config = new ServiceConfig();
        config.setShowFAQ(showFaq);
        ServiceLaunch launch = new ServiceLaunch.Build().setAccessId("access-1").setUserName("u100")
                .setUserId("u100").setServiceConfig(config).build();
        Activity main = host.top();
        launch.startCustomerService(main);
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PermissionActivity.class.getName(), asked.intent.getComponent().getClassName());
        ActivityController<PermissionActivity> permission = Robolectric.buildActivity(PermissionActivity.class, asked.intent).setup();
        launch.onActivityResult(asked.requestCode, shadowOf(permission.get()).getResultCode(),
                shadowOf(permission.get()).getResultIntent());
        host.settle();
        return host;
    }
}
