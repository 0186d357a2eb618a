/*
 * Runs a four-option quiz over the questions of one topic and set, chosen through the static
 * selectedIndex fields of polity_main and polity_level. onCreate loads the set and shows the
 * question at questionIndex. Each option button calls answer, which scores the tap and then either
 * shows the next question or opens polity_result and finishes. Progress and score are public
 * static fields, so they outlive this activity and must be back at their start values before
 * another run begins.
 */
package com.dorvifen.indianconstitution;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

/**
 * Asks the questions of the set picked in polity_level for the topic picked in polity_main, one at
 * a time, counting right and wrong answers in static fields that polity_result reads and resets.
 */
public class polity_quiz extends AppCompatActivity {
    /**
     * correctCount and wrongCount start at zero by default. levelProgress is only reset in this
     * class.
     */
    public static int levelProgress, correctCount, wrongCount;
    /**
     * The 1-based number shown to the user, kept one ahead of questionIndex. After the last
     * answer, both stay on the last question, e.g. 10 and 9 for a ten-question set.
     */
    public static int questionNumber = 1;
    public static int questionIndex = 0;
    List<String[]> questions;
    TextView numberText, questionText;
    /**
     * Slot k holds the button for option k+1.
     */
    final Button[] optionButtons = new Button[4];
    AdRequest adRequest;

    /**
     * Back discards the run. Every counter returns to its start value before polity_level opens,
     * and finish() takes the quiz off the back stack.
     */
    @Override
    public void onBackPressed() {
        levelProgress = 0;
        wrongCount = 0;
        questionNumber = 1;
        correctCount = 0;
        questionIndex = 0;
        startActivity(new Intent(getApplicationContext(), polity_level.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdView adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Each record: question, four options, and the right option's number (1-4).
        questions = RawRecords.read(this, R.raw.polity_quiz,
                polity_main.selectedIndex + "|" + polity_level.selectedIndex + "|");
        numberText = findViewById(R.id.questionnumber);
        questionText = findViewById(R.id.question);
        // ids[k] is the button for option k+1, which matches field k+1 of a record.
        int[] ids = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};
        for (int k = 0; k < 4; k++) {
            // A copy of k+1 is made because the listener cannot capture the loop variable, which
            // is not effectively final.
            final int option = k + 1;
            optionButtons[k] = findViewById(ids[k]);
            optionButtons[k].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer(option);
                }
            });
        }
        // questionIndex is not reset in onCreate, so it must already be zero or within the set;
        // back and the result screen set it to zero.
        showQuestion();
    }

    @SuppressLint("SetTextI18n")
    private void showQuestion() {
        // Needs at least one loaded record for the chosen topic and set.
        String[] q = questions.get(questionIndex);
        // The total is the number of loaded records, e.g. "Question 3/10" for the third of ten.
        numberText.setText("Question " + questionNumber + "/" + questions.size());
        questionText.setText(q[0]);
        for (int k = 0; k < 4; k++) {
            optionButtons[k].setText(q[k + 1]);
        }
    }

    private void answer(int option) {
        // Field 5 holds the right option's number, so a record ending "|3" scores a tap on option3
        // as correct. A non-numeric field would throw NumberFormatException.
        if (option == Integer.parseInt(questions.get(questionIndex)[5])) {
            correctCount++;
        } else {
            wrongCount++;
        }
        // With ten questions, the answer at index 9 fails this check and ends the quiz.
        if (questionIndex + 1 < questions.size()) {
            questionIndex++;
            questionNumber++;
            showQuestion();
        } else {
            // questionNumber stays at the last question's number, which polity_result shows as
            // the total.
            startActivity(new Intent(getApplicationContext(), polity_result.class));
            finish();
        }
    }
}
