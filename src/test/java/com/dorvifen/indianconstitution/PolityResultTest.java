/*
 * Checks polity_result against quiz state planted in polity_quiz's static fields. It covers the
 * counter texts, the background image chosen by score, the share chooser, and that home, back and
 * try again reset the counters and open the right screen. Each case launches a new result screen
 * from freshly set fields.
 */
package com.dorvifen.indianconstitution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The result screen: counters, score image, share, home and try again. */
@RunWith(RobolectricTestRunner.class)
public class PolityResultTest {
    /**
     * Sets the fields as they stand after the last answer. questionNumber equals the total and
     * questionIndex is one less, e.g. 7+3 gives 10 and 9.
     */
    private static polity_result resultOf(int correct, int wrong) {
        polity_quiz.correctCount = correct;
        polity_quiz.wrongCount = wrong;
        polity_quiz.questionNumber = correct + wrong;
        polity_quiz.questionIndex = correct + wrong - 1;
        // Set to 1 so the home and back cases can see it cleared.
        polity_quiz.levelProgress = 1;
        return Screens.launch(polity_result.class);
    }

    private static String text(polity_result result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    /**
     * Launches a result with the given number correct out of 10 and returns the resource id its
     * score background was created from.
     */
    private static int image(int correct) {
        polity_result result = resultOf(correct, 10 - correct);
        return shadowOf(result.findViewById(R.id.result).getBackground()).getCreatedFromResId();
    }

    @Test
    public void showsCountersAndPicksImageAtEightAndSix() {
        polity_result result = resultOf(7, 3);
        assertEquals("7", text(result, R.id.correctanswer));
        // The total shown comes from questionNumber.
        assertEquals("10", text(result, R.id.totalquestion));
        assertEquals("3", text(result, R.id.wronganswer));
        // A score of 8 gives wel, 6 and 7 give avg, and 5 gives oops, so the image changes at 8
        // and at 6.
        assertEquals(R.mipmap.wel, image(8));
        assertEquals(R.mipmap.avg, image(7));
        assertEquals(R.mipmap.avg, image(6));
        assertEquals(R.mipmap.oops, image(5));
    }

    @Test
    public void shareSendsScoreAndLink() {
        polity_result result = resultOf(9, 1);
        result.findViewById(R.id.share).performClick();
        // The share goes through a chooser whose wrapped intent carries the text.
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The score appears as correct/total, here 9/10, and the text ends with the weblink string
        // resource.
        assertTrue(text, text.contains("9/10"));
        assertTrue(text, text.endsWith(result.getString(R.string.weblink)));
    }

    @Test
    public void homeBackAndTryAgainResetCounters() {
        polity_result result = resultOf(4, 6);
        result.findViewById(R.id.home).performClick();
        assertReset();
        assertEquals(0, polity_quiz.levelProgress);
        assertTrue(result.isFinishing());
        Screens.opened(result, polity_level.class);

        // The previous screen has finished, so a new one is launched. resultOf plants non-zero
        // counters again so each reset is seen on its own.
        result = resultOf(4, 6);
        result.onBackPressed();
        assertReset();
        assertEquals(0, polity_quiz.levelProgress);
        Screens.opened(result, polity_level.class);

        result = resultOf(4, 6);
        result.findViewById(R.id.tryagain).performClick();
        assertReset();
        // Try again goes straight back to polity_quiz rather than polity_level.
        Screens.opened(result, polity_quiz.class);
    }

    /**
     * A reset means questionNumber is 1 and the other three counters are zero.
     */
    private static void assertReset() {
        assertEquals(0, polity_quiz.correctCount + polity_quiz.wrongCount + polity_quiz.questionIndex);
        assertEquals(1, polity_quiz.questionNumber);
    }
}
