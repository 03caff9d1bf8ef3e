/*
 * Handles the SMS Retriever broadcast: on arrival it unregisters the presenter's auto-read
 * receiver, then on success passes the SMS text to the presenter as an activity result with
 * request code 1001, and on timeout only logs an analytics event.
 */
package com.razorpay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

final class OtpSmsReceiver extends BroadcastReceiver {

    /**
     * Supplies both the activity used to unregister and the handler that receives the SMS.
     */
    private CheckoutPresenterImpl presenter;

    public OtpSmsReceiver(CheckoutPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // This runs before the action is checked, so any broadcast ends listening and a later SMS
        // needs a new registration.
        presenter.activity.unregisterReceiver(presenter.otpAutoReadBroadcast);

        if (SmsRetriever.SMS_RETRIEVED_ACTION
                .equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            // Status codes other than SUCCESS and TIMEOUT are ignored.
            switch (smsRetrieverStatus.getStatusCode()) {
                case CommonStatusCodes.SUCCESS : {
                    String message = (String)extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    // The new intent carries only the message, without the retriever's status
                    // extra.
                    Intent details = new Intent();
                    details.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
                    // Hand the SMS to the presenter as if it were an activity result
                    presenter.onActivityResultReceived(1001, Activity.RESULT_OK, details);
                    break;
                }
                case CommonStatusCodes.TIMEOUT : {
                    // The SMS Retriever gave up without receiving a message
                    AnalyticsUtil.trackEvent(AnalyticsEvent.AUTO_READ_OTP_SMS_RETRIEVER_API_TIMEOUT);
                    break;
                }
            }
        }
    }
}
