/*
 * Topic list for the one-liner flow. It shows thirteen topics, records the tapped position in
 * selectedIndex and opens polity_oneliner_landing. When an interstitial ad has finished loading,
 * that ad is shown first. An interstitial is created and loaded in onCreate. After the ad is
 * closed, or when no loaded ad is available, the landing screen opens and a fresh interstitial is
 * created and loaded. Back opens home directly.
 */
package com.dorvifen.indianconstitution;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class polity_oneliner_main extends AppCompatActivity {
    /**
     * Position of the tapped topic, 0 to 12. It is set before the landing screen opens and is not
     * reset in this class.
     */
    public static int selectedIndex = 0;
    /**
     * The labels are written as Unicode escapes. Their count, thirteen, bounds selectedIndex.
     */
    public static String[] topics = {
            "\u092d\u093e\u0930\u0924\u0940\u092f \u0905\u0930\u094d\u0925\u0935\u092f\u0935\u0938\u094d\u0925\u093e \u0915\u0947 \u092e\u0939\u0924\u094d\u0935\u092a\u0942\u0930\u094d\u0923 \u092a\u0939\u0932\u0942",
            "\u092d\u093e\u0930\u0924 \u0915\u0940 \u0930\u093e\u0937\u094d\u091f\u094d\u0930\u0940\u092f \u0906\u092f",
            "\u092e\u0941\u0926\u094d\u0930\u093e \u090f\u0935\u0902 \u092c\u0948\u0902\u0915\u093f\u0902\u0917",
            "\u092d\u093e\u0930\u0924 \u0915\u0947 \u0916\u0928\u093f\u091c \u0938\u0902\u0938\u093e\u0927\u0928",
            "\u092d\u093e\u0930\u0924 \u0915\u0947 \u0909\u0930\u094d\u091c\u093e \u0938\u0902\u0938\u093e\u0927\u0928",
            "\u0909\u0926\u094d\u092f\u094b\u0917",
            "\u0915\u0943\u0937\u093f",
            "\u092a\u0930\u093f\u0935\u0939\u0928 \u090f\u0935\u0902 \u0938\u0902\u091a\u093e\u0930",
            "\u0930\u093e\u091c\u0938\u094d\u0935",
            "\u092d\u093e\u0930\u0924 \u092e\u0947\u0902 \u0906\u0930\u094d\u0925\u093f\u0915 \u0928\u093f\u092f\u094b\u091c\u0928",
            "\u0905\u0928\u094d\u0924\u0930\u093e\u0937\u094d\u091f\u094d\u0930\u0940\u092f \u0935\u094d\u092f\u093e\u092a\u093e\u0930",
            "\u0906\u0930\u094d\u0925\u093f\u0915 \u0938\u092e\u093f\u0924\u093f\u092f\u093e\u0902",
            "\u0935\u093f\u0935\u093f\u0927"

    };
    ListView list;
    AdRequest adRequest;
    /**
     * Holds one interstitial at a time. Each use, whether shown or skipped, replaces it with a new
     * one.
     */
    private InterstitialAd interstitialAd;

    /**
     * Starts an asynchronous load on the interstitial the field holds at call time, so a new
     * instance must be assigned first.
     */
    private void loadInterstitial() {
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
    }

    /**
     * Returns an unloaded ad whose close handler continues to the landing screen.
     */
    private InterstitialAd createInterstitial() {
        InterstitialAd ad = new InterstitialAd(this);
        ad.setAdUnitId(getString(R.string.admob_interstitial_id));
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The landing screen opens only once the user dismisses the ad. Then a replacement
                // ad is created and begins loading for the next tap.
                Intent intent = new Intent(getApplicationContext(), polity_oneliner_landing.class);
                startActivity(intent);
                interstitialAd = createInterstitial();
                loadInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLoaded() {
            }
        });
        return ad;
    }

    // Shows the interstitial if it is ready, otherwise opens the landing screen directly
    private void showInterstitialThenLanding() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
        Intent i = new Intent(getApplicationContext(), polity_oneliner_landing.class);
        startActivity(i);
        // A tap made while the current ad is still loading also lands here, so that ad is dropped
        // for a new one.
        interstitialAd = createInterstitial();
        loadInterstitial();
        }
    }

    @Override
    public void onBackPressed() {
        // Starts home without calling super, so this screen is not finished here.
        startActivity(new Intent(getApplicationContext(), home.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdView adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = createInterstitial();
        // Created and loaded as soon as the screen is built, so an ad may be ready by the first
        // tap.
        loadInterstitial();

        TextListAdapter adapter = new
                TextListAdapter(this, topics);
        list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                                            // Stored before the ad or the landing screen is shown,
                                            // so either path sees the tapped topic.
                                            selectedIndex = position;
                                            showInterstitialThenLanding();
                                        }
                                    }
        );

    }



}
