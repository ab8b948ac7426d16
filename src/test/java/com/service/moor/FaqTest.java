/*
 * Tests the customer service FAQ under Robolectric. Each test first puts questions into
 * HttpManager's store, and tearDown clears them after every test. The first test opens the service
 * through CustomerServiceStarter with the microphone granted, then walks from the tab list to one
 * tab's questions and on to one answer. The second test builds the ServiceLaunch itself with the
 * microphone denied, passes the permission screen's denial back to the launch, and checks for the
 * toast and that no FAQ or chat screen was started.
 */
package com.service.moor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.lb.recordIdentify.Host;
import com.moor.imkf.http.HttpManager;
import com.service.moor.chat.CommonDetailQuestionActivity;
import com.service.moor.chat.CommonQuestionsActivity;
import com.service.moor.constant.ServiceConfig;
import com.service.moor.launch.PermissionActivity;
import com.service.moor.launch.ServiceLaunch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The customer service's FAQ (opened as its starter opens it): the tabs, a tab's questions, a
 * question's answer; and the microphone permission it asks for first.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqTest {

    @After
    public void tearDown() {
        // Questions added through HttpManager's static calls outlive a test, so clearing them here
        // keeps each test to its own questions.
        HttpManager.clearQuestions();
    }

    @Test
    public void faqListsTheTabsAndATapShowsTheQuestionsAndTheAnswer() {
        HttpManager.addQuestion("t-account", "账号问题", "怎样修改密码", "在设置里修改");
        HttpManager.addQuestion("t-account", "账号问题", "怎样注销账号", "联系客服注销");
        HttpManager.addQuestion("t-pay", "支付问题", "怎样退款", "在订单里申请");
        // Passing true turns on showFAQ, which these asserts expect to open
        // CommonQuestionsActivity first.
        Host host = CustomerServiceStarter.open(true);
        assertTrue(host.waitFor(() -> host.find("支付问题") != null, 5000));
        assertTrue(host.top() instanceof CommonQuestionsActivity);

        host.tap("账号问题");
        assertTrue(host.waitFor(() -> host.find("怎样注销账号") != null, 5000));
        assertTrue(host.top() instanceof CommonDetailQuestionActivity);
        // The t-pay question must be missing from the t-account tab's list.
        assertNull("only this tab's questions", host.find("怎样退款"));
        assertNull("answers are folded", host.find("联系客服注销"));
        host.tap("怎样注销账号");
        assertNotNull(host.find("联系客服注销"));
        assertNull(host.find("在设置里修改"));
    }

    @Test
    public void withoutTheMicrophoneTheCustomerServiceDoesNotOpen() {
        HttpManager.addQuestion("t-account", "账号问题", "怎样修改密码", "在设置里修改");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // A plain Activity starts the service here, so no app start or privacy popup is involved.
        Activity starter = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceConfig config = new ServiceConfig();
        config.setShowFAQ(true);
        ServiceLaunch launch = new ServiceLaunch.Build().setAccessId("access-1").setUserId("u100")
                .setServiceConfig(config).build();
        launch.startCustomerService(starter);
        ShadowActivity.IntentForResult asked = shadowOf(starter).getNextStartedActivityForResult();
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, asked.intent).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        // Robolectric only records the permission request, so the user's denial is delivered by
        // hand.
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});   // the user says no
        // The permission screen's result code and intent go back to the launch, as the starter
        // hands them over.
        launch.onActivityResult(asked.requestCode, shadowOf(permission).getResultCode(), shadowOf(permission).getResultIntent());
        // Runs the queued main-thread work so the toast and any started screen exist before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("权限不足！", ShadowToast.getTextOfLatestToast());
        // Drains every recorded start, so a screen from the chat package at any position fails the
        // test.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse("no FAQ nor chat: " + started, started.getComponent() != null
                    && started.getComponent().getClassName().startsWith("com.service.moor.chat."));
        }
    }
}
