/*
 * Subclass of b_2.a_2 that stores the given AdapterListener and adds no behavior.
 */
package app.ui.main;

import a.u.a.a.b_2;

import com.zalvano.ovenostab.ui.activity.main.MainActivity.AdapterListener;

public class MainActivityListener extends b_2.a_2 {
  public final AdapterListener listener;

  public MainActivityListener(AdapterListener adapterListener) {
    listener = adapterListener;
  }
}
