/*
 * Shows a static about screen: onCreate inflates about_layout, then initViews binds the back
 * button to the normal back handling and writes a fixed version label.
 */
package com.cydevex.app.act;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.cydevex.app.R;

public class AboutAct extends BaseAct {



    public final void initViews() {
        AppCompatImageButton backButton = findViewById(R.id.ib_back);
        TextView versionTextView = findViewById(R.id.tv_version);

        backButton.setOnClickListener(this::onBackClicked);
        versionTextView.setText("2.3");
    }

    public final void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_layout);
        // initViews must follow setContentView, because findViewById finds views only after the
        // layout is set.
        initViews();
    }
}
