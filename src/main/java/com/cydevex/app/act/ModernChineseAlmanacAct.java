/*
 * Shows two lists of almanac entries, one for the "luck" and one for the "unluck" space-separated
 * name strings in the intent. initViews must run first, since loadLuckData fills the adapters it
 * creates. Names are matched against entries parsed from the almanac.json asset, except when luck
 * equals the all_unluck string, which puts a single entry with that name into both lists.
 */
package com.cydevex.app.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydevex.app.R;
import com.cydevex.app.adapter.ChineseLuckAdapter;
import com.cydevex.app.bean.ChineseLuckBean;
import com.cydevex.app.utils.AssetReader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ModernChineseAlmanacAct extends BaseAct {
    public EasyRecyclerView luckList, unluckList;

    public ChineseLuckAdapter luckAdapter, unluckAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modern_chinese_almanac_layout);
        initViews();
        loadLuckData();
    }

    private void loadLuckData() {
        String luck = getIntent().getStringExtra("luck");
        String unluck = getIntent().getStringExtra("unluck");

        ArrayList<ChineseLuckBean> luckLists = new ArrayList<>();
        ArrayList<ChineseLuckBean> unluckLists = new ArrayList<>();

        // Checked before the emptiness test, so this case works even when unluck is missing.
        if (!TextUtils.isEmpty(luck) && luck.equals(getString(R.string.all_unluck))) {
            ChineseLuckBean chineseLuckBean = new ChineseLuckBean();
            chineseLuckBean.name = getString(R.string.all_unluck);
            luckLists.add(chineseLuckBean);
            // The same bean object goes into both lists.
            unluckLists.add(chineseLuckBean);
            luckAdapter.addAll(luckLists);
            unluckAdapter.addAll(unluckLists);
            return;
        }

        // Either string missing or empty leaves both lists empty.
        if (TextUtils.isEmpty(luck) || TextUtils.isEmpty(unluck)) return;
        String[] luckNames = luck.split(" ");
        String[] unluckNames = unluck.split(" ");

        String luckData = AssetReader.readAsset(this, "almanac.json");
        Gson gson = new Gson();
        List<ChineseLuckBean> chineseLuckBeanList = gson.fromJson(luckData, new TypeToken<List<ChineseLuckBean>>() {
        }.getType());

        // Output follows the JSON order, not the intent order: luck "A B" with the file listing B
        // before A shows B then A. A name given twice adds its entry twice.
        for (ChineseLuckBean chineseLuckBean : chineseLuckBeanList) {
            for (String name : luckNames) {
                if (chineseLuckBean.name.equals(name)) {
                    luckLists.add(chineseLuckBean);
                }
            }
            for (String name : unluckNames) {
                if (chineseLuckBean.name.equals(name)) {
                    unluckLists.add(chineseLuckBean);
                }
            }
        }

        luckAdapter.addAll(luckLists);
        unluckAdapter.addAll(unluckLists);
    }

    private void initViews() {
        findViewById(R.id.ib_back).setOnClickListener(this::onBackClicked);
        luckList = findViewById(R.id.rv_luck);
        unluckList = findViewById(R.id.rv_unluck);

        // Scrolling is disabled inside each list, so every row is laid out at once.
        luckList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        unluckList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        luckAdapter = new ChineseLuckAdapter(this);
        // Only the luck adapter is marked selected, the one setting that tells the two lists
        // apart.
        luckAdapter.setSelected(true);
        unluckAdapter = new ChineseLuckAdapter(this);
        luckList.setAdapter(luckAdapter);
        unluckList.setAdapter(unluckAdapter);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
}
