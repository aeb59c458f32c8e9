/*
 * Binds a list of Word items to rows of the list_item layout, putting each item's number and title
 * into the row's two text views.
 */
package com.example.appsbit.appsbit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Fills one list_item row for each {@link Word}: its number and its title.
 */
public class WordAdapter extends ArrayAdapter<Word> {

    public WordAdapter(Context context, ArrayList<Word> words) {
        // Passes 0 as the layout id because getView always builds its own rows, so ArrayAdapter's
        // default row creation is not used.
        super(context, 0, words);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItemView = convertView;
        // Reuses the recycled row when the ListView offers one; a new row is inflated without
        // attaching, since the ListView adds it itself.
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        }
        Word currentWord = getItem(position);
        ((TextView) listItemView.findViewById(R.id.number)).setText(currentWord.getNumber());
        ((TextView) listItemView.findViewById(R.id.title)).setText(currentWord.getTitle());
        return listItemView;
    }
}
