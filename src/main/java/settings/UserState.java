/*
 * Static fields shared by every caller. They start as false or null and reset only when the
 * process ends. Setters overwrite them, and isMember reads member back.
 */
package settings;

/**
 * What the launch learned about the user, kept for this process only.
 */
public class UserState {
    private static boolean member;
    private static boolean bindPhone;
    private static boolean organic;
    private static String oaid;

    public static void setMember(boolean member) {
        UserState.member = member;
    }

    public static boolean isMember() {
        return member;
    }

    public static void setBindPhone(boolean bindPhone) {
        UserState.bindPhone = bindPhone;
    }

    public static void setOrganic(boolean organic) {
        UserState.organic = organic;
    }

    public static void setOaid(String oaid) {
        UserState.oaid = oaid;
    }

    /**
     * No run count is kept, so every launch counts as a first run.
     */
    public static boolean isFirstRun() {
        return true;
    }
}
