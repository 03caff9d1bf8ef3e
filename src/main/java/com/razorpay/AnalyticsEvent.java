/*
 * Names the checkout event that AnalyticsUtil.trackEvent records by its name().
 */
package com.razorpay;

/** Checkout events that are tracked. */
public enum AnalyticsEvent {
    AUTO_READ_OTP_SMS_RETRIEVER_API_TIMEOUT
}
