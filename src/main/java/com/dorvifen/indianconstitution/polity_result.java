/*
 * Result screen of the polity quiz. It shows the correct, total and wrong counts kept in
 * polity_quiz's static fields, picks a rating image from the correct count, and offers share, home
 * and try-again actions. Home and back reset all five quiz counters and return to polity_level,
 * finishing this screen. Try again resets four of them, leaving levelProgress, and restarts
 * polity_quiz without finishing this screen.
 */
package com.dorvifen.indianconstitution;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class polity_result extends AppCompatActivity {
    TextView correctText;
    TextView totalText;
    TextView wrongText;
    ImageView shareButton, tryAgainButton;
    ImageView homeButton;
    AdRequest adRequest;

    @Override
    public void onBackPressed() {
        // Restores the counters to their starting values, questionNumber to 1 and the rest to 0,
        // so the next quiz starts fresh. super is not called.
        polity_quiz.levelProgress = 0;
        polity_quiz.wrongCount = 0;
        polity_quiz.questionNumber = 1;
        polity_quiz.correctCount = 0;
        polity_quiz.questionIndex = 0;
        startActivity(new Intent(getApplicationContext(), polity_level.class));
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdView adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        correctText = findViewById(R.id.correctanswer);
        totalText = findViewById(R.id.totalquestion);
        wrongText = findViewById(R.id.wronganswer);


        // The counters are read once here. Adding an empty string turns each int into text, and
        // questionNumber is shown as the total.
        correctText.setText(polity_quiz.correctCount + "");
        totalText.setText(polity_quiz.questionNumber + "");
        wrongText.setText(polity_quiz.wrongCount + "");

        shareButton = findViewById(R.id.share);
        homeButton = findViewById(R.id.home);
        tryAgainButton = findViewById(R.id.tryagain);


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(getApplicationContext(), "Sharing Result", Toast.LENGTH_SHORT).show();

                Intent share = new Intent(Intent.ACTION_SEND);

                share.setType("text/plain");

                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + "");

                String webLink = getString(R.string.weblink);

                // Example: correct 7 and total 10 give the app name followed by " Result", a blank
                // line, "7/10", a blank line and the link. The numbers come from the TextViews, so
                // they are the values onCreate displayed.
                String msgShare = getString(R.string.app_name) + " Result\n\n" + correctText.getText() + "/" + totalText.getText() + "\n\n" + webLink;


                share.putExtra(Intent.EXTRA_TEXT, msgShare);
                // The chooser lets the user pick which app receives the plain-text message.
                startActivity(Intent.createChooser(share, "Share It..:--"));
            }

        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                polity_quiz.levelProgress = 0;
                polity_quiz.correctCount = 0;
                polity_quiz.questionNumber = 1;
                polity_quiz.wrongCount = 0;
                polity_quiz.questionIndex = 0;
                Intent intent = new Intent(getApplicationContext(), polity_level.class);
                startActivity(intent);
                finish();
            }
        });

        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the home and back paths, this does not reset levelProgress, and this
                // screen stays in the task below the new quiz.
                polity_quiz.correctCount = 0;
                polity_quiz.questionNumber = 1;
                polity_quiz.wrongCount = 0;
                polity_quiz.questionIndex = 0;
                Intent intent = new Intent(getApplicationContext(), polity_quiz.class);
                startActivity(intent);
            }
        });
        // Thresholds on correctCount: 8 or more shows wel, 6 or 7 shows avg, and anything lower
        // shows oops. For example, 7 selects avg. This runs once in onCreate, before any button
        // can change the counters.
        if (polity_quiz.correctCount >= 8) {
            ImageView image = findViewById(R.id.result);
            image.setBackgroundResource(R.mipmap.wel);

        } else if (polity_quiz.correctCount >= 6) {
            ImageView image = findViewById(R.id.result);
            image.setBackgroundResource(R.mipmap.avg);
        } else {
            ImageView image = findViewById(R.id.result);
            image.setBackgroundResource(R.mipmap.oops);
        }
    }
}
