/*
 * Shows the redeem catalogue of reward cards and compares the stored points balance with each
 * card's threshold, then either shows a "need more coins" dialog or sends the amount to
 * RedeemProcessActivity after an interstitial ad. Card clicks and the back button both set the two
 * request flags and pendingMoney, then go through continueFlow to finishOrRedeem, which reads
 * those flags to choose between exit and redeem. onCreate loads a list of paid users from a
 * bundled JSON asset. onResume starts a Timer that writes a random entry into the winner text
 * every 10 seconds, and onDestroy cancels it.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_widgets.AppTextView;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;
import app.ads.SplashAdManager;
import app.rewards.earn.spin.core.model.PayedUser;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.AppConfig;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.PrefsStore;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RedeemActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each tier has two card views (the _pp and _pt ids) that share this activity's click handler;
     * most pairs map to one amount, but the 160 pair splits between the 500 and 200 tiers.
     */
    public CardView card35Pp, card35Pt, card80Pp, card80Pt, card135Pp, card135Pt, card160Pp, card160Pt, card215Pp, card215Pt,
            card260Pt, card500Pp, card500Pt, card750Pp, card750Pt, card1000Pp, card1000Pt, card2000Pp, card2000Pt;
    /**
     * points is re-read from prefs on every click. pendingMoney holds the amount from the last
     * accepted click and is read later by the ad callback in finishOrRedeem, so it must be set
     * before continueFlow runs.
     */
    public int points, pendingMoney;
    public PrefsStore prefs;
    /**
     * The flags are set as a pair, one true and one false, by onBackPressed and requestRedeem;
     * finishOrRedeem tests exitRequested first.
     */
    public boolean exitRequested = false, redeemRequested = false;
    /**
     * A new Timer is made on each onResume after the old one is cancelled, and it is cancelled
     * again in onDestroy.
     */
    public Timer timer;
    public TimerTask timerTask;
    public AppTextView coinValue;
    public TextView winnerText;
    /**
     * Built once in onCreate and reused by every showNeedMoreDialog call, which refreshes only its
     * title and OK listener.
     */
    public Dialog needMoreDialog;
    /**
     * Threshold minus current balance; for example, 30000 points against the 50000 tier gives
     * 20000.
     */
    public int pointsNeeded;


    /**
     * Filled once from the asset in loadPaidUsers and read only by the winner-text timer task.
     */
    public ArrayList<PayedUser> paidUsers = new ArrayList<>();

    // -------------------------------------------------------------------
    // LIFECYCLE
    // -------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_diamond_activity_reedem);

        // Preload interstitial
        SplashAdManager.getInstance().loadInterstitial(this);

        // Native Ad
        FrameLayout nativePlaceholder = findViewById(R.id.Admob_Native_Frame);
        AdManager2.getInstance().loadSmallNativeAd(
                this,
                nativePlaceholder
        );

        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        AppConfig.init(this);
        prefs = new PrefsStore(this);
        coinValue = findViewById(R.id.atv_coin_value);
        winnerText = findViewById(R.id.tv_user_win);

        // Not cancelable, so only the OK button closes it; the window is widened to full width
        // while its height follows the content.
        needMoreDialog = new Dialog(this, R.style.TransparentBackground);
        needMoreDialog.setContentView(R.layout.sorry_dialog);
        needMoreDialog.setCancelable(false);
        needMoreDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Runs before onResume, so the list is already filled when the timer first fires 5 seconds
        // later.
        loadPaidUsers();
        bindCardViews();
    }

    @Override
    public void onResume() {
        try {
            // The balance is re-read on every resume, so points earned on other screens show up
            // when the user returns here.
            coinValue.setText("" + prefs.getInt("points", 0));
            // start cycling winner names every 10 sec
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // This runs on the Timer's own thread, so the view is updated through
                    // setWinnerText. It expects paidUsers to be non-empty, because nextInt throws
                    // for a bound of 0.
                    Random r = new Random();
                    int index = r.nextInt(paidUsers.size());
                    if (winnerText != null && paidUsers != null)
                        setWinnerText(paidUsers.get(index).getMobileNumber() + " won " + paidUsers.get(index).getAmount() + " today");
                }
            };
            // The first name appears after 5000 ms, then a new one every 10000 ms.
            timer.schedule(timerTask, 5000, 10000);
        } catch (IllegalStateException e) {
            // timer already cancelled or task already scheduled
        }

        super.onResume();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further task runs after the screen is gone, and nulling the field keeps
        // onResume's check consistent.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    // -------------------------------------------------------------------
    // UI HELPERS
    // -------------------------------------------------------------------

    public void setWinnerText(final String text) {
        // The caller is the Timer thread, and views may only be changed on the main thread, so the
        // update is posted with runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                winnerText.setText(text);
            }
        });
    }

    /**
     * Returns the whole paid_user.json asset as a UTF-8 string, or null if opening or reading it
     * throws IOException; the buffer is sized from available() and filled in one read call.
     */
    public String readPaidUsersJson() {
        String json = null;
        try {
            InputStream is = getAssets().open("paid_user.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Must run after setContentView so the ids resolve. Every card uses this activity as its
     * listener, so onClick tells the cards apart by view id.
     */
    public void bindCardViews() {
        card35Pp = findViewById(R.id.cv_35_pp);
        card35Pp.setOnClickListener(this);

        card35Pt = findViewById(R.id.cv_35_pt);
        card35Pt.setOnClickListener(this);

        card80Pp = findViewById(R.id.cv_80_pp);
        card80Pp.setOnClickListener(this);

        card80Pt = findViewById(R.id.cv_80_pt);
        card80Pt.setOnClickListener(this);

        card135Pp = findViewById(R.id.cv_135_pp);
        card135Pp.setOnClickListener(this);

        card135Pt = findViewById(R.id.cv_135_pt);
        card135Pt.setOnClickListener(this);

        card160Pp = findViewById(R.id.cv_160_pp);
        card160Pp.setOnClickListener(this);

        card160Pt = findViewById(R.id.cv_160_pt);
        card160Pt.setOnClickListener(this);

        card215Pp = findViewById(R.id.cv_215_pp);
        card215Pp.setOnClickListener(this);

        card215Pt = findViewById(R.id.cv_215_pt);
        card215Pt.setOnClickListener(this);

        card260Pt = findViewById(R.id.cv_260_pt);
        card260Pt.setOnClickListener(this);

        card500Pp = findViewById(R.id.cv_500_pp);
        card500Pp.setOnClickListener(this);

        card500Pt = findViewById(R.id.cv_500_pt);
        card500Pt.setOnClickListener(this);

        card750Pp = findViewById(R.id.cv_750_pp);
        card750Pp.setOnClickListener(this);

        card750Pt = findViewById(R.id.cv_750_pt);
        card750Pt.setOnClickListener(this);

        card1000Pp = findViewById(R.id.cv_1000_pp);
        card1000Pp.setOnClickListener(this);

        card1000Pt = findViewById(R.id.cv_1000_pt);
        card1000Pt.setOnClickListener(this);

        card2000Pp = findViewById(R.id.cv_2000_pp);
        card2000Pp.setOnClickListener(this);

        card2000Pt = findViewById(R.id.cv_2000_pt);
        card2000Pt.setOnClickListener(this);
    }

    // -------------------------------------------------------------------
    // HARDWARE BUTTON
    // Marks exitRequested=true; finishOrRedeem() may show an
    // interstitial before finishing.
    // -------------------------------------------------------------------

    @Override
    public void onBackPressed() {
        // Exit takes priority: the redeem flag and amount are cleared so finishOrRedeem takes the
        // exit branch.
        exitRequested = true;
        redeemRequested = false;
        pendingMoney = 0;

        continueFlow();
    }

    // -------------------------------------------------------------------
    // BUTTON CLICKS (REDEEM)
    // Flow:
    //  1. Check points
    //  2. If not enough -> show dialog
    //  3. If enough -> requestRedeem(money)
    //      -> show interstitial
    //      -> ad callback opens RedeemProcessActivity
    // -------------------------------------------------------------------

    @Override
    public void onClick(View view) {
        // Each case re-reads the balance and compares it with the tier's threshold using >=. For
        // example, the 35 cards need 50000 points for 100; with 45000 points the dialog says 5000
        // more coins are needed for 100.
        switch (view.getId()) {
            // --- 200 ---
            case R.id.cv_135_pp:
            case R.id.cv_135_pt:
                points = prefs.getInt("points", 0);
                if (points >= 80000) {
                    requestRedeem(200);
                } else {
                    pointsNeeded = 80000 - points;
                    showNeedMoreDialog(pointsNeeded + "", "200");
                }
                break;
            // --- 6000 ---
            case R.id.cv_2000_pp:
            case R.id.cv_2000_pt:
                points = prefs.getInt("points", 0);
                if (points >= 200000) {
                    requestRedeem(6000);
                } else {
                    pointsNeeded = 200000 - points;
                    showNeedMoreDialog(pointsNeeded + "", "6000");
                }
                break;
            // --- 500 ---
            case R.id.cv_215_pp:
            case R.id.cv_215_pt:
                points = prefs.getInt("points", 0);
                if (points >= 120000) {
                    requestRedeem(500);
                } else {
                    pointsNeeded = 120000 - points;
                    showNeedMoreDialog(pointsNeeded + "", "500");
                }
                break;
            // --- 100 ---
            case R.id.cv_35_pp:
            case R.id.cv_35_pt:
                points = prefs.getInt("points", 0);
                if (points >= 50000) {
                    requestRedeem(100);
                } else {
                    pointsNeeded = 50000 - points;
                    showNeedMoreDialog(pointsNeeded + "", "100");
                }
                break;
            // --- 1500 ---
            case R.id.cv_500_pp:
            case R.id.cv_500_pt:
                points = prefs.getInt("points", 0);
                if (points >= 135000) {
                    requestRedeem(1500);
                } else {
                    pointsNeeded = 135000 - points;
                    showNeedMoreDialog(pointsNeeded + "", "1500");
                }
                break;
            // --- 2250 ---
            case R.id.cv_750_pp:
            case R.id.cv_750_pt:
                points = prefs.getInt("points", 0);
                if (points >= 150000) {
                    requestRedeem(2250);
                } else {
                    pointsNeeded = 150000 - points;
                    showNeedMoreDialog(pointsNeeded + "", "2250");
                }
                break;
            // --- 100 ---
            case R.id.cv_80_pp:
            case R.id.cv_80_pt:
                points = prefs.getInt("points", 0);
                if (points >= 50000) {
                    requestRedeem(100);
                } else {
                    pointsNeeded = 50000 - points;
                    showNeedMoreDialog(pointsNeeded + "", "100");
                }
                break;
            // --- 780 ---
            case R.id.cv_260_pt:
                points = prefs.getInt("points", 0);
                if (points >= 110000) {
                    requestRedeem(780);
                } else {
                    pointsNeeded = 110000 - points;
                    showNeedMoreDialog(pointsNeeded + "", "780");
                }
                break;
            // --- 3000 ---
            case R.id.cv_1000_pp:
            case R.id.cv_1000_pt:
                points = prefs.getInt("points", 0);
                if (points >= 175000) {
                    requestRedeem(3000);
                } else {
                    pointsNeeded = 175000 - points;
                    showNeedMoreDialog(pointsNeeded + "", "3000");
                }
                break;
            // --- 160 ---
            case R.id.cv_160_pp:
                // This card uses the 500 tier (120000 points), while its _pt twin below uses the
                // 200 tier (80000 points).
                points = prefs.getInt("points", 0);
                if (points >= 120000) {
                    requestRedeem(500);
                } else {
                    pointsNeeded = 120000 - points;
                    showNeedMoreDialog(pointsNeeded + "", "500");
                }
                break;
            case R.id.cv_160_pt:
                points = prefs.getInt("points", 0);
                if (points >= 80000) {
                    requestRedeem(200);
                } else {
                    pointsNeeded = 80000 - points;
                    showNeedMoreDialog(pointsNeeded + "", "200");
                }
                break;
        }
    }

    // -------------------------------------------------------------------
    // REDEEM REQUEST
    //
    // 1. Mark state
    // 2. Remember the pending money
    // 3. Continue with the interstitial / navigation flow
    // -------------------------------------------------------------------

    public void requestRedeem(int money) {
        // Clearing exitRequested keeps finishOrRedeem out of its first branch, which would finish
        // the screen instead of opening the process screen.
        redeemRequested = true;
        exitRequested = false;
        pendingMoney = money;
        continueFlow();
    }

    // -------------------------------------------------------------------
    // CONTINUE FLOW
    // -------------------------------------------------------------------

    private void continueFlow() {
        // Both entry points, back press and card click, come through here after setting the flags.
        finishOrRedeem();
    }

    // -------------------------------------------------------------------
    // NEED MORE POINTS DIALOG
    // -------------------------------------------------------------------

    private void showNeedMoreDialog(String coin, String upcomingMony) {
        // Views are looked up inside the dialog's own layout, and the OK listener is replaced on
        // each call.
        Button okButton = needMoreDialog.findViewById(R.id.btn_ok);

        AppTextView title = needMoreDialog.findViewById(R.id.atv_sorry_title);
        // For example, this produces "You Need More 20000 Coins For 100".
        title.setText("You Need More " + coin + " Coins For " + upcomingMony);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                needMoreDialog.dismiss();
            }
        });
        needMoreDialog.show();
    }

    /**
     * Parses the "payed_user" array. An entry is added only if all five string fields are read, so
     * an entry missing a field is skipped by the inner catch. The list is reshuffled after each
     * add, so its final order is random.
     */
    private void loadPaidUsers() {
        JSONArray jArray = null;
        try {
            jArray = new JSONObject(readPaidUsersJson()).getJSONArray("payed_user");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < jArray.length(); i++) {
            PayedUser payedUser = new PayedUser();
            try {
                JSONObject object = jArray.getJSONObject(i);
                payedUser.setName(object.getString("name"));
                payedUser.setMobileNumber(object.getString("mobile_number"));
                payedUser.setAmount(object.getString("amount"));
                payedUser.setUserImage(object.getString("user_image"));
                payedUser.setTransactionId(object.getString("transaction_id"));
                paidUsers.add(payedUser);
                Collections.shuffle(paidUsers);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // -------------------------------------------------------------------
    // finishOrRedeem()
    //
    // -exit: finish the Redeem screen (behind an interstitial when
    //  freediamod__SplashActivity.backAdEnabled is 0)
    // -redeem: show interstitial, then open RedeemProcessActivity
    // -------------------------------------------------------------------

    public void finishOrRedeem() {
        // Exit is checked before redeem. When backAdEnabled is 0, finish happens only in the
        // interstitial's completion callback; any other value finishes at once.
        if (exitRequested) {
            //EXIT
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
        } else if (redeemRequested) {
            // REDEEM
            AdManager.getInstance().showInterstitialOnClick(this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    Intent i = new Intent(RedeemActivity.this, RedeemProcessActivity.class);
                    // RedeemProcessActivity reads this extra with getIntExtra and a default of 0.
                    i.putExtra("money", pendingMoney);
                    startActivity(i);
                }
            });
        }
    }
}
