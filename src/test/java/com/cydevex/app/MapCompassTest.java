/*
 * Checks that the compass screen redraws its face when the stored style changes, and that its map
 * turns on the my-location layer only after location permission is granted. Both tests build the
 * activity fresh and drive it only through views, events and permission answers.
 */
package com.cydevex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ImageView;

import com.cydevex.app.act.MapCompassAct;
import com.cydevex.app.utils.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import sensor.EventNotifier;

/** Issues 11 and 16: the map screen joined from the other version shows the chosen compass face, follows a style change
 *  and turns its location layer on only with the permission. */
public class MapCompassTest extends AppTest {
    @Test
    public void compassFaceFollowsStyleChange() {
        ImageView compass = Robolectric.buildActivity(MapCompassAct.class).setup().get().findViewById(R.id.iv_compass);
        assertEquals(R.drawable.comp_back, shadowOf(compass.getDrawable()).getCreatedFromResId());
        AppConfig.setCompassResId(R.drawable.comp_back1);
        EventNotifier.post(5); // as AdvancedAct.saveCompassStyle does
        // The post may only queue work on the main looper, so idling it here makes that work run
        // before the face is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.comp_back1, shadowOf(compass.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theMyLocationLayerTurnsOnOnlyOnceThePermissionIsHeld() {
        MapCompassAct map = Robolectric.buildActivity(MapCompassAct.class).setup().get();
        // The layer must start off: nothing has granted location permission yet.
        assertFalse(map.mMap.isMyLocationEnabled());
        map.findViewById(R.id.ll_gps).performClick();
        // Both permissions are granted before the answer is delivered, so the activity finds them
        // held when it reacts to the grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        answer(map, PackageManager.PERMISSION_GRANTED);
        assertTrue(map.mMap.isMyLocationEnabled());
    }
}
