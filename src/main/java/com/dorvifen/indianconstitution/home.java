/*
 * Launcher screen that loads a banner ad, then binds three buttons so that each one starts one
 * section: the polity quiz, the English one-liners or the Hindi one-liners. The buttons keep no
 * state, and each click builds a new intent for its target class.
 */
package com.dorvifen.indianconstitution;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The launcher: opens the polity quiz, the one-liners and the Hindi one-liners.
 */
public class home extends AppCompatActivity {
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Passing the same value as both flags and mask turns the full-screen flag on and leaves
        // every other window flag as it was.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdView adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        opens(R.id.polityquiz, polity_main.class);
        opens(R.id.oneliners, oneliner_main.class);
        opens(R.id.hindioneliners, polity_oneliner_main.class);
    }

    /**
     * The target class is captured by the anonymous listener, which is why the parameter is final.
     */
    private void opens(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context only supplies the package for the component name. The
                // start itself goes through this activity's startActivity.
                startActivity(new Intent(getApplicationContext(), screen));
            }
        });
    }
}
