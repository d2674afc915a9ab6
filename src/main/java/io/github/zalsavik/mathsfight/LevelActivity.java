/*
 * Shows the activity_level layout and nothing more; no fields, listeners or other state are set
 * up.
 */
package io.github.zalsavik.mathsfight;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class LevelActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
    }
}
