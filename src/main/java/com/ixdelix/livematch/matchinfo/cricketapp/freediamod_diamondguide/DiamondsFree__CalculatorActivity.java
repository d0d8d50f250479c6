/*
 * Converts a diamond count typed by the user into a dollar cost and shows the result twice: as a
 * full sentence in msgText, and as a value plus unit tinted #FFCC00 in msgFullText. The submit
 * image checks the field, hides the keyboard, reveals bottomLayout and writes both texts. The ok
 * image, through ClearInputClickListener, hides bottomLayout again and empties the field, so the
 * two images toggle one result panel. Leaving the screen may first run an interstitial, depending
 * on a flag held by the splash activity.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_diamondguide;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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

public class DiamondsFree__CalculatorActivity extends BaseActivity {

    /**
     * usdInput and usdEditText are both found by R.id.usd, so they refer to the same view. Both
     * click handlers read and clear the field only through usdInput.
     */
    public TextInputEditText usdInput;
    public TextView msgText,msgFullText;
    public EditText usdEditText;

    /**
     * Both are ImageViews acting as buttons: submitButton computes the result and okButton resets
     * the screen.
     */
    public ImageView okButton,submitButton;
    public LinearLayout bottomLayout;
    public Button actionButton;
    public Dialog dialog;

    /**
     * An interstitial is shown before finish() only while backAdEnabled is 0; any other value
     * finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (freediamod__SplashActivity.backAdEnabled == 0) {
            AdManager2.getInstance().showInterstitial(this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    finish();
                }
            });
        } else {
            finish();
        }

    }
    /**
     * Inflates the layout and loads a small native ad into Admob_Native_Frame before binding
     * views. The ad call runs first, so it happens even if a later lookup fails.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freediamonds_activity_h__calculator);
        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing through onBackPressed makes the on-screen arrow follow the same
                // backAdEnabled rule as the system back key.
                onBackPressed();
            }
        });

        FrameLayout frameLayout = findViewById(R.id.Admob_Native_Frame);

        AdManager.getInstance().loadNativeAdHindiSmall(this,frameLayout);

        submitButton = findViewById(R.id.rl_submit);
        usdEditText = findViewById(R.id.usd);
        bottomLayout = findViewById(R.id.ll_btm);
        okButton = findViewById(R.id.iv_ok);
        okButton.setOnClickListener(new ClearInputClickListener());
        msgText = findViewById(R.id.tv_msg);
        msgFullText = findViewById(R.id.tv_msgf);
        usdInput = findViewById(R.id.usd);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank input and the literal text "null" stop here with an error shown on the
                // field. The method returns before bottomLayout changes, so a panel from an
                // earlier result stays as it was.
                if (usdInput.getText().toString() == null || usdInput.getText().toString().isEmpty() || usdInput.getText().toString().equals("null")) {
                    usdInput.setError("Please Enter Value!");
                    usdInput.requestFocus();
                    return;
                }
                // The keyboard is hidden from whichever view currently holds focus; when nothing
                // has focus this step is skipped.
                View view1 = getCurrentFocus();
                if (view1 != null) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
                bottomLayout.setVisibility(View.VISIBLE);
                // parseDouble takes whole numbers of any length and decimals alike.
                double diamonds = Double.parseDouble(usdInput.getText().toString());

                // One diamond costs 0.0125 dollars
                double usdValue = diamonds * 0.0125d;

                // With 800 typed, msgText reads "Buying This Much Diamonds will cost: 10.0
                // Dollars".
                StringBuilder message = new StringBuilder();
                message.append("Buying This Much Diamonds will cost: ");
                message.append(String.valueOf(usdValue));
                message.append(" Dollars");
                msgText.setText(message);

                // Each span covers its whole string, from 0 to its length, so both the number and
                // " Dollars" take the color. The two spans are appended in order into one builder.
                SpannableString valueSpan = new SpannableString(String.valueOf(usdValue));
                valueSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCC00")), 0, String.valueOf(usdValue).length(), 0);
                SpannableString dollarsSpan = new SpannableString(" Dollars");
                dollarsSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCC00")), 0, " Dollars".length(), 0);
                msgFullText.setText(new SpannableStringBuilder()
                        .append(valueSpan)
                        .append(dollarsSpan));
            }
        });

        }
    /**
     * An inner, non-static class, so it can reach bottomLayout, usdInput and getCurrentFocus of
     * the enclosing activity. It returns the screen to its state before any submit.
     */
    public class ClearInputClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Only the panel is hidden; msgText and msgFullText keep the last result until the
            // next submit overwrites them.
            bottomLayout.setVisibility(View.GONE);
            usdInput.setText("");
            View view1 = getCurrentFocus();
            if (view1 != null) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view1.getWindowToken(), 0);
            }
        }
    }

}
