/*
 * Hosts a FeedbackAPI fragment. onCreate stores this activity in a static field and registers a
 * callback that swaps the fragment into the content container. onDestroy clears both the fragment
 * and the activity reference, so the static state does not outlive the screen.
 */
package com.ralbenex.compass.act;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.mobile.auth.R;

import java.util.concurrent.Callable;

public class FragmentActivity extends BaseAct {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.ralbenex.compass.R.layout.act_fragment);
    FeedbackAPI.activity = this;
    final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

    Fragment fragment = FeedbackAPI.getFeedbackFragment();

    // Show the feedback fragment in this activity once it is ready
    FeedbackAPI.setFeedbackFragment(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        // R here is the imported library R, so the container id comes from that package, while the
        // layout above is named through the app's R.
        transaction.replace(R.id.content, fragment);
        transaction.commit();
        return null;
      }
    }, null);

  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    FeedbackAPI.cleanFeedbackFragment();
    FeedbackAPI.cleanActivity();
  }
}
