/*
 * Shows a two-column grid of pictures, one cell per index below Images.NUMBER_OF_IMAGES, each cell
 * drawing the resource that Images.returnDrawableId gives for that index.
 */
package com.albelio.creative.bookshelves.ideas.designs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

public class MainActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    GridView grid = new GridView(this);
    grid.setNumColumns(2);
    grid.setAdapter(new BaseAdapter() {
      public int getCount() { return Images.NUMBER_OF_IMAGES; }
      public Object getItem(int i) { return i; }
      public long getItemId(int i) { return i; }
      public View getView(int i, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when the grid passes one back; the cast holds because this
        // adapter only ever returns ImageViews.
        ImageView image = convertView == null ? new ImageView(MainActivity.this) : (ImageView) convertView;
        image.setImageResource(Images.returnDrawableId(i));
        return image;
      }
    });
    setContentView(grid);
  }

}
