package com.dorvifen.indianconstitution;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;

/** Taps as a user would, and follows the screen that a tap opens. */
final class Screens {
    private Screens() {
    }

    static <T extends AppCompatActivity> T launch(Class<T> screen) {
        // setup() takes the activity through create, start and resume, so views and listeners
        // exist.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void tapRow(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.list);
        // Clicks a freshly built row, with its position also passed as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Asserts that the activity opened the given screen, and starts it from that intent. */
    static <T extends AppCompatActivity> T opened(Activity activity, Class<T> screen) {
        // Consumes the intent; if nothing was started it is null and the next line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Starts the screen from the same intent, so its extras and flags arrive as in the app.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
