/*
 * Topic list at the start of the polity quiz flow. It shows each entry of topics in a full-screen
 * list under a banner ad. On a tap it stores the position in selectedIndex and opens polity_level.
 * That screen reads both static fields: topics supplies its title, and selectedIndex picks the
 * branch that decides how many sets the topic has. Back opens home directly.
 */
package com.dorvifen.indianconstitution;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class polity_main extends AppCompatActivity {
    /**
     * 0-based position of the tapped topic. polity_level reads it and resets it to 0 on back.
     */
    public static int selectedIndex = 0;
    /**
     * Thirty-six topics, indices 0 to 35. The order must stay aligned with the per-index set
     * counts in polity_level, so inserting or reordering an entry moves every later topic onto
     * another topic's set count.
     */
    public static String[] topics = {
            "Constitutional Development Of India",
            "Constituent Assembly",
            "Salient features of the Constitution",
            "Sources of the Constitution",
            "The Preamble",
            "Parts, Articles and Schedules of the Constitution",
            "Union and the Territory",
            "Citizenship",
            "Fundamental Rights",
            "Directive Principles of State Policy",
            "Fundamental Duties",
            "The Union Executive, I. The President",
            "The Union Executive, II. The Vice-President",
            "The Union Executive, III. The Prime Minister",
            "The Union Executive, IV. The Council of Ministers",
            "The Attornery General, Comptroller and Auditor-General (CAG) etc",
            "The Union Legislature, I. The Parliament",
            "The Union Legislature, II. Rajya Sabha (The Council of States)",
            "The Union Legislature, III. Lok Sabha (The House of the People)",
            "The Union Legislature, IV. Officers of Parliament : Speaker (Lok Sabha), Chairman (Rajya Sabha)",
            "The Union Legislature, V. Sessions & Sittings, Parliamentary Proceedings",
            "The Union Legislature, VI. Parliamentary Committees",
            "The Union Judiciary : Supreme Court",
            "The State Executive",
            "The Advocate General / The State Legislature",
            "The State Judiciary : High Courts",
            "Special Provisions relating to Jammu & Kashmir /Local Government, I. Municpality",
            "Local Government, II. Panchayati Raj",
            "center-State Relations",
            "Public Service Commission",
            "Election Commission",
            "Official Language / Order of Precedence",
            "Emergency Provisions",
            "Constitutional Amendments",
            "National Insignia/Symbols (National Flag, National Anthem, National Song etc.)",
            "Miscellaneous"

    };
    ListView list;
    AdRequest adRequest;

    @Override
    public void onBackPressed() {
        // Starts home without calling super, so this screen is not finished here.
        startActivity(new Intent(getApplicationContext(), home.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        AdView adView = findViewById(R.id.adView);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        TextListAdapter adapter = new
                TextListAdapter(this, topics);
        list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                                            // Stored before the start request, so polity_level
                                            // sees the new topic in its onCreate.
                                            selectedIndex = position;
                                            Intent intent = new Intent(getApplicationContext(), polity_level.class);
                                            startActivity(intent);
                                        }
                                    }

        );
    }
}
