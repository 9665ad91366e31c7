/*
 * Shows the about screen. It sets the header title, sends the back arrow to the normal back
 * handling, and writes a version label followed by the build's version name.
 */
package com.velvetix.typingspeedtester.cp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * About screen opened from the home info button: the app name and its version.
 */
public class InfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        TextView page_title = findViewById(R.id.page_title);
        page_title.setText(R.string.lbl_header_settings);
        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());
        TextView version = findViewById(R.id.setting_txt_version);
        // The label and BuildConfig.VERSION_NAME are joined by one space, and HomeTest expects
        // this exact text.
        version.setText(getString(R.string.version_name) + " " + BuildConfig.VERSION_NAME);
    }
}
