/*
 * Listens for SMS Retriever broadcasts on behalf of one Activity and extracts a numeric code from
 * an SMS result. The constructor registers the receiver at once, so callbacks can arrive as soon
 * as construction ends. otp changes only when the activity forwards its results to
 * onActivityResultReceived.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The checkout screen's presenter. Created for a screen, it registers an OtpSmsReceiver there for
 * the SMS Retriever broadcast, and keeps the one-time password that an SMS brings for the form.
 */
public class CheckoutPresenterImpl {
    /**
     * The lookarounds reject digits on either side, so "code 123456." yields 123456, while a
     * 10-digit run yields no match at all.
     */
    private static final Pattern OTP = Pattern.compile("(?<!\\d)\\d{4,8}(?!\\d)");

    Activity activity;
    OtpSmsReceiver otpAutoReadBroadcast;
    /** The one-time password read from the last SMS, or null while none has come. */
    String otp;

    public CheckoutPresenterImpl(Activity activity) {
        this.activity = activity;
        otpAutoReadBroadcast = new OtpSmsReceiver(this);
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // The broadcast comes from Play services, another app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(otpAutoReadBroadcast, filter, Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(otpAutoReadBroadcast, filter);
        }
    }

    /** For 1001 with RESULT_OK, keeps the first run of 4 to 8 digits of the SMS text. */
    public void onActivityResultReceived(int requestCode, int resultCode, Intent data) {
        // Other request codes, failed results and a null intent leave otp unchanged. A null
        // message is matched as empty text, so it finds nothing instead of throwing.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
            Matcher matcher = OTP.matcher(message == null ? "" : message);
            if (matcher.find()) otp = matcher.group();
        }
    }
}
