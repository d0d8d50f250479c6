/*
 * Startup screen that fetches ad configuration from a remote service with Retrofit and stores it
 * for the other screens, then moves to the home menu. Without a network it shows a no-internet
 * dialog and does not call fetchAdConfig. Every branch of the request ends in openHome. openHome
 * preloads interstitials from both ad managers, waits five seconds, and asks the application to
 * show an app-open ad. When that completes, it starts MasterHomeActivity and finishes this screen.
 * A fully parsed response sets the "SHOW" flag true; a failure, a code other than 200 or a parse
 * error sets it false.
 */
package com.ixdelix.livematch.matchinfo.cricketapp;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import com.ixdelix.livematch.matchinfo.cricketapp.freediamod_adss.MyApplication;
import com.google.gson.Gson;

import app.ads.AdSettings;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.ApiClient;
import app.ads.ApiService;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.AppConfig;
import com.ixdelix.livematch.matchinfo.cricketapp.utils.PrefsStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class freediamod__SplashActivity extends AppCompatActivity {
    /**
     * These static fields copy config values so other activities can read them directly. They
     * default to 0 and are assigned only while a response is being parsed, so after a failed first
     * fetch backAdEnabled reads as 0.
     */
    public static int insideAdCount;
    public static int outsideAdCount;
    public static int timerStop;
    public static int adTimer;

    public static int backAdEnabled;
    public PrefsStore prefs;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.free_diamond_activity_splash);
        prefs=new PrefsStore(this);
        boolean isNetworkAvailable = AppConfig.isNetworkAvailable(this);

        if (!isNetworkAvailable) {
            // Only the singleton is obtained here and no ad is loaded. This branch shows the
            // dialog and does not itself call openHome.
            AdManager.getInstance();
            AppConfig.showNoInternetDialog(this);
        } else {
            fetchAdConfig();
        }
    }


    public void fetchAdConfig() {
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        // The raw Call and Callback types leave response.body() typed as Object, which is why the
        // body is turned back into JSON text with Gson below.
        Call call=apiService.getDailyDiamond();
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, Throwable t) {
                // The toast shows the Throwable's text. Ads are then switched off through "SHOW"
                // before continuing to home, so startup still proceeds after a failed request.
                Toast.makeText(freediamod__SplashActivity.this,""+t, Toast.LENGTH_SHORT).show();
                AdSettings.setBoolean(freediamod__SplashActivity.this, "SHOW", false);
                openHome();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    // A successful response other than 200 takes the same fallback as a failure
                    if (response.code() != 200) {
                        AdSettings.setBoolean(freediamod__SplashActivity.this,"SHOW",false);
                        openHome();
                        return;
                    }
                    try {

                        // Gson re-serializes the body so org.json can read fields by name. A
                        // missing key or a wrong type throws a JSONException, which the catch
                        // below handles.
                        String jsonResponse = new Gson().toJson(response.body());
                        JSONObject jsonObject = new JSONObject(jsonResponse);

                        int clickCount = jsonObject.getInt("click");
                        int backClickCount = jsonObject.getInt("backclick");

                        String rewardedAdId = jsonObject.getString("ad_rewarded");
                        String bannerId = jsonObject.getString("ad_banner");
                        String bannerId1=jsonObject.getString("ad_banner1");
                        String interstitialId = jsonObject.getString("ad_inter");
                        String interstitialId1=jsonObject.getString("ad_inter1");
                        String nativeId = jsonObject.getString("ad_native");
                        String nativeId1=jsonObject.getString("ad_native1");
                        String openAdId = jsonObject.getString("appopen");
                        String policy = jsonObject.getString("Privacy_police");

                        // These values are kept both in the static fields, for direct reads, and
                        // in AdSettings.
                        backAdEnabled = jsonObject.getInt("isback");
                        insideAdCount = jsonObject.getInt("inside");
                        outsideAdCount = jsonObject.getInt("outside");
                        timerStop = jsonObject.getInt("timerstop");
                        adTimer = jsonObject.getInt("timer");
                        // "SHOW" becomes true only after every key above was read; an exception
                        // earlier skips all of these writes.
                        AdSettings.setBoolean(freediamod__SplashActivity.this,"SHOW",true);
                        AdSettings.setInt(freediamod__SplashActivity.this, "CLICK",clickCount);
                        AdSettings.setInt(freediamod__SplashActivity.this,"BACK_CLICK",backClickCount);

                        AdSettings.setString(freediamod__SplashActivity.this,"ad_rewarded",rewardedAdId);
                        AdSettings.setString(freediamod__SplashActivity.this,"AD_BANNER",bannerId);
                        AdSettings.setString(freediamod__SplashActivity.this,"AD_BANNER1",bannerId1);
                        AdSettings.setString(freediamod__SplashActivity.this,"AD_INTER",interstitialId);
                        AdSettings.setString(freediamod__SplashActivity.this,"AD_INTER1",interstitialId1);
                        AdSettings.setString(freediamod__SplashActivity.this,"AD_NATIVE",nativeId);
                        AdSettings.setString(freediamod__SplashActivity.this,"AD_NATIVE1",nativeId1);
                        AdSettings.setString(freediamod__SplashActivity.this,"AD_OPEN",openAdId);
                        AdSettings.setString(freediamod__SplashActivity.this,"Privacy_police",policy);
                        AdSettings.setInt(freediamod__SplashActivity.this,"AD_BACK",backAdEnabled);

                        AdSettings.setInt(freediamod__SplashActivity.this,"AD_INSIDE",insideAdCount);
                        AdSettings.setInt(freediamod__SplashActivity.this,"AD_OUTSIDE",outsideAdCount);
                        AdSettings.setInt(freediamod__SplashActivity.this,"AD_TIMERSTOP",timerStop);
                        AdSettings.setInt(freediamod__SplashActivity.this,"AD_Timer",adTimer);


                        openHome();
                        return;

                    } catch (Exception e) {
                        // On a parse error the toast shows the exception, the return is skipped,
                        // and control falls through to the false "SHOW" fallback after the if.
                        Toast.makeText(freediamod__SplashActivity.this,""+e,Toast.LENGTH_SHORT).show();

                    }
                }
                // Reached when the response is unsuccessful or parsing threw; a parsed 200
                // response has already returned.
                AdSettings.setBoolean(freediamod__SplashActivity.this,"SHOW",false);
                openHome();
            }
        });
    }



    public void openHome(){
        Application application = getApplication();
        // Both interstitial loads start before the delay, so they get the five seconds to load
        // while the splash is still shown.
        AdManager.getInstance().loadInterstitialAd(this);
        AdManager2.getInstance().loadInterstitial(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((MyApplication) application).showAdIfAvailable(freediamod__SplashActivity.this,new MyApplication.OnShowAdCompleteListener() {
                    @Override
                    public void onComplete() {
                        // The check-in day counter is reset to 0 only when it equals 7; other
                        // values are left unchanged, so a stored 5 stays 5.
                        if (prefs.getInt("check_in_day", 0) == 7) {
                            prefs.putInt("check_in_day", 0);
                        }
                        AppConfig.isSplashScreen = false;
                        Intent intent = new Intent(freediamod__SplashActivity.this,MasterHomeActivity.class);
                        startActivity(intent);
                        // finish removes the splash from the back stack, so pressing back on the
                        // home menu does not return here.
                        finish();
                    }
                });

            }
        }, 5000L);



    }
}
