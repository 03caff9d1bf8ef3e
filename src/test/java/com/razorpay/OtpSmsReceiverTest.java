/*
 * Robolectric tests for the SMS-retriever receiver that CheckoutPresenterImpl registers when built
 * on an activity. A successful retrieval puts the code from the message into the presenter's otp
 * field and unregisters the receiver. A timeout is logged as an analytics event and leaves otp
 * null. A broadcast with another action only unregisters, and the activity-result path takes the
 * code only for one request code.
 */
package com.razorpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.rrechargeapp.activity.OTPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OtpSmsReceiverTest {

    /**
     * Builds a retrieval broadcast with the given status. The message extra is added only when
     * non-null, as in the timeout case.
     */
    private static Intent retrieved(int statusCode, String sms) {
        Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        intent.putExtra(SmsRetriever.EXTRA_STATUS, new Status(statusCode));
        if (sms != null) intent.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms);
        return intent;
    }

    private static CheckoutPresenterImpl presenterOnAScreen() {
        // Building the presenter on a live activity registers its receiver, which registered finds
        // among the application's receivers.
        Activity screen = Robolectric.buildActivity(OTPActivity.class).setup().get();
        return new CheckoutPresenterImpl(screen);
    }

    private static boolean registered(CheckoutPresenterImpl presenter) {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver == presenter.otpAutoReadBroadcast);
    }

    @Test
    public void anSmsHandsItsCodeToThePresenterAndUnregisters() {
        CheckoutPresenterImpl presenter = presenterOnAScreen();
        assertTrue(registered(presenter));
        // The looper is idled so the broadcast is delivered. The eight-digit number is picked as
        // the code over the other numbers in the message.
        presenter.activity.sendBroadcast(retrieved(CommonStatusCodes.SUCCESS, "Use 20481234 to pay Rs 150 on 12/26"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20481234", presenter.otp);
        assertTrue(!registered(presenter));

        Intent longNumberFirst = retrieved(CommonStatusCodes.SUCCESS, "From 9876543210: your code is 4821");
        // Request code 1002 leaves otp unchanged, while 1001 extracts 4821 and skips the ten-digit
        // number, so a number that long is not taken as the code.
        presenter.onActivityResultReceived(1002, Activity.RESULT_OK, longNumberFirst);
        assertEquals("20481234", presenter.otp);
        presenter.onActivityResultReceived(1001, Activity.RESULT_OK, longNumberFirst);
        assertEquals("4821", presenter.otp);
    }

    @Test
    public void aTimeoutIsTrackedAndAnotherActionOnlyUnregisters() {
        CheckoutPresenterImpl presenter = presenterOnAScreen();
        presenter.activity.sendBroadcast(retrieved(CommonStatusCodes.TIMEOUT, null));
        shadowOf(Looper.getMainLooper()).idle();
        // The timeout is reported under the AnalyticsUtil log tag with the event name, and no code
        // is set.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsUtil").get(0).msg
                .contains(AnalyticsEvent.AUTO_READ_OTP_SMS_RETRIEVER_API_TIMEOUT.name()));
        assertNull(presenter.otp);

        CheckoutPresenterImpl other = presenterOnAScreen();
        Intent unrelated = retrieved(CommonStatusCodes.SUCCESS, "Code 1234");
        unrelated.setAction("some.other.ACTION");
        // onReceive is called directly, so the action check happens inside the receiver. It sets
        // no code but still unregisters.
        other.otpAutoReadBroadcast.onReceive(other.activity, unrelated);
        assertNull(other.otp);
        assertTrue(!registered(other));
    }
}
