/*
 * Second step of the polity quiz flow: it lists the question sets for the topic chosen in
 * polity_main, records the tapped set in selectedIndex and opens polity_quiz. When an interstitial
 * ad has finished loading, that ad is shown first. The set count comes from a fixed branch per
 * topic index, and the labels are kept in the static setLabels. One interstitial is created and
 * loaded in onCreate. Both paths that open the quiz swap in a fresh interstitial and start loading
 * it, so later taps have a new ad to check. Back resets both selection indices and returns to the
 * topic list.
 */
package com.dorvifen.indianconstitution;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class polity_level extends AppCompatActivity {

    /**
     * 0-based position of the tapped set label. It is written on each tap and reset to 0 on back.
     */
    public static int selectedIndex = 0;
    /**
     * Rebuilt in onCreate for the current topic. Because the field is static, it keeps the last
     * topic's labels after this screen is gone.
     */
    public static String[] setLabels;
    ListView list;
    AdRequest adRequest;
    /**
     * The current interstitial. It is replaced with a new instance after each use, whether the ad
     * was shown or skipped.
     */
    InterstitialAd interstitialAd;

    /**
     * Starts an asynchronous load on whichever interstitial the field holds at call time, so a new
     * instance must be assigned first.
     */
    private void loadInterstitial() {
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
    }

    /**
     * Returns an unloaded interstitial for the app's unit id. Its listener is where the ad-shown
     * path continues on to the quiz.
     */
    private InterstitialAd createInterstitial() {
        InterstitialAd ad = new InterstitialAd(this);
        ad.setAdUnitId(getString(R.string.admob_interstitial_id));
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The quiz opens only after the user dismisses the ad. Then the used ad is
                // replaced and a new load begins for the next tap.
                Intent intent = new Intent(getApplicationContext(), polity_quiz.class);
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

    // Shows the interstitial if it is ready, otherwise opens the quiz directly
    private void showInterstitialThenQuiz() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
                Intent i = new Intent(getApplicationContext(), polity_quiz.class);
            startActivity(i);
            // Replacing the ad on this path as well means a tap made while the current ad is still
            // loading discards it and starts a new one.
            interstitialAd = createInterstitial();
            loadInterstitial();
        }
    }

    @Override
    public void onBackPressed() {
        // Both indices return to 0 so a later entry starts from the first topic and set. super is
        // not called, so the default back handling does not run.
        selectedIndex = 0;
        polity_main.selectedIndex = 0;
        // With CLEAR_TOP, if polity_main is already in the task, the activities above it are
        // closed.
        startActivity(new Intent(getApplicationContext(), polity_main.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        AdView adView = findViewById(R.id.adView);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        TextView title = findViewById(R.id.apptitle);
        // The title indexes polity_main.topics with the same selectedIndex that picks the set
        // count below, so title and sets stay matched.
        title.setText(polity_main.topics[polity_main.selectedIndex]);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = createInterstitial();
        // Creation must come before the load, because loadInterstitial acts on the field.
        loadInterstitial();

        // Number of question sets available for each topic
        if (polity_main.selectedIndex ==0){
            // The branches cover indices 0 through 35, one for each entry in polity_main.topics,
            // and must follow that order. Each array's length is the set count: for example, index
            // 5 yields six labels and index 3 yields one.
            setLabels= new String[]{"Set — 1","Set — 2","Set — 3","Set — 4"};
        }
        else if (polity_main.selectedIndex ==1) {
            setLabels= new String[]{"Set — 1","Set — 2"};
        }
        else if (polity_main.selectedIndex ==2) {
            setLabels= new String[]{"Set — 1","Set — 2"};
        }
        else if (polity_main.selectedIndex ==3) { 
            setLabels= new String[]{"Set — 1"};
        }
        else if (polity_main.selectedIndex ==4) { 
            setLabels= new String[]{"Set — 1","Set — 2"};
        }
        else if (polity_main.selectedIndex ==5) { 
            setLabels= new String[]{"Set — 1","Set — 2","Set — 3","Set — 4","Set — 5","Set — 6"};
        }
        else if (polity_main.selectedIndex ==6) { 
            setLabels= new String[]{"Set — 1","Set — 2"};
        }
        else if (polity_main.selectedIndex ==7) {
            setLabels= new String[]{"Set — 1"};
        }
        else if (polity_main.selectedIndex ==8) { 
            // Index 8 has the most sets, seven, so taps give selectedIndex values 0 to 6.
            setLabels= new String[]{"Set — 1","Set — 2","Set — 3","Set — 4","Set — 5","Set — 6","Set — 7"};
        }
        else if (polity_main.selectedIndex ==9) { 
            setLabels= new String[]{"Set — 1","Set — 2"};
        }
        else if (polity_main.selectedIndex ==10) {
            setLabels= new String[]{"Set — 1","Set — 2"};
        }
        else if (polity_main.selectedIndex ==11) {
            setLabels= new String[]{"Set — 1","Set — 2","Set — 3","Set — 4","Set — 5"};
        }
        else if (polity_main.selectedIndex ==12) {
            setLabels= new String[]{"Set — 1","Set — 2"};
        }
        else if (polity_main.selectedIndex ==13) {
            setLabels= new String[]{"Set — 1","Set — 2"};
        }
        else if (polity_main.selectedIndex ==14) {
            setLabels= new String[]{"Set — 1","Set — 2","Set — 3"};
        }
        else if (polity_main.selectedIndex ==15) {
            setLabels= new String[]{"Set — 1","Set — 2"};
        }
        else if (polity_main.selectedIndex ==16) {
            setLabels= new String[]{"Set — 1","Set — 2","Set — 3","Set — 4"};
        }
        else if (polity_main.selectedIndex ==17) {
            setLabels= new String[]{"Set — 1","Set — 2"};
        }
        else if (polity_main.selectedIndex ==18) {
            setLabels= new String[]{"Set — 1","Set — 2","Set — 3","Set — 4"};
        }
        else if (polity_main.selectedIndex ==19) {
            setLabels= new String[]{"Set — 1","Set — 2"};
        }
        else if (polity_main.selectedIndex ==20) {
            setLabels= new String[]{"Set — 1","Set — 2","Set — 3","Set — 4"};
        }
        else if (polity_main.selectedIndex ==21) {
            setLabels= new String[]{"Set — 1"};
        }
        else if (polity_main.selectedIndex ==22) {
            setLabels= new String[]{"Set — 1","Set — 2","Set — 3"};
        }
        else if (polity_main.selectedIndex ==23) {
            setLabels= new String[]{"Set — 1","Set — 2","Set — 3"};
        }
        else if (polity_main.selectedIndex ==24) {
            setLabels= new String[]{"Set — 1","Set — 2"};
        }
        else if (polity_main.selectedIndex ==25) {
            setLabels= new String[]{"Set — 1","Set — 2","Set — 3"};
        }
        else if (polity_main.selectedIndex ==26) {
            setLabels= new String[]{"Set — 1"};
        }
        else if (polity_main.selectedIndex ==27) {
            setLabels= new String[]{"Set — 1","Set — 2","Set — 3","Set — 4","Set — 5"};
        }
        else if (polity_main.selectedIndex ==28) {
            setLabels= new String[]{"Set — 1","Set — 2","Set — 3","Set — 4","Set — 5","Set — 6"};
        }
        else if (polity_main.selectedIndex ==29) {
            setLabels= new String[]{"Set — 1"};
        }
        else if (polity_main.selectedIndex ==30) {
            setLabels= new String[]{"Set — 1","Set — 2","Set — 3","Set — 4"};
        }
        else if (polity_main.selectedIndex ==31) {
            setLabels= new String[]{"Set — 1"};
        }
        else if (polity_main.selectedIndex ==32) {
            setLabels= new String[]{"Set — 1"};
        }
        else if (polity_main.selectedIndex ==33) {
            setLabels= new String[]{"Set — 1","Set — 2","Set — 3"};
        }
        else if (polity_main.selectedIndex ==34) {
            setLabels= new String[]{"Set — 1"};
        }
        else if (polity_main.selectedIndex ==35) {
            // The last branch, index 35, matches the final entry of polity_main.topics.
            setLabels= new String[]{"Set — 1","Set — 2","Set — 3","Set — 4","Set — 5","Set — 6"};
        }

        // The adapter shows exactly setLabels.length rows, so a tap position is always a valid set
        // index for this topic.
        TextListAdapter adapter = new
                TextListAdapter(this, setLabels);
        list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                // selectedIndex is written before the quiz is requested, so it already holds the
                // tapped set when the quiz screen is created.
                selectedIndex = position;
                showInterstitialThenQuiz();
            }
        });
    }
}
