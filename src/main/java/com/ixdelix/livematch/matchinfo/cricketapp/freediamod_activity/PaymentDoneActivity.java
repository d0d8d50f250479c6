/*
 * Only sets the payment-done layout; it reads no extras and wires no views, so whichever screen
 * starts it decides when it appears.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_activity;

import android.os.Bundle;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.R;

/** Shown after a redemption: says the payment is done. */
public class PaymentDoneActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_diamond_activity_payment_done);
    }
}
