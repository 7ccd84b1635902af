package com.cydevex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.cydevex.app.act.MapCompassAct;
import com.cydevex.app.utils.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

import sensor.EventNotifier;

/** Issue 11: the map screen joined from the other version shows the chosen compass face and follows a style change. */
public class MapCompassTest extends AppTest {
    @Test
    public void compassFaceFollowsStyleChange() {
        ImageView compass = Robolectric.buildActivity(MapCompassAct.class).setup().get().findViewById(R.id.iv_compass);
        assertEquals(R.drawable.comp_back, shadowOf(compass.getDrawable()).getCreatedFromResId());
        AppConfig.setCompassResId(R.drawable.comp_back1);
        EventNotifier.post(5); // as AdvancedAct.saveCompassStyle does
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.comp_back1, shadowOf(compass.getDrawable()).getCreatedFromResId());
    }
}
