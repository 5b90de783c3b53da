/*
 * Only shows the activity_open_location layout; it has no other behavior.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class OpenLocationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_location);
    }
}
