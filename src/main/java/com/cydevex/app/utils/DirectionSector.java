/*
 * Tests whether an orientation in degrees falls inside the angular range tied to one of eight
 * sector indices.
 */
package com.cydevex.app.utils;

public abstract class DirectionSector {

    // Returns whether the angle lies in the range assigned to the given sector index
    public static boolean isInSector(int sector, float orientation) {
        // Each range includes its lower bound and excludes its upper one. Sectors 1 and 6 share
        // one range, and any index outside 0 to 7 is never in a sector. Values should lie in 0 to
        // 360, because a negative angle matches sector 2 through its < 23 test.
        switch (sector) {
            case 0:
                return (orientation >= 68f && orientation < 203f);
            case 1:
                return (orientation >= 113f && orientation < 248f);
            case 2:
                // Sector 2 wraps past 0, so 300 and 10 are inside and 100 is not.
                return (orientation >= 248f || orientation < 23f);
            case 3:
                return (orientation >= 68f && orientation < 158f);
            case 4:
                // Sector 4 joins 68 to 158, 293 up to and including 360, and 0 to 23, so 359.9,
                // 360 and 10 all match.
                return (orientation >= 68f && orientation < 158f) || (orientation >= 0f && orientation < 23f) || (orientation >= 338f && orientation <= 360f) || (orientation < 338f && orientation >= 293f);
            case 5:
                // Sector 5 joins 23 to 68 with 293 to 338.
                return (orientation < 68f && orientation >= 23f) || (orientation < 338f && orientation >= 293f);
            case 6:
                return (orientation >= 113f && orientation < 248f);
            case 7:
                return (orientation >= 23f && orientation < 113f);
            default:
                return false;
        }
    }
}
