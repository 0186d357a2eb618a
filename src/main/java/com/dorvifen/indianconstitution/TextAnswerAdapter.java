/*
 * List adapter that shows each text entry together with the answer at the same index, in a row
 * inflated from the mylist_oneliner layout.
 */
package com.dorvifen.indianconstitution;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Two-line rows. The answers array must be at least as long as text, or rows past its end throw.
 */
public class TextAnswerAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] text, answers;

    public TextAnswerAdapter(Activity context, String[] text, String[] answers) {
        // Passing text to the superclass makes its length the row count, so the position in
        // getView is always below text.length.
        super(context, R.layout.mylist_oneliner, text);
        this.context = context;
        this.text = text;
        this.answers = answers;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call and the view argument is replaced, not reused. With
        // a null parent, the layout params on the XML root are not applied.
        view = inflater.inflate(R.layout.mylist_oneliner, null, true);
        TextView txtTitle = view.findViewById(R.id.item);
        TextView answerText = view.findViewById(R.id.answer);
        txtTitle.setText(text[position]);
        answerText.setText(answers[position]);
        return view;
    }
}
