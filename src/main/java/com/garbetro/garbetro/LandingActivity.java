/*
 * Inflates activity_landing as this screen's content when created, calling the superclass first;
 * it keeps no state.
 */
package com.garbetro.garbetro;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

public class LandingActivity extends AppCompatActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_landing);
   }
}
