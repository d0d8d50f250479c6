/*
 * Lets the user enter and redeem a referral code once, which awards a fixed points bonus stored in
 * PrefsStore. Tapping the code text opens an input dialog. The entry is shown as the code only
 * when it equals the stored "referral_code" string. The redeem button needs that text to be
 * non-empty, and while the "referral_already_code" flag is false it opens the win dialog built in
 * onCreate. Collecting from that dialog adds the points and sets the flag, after which both taps
 * only show a toast. The total under "points" is shown in atv_coin_value on create, on resume and
 * after each award.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_widgets.AppTextView;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;
import app.ads.SplashAdManager;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.AppConfig;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.PrefsStore;

public class ReferralCodeActivity extends BaseActivity implements OnClickListener {
    public static TextView atv_dialog_loading_message;
    public static Dialog dialog_Loading;
    public Dialog d_enter_email;
    public Dialog dl_spin_win;
    public Dialog dialog_sorry;
    public AppTextView atv_referral_code, atv_coin_value;
    public Button btn_reedem_now;
    public PrefsStore prefsStore;
    public LinearLayout ll_bottom,rl_main,ll_spin_scartch;
    /**
     * The award amount as decimal text. It is shown in the win dialog and parsed with
     * Integer.parseInt when collected, so it must stay a plain integer string.
     */
    public String points = "500";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_diamond_activity_referal_code);
        AppConfig.init(this);
        SplashAdManager.getInstance().loadInterstitial(this);
        FrameLayout layout = findViewById(R.id.Admob_Native_Frame);
        AdManager.getInstance().loadNativeAdBigNotFixed(this, layout);
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        prefsStore = new PrefsStore(this);
        atv_referral_code = findViewById(R.id.atv_referral_code);
        atv_referral_code.setOnClickListener(this);
        btn_reedem_now = findViewById(R.id.btn_reedem_now);
        btn_reedem_now.setOnClickListener(this);
        atv_coin_value = findViewById(R.id.atv_coin_value);
        atv_coin_value.setText(prefsStore.getInt("points", 0) + "");

        // The win dialog is built only while the one-time flag is false. In this class,
        // showSpinWinDialog is called only after onClick sees the same flag false, so it uses this
        // instance.
        if (!prefsStore.getBoolean("referral_already_code", false)) {
            dl_spin_win = new Dialog(ReferralCodeActivity.this, R.style.TransparentBackground);
            dl_spin_win.setContentView(R.layout.spin_win_dialog);
            dl_spin_win.setCancelable(false);
            dl_spin_win.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }else {
            dialog_sorry = new Dialog(ReferralCodeActivity.this, R.style.TransparentBackground);
            dialog_sorry.setContentView(R.layout.sorry_dialog);
            dialog_sorry.setCancelable(false);
            dialog_sorry.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            Button btn_ok_sorry = dialog_sorry.findViewById(R.id.btn_ok);
            btn_ok_sorry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_sorry.dismiss();
                }
            });
        }


    }


    /**
     * Builds a new input dialog on each call. Its OK button copies the entry into
     * atv_referral_code, and the redeem button later checks that text for emptiness.
     */
    private void showReferralCodeDialog() {

        d_enter_email = new Dialog(ReferralCodeActivity.this, R.style.TransparentBackground);
        d_enter_email.setContentView(R.layout.enter_email_dialog);

        Button btn_ok_et_enter_email = d_enter_email.findViewById(R.id.btn_ok);
        Button btn_cancel_et_enter_email = d_enter_email.findViewById(R.id.btn_cancel);
        AppTextView atv_note = d_enter_email.findViewById(R.id.atv_note);
        atv_note.setText("Note : Enter Uppercase & Number");

        final EditText et_enter_email = d_enter_email.findViewById(R.id.et_enter_email);
        et_enter_email.setHint("Enter Referral Code");
        if (!et_enter_email.getText().toString().isEmpty()){
            et_enter_email.setText(et_enter_email.getText().toString());
        }

        btn_ok_et_enter_email.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is an exact, case-sensitive String.equals comparison. A mismatch leaves the
                // dialog open with a toast, so the user can try again.
                if (et_enter_email.getText().toString().equals(prefsStore.getString("referral_code", ""))){
                    atv_referral_code.setText(et_enter_email.getText().toString());
                    d_enter_email.dismiss();
                }else {
                    AppConfig.showToast(ReferralCodeActivity.this, "Please Enter Correct Referral Code.");
                }

            }
        });

        btn_cancel_et_enter_email.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                d_enter_email.dismiss();
            }
        });
        d_enter_email.show();

    }

    private void resetState() {

    }

    @Override
    public void onResume() {
        super.onResume();
        atv_coin_value.setText(prefsStore.getInt("points", 0) + "");
        prefsStore.getBoolean("referral_already_code", false);

    }

    /**
     * Fills the prebuilt dialog's text from points, e.g. "You Won 500 Points". It sets a fresh
     * button listener on each call before showing the dialog.
     */
    private void showSpinWinDialog() {
        Button btn_dialog_get_points = dl_spin_win.findViewById(R.id.btn_get_points);
        final AppTextView atv_point_value = dl_spin_win.findViewById(R.id.atv_point_value);
        atv_point_value.setText("You Won " + points + " Points");
        btn_dialog_get_points.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dl_spin_win.dismiss();
                // The network check only chooses between the no-internet dialog and
                // onRewardCollected. The points update and the flag below run in both cases.
                if (!AppConfig.isNetworkAvailable(ReferralCodeActivity.this)) {
                    AppConfig.showNoInternetDialog(ReferralCodeActivity.this);
                } else {
                    onRewardCollected();
                }

                // A read-modify-write on the stored total: with 120 saved and points "500", 620 is
                // written and then shown.
                prefsStore.putInt("points", prefsStore.getInt("points", 0) + Integer.parseInt(points));
                atv_coin_value.setText(prefsStore.getInt("points", 0) + "");
                // Once the flag is set, later taps on the code text or the redeem button show the
                // already-used toast instead of a dialog.
                prefsStore.putBoolean("referral_already_code", true);

            }
        });
        dl_spin_win.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onRewardCollected() {
       onPostReward();
    }

    public void onPostReward() {
    }

    @Override
    public void onClick(View v) {
        // Handles both the redeem button and the code text. Each branch ends in break or return,
        // so no case falls through to the next.
        switch (v.getId()) {
            case R.id.btn_reedem_now:
                // An empty code text stops the redeem before the flag is checked.
                if (atv_referral_code.getText().toString().isEmpty()) {
                    AppConfig.showToast(this, "Please Enter Referral Code.");
                    return;
                } else {
                    if (!prefsStore.getBoolean("referral_already_code", false))
                        showSpinWinDialog();
                    else {
                        prefsStore.putBoolean("referral_already_code", true);
                        Toast.makeText(this, "You Already Used Referral Code", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            case R.id.atv_referral_code:
                if (!prefsStore.getBoolean("referral_already_code", false)) {
                    showReferralCodeDialog();
                } else {
                    prefsStore.putBoolean("referral_already_code", true);
                    Toast.makeText(this, "You Already Used Referral Code", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When backAdEnabled is 0, the activity finishes from the interstitial's finish callback.
        // Any other value finishes it at once.
        if (freediamod__SplashActivity.backAdEnabled == 0) {
            AdManager2.getInstance().showInterstitial(ReferralCodeActivity.this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    finish();
                }
            });
        }else{
            finish();
        }
    }
}
