/*
 * Tests the polity quiz flow across polity_main, polity_level, polity_quiz and the raw quiz file.
 * Selections and counters are public statics shared by screens and tests, so a @Before hook sets
 * them to start values, and several tests set them directly before launching a screen. The quiz
 * file is read by a path relative to the module and checked against the set counts the screens
 * list.
 */
package com.dorvifen.indianconstitution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** The polity quiz: topic list, set list, the quiz itself and its data file. */
@RunWith(RobolectricTestRunner.class)
public class PolityQuizTest {
    /**
     * Static fields keep whatever an earlier test left, so each test starts from topic 0, set 0
     * and a fresh quiz.
     */
    @Before
    public void resetSelection() {
        polity_main.selectedIndex = 0;
        polity_level.selectedIndex = 0;
        polity_quiz.correctCount = 0;
        polity_quiz.wrongCount = 0;
        polity_quiz.questionNumber = 1;
        polity_quiz.questionIndex = 0;
    }

    private static List<String[]> lines() throws Exception {
        List<String[]> lines = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("src/main/res/raw/polity_quiz.txt"), StandardCharsets.UTF_8)) {
            // Limit -1 keeps trailing empty fields, so the length check counts every field on the
            // line: topic, set, question, four options and the answer number.
            lines.add(line.split("\\|", -1));
        }
        return lines;
    }

    @Test
    public void topicTapOpensItsSetsAndSetTapOpensQuizThroughInterstitial() {
        polity_main main = Screens.launch(polity_main.class);
        // Row 5 is topic 5. The level screen opened by that tap's intent must show that topic's
        // title and 6 sets.
        Screens.tapRow(main, 5);
        polity_level level = Screens.opened(main, polity_level.class);
        assertEquals(polity_main.topics[5], ((TextView) level.findViewById(R.id.apptitle)).getText().toString());
        assertEquals(6, ((ListView) level.findViewById(R.id.list)).getAdapter().getCount());

        // Tapping set 2 must store the index and start polity_quiz at once.
        Screens.tapRow(level, 2);
        assertEquals(2, polity_level.selectedIndex);
        Screens.opened(level, polity_quiz.class);
        // The interstitial shown is replaced by a new one, which opens the quiz again.
        Screens.tapRow(level, 3);
        Screens.opened(level, polity_quiz.class);
    }

    @Test
    public void levelBackClearsBothSelectionsAndReturnsToTopics() {
        // Both selections start non-zero, so the sum below shows that both were cleared.
        polity_main.selectedIndex = 11;
        polity_level level = Screens.launch(polity_level.class);
        polity_level.selectedIndex = 4;
        level.onBackPressed();
        assertEquals(0, polity_main.selectedIndex + polity_level.selectedIndex);
        // Back returns to the topic list below instead of stacking a new one on this screen.
        Intent intent = shadowOf(level).peekNextStartedActivity();
        // peekNextStartedActivity leaves the intent queued, so opened() below can still take it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        Screens.opened(level, polity_main.class);
    }

    @Test
    public void quizCountsRightAndWrongThenOpensResult() throws Exception {
        // Topic 8, set 6. The expected questions are filtered from the file in line order, the
        // same order RawRecords reads them in.
        polity_main.selectedIndex = 8;
        polity_level.selectedIndex = 6;
        List<String[]> set = new ArrayList<>();
        for (String[] f : lines()) {
            if (f[0].equals("8") && f[1].equals("6")) {
                set.add(f);
            }
        }
        polity_quiz quiz = Screens.launch(polity_quiz.class);
        int[] options = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};
        for (int i = 0; i < 10; i++) {
            String[] q = set.get(i);
            // File fields sit two places later than the screen's records because each line still
            // starts with topic and set. The question is at 2, options at 3 to 6, and the answer
            // at 7.
            assertEquals("Question " + (i + 1) + "/10", ((TextView) quiz.findViewById(R.id.questionnumber)).getText().toString());
            assertEquals(q[2], ((TextView) quiz.findViewById(R.id.question)).getText().toString());
            int answer = Integer.parseInt(q[7]);
            // The right option's text is field 2+answer, e.g. answer 3 gives field 5 on option3.
            assertEquals(q[2 + answer], ((TextView) quiz.findViewById(options[answer - 1])).getText().toString());
            // The first seven taps pick the right option. The last three pick the next one
            // cyclically, so they are always wrong: answer 4 gives 4%4+1 = 1, and answer 2 gives
            // 3.
            int tap = i < 7 ? answer : answer % 4 + 1;
            quiz.findViewById(options[tap - 1]).performClick();
        }
        assertEquals(7, polity_quiz.correctCount);
        assertEquals(3, polity_quiz.wrongCount);
        // After the last answer, questionNumber stays at 10 instead of moving to 11.
        assertEquals(10, polity_quiz.questionNumber);
        assertTrue(quiz.isFinishing());
        Screens.opened(quiz, polity_result.class);
    }

    @Test
    public void quizBackResetsCountersAndReturnsToLevel() {
        // Uses topic 0, set 0 from the @Before hook. The two taps move to the third question
        // before back is pressed.
        polity_quiz quiz = Screens.launch(polity_quiz.class);
        quiz.findViewById(R.id.option1).performClick();
        quiz.findViewById(R.id.option2).performClick();
        quiz.onBackPressed();
        assertEquals(0, polity_quiz.correctCount + polity_quiz.wrongCount + polity_quiz.questionIndex);
        assertEquals(1, polity_quiz.questionNumber);
        assertTrue(quiz.isFinishing());
        Screens.opened(quiz, polity_level.class);
    }

    @Test
    public void everyListedSetHasTenQuestions() throws Exception {
        List<String[]> lines = lines();
        int sets = 0;
        // Each topic's set count comes from its level list, so the file must hold exactly the sets
        // that screen lists.
        for (int topic = 0; topic < polity_main.topics.length; topic++) {
            polity_main.selectedIndex = topic;
            int count = ((ListView) Screens.launch(polity_level.class).findViewById(R.id.list)).getAdapter().getCount();
            for (int set = 0; set < count; set++, sets++) {
                int found = 0;
                for (String[] f : lines) {
                    // topic + "" gives the decimal string to compare with the file's first field.
                    if (f[0].equals(topic + "") && f[1].equals(set + "")) {
                        found++;
                        assertEquals(8, f.length);
                        // The answer field must be one digit from 1 to 4 so that polity_quiz
                        // scores against one of its four buttons.
                        assertTrue(f[7].matches("[1-4]"));
                    }
                }
                assertEquals("topic " + topic + " set " + set, 10, found);
            }
        }
        // There are 102 listed sets. With ten lines each and a matching total, no line belongs to
        // an unlisted set.
        assertEquals(102, sets);
        assertEquals(sets * 10, lines.size());
    }
}
