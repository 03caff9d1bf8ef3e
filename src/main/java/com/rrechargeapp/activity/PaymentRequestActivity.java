/*
 * Shows MyPaymentRequestFragment as the activity's whole content.
 */
package com.rrechargeapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.home.MyPaymentRequestFragment;

/** Shows the signed-in user's payment requests. */
public class PaymentRequestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding one only
        // when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new MyPaymentRequestFragment()).commit();
        }
    }
}
