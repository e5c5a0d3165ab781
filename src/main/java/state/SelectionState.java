package state;

/**
 * The item last tapped in a list, set by the list adapters and read by the detail screens.
 */
public final class SelectionState {
    public static String mapTitle;
    public static String mapPath;
    public static String mapUrl;
    public static String skinTitle;
    public static String skinPath;
}
