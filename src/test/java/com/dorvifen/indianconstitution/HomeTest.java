/*
 * Launches home under Robolectric and clicks each of its three buttons, checking that every click
 * starts the matching section screen.
 */
package com.dorvifen.indianconstitution;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app from its launcher and opens each section. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void homeOpensEachSection() {
        home activity = Screens.launch(home.class);
        activity.findViewById(R.id.polityquiz).performClick();
        // opened takes the started intent off the queue, so the next check sees only the next
        // click's intent.
        Screens.opened(activity, polity_main.class);
        activity.findViewById(R.id.oneliners).performClick();
        Screens.opened(activity, oneliner_main.class);
        activity.findViewById(R.id.hindioneliners).performClick();
        Screens.opened(activity, polity_oneliner_main.class);
    }
}
