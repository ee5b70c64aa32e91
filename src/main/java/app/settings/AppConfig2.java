/*
 * Holds app-wide settings in one shared instance. load reads flags, identifiers, the A/B group and
 * five pay links from a private preferences store named "config", and keeps the Context. Each
 * setter updates its field and that store with a synchronous commit. load must run first, since it
 * creates the store and keeps the Context the pay-link setters need; most setters write nothing to
 * the store before that. buildPayIntent and resolvePayUrl pick a pay link by group and a nature
 * flag, and the static helpers build a device id from a MAC address taken from WifiInfo, sysfs
 * files or network interfaces.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.zaldelix.controller.save.PreferencesBuilder;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class AppConfig2 {
    /**
     * Created eagerly when the class loads, so getInstance never returns null, but the instance is
     * unusable for storage until load has run.
     */
    private static final AppConfig2 INSTANCE = new AppConfig2();
    private boolean showPhoneDialog;
    private int userId;
    private String uuid;
    private String group;
    private String payUrlA;
    private String payUrlB;
    private String payUrl;
    /**
     * Counts saves made on the date held in today; load restores it from the store only when the
     * stored save date equals today, otherwise it starts at 0.
     */
    private int saveCount = 0;
    /**
     * Captured once in load, so a process that runs past midnight keeps counting saves and judging
     * the first day against the date of its last load.
     */
    private String today;
    private boolean payEnabled = true;
    private boolean showGuide;
    private String guideUrl1;
    private String guideUrl2;
    private String guideUrl3;
    private boolean showPrivacyPolicy;
    private String payUrlANature;
    private String payUrlBNature;
    private boolean showPayGuide;
    private boolean payNotSign;
    private String oaid;
    private boolean ascribe = false;
    private boolean showImei = true;
    private SharedPreferences prefs;
    private boolean vip = false;
    private Context context;
    /**
     * True on every launch whose load date equals the first stored launch date, including the very
     * first launch.
     */
    private boolean firstDay = false;

    private static final String SHOW_PHONE_DIALOG_KEY = "show_phone_dialog";
    private static final String GUIDE_URL_2_KEY = "guide_url_2";
    private static final String GUIDE_URL_3_KEY = "guide_url_3";
    private static final String PAY_URL_B_KEY = "pay_url_b";
    private static final String PAY_URL_A_KEY = "pay_url_a";
    private static final String GUIDE_URL_1_KEY = "guide_url_1";
    private static final String PAY_URL_KEY = "pay_url";
    private static final String PUSH_CHECKED_KEY = "push_checked";
    private static final String U_ID_KEY = "u_id";
    private static final String SHOW_IMEI_KEY = "show_imei";
    private static final String PAY_URL_A_NATURE_KEY = "pay_url_a_nature";
    private static final String PAY_URL_B_NATURE_KEY = "pay_url_b_nature";
    private static final String SHOW_PAY_GUIDE_KEY = "show_pay_guide";
    private static final String PAY_NOT_SIGN_KEY = "pay_not_sign";
    private static final String OAID_KEY = "oaid";
    private static final String SHOW_NEW_KEY = "show_new";
    private static final String SHOW_PRIVACY_POLICY_KEY = "show_privacy_policy";
    private static final String SAVE_TIME_KEY = "save_time";
    private static final String SAVE_TIMES_KEY = "save_times";
    private static final String SHOW_GUIDE_KEY = "show_guide";
    private static final String USER_ID_KEY = "user_id";
    /**
     * Returned by getMacAddress when no MAC is found; generateDeviceId treats it as having no MAC
     * and falls back to a random id.
     */
    private static final String DEFAULT_MAC = "02:00:00:00:00:00";

    public static AppConfig2 getInstance() {
        return INSTANCE;
    }

    // Year, zero-based month and day, the last two padded to two digits so that two dates never
    // give the same string.
    private String buildDateString() {
        Calendar calendar = Calendar.getInstance();
        return String.format("%s%02d%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setGuideUrl1(String guideUrl) {
        // A null or empty URL is ignored, and before load nothing happens at all, not even the
        // field update.
        if (prefs == null || TextUtils.isEmpty(guideUrl)) return;
        guideUrl1 = guideUrl;
        prefs.edit().putString(GUIDE_URL_1_KEY, guideUrl).commit();
    }

    public void ensureUuid(Context context) {
        // An id is generated only once per stored value; later calls keep the existing uuid even
        // if the MAC changes.
        if (TextUtils.isEmpty(uuid)) {
            uuid = generateDeviceId(context);
            // Without a store the id lives only in memory, so the next process generates a new
            // one.
            if (prefs == null) return;
            prefs.edit().putString(U_ID_KEY, uuid).commit();
        }
    }

    public void disableImei() {
        // Requires load to have run. Only the store changes; the showImei field keeps its value
        // until the next load reads the store.
        prefs.edit().putBoolean(SHOW_IMEI_KEY, false).commit();
    }

    public void setUserId(int userId) {
        this.userId = userId;
        // The field is set even before load, so getUserId reflects it for this process while the
        // store does not.
        if (prefs == null) return;
        prefs.edit().putInt(USER_ID_KEY, userId).commit();
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        if (prefs == null) return;
        prefs.edit().putString(OAID_KEY, oaid).commit();
    }

    public void markPayNotSign() {
        payNotSign = true;
        if (prefs == null) return;
        prefs.edit().putBoolean(PAY_NOT_SIGN_KEY, true).commit();
    }

    public boolean isPayNotSign() {
        return payNotSign;
    }

    public boolean isPushChecked() {
        if (prefs == null) return false;
        // Read from the store on each call; no field caches this flag.
        return prefs.getBoolean(PUSH_CHECKED_KEY, false);
    }

    public void setGuideUrl2(String guideUrl) {
        if (prefs == null || TextUtils.isEmpty(guideUrl)) return;
        guideUrl2 = guideUrl;
        prefs.edit().putString(GUIDE_URL_2_KEY, guideUrl).commit();
    }

    public void togglePushChecked() {
        if (prefs == null) return;
        // Flips the stored value, so two calls in a row restore the original; before load it does
        // nothing.
        prefs.edit().putBoolean(PUSH_CHECKED_KEY, !isPushChecked()).commit();
    }

    public void setGuideUrl3(String guideUrl) {
        if (prefs == null || TextUtils.isEmpty(guideUrl)) return;
        guideUrl3 = guideUrl;
        prefs.edit().putString(GUIDE_URL_3_KEY, guideUrl).commit();
    }

    public void disablePayGuide() {
        showPayGuide = false;
        if (prefs == null) return;
        prefs.edit().putBoolean(SHOW_PAY_GUIDE_KEY, false).commit();
    }

    public void disablePrivacyPolicy() {
        showPrivacyPolicy = false;
        if (prefs == null) return;
        prefs.edit().putBoolean(SHOW_PRIVACY_POLICY_KEY, false).commit();
    }

    public void setGroup(String group) {
        this.group = group;
        if (prefs == null) return;
        // A null group passed to putString removes the key, so the next load assigns a fresh
        // random group.
        prefs.edit().putString("group", group).commit();
    }

    // Plain http(s) URLs are wrapped into the app's internal pay link.
    public void setPayUrl(String url) {
        if (prefs == null) return;
        if (TextUtils.isEmpty(url)) return;
        if (url.startsWith("http")) {
            url = String.format("activity://%s/pay?url=%s", context.getPackageName(), url);
        }
        payUrl = url;
        prefs.edit().putString(PAY_URL_KEY, url).commit();
    }

    public void setPayUrlA(String url) {
        if (prefs == null) return;
        if (TextUtils.isEmpty(url)) return;
        // Same wrapping and guards as setPayUrl, stored under its own key.
        if (url.startsWith("http")) {
            url = String.format("activity://%s/pay?url=%s", context.getPackageName(), url);
        }
        payUrlA = url;
        prefs.edit().putString(PAY_URL_A_KEY, url).commit();
    }

    public void setPayUrlB(String url) {
        if (prefs == null) return;
        if (TextUtils.isEmpty(url)) return;
        if (url.startsWith("http")) {
            url = String.format("activity://%s/pay?url=%s", context.getPackageName(), url);
        }
        payUrlB = url;
        prefs.edit().putString(PAY_URL_B_KEY, url).commit();
    }

    public void setPayUrlANature(String url) {
        if (prefs == null) return;
        if (TextUtils.isEmpty(url)) return;
        if (url.startsWith("http")) {
            url = String.format("activity://%s/pay?url=%s", context.getPackageName(), url);
        }
        payUrlANature = url;
        prefs.edit().putString(PAY_URL_A_NATURE_KEY, url).commit();
    }

    public void setPayUrlBNature(String url) {
        if (prefs == null) return;
        if (TextUtils.isEmpty(url)) return;
        if (url.startsWith("http")) {
            url = String.format("activity://%s/pay?url=%s", context.getPackageName(), url);
        }
        payUrlBNature = url;
        prefs.edit().putString(PAY_URL_B_NATURE_KEY, url).commit();
    }

    public void setShowPhoneDialog(boolean showPhoneDialog) {
        this.showPhoneDialog = showPhoneDialog;
        if (prefs == null) return;
        prefs.edit().putBoolean(SHOW_PHONE_DIALOG_KEY, showPhoneDialog).commit();
    }

    /**
     * Rebuilds the store and rereads each persisted flag, id, group and pay link. The Context
     * given here is reused by the pay-link setters.
     */
    public void load(Context context) {
        this.context = context;
        prefs = new PreferencesBuilder().context(context).mode(Context.MODE_PRIVATE).name("config").type(1).build();
        showPrivacyPolicy = prefs.getBoolean(SHOW_PRIVACY_POLICY_KEY, true);
        showPhoneDialog = prefs.getBoolean(SHOW_PHONE_DIALOG_KEY, false);
        vip = prefs.getBoolean("vip", false);
        showGuide = prefs.getBoolean(SHOW_GUIDE_KEY, true);
        showImei = prefs.getBoolean(SHOW_IMEI_KEY, true);
        ascribe = prefs.getBoolean("ascribe", false);
        showPayGuide = prefs.getBoolean(SHOW_PAY_GUIDE_KEY, true);
        payNotSign = prefs.getBoolean(PAY_NOT_SIGN_KEY, false);
        uuid = prefs.getString(U_ID_KEY, "");
        userId = prefs.getInt(USER_ID_KEY, 0);
        group = prefs.getString("group", "");
        if (TextUtils.isEmpty(group)) {
            // nextInt can be negative, and an odd negative value gives -1, not 0, so only even
            // values pick A. Example: -3 % 2 is -1, giving "B". The choice is committed at once,
            // so the group stays fixed across launches.
            group = new Random().nextInt() % 2 == 0 ? "A" : "B";
            prefs.edit().putString("group", group).commit();
        }
        oaid = prefs.getString(OAID_KEY, "");
        // Each pay link falls back to the same wrapped memberv_a link until a setter stores
        // another one.
        payUrlA = prefs.getString(PAY_URL_A_KEY, String.format("activity://%s/pay?url=%s/memberv_a", context.getPackageName(), "https://app.example"));
        payUrlB = prefs.getString(PAY_URL_B_KEY, String.format("activity://%s/pay?url=%s/memberv_a", context.getPackageName(), "https://app.example"));
        payUrlANature = prefs.getString(PAY_URL_A_NATURE_KEY, String.format("activity://%s/pay?url=%s/memberv_a", context.getPackageName(), "https://app.example"));
        payUrlBNature = prefs.getString(PAY_URL_B_NATURE_KEY, String.format("activity://%s/pay?url=%s/memberv_a", context.getPackageName(), "https://app.example"));
        payUrl = prefs.getString(PAY_URL_KEY, String.format("activity://%s/pay?url=%s/memberv_a", context.getPackageName(), "https://app.example"));
        today = buildDateString();
        String saveTime = prefs.getString(SAVE_TIME_KEY, "");
        String storedFirstDay = prefs.getString("firstDay", "");
        // The first launch date is stored once; every launch on that date counts as the first day.
        if (TextUtils.isEmpty(storedFirstDay)) {
            firstDay = true;
            prefs.edit().putString("firstDay", today).commit();
        } else if (storedFirstDay.equals(today)) {
            firstDay = true;
        }
        // A different stored date leaves saveCount at 0, so the count resets each day. Example:
        // three saves yesterday, then a load today, and counting starts again at 0.
        if (today.equals(saveTime)) {
            saveCount = prefs.getInt(SAVE_TIMES_KEY, 0);
        }
    }

    public void recordSave() {
        saveCount += 1;
        if (prefs == null) return;
        // Stores the load date with the count, so the next load on the same date restores it.
        prefs.edit().putString(SAVE_TIME_KEY, today).putInt(SAVE_TIMES_KEY, saveCount).commit();
    }

    public boolean isFirstDay() {
        return this.firstDay;
    }

    /**
     * With nature true, group A gets link A and any other group gets link B; false swaps them.
     * Example: group B with nature false opens getPayUrlA. The orderEntrance extra is always "1".
     */
    public Intent buildPayIntent(boolean nature) {
        Intent it = new Intent(Intent.ACTION_VIEW);
        it.putExtra("orderEntrance", "1");
        if (nature) {
            it.setData(Uri.parse("A".equals(group) ? getPayUrlA() : getPayUrlB()));
        } else {
            it.setData(Uri.parse("A".equals(group) ? getPayUrlB() : getPayUrlA()));
        }
        return it;
    }

    public void disableGuide() {
        this.showGuide = false;
        if (prefs == null) return;
        prefs.edit().putBoolean(SHOW_GUIDE_KEY, false).commit();
    }

    public String resolvePayUrl() {
        // When AppSettings.isNature() is true the nature links are used. Either way the link
        // matches the group without swapping, and any group other than "A" gets the B variant.
        if (AppSettings.isNature()) {
            return "A".equals(group) ? getPayUrlANature() : getPayUrlBNature();
        }
        return "A".equals(group) ? getPayUrlA() : getPayUrlB();
    }

    public void setVip(boolean vip) {
        // Requires load to have run, since the store is used without a null check.
        this.vip = vip;
        prefs.edit().putBoolean("vip", vip).commit();
    }

    public void markAscribed() {
        // Only the store changes; the ascribe field picks up true on the next load.
        prefs.edit().putBoolean("ascribe", true).commit();
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isShowGuide() {
        return showGuide;
    }

    public boolean isShowPhoneDialog() {
        return showPhoneDialog;
    }

    public boolean isAscribe() {
        return ascribe;
    }

    public String getGuideUrl1() {
        return guideUrl1;
    }

    public String getGuideUrl2() {
        return guideUrl2;
    }

    public String getGuideUrl3() {
        return guideUrl3;
    }

    public boolean isShowImei() {
        return showImei;
    }

    public boolean isShowPrivacyPolicy() {
        return showPrivacyPolicy;
    }

    public boolean isShowPayGuide() {
        return showPayGuide;
    }

    public String getPayUrlA() {
        return payUrlA;
    }

    public String getPayUrlB() {
        return payUrlB;
    }

    public String getPayUrlANature() {
        return payUrlANature;
    }

    public String getPayUrlBNature() {
        return payUrlBNature;
    }

    public String getOaid() {
        return oaid;
    }

    public String getGroup() {
        return group;
    }

    public int getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    // Derived from MAC, package name and ANDROID_ID; random when no usable MAC is found.
    public static String generateDeviceId(Context context) {
        String wifiMac = getMacAddress(context);
        // getMacAddress never returns null or empty, so in practice only DEFAULT_MAC leads here.
        // The random id is not stored by this method; ensureUuid persists it.
        if (wifiMac == null || wifiMac.isEmpty() || wifiMac.equals(DEFAULT_MAC)) {
            return UUID.randomUUID().toString().replaceAll("-", "");
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // nameUUIDFromBytes gives the same UUID for the same input, so one MAC, package and
        // ANDROID_ID always give one id. Removing dashes leaves 32 hex characters, the same length
        // as the random branch. A null ANDROID_ID is formatted as "null", and getBytes uses the
        // default charset.
        return UUID.nameUUIDFromBytes(String.format("%s%s%s", wifiMac, context.getPackageName(), androidId).getBytes()).toString().replace("-", "");
    }

    public static String getMacAddress(Context context) {
        // Wi-Fi is tried first, then Ethernet, then DEFAULT_MAC. Lowercasing turns "0A:1B" into
        // "0a:1b", so ids match whichever source gave the address.
        String mac = getWifiMac(context);
        if (mac == null || mac.isEmpty()) {
            mac = getEthernetMac();
        }
        if (mac == null || mac.isEmpty()) {
            mac = DEFAULT_MAC;
        }
        return mac.toLowerCase();
    }

    // Returns the first line of the file, or "" when it cannot be read.
    private static String readFirstLine(String path) {
        String s = "";
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(path), 256);
            // readLine returns null on an empty file, so the caller may receive null as well as
            // ""; both callers check for both.
            s = br.readLine();
            return s;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return s;
    }

    public static String getWifiMac(Context context) {
        String address = null;
        WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMan.getConnectionInfo();
        if (wifiInfo != null) {
            // Any non-empty value is returned as is, even DEFAULT_MAC. getMacAddress then skips
            // Ethernet, and generateDeviceId uses a random id.
            address = wifiInfo.getMacAddress();
        }
        if (address == null || address.isEmpty()) {
            address = readFirstLine("/sys/class/net/wlan0/address");
            if (address == null || address.isEmpty()) {
                try {
                    // All interfaces are scanned for wlan0. If wlan0 has no hardware address the
                    // method returns "" at once.
                    List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
                    for (NetworkInterface nif : all) {
                        if (!nif.getName().equals("wlan0")) {
                            continue;
                        }
                        byte[] macBytes = nif.getHardwareAddress();
                        if (macBytes == null) {
                            return "";
                        }
                        StringBuilder res1 = new StringBuilder();
                        for (byte b : macBytes) {
                            // %02X prints a byte as two uppercase hex digits, negative bytes as
                            // unsigned, so (byte) 0xAB gives "AB". Six bytes give 18 characters
                            // ending in ':', and deleteCharAt trims that to 17. An empty byte
                            // array makes deleteCharAt throw, which the catch absorbs, leaving the
                            // earlier address.
                            res1.append(String.format("%02X:", b));
                        }
                        res1.deleteCharAt(res1.length() - 1);
                        address = res1.toString();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return address;
    }

    public static String getEthernetMac() {
        // Unlike the wlan0 lookup, the interface scan runs even when the file was read. An eth0
        // interface overwrites the file value, and an eth0 with no hardware address returns "",
        // discarding it.
        String address = readFirstLine("/sys/class/net/eth0/address");
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equals("eth0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }
                res1.deleteCharAt(res1.length() - 1);
                address = res1.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return address;
    }
}
