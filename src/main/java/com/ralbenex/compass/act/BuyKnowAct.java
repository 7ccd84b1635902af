/*
 * Shows the act_buy_know layout with only its back button wired, to a BuyKnowClickListener built
 * with this activity.
 */
package com.ralbenex.compass.act;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ralbenex.compass.R;

import shared.compass.core.act.BuyKnowClickListener;

public class BuyKnowAct extends BaseAct {
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_buy_know);

    findViewById(R.id.back_button).setOnClickListener(new BuyKnowClickListener(this));
  }
}
