/*
 * Reads a number from a text field, multiplies it by 60 and shows the result as a dollar amount in
 * a bottom panel. It uses the same layout and flow as the other calculator screen in this package,
 * with only the multiplier changed. onCreate wires the back arrow, a small native ad, the submit
 * and ok images, and the result text views. Submit validates the input, hides the keyboard, shows
 * the panel and sets both texts; ok, through ClearInputListener, hides the panel and empties the
 * field. onBackPressed picks between an ad-first finish and an immediate finish from a static
 * splash-screen flag.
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

public class DiamondsFree__Calculator5Activity extends BaseActivity{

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

        // Only a value of 0 triggers the AdManager2 interstitial, and the finish then waits for
        // onFinished; any other value finishes at once.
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
        // This lookup and the amountInput one below resolve the same R.id.usd view into two fields
        // of different declared types.
        amountField = findViewById(R.id.usd);

        bottomLayout = findViewById(R.id.ll_btm);

        okButton = findViewById(R.id.iv_ok);
        // The ok listener is set before amountInput is assigned, which works because the listener
        // reads bottomLayout and amountInput only when clicked, after onCreate has set both.
        okButton.setOnClickListener(new ClearInputListener());

        messageView = findViewById(R.id.tv_msg);
        footerMessageView = findViewById(R.id.tv_msgf);

        amountInput =findViewById(R.id.usd);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty text or the literal word null shows an error on the field and leaves the
                // panel unchanged; all other text continues to parsing.
                if(amountInput.getText().toString() == null || amountInput.getText().toString().isEmpty() || amountInput.getText().toString().equals("null")){
                    amountInput.setError("Please Enter Value!");
                    amountInput.requestFocus();

                }else{
                    // Hiding the keyboard needs a focused view's window token; with no focused
                    // view this step is skipped.
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    }
                    bottomLayout.setVisibility(View.VISIBLE);
                    // parseDouble takes whole numbers of any length and decimals alike.
                    // Example: "10" gives 600.0, shown as "600.0".
                    double amount = Double.parseDouble(amountInput.getText().toString());
                    amount *= 60;
                    // The plain message uses the double's string form, so an input of 0.5 gives
                    // 30.0 here.
                    String amountMessage = "Buying This Much Diamonds will cost: " + String.valueOf(amount) + " Dollars";
                    messageView.setText(amountMessage);

                    Spannable fontSpan = new SpannableString(String.valueOf(amount));
                    // This span covers the whole number string from index 0 to its length, and the
                    // next one covers all of " Dollars"; concat keeps both spans in the footer
                    // text.
                    fontSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCC00")), 0, String.valueOf(amount).length(), 0);

                    Spannable dollerSpan = new SpannableString(" Dollars");
                    dollerSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCC00")), 0, " Dollars".length(), 0);

                    CharSequence resultString = TextUtils.concat(fontSpan, dollerSpan);
                    footerMessageView.setText(resultString);

                }

            }
        });

    }

    public class ClearInputListener implements View.OnClickListener {
        public ClearInputListener() {
        }

        /**
         * Undoes the submit steps in turn: it hides the panel, empties the field, then drops the
         * keyboard if a view has focus.
         */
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
