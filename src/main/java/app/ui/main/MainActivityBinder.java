/*
 * Addon click listener that keeps a reference to the MainActivity it was built with and declares
 * no methods of its own.
 */
package app.ui.main;

import app.addon.holder.AddonViewHolder;

import com.zalvano.ovenostab.ui.activity.main.MainActivity;

public class MainActivityBinder implements AddonViewHolder.AddonClickListener {
  public final MainActivity activity;

  public MainActivityBinder(MainActivity mainActivity) {
    activity = mainActivity;
  }
}
