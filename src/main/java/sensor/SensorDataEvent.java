/*
 * Mutable event payload whose public fields are filled in by the poster. The no-arg constructor
 * leaves type at 0 and leaves arrays and strings null.
 */
package sensor;

/**
 * The one EventBus message of the app. type: 0 heading, 1 location, 2/3 login or VIP change,
 * 4 personal page shown, 5 compass style changed, 8 show compass tab, 9 level, 10 manual heading,
 * 11 level readout, 12 sound. Headings carry angles {previous, current}.
 */
public class SensorDataEvent {
    public int type;
    public float[] angles;
    public float degree;
    public String direction;
    public String faceDirection;
    public String sitDirection;
    /**
     * Stays null unless the poster fills it, so readers must check for null.
     */
    public double[] tilt;
    public String latitude;
    public String longitude;

    public SensorDataEvent() {
    }

    public SensorDataEvent(int type) {
        this.type = type;
    }
}
