/*
 * Backs a grid of saved creations. It holds image paths or URIs as strings, in the order they were
 * added. For each cell it inflates item_grid, loads the cell's string into the image with Glide,
 * and attaches a GridItemClickListener that remembers the cell's position. Clicks are routed back
 * to the Action_Creation passed to the constructor.
 */
package com.bratarex.picturebackgroundchanger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GridAdapter extends BaseAdapter {
    final Action_Creation activity;
    /**
     * getCount reports the size of this list, and the cell at position n shows entry n and passes
     * n to its click listener.
     */
    ArrayList<String> items = new ArrayList<>();
    private LayoutInflater inflater;

    public GridAdapter(Action_Creation activity, Context context) {
        super();
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }

    void addItem(String item) {
        this.items.add(item);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = this.inflater.inflate(R.layout.item_grid, parent, false);
        ImageView imgView = (ImageView) v.findViewById(R.id.itemImgView);
        imgView.setOnClickListener(new GridItemClickListener(this, position));
        Glide.with(this.activity).load(this.items.get(position)).into(imgView);
        return v;
    }
}
