/*
 * Full-screen screen with a banner ad and a list that pairs each question with its answer. Both
 * arrays are read from oneliner_main's static currentQuestions and currentAnswers when the screen
 * is created.
 */
package com.dorvifen.indianconstitution;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class oneliner_landing extends AppCompatActivity {
    ListView list;
    TextView title;
    AdRequest adRequest;

    @Override
    public void onBackPressed() {
super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdView adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        title = findViewById(R.id.apptitle);
        // The arrays are read once here, so they must be filled before this activity starts.
        // Assigning new arrays to those fields later does not change this list.
        TextAnswerAdapter adapter = new
                TextAnswerAdapter(this, oneliner_main.currentQuestions, oneliner_main.currentAnswers);
        list = findViewById(R.id.list);
        list.setAdapter(adapter);

    }
}
