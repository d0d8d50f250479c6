/*
 * Shows a detail page for one character chosen on another screen. onCreate reads the static
 * selectedCharacter from DiamondsFree_CharactersData and picks the matching full image, a per_N
 * string and a char_N string, then renders both strings as HTML. The page also carries a native
 * ad, a banner and an ID field. Tapping the collect area checks that field through isEmptyInput
 * and either prompts with a toast or runs a click interstitial followed by another toast. The back
 * arrow and the back key share one exit path that may show an interstitial first.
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

public class DiamondsFree__Characters_Details extends BaseActivity {

    /**
     * Holds the view tv_details, which shows characterName parsed as HTML.
     */
    public TextView  detailsView;
    /**
     * Read once when the activity is constructed; it decides which Html.fromHtml overload onCreate
     * uses.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * subtitle holds a per_N string shown in tv_free_diamond, and characterName holds a char_N
     * string shown in tv_details. Both stay null when selectedCharacter is outside 1 to 15,
     * because no branch below assigns them.
     */
    public String  subtitle,characterName;
    public Spanned detailsSpanned;

    /**
     * Receives char_full_N for the selected character. Outside 1 to 15 it keeps whatever the
     * layout gives it.
     */
    public ImageView characterImage;

    public EditText ffIdInput;
    public ConstraintLayout collectButtonLayout;

    public DiamondsFree__Characters_Details() {
    }

    /**
     * Same back rule as the other screens: an interstitial before finish() only when
     * backAdEnabled is 0.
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
     * The collect listener is set before the ads and the character content, so it is active
     * however the rest of onCreate turns out.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freediamonds__vehicle_full_activity);
        ffIdInput = findViewById(R.id.et_days);
        collectButtonLayout = findViewById(R.id.con_collect_button);
        collectButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check trims the text, so whitespace-only input counts as empty: "   " trims
                // to "" and gets the "Enter FF Id" toast.
                if (isEmptyInput(DiamondsFree__Characters_Details.this, ffIdInput)) {
                    Toast.makeText(DiamondsFree__Characters_Details.this, "Enter FF Id", Toast.LENGTH_SHORT).show();
                }else {
                    // Non-empty input runs the click interstitial, and the second toast appears
                    // only when the ad listener reports that it has finished.
                    AdManager.getInstance().showInterstitialOnClick(DiamondsFree__Characters_Details.this, new OnAdFinishedListener() {
                        @Override
                        public void onFinished() {
                            Toast.makeText(DiamondsFree__Characters_Details.this, "Add Your FF ID", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });


        LinearLayout nativeContainer = findViewById(R.id.native_container_tools);

        // The native ad goes into native_container_tools. The banner view is created by AdManager
        // and added as a child of linear_banner.
        AdManager.getInstance().loadNativeAdFixed(this, nativeContainer);

        LinearLayout adContainerView = findViewById(R.id.linear_banner);
        adContainerView.addView(AdManager.getInstance().createBannerAd(this));
        ImageView backButton = findViewById(R.id.iv_back);
        characterImage = findViewById(R.id.iv_vehicle_full);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each if is tested on its own, but selectedCharacter holds one int, so at most one branch
        // runs. For example, 4 selects per_4, char_4 and char_full_4.
        if (DiamondsFree_CharactersData.selectedCharacter == 1){
            subtitle = getResources().getString(R.string.per_1);
            characterName = getResources().getString(R.string.char_1);
            characterImage.setImageResource(R.drawable.char_full_1);
        }
        if (DiamondsFree_CharactersData.selectedCharacter == 2){
            subtitle = getResources().getString(R.string.per_2);
            characterName = getResources().getString(R.string.char_2);
            characterImage.setImageResource(R.drawable.char_full_2);
        }
        if (DiamondsFree_CharactersData.selectedCharacter == 3){
            subtitle = getResources().getString(R.string.per_3);
            characterName = getResources().getString(R.string.char_3);
            characterImage.setImageResource(R.drawable.char_full_3);
        }
        if (DiamondsFree_CharactersData.selectedCharacter == 4){
            subtitle = getResources().getString(R.string.per_4);
            characterName = getResources().getString(R.string.char_4);
            characterImage.setImageResource(R.drawable.char_full_4);
        }
        if (DiamondsFree_CharactersData.selectedCharacter == 5){
            subtitle = getResources().getString(R.string.per_5);
            characterName = getResources().getString(R.string.char_5);
            characterImage.setImageResource(R.drawable.char_full_5);
        }
        if (DiamondsFree_CharactersData.selectedCharacter == 6){
            subtitle = getResources().getString(R.string.per_6);
            characterName = getResources().getString(R.string.char_6);
            characterImage.setImageResource(R.drawable.char_full_6);
        }
        if (DiamondsFree_CharactersData.selectedCharacter == 7){
            subtitle = getResources().getString(R.string.per_7);
            characterName = getResources().getString(R.string.char_7);
            characterImage.setImageResource(R.drawable.char_full_7);
        }
        if (DiamondsFree_CharactersData.selectedCharacter == 8){
            subtitle = getResources().getString(R.string.per_8);
            characterName = getResources().getString(R.string.char_8);
            characterImage.setImageResource(R.drawable.char_full_8);
        }
        if (DiamondsFree_CharactersData.selectedCharacter == 9){
            subtitle = getResources().getString(R.string.per_9);
            characterName = getResources().getString(R.string.char_9);
            characterImage.setImageResource(R.drawable.char_full_9);
        }
        if (DiamondsFree_CharactersData.selectedCharacter == 10){
            subtitle = getResources().getString(R.string.per_10);
            characterName = getResources().getString(R.string.char_10);
            characterImage.setImageResource(R.drawable.char_full_10);
        }
        if (DiamondsFree_CharactersData.selectedCharacter == 11){
            subtitle = getResources().getString(R.string.per_11);
            characterName = getResources().getString(R.string.char_11);
            characterImage.setImageResource(R.drawable.char_full_11);
        }
        if (DiamondsFree_CharactersData.selectedCharacter == 12){
            subtitle = getResources().getString(R.string.per_12);
            characterName = getResources().getString(R.string.char_12);
            characterImage.setImageResource(R.drawable.char_full_12);
        }
        if (DiamondsFree_CharactersData.selectedCharacter == 13){
            subtitle = getResources().getString(R.string.per_13);
            characterName = getResources().getString(R.string.char_13);
            characterImage.setImageResource(R.drawable.char_full_13);
        }
        if (DiamondsFree_CharactersData.selectedCharacter == 14){
            subtitle = getResources().getString(R.string.per_14);
            characterName = getResources().getString(R.string.char_14);
            characterImage.setImageResource(R.drawable.char_full_14);
        }
        if (DiamondsFree_CharactersData.selectedCharacter == 15){
            subtitle = getResources().getString(R.string.per_15);
            characterName = getResources().getString(R.string.char_15);
            characterImage.setImageResource(R.drawable.char_full_15);
        }
        // From API 24 (N) the two-argument fromHtml with FROM_HTML_MODE_COMPACT is used; older
        // devices take the one-argument form. Both branches fill the same two views. Selecting
        // tv_free_diamond matters if its layout uses marquee ellipsizing, because a TextView
        // scrolls a marquee only while it is selected.
        if (sdkVersion >= Build.VERSION_CODES.N) {
            ((TextView)findViewById(R.id.tv_free_diamond)).setText(Html.fromHtml(subtitle, Html.FROM_HTML_MODE_COMPACT));
            findViewById(R.id.tv_free_diamond).setSelected(true);
            detailsView = findViewById(R.id.tv_details);
            detailsSpanned = Html.fromHtml(characterName, Html.FROM_HTML_MODE_COMPACT);
            detailsView.setText(detailsSpanned);
        } else {
            ((TextView)findViewById(R.id.tv_free_diamond)).setText(Html.fromHtml(subtitle));
            findViewById(R.id.tv_free_diamond).setSelected(true);
            detailsView = findViewById(R.id.tv_details);
            detailsSpanned = Html.fromHtml(characterName);
            detailsView.setText(detailsSpanned);
        }
    }

    /**
     * A static entry point that forwards to the private isTextEmpty of the given activity. Both
     * arguments must be non-null.
     */
    public static boolean isEmptyInput(DiamondsFree__Characters_Details details, EditText editText) {
        return details.isTextEmpty(editText);
    }

    /**
     * trim removes leading and trailing characters up to U+0020. A length can never be negative,
     * so the result is true exactly when the text is empty or made only of such characters.
     */
    private boolean isTextEmpty(EditText editText) {
        return editText.getText().toString().trim().length() <= 0;
    }
}
