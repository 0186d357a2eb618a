/*
 * List adapter that shows one string per row, inflating the questionlist layout and setting its
 * item text.
 */
package com.dorvifen.indianconstitution;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class TextListAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] text;

    TextListAdapter(Activity context, String[] text) {
        // The array handed to the superclass sets the row count, so every position indexes text
        // within bounds.
        super(context, R.layout.questionlist, text);
        this.context = context;
        this.text = text;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is built on each call instead of reusing the passed view.
        view = inflater.inflate(R.layout.questionlist, null, true);
        TextView txtTitle = view.findViewById(R.id.item);
        txtTitle.setText(text[position]);
        return view;
    }
}
