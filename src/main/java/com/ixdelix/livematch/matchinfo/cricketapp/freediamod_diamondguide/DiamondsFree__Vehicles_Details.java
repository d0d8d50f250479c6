/*
 * Shows the vehicle picked on DiamondsFree__Vehicles, reading its static selectedVehicle to choose
 * an image, an HTML description and a name for choices 1 to 7. The description is rendered into
 * tv_free_diamond and the name into tv_details, with the fromHtml overload picked by API level. A
 * collect button checks the et_days text field. Blank or whitespace-only input shows a prompt
 * toast; any other input runs an interstitial and then shows a second toast. Native and banner ads
 * are loaded in onCreate, and back presses follow the splash screen's backAdEnabled rule.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_diamondguide;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;

public class DiamondsFree__Vehicles_Details extends BaseActivity {

    public ImageView vehicleFullImg;
    public TextView vehicleName;
    public String vehicleFullDescription;
    public String vehicleFullName;
    public Spanned spanned;

    /**
     * Bound to the et_days view; in this class its text is only tested for blankness by the
     * collect button.
     */
    public EditText ffIdEditText;
    public ConstraintLayout collectButtonLayout;

    /**
     * Compared with API 24 (N) in onCreate to choose the fromHtml overload.
     */
    public int sdk = Build.VERSION.SDK_INT;
    @Override
    public void onBackPressed() {
        // At 0, finish runs from the ad's callback; otherwise the screen closes at once.
        if(freediamod__SplashActivity.backAdEnabled==0){
            AdManager2.getInstance().showInterstitial(this, new OnAdFinishedListener() {
                @Override
                public void onFinished() {
                    finish();

                }
            });
        }else{
            finish();
        }
    }

    /**
     * Trims before measuring, so whitespace counts as empty: "   " trims to length 0 and returns
     * true, while " 12 " trims to "12" and returns false.
     */
    private boolean isTextBlank(EditText editText) {
        if (!(editText.getText().toString().trim().length() > 0)) {
            return true;
        }
        return false;
    }

    /**
     * Static entry point that only delegates to the private instance check on the given activity.
     */
    public static boolean isFieldEmpty(DiamondsFree__Vehicles_Details details, EditText editText) {
        return details.isTextBlank(editText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freediamonds__vehicle_full_activity);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ffIdEditText = findViewById(R.id.et_days);
        collectButtonLayout = findViewById(R.id.con_collect_button);
        // Validation runs before any ad, so a blank field never triggers the interstitial.
        collectButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFieldEmpty(DiamondsFree__Vehicles_Details.this, ffIdEditText)) {
                    Toast.makeText(DiamondsFree__Vehicles_Details.this, "Enter FF Id", Toast.LENGTH_SHORT).show();
                } else {
                        AdManager.getInstance().showInterstitialOnClick(DiamondsFree__Vehicles_Details.this, new OnAdFinishedListener() {
                            @Override
                            public void onFinished() {
                                // Shown only after the ad flow reports it has finished.
                                Toast.makeText(DiamondsFree__Vehicles_Details.this, "Add Your FF ID", Toast.LENGTH_SHORT).show();
                            }
                        });
                }
            }
        });

        vehicleFullImg = findViewById(R.id.iv_vehicle_full);

        LinearLayout layout = findViewById(R.id.native_container_tools);
       AdManager.getInstance().loadNativeAdFixed(this, layout);


        LinearLayout bannerContainer = findViewById(R.id.linear_banner);
        bannerContainer.addView(AdManager.getInstance().createBannerAd(this));
        // Each block sets the description, image and name together; a selectedVehicle outside 1 to
        // 7 matches none, leaving both strings null and the image as the layout defines it.
        if(DiamondsFree__Vehicles.selectedVehicle == 1) {

            vehicleFullDescription =getResources().getString(R.string.vv_1);
            vehicleFullImg.setImageResource(R.drawable.vehicle_full_1);
            vehicleFullName=getResources().getString(R.string.vehicle_1);
        }
        if(DiamondsFree__Vehicles.selectedVehicle ==2) {

            vehicleFullDescription = getResources().getString(R.string.vv_2);
            vehicleFullImg.setImageResource(R.drawable.vehicle_full_2);
            vehicleFullName=getResources().getString(R.string.vehicle_2);
        }

        if(DiamondsFree__Vehicles.selectedVehicle == 3) {

            vehicleFullDescription = getResources().getString(R.string.vv_3);
            vehicleFullImg.setImageResource(R.drawable.vehicle_full_3);
            vehicleFullName = getResources().getString(R.string.vehicle_3);
        }

        if(DiamondsFree__Vehicles.selectedVehicle == 4) {

            vehicleFullDescription = getResources().getString(R.string.vv_4);
            vehicleFullImg.setImageResource(R.drawable.vehicle_full_4);
            vehicleFullName=getResources().getString(R.string.vehicle_4);

        }

        if(DiamondsFree__Vehicles.selectedVehicle == 5) {

            vehicleFullDescription = getResources().getString(R.string.vv_5);
            vehicleFullImg.setImageResource(R.drawable.vehicle_full_5);
            vehicleFullName = getResources().getString(R.string.vehicle_5);
        }

        if(DiamondsFree__Vehicles.selectedVehicle == 6) {

            vehicleFullDescription = getResources().getString(R.string.vv_6);
            vehicleFullImg.setImageResource(R.drawable.vehicle_full_6);
            vehicleFullName = getResources().getString(R.string.vehicle_6);
        }

        if(DiamondsFree__Vehicles.selectedVehicle == 7) {

            vehicleFullDescription = getResources().getString(R.string.vv_7);
            vehicleFullImg.setImageResource(R.drawable.vehicle_full_7);
            vehicleFullName = getResources().getString(R.string.vehicle_7);
        }


        // From API 24 the compact HTML mode is used; older releases only have the one-argument
        // fromHtml.
        if(sdk>= Build.VERSION_CODES.N) {
            ((TextView) findViewById(R.id.tv_free_diamond)).setText(Html.fromHtml(vehicleFullDescription, Html.FROM_HTML_MODE_COMPACT));
            // Selecting the title TextView is what lets it scroll when the layout gives it marquee
            // ellipsizing.
            findViewById(R.id.tv_free_diamond).setSelected(true);
            vehicleName = findViewById(R.id.tv_details);
            spanned = Html.fromHtml(vehicleFullName,Html.FROM_HTML_MODE_COMPACT);

        } else{
            ((TextView) findViewById(R.id.tv_free_diamond)).setText(Html.fromHtml(vehicleFullDescription));
            findViewById(R.id.tv_free_diamond).setSelected(true);
            vehicleName = findViewById(R.id.tv_details);

            spanned = Html.fromHtml(vehicleFullName);

        }
        // Both branches assign vehicleName and spanned, so this line runs on every API level.
        vehicleName.setText(spanned);
    }
}
