/*
 * Converts a number typed by the user into a dollar figure by multiplying it by 35, and shows the
 * result in two text views inside a bottom panel. onCreate binds the views and a native ad. The
 * submit image then validates the field, hides the keyboard, reveals the panel and writes both
 * messages. The ok image runs ClearInputListener, which hides the panel, empties the field and
 * hides the keyboard again, so submit and ok toggle the panel between shown and hidden. Back
 * navigation checks the splash activity's flag to decide whether an interstitial plays before
 * finishing.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_diamondguide;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;
import com.google.android.material.textfield.TextInputEditText;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;

public class DiamondsFree__Calculator4Activity extends BaseActivity{

    public ImageView submitButton;
    public TextView messageView;
    public TextView footerMessageView;
    public ImageView okButton;
    public Button actionButton;
    public Dialog dialog;
    public LinearLayout bottomLayout;
    public EditText amountField;
    public TextInputEditText amountInput;


    @Override
    public void onBackPressed() {

        // With the flag at 0 the activity finishes from the ad callback; otherwise it finishes
        // right away.
        if (freediamod__SplashActivity.backAdEnabled==0){
            AdManager2.getInstance().showInterstitial(this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    finish();
                }
            });
        }else {
            finish();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freediamonds_activity_h__calculator);

        ImageView back = findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        FrameLayout frameLayout = findViewById(R.id.Admob_Native_Frame);
        AdManager.getInstance().loadNativeAdHindiSmall(this, frameLayout);

        submitButton = findViewById(R.id.rl_submit);
        // amountField and amountInput below both look up R.id.usd, so they refer to the same view;
        // the submit and clear logic read and write only amountInput.
        amountField = findViewById(R.id.usd);

        bottomLayout = findViewById(R.id.ll_btm);

        okButton = findViewById(R.id.iv_ok);
        okButton.setOnClickListener(new ClearInputListener());

        messageView = findViewById(R.id.tv_msg);
        footerMessageView = findViewById(R.id.tv_msgf);

        amountInput =findViewById(R.id.usd);

        submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The input is rejected when it is empty or is the literal text null;
                        // anything else goes on to parsing. The error is set on the field and
                        // focus moves there, so the user sees where to type.
                        if(amountInput.getText().toString() == null || amountInput.getText().toString().isEmpty() || amountInput.getText().toString().equals("null")){
                            amountInput.setError("Please Enter Value!");
                            amountInput.requestFocus();

                        }else{
                            // getCurrentFocus can be null when no view holds focus, so the
                            // keyboard is hidden only when there is a focused view whose window
                            // token can be passed.
                            View view = getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                            }
                            // The panel is shown before its text is filled and stays visible until
                            // ok is pressed.
                            bottomLayout.setVisibility(View.VISIBLE);
                            // parseDouble takes whole numbers of any length and decimals alike.
                            // Example: "10" becomes 350.0.
                            double amount = Double.parseDouble(amountInput.getText().toString());
                            amount *= 35;
                            // String.valueOf on a double keeps a decimal part, so an input of 3
                            // appears as 105.0 in the message.
                            String amountMessage = "Buying This Much Diamonds will cost: " + String.valueOf(amount) + " Dollars";
                            messageView.setText(amountMessage);

                            // The number and the word Dollars get separate colour spans, and
                            // TextUtils.concat joins them with both spans kept, so the footer
                            // shows, for example, 105.0 Dollars in one colour.
                            Spannable fontSpan = new SpannableString(String.valueOf(amount));
                            fontSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCC00")), 0, String.valueOf(amount).length(), 0);

                            Spannable dollerSpan = new SpannableString(" Dollars");
                            dollerSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCC00")), 0, " Dollars".length(), 0);

                            CharSequence resultString = TextUtils.concat(fontSpan, dollerSpan);
                            footerMessageView.setText(resultString);

                        }

                    }
                });

    }

    /**
     * A non-static inner class, so it can reach the activity's bottomLayout, amountInput and
     * getCurrentFocus directly.
     */
    public class ClearInputListener implements View.OnClickListener {
        public ClearInputListener() {
        }

        public void onClick(View v) {
            bottomLayout.setVisibility(View.GONE);
            amountInput.setText("");
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

}
