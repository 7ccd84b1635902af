/*
 * Shows the about screen: the back button goes to an AboutActClickListener built from this
 * activity, and the version view gets its text. No progress HUD is created, so the inherited
 * showProgress and hideProgress do nothing here.
 */
package com.ralbenex.compass.act;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralbenex.compass.R;

import shared.compass.core.act.AboutActClickListener;

public class AboutAct extends BaseAct {
  public AppCompatTextView versionText;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_about);
    versionText = findViewById(R.id.version_text);
    AppCompatImageButton backButton = findViewById(R.id.back_button);
    AppCompatTextView title = findViewById(R.id.title);

    backButton.setOnClickListener(new AboutActClickListener(this));

    // This fixed string is what the version view shows, not text read from the package.
    versionText.setText("1.3");
  }
}
