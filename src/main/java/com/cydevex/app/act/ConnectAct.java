/*
 * Contact screen: tapping the email text copies the email string resource to the clipboard as
 * plain text and shows a toast, and the back button leaves through onBackPressed.
 */
package com.cydevex.app.act;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydevex.app.R;
import com.cydevex.app.utils.ToastUtils;

public class ConnectAct extends BaseAct implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connect_layout);
        initViews();
    }

    private void initViews(){
        AppCompatTextView email = findViewById(R.id.tv_email);
        email.setOnClickListener(this);
        findViewById(R.id.ib_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_email){
            ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
            // The clip label is fixed; only the text of R.string.email is copied, and it replaces
            // the current primary clip.
            clipboard.setPrimaryClip(ClipData.newPlainText("Label",getString(R.string.email)));
            ToastUtils.showNonEmptyToast(getString(R.string.copy_success));
        }
        // Checked independently of the email branch; the ids differ, so at most one acts per
        // click.
        if (view.getId() == R.id.ib_back){
            onBackPressed();
        }
    }
}
