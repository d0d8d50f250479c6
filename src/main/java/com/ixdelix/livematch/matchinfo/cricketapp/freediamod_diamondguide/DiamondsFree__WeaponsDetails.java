/*
 * Shows the full image and name of one weapon, chosen by the static
 * DiamondsFree__Weapons.selectedWeapon that the list screen sets just before starting this
 * activity. The value is read once in onCreate, after the layout, the native and banner ads and
 * the back icon are set up. A value from 1 to 20 picks the matching drawable and a fixed label.
 * Any other value, such as the initial 0, leaves the image and label as the layout defines them.
 * Back handling matches the list screen.
 */
package com.ixdelix.livematch.matchinfo.cricketapp.freediamod_diamondguide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdelix.livematch.matchinfo.cricketapp.R;
import com.ixdelix.livematch.matchinfo.cricketapp.freediamod__SplashActivity;

import com.ixdelix.livematch.matchinfo.cricketapp.BaseActivity;
import app.ads.AdManager;
import app.ads.AdManager2;
import app.ads.OnAdFinishedListener;

public class DiamondsFree__WeaponsDetails extends BaseActivity {
    /**
     * Views for the large weapon picture and its name, looked up in onCreate after the layout is
     * set.
     */
    public ImageView weaponImage;
    public TextView nameLabel;
    /**
     * Same gating as the list screen: with backAdEnabled at 0, finish runs only from the
     * AdManager2 callback; otherwise the activity closes at once.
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
        } else{
            finish();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freediamonds__activity_weapons_full);
        LinearLayout nativeContainerLayout = findViewById(R.id.native_container_tools);
        AdManager.getInstance().loadNativeAdFixed(this, nativeContainerLayout);

        LinearLayout bannerLayout = findViewById(R.id.linear_banner);
        bannerLayout.addView(AdManager.getInstance().createBannerAd(this));
        ImageView imageView = findViewById(R.id.iv_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // These lookups must follow setContentView, or the setImageResource and setText calls
        // below would act on null.
        weaponImage = findViewById(R.id.iv_weapon);
        nameLabel = findViewById(R.id.tv_free_diamond);
        // Each check is a separate if, not else-if. Because selectedWeapon holds one value, at
        // most one of them matches, and the drawable number always equals the tested value. For
        // example, 12 gives weapon_full_12 and "MGL 140".
        if (DiamondsFree__Weapons.selectedWeapon == 1) {
            weaponImage.setImageResource(R.drawable.weapon_full_1);
            nameLabel.setText("AN94");
        }
        if (DiamondsFree__Weapons.selectedWeapon == 2) {
            weaponImage.setImageResource(R.drawable.weapon_full_2);
            nameLabel.setText("BAT");
        }
        if (DiamondsFree__Weapons.selectedWeapon == 3) {
            weaponImage.setImageResource(R.drawable.weapon_full_3);
            nameLabel.setText("CG15");
        }
        // 4 is the number set by the list screen's svd image.
        if (DiamondsFree__Weapons.selectedWeapon == 4) {
            weaponImage.setImageResource(R.drawable.weapon_full_4);
            nameLabel.setText("DRAGUNOV");
        }
        if (DiamondsFree__Weapons.selectedWeapon == 5) {
            weaponImage.setImageResource(R.drawable.weapon_full_5);
            nameLabel.setText("GATLING");
        }
        if (DiamondsFree__Weapons.selectedWeapon == 6) {
            weaponImage.setImageResource(R.drawable.weapon_full_6);
            nameLabel.setText("GRENADE");
        }
        if (DiamondsFree__Weapons.selectedWeapon == 7) {
            weaponImage.setImageResource(R.drawable.weapon_full_7);
            nameLabel.setText("UMP");
        }
        if (DiamondsFree__Weapons.selectedWeapon == 8) {
            weaponImage.setImageResource(R.drawable.weapon_full_8);
            nameLabel.setText("KATANA");
        }
        if (DiamondsFree__Weapons.selectedWeapon == 9) {
            weaponImage.setImageResource(R.drawable.weapon_full_9);
            nameLabel.setText("M60");
        }
        if (DiamondsFree__Weapons.selectedWeapon == 10) {
            weaponImage.setImageResource(R.drawable.weapon_full_10);
            nameLabel.setText("M79");
        }
        if (DiamondsFree__Weapons.selectedWeapon == 11) {
            weaponImage.setImageResource(R.drawable.weapon_full_11);
            nameLabel.setText("M249");
        }
        if (DiamondsFree__Weapons.selectedWeapon == 12) {
            weaponImage.setImageResource(R.drawable.weapon_full_12);
            nameLabel.setText("MGL 140");
        }
        if (DiamondsFree__Weapons.selectedWeapon == 13) {
            weaponImage.setImageResource(R.drawable.weapon_full_13);
            nameLabel.setText("MP5");
        }
        if (DiamondsFree__Weapons.selectedWeapon == 14) {
            weaponImage.setImageResource(R.drawable.weapon_full_14);
            nameLabel.setText("MP40");
        }
        if (DiamondsFree__Weapons.selectedWeapon == 15) {
            weaponImage.setImageResource(R.drawable.weapon_full_15);
            nameLabel.setText("P90");
        }
        if (DiamondsFree__Weapons.selectedWeapon == 16) {
            weaponImage.setImageResource(R.drawable.weapon_full_16);
            nameLabel.setText("PAN");
        }
        // 17 is the number set by the list screen's machete image.
        if (DiamondsFree__Weapons.selectedWeapon == 17) {
            weaponImage.setImageResource(R.drawable.weapon_full_17);
            nameLabel.setText("PARANG");
        }
        if (DiamondsFree__Weapons.selectedWeapon == 18) {
            weaponImage.setImageResource(R.drawable.weapon_full_18);
            nameLabel.setText("RGS50");
        }
        if (DiamondsFree__Weapons.selectedWeapon == 19) {
            weaponImage.setImageResource(R.drawable.weapon_full_19);
            nameLabel.setText("VSS");
        }
        if (DiamondsFree__Weapons.selectedWeapon == 20) {
            weaponImage.setImageResource(R.drawable.weapon_full_20);
            nameLabel.setText("XM8");
        }
    }
}
