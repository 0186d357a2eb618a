package com.dorvifen.indianconstitution;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a raw UTF-8 file of one record a line, fields split by '|', shared by the quiz and the
 * Hindi one-liners.
 */
final class RawRecords {
    private RawRecords() {
    }

    /**
     * The fields after the prefix of every line that starts with it, in file order; a prefix such
     * as "3|1|" picks topic 3, set 1.
     */
    static List<String[]> read(Context context, int rawId, String prefix) {
        List<String[]> records = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(rawId), StandardCharsets.UTF_8))) {
            String line;
            // The prefix is matched as plain text, so its trailing '|' is what stops "1|" from
            // also matching lines of topic 11.
            while ((line = in.readLine()) != null) {
                if (line.startsWith(prefix)) {
                    // split drops trailing empty fields, so a line ending in '|' yields fewer
                    // fields than it has separators.
                    records.add(line.substring(prefix.length()).split("\\|"));
                }
            }
        } catch (IOException e) {
            // A read failure crashes the caller instead of giving a partial list; no matching line
            // gives an empty list.
            throw new UncheckedIOException(e);
        }
        return records;
    }
}
