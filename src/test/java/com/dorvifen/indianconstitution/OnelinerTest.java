/*
 * Drives the English and Hindi one-liner lists under Robolectric and compares them with the raw
 * Hindi file. That file is read by a path relative to the module, so these tests need the module
 * directory as their working directory.
 */
package com.dorvifen.indianconstitution;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/** The English and Hindi one-liner lists. */
@RunWith(RobolectricTestRunner.class)
public class OnelinerTest {
    /**
     * Builds the row view for a position through the adapter, with no view to recycle, and returns
     * the text of the child with the given id.
     */
    private static String row(ListView list, int position, int id) {
        View view = list.getAdapter().getView(position, null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void fourthSetLandsOnQuestions61To80() {
        oneliner_main main = Screens.launch(oneliner_main.class);
        // Row 3 is the fourth set. At 20 questions a set it covers questions 61 to 80, so the last
        // one is entry 79 of answers.
        Screens.tapRow(main, 3);
        ListView list = Screens.opened(main, oneliner_landing.class).findViewById(R.id.list);
        assertEquals(20, list.getAdapter().getCount());
        assertEquals(true, row(list, 0, R.id.item).startsWith("Q_61."));
        assertEquals(true, row(list, 19, R.id.item).startsWith("Q_80."));
        // Ties the list to the static answers array by position.
        assertEquals(oneliner_main.answers[79], row(list, 19, R.id.answer));
    }

    @Test
    public void hindiTopicTapLandsOnItsTenPairs() throws Exception {
        polity_oneliner_main main = Screens.launch(polity_oneliner_main.class);
        Screens.tapRow(main, 4);
        polity_oneliner_landing landing = Screens.opened(main, polity_oneliner_landing.class);
        assertEquals(polity_oneliner_main.topics[4], ((TextView) landing.findViewById(R.id.apptitle)).getText().toString());
        ListView list = landing.findViewById(R.id.list);
        List<String> lines = Files.readAllLines(Paths.get("src/main/res/raw/polity_oneliner.txt"), StandardCharsets.UTF_8);
        // The first topic-4 line splits into {topic, question, answer}, so row 0 must show fields
        // 1 and 2.
        String[] first = lines.stream().filter(l -> l.startsWith("4|")).findFirst().get().split("\\|");
        assertEquals(10, list.getAdapter().getCount());
        assertEquals(first[1], row(list, 0, R.id.item));
        assertEquals(first[2], row(list, 0, R.id.answer));
    }

    @Test
    public void everyHindiTopicHasTenPairs() throws Exception {
        List<String> lines = Files.readAllLines(Paths.get("src/main/res/raw/polity_oneliner.txt"), StandardCharsets.UTF_8);
        // Topic prefixes cannot overlap, since "0|" does not match "10|". With exactly ten lines
        // per topic and this total, no line lies outside the listed topics.
        assertEquals(polity_oneliner_main.topics.length * 10, lines.size());
        for (int topic = 0; topic < polity_oneliner_main.topics.length; topic++) {
            final String prefix = topic + "|";
            // split drops trailing empty strings, so a line with an empty answer yields fewer than
            // three fields and is not counted.
            assertEquals(10, lines.stream().filter(l -> l.startsWith(prefix) && l.split("\\|").length == 3).count());
        }
    }
}
