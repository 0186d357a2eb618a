/*
 * Shows the Hindi one-liners of one topic. It reads the topic index that polity_oneliner_main left
 * in a static field, titles the screen with that topic's name, pulls that topic's lines from the
 * raw file, and hands index-aligned question and answer arrays to TextAnswerAdapter for the list.
 * The static index must be set before this screen starts, and it is read only once, in onCreate.
 */
package com.dorvifen.indianconstitution;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

/**
 * Lists the question/answer pairs of the Hindi topic picked in polity_oneliner_main.
 */
public class polity_oneliner_landing extends AppCompatActivity {
    ListView list;
    TextView title;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdView adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        title = findViewById(R.id.apptitle);
        // The index must lie within topics, or this throws ArrayIndexOutOfBoundsException.
        title.setText(polity_oneliner_main.topics[polity_oneliner_main.selectedIndex]);
        // For topic 4 the prefix "4|" keeps lines of the form "4|question|answer" and turns each
        // into {question, answer}. The trailing bar keeps topic 1 from matching lines that start
        // "10|".
        List<String[]> pairs = RawRecords.read(this, R.raw.polity_oneliner, polity_oneliner_main.selectedIndex + "|");
        String[] questions = new String[pairs.size()];
        String[] answers = new String[pairs.size()];
        // Splits the records into two parallel arrays, so row i shows questions[i] with
        // answers[i]. A record with fewer than two fields would throw here.
        for (int i = 0; i < pairs.size(); i++) {
            questions[i] = pairs.get(i)[0];
            answers[i] = pairs.get(i)[1];
        }
        TextAnswerAdapter adapter = new TextAnswerAdapter(this, questions, answers);
        list = findViewById(R.id.list);
        list.setAdapter(adapter);
    }
}
