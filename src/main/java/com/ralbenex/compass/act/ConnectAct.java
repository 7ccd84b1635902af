/*
 * Contact screen. Tapping the connect button copies a fixed string resource to the clipboard and
 * confirms with a toast. The back button acts like the system back.
 */
package com.ralbenex.compass.act;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralbenex.compass.R;

import shared.compass.core.util.AppUtils;

public class ConnectAct extends BaseAct implements View.OnClickListener {
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_connect);

    AppCompatTextView connectButton = findViewById(R.id.connect_button);
    connectButton.setOnClickListener(this);
    findViewById(R.id.back_button).setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.connect_button) {
      // The new clip replaces the current primary clip; "Label" is only the clip's description and
      // is not part of the pasted text.
      ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clip = ClipData.newPlainText("Label", getString(R.string.taobao_shop));
      clipboard.setPrimaryClip(clip);
      AppUtils.showToast(getString(R.string.copy_succeed));
    } else if (id == R.id.back_button) {
      onBackPressed();
    }
  }
}
