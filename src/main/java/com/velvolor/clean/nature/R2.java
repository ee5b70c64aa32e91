/*
 * Holds Android resource identifiers as compile-time int constants, with one nested holder class
 * per resource type. Each value is the decimal form of the hexadecimal suffix in its field name,
 * laid out in the usual Android package, type and entry bytes, and every shown id starts with
 * package byte 0x7f. No code runs here and there is no state. Because the fields are static final
 * primitives with constant initializers, the compiler copies their values into every class that
 * reads them.
 */
package com.velvolor.clean.nature;

/**
 * The class is final and has a private constructor, so it serves only as a namespace. Constant
 * fields can be used in annotation arguments and switch case labels, where Java accepts only
 * constant expressions.
 */
public final class R2 {
  /**
   * Blocks instantiation, since every member is static and no instance is ever needed.
   */
  private R2() {
  }

  /**
   * Attribute ids here carry type byte 0x01 in their second byte.
   */
  public static final class attr {
    private attr() {
    }

    /**
     * Worked example: 0x7f010041 is 0x7f000000 (2130706432) plus 0x010041 (65536 + 65 = 65601),
     * which gives 2130772033.
     */
    public static final int attr_7f010041 = 2130772033;

    public static final int attr_7f010042 = 2130772034;
  }

  /**
   * Drawable ids here carry type byte 0x02, so they sit 0x10000 per type step above the attribute
   * block.
   */
  public static final class drawable {
    private drawable() {
    }

    public static final int drawable_7f02000d = 2130837517;

    public static final int drawable_7f02000e = 2130837518;
  }

  /**
   * Color ids here carry type byte 0x06. The fields are not in entry order, so code must reach
   * them by name and never by position or by arithmetic on neighbouring ids.
   */
  public static final class color {
    private color() {
    }

    /**
     * Traced: 2130706432 + 6 * 65536 (393216) + 0x42 (66) = 2131099714.
     */
    public static final int color_7f060042 = 2131099714;

    public static final int color_7f060037 = 2131099703;

    public static final int color_7f06003f = 2131099711;

    public static final int color_7f060034 = 2131099700;

    public static final int color_7f06002f = 2131099695;

    public static final int color_7f060039 = 2131099705;

    public static final int color_7f060033 = 2131099699;

    public static final int color_7f060022 = 2131099682;

    public static final int color_7f06002e = 2131099694;

    /**
     * Entry 0x10d lies in the same type as entry 0x42 because the entry part is the low sixteen
     * bits. Gaps between entries are normal, and a missing entry number means nothing here.
     */
    public static final int color_7f06010d = 2131099917;

    public static final int color_7f060030 = 2131099696;

    public static final int color_7f06002d = 2131099693;

    public static final int color_7f06003d = 2131099709;

    public static final int color_7f06011e = 2131099934;

    public static final int color_7f060048 = 2131099720;

    public static final int color_7f060047 = 2131099719;

    public static final int color_7f06011d = 2131099933;

    public static final int color_7f06003e = 2131099710;

    public static final int color_7f06002c = 2131099692;

    public static final int color_7f060040 = 2131099712;

    public static final int color_7f06003a = 2131099706;

    public static final int color_7f060031 = 2131099697;

    public static final int color_7f06012d = 2131099949;

    public static final int color_7f060043 = 2131099715;

    public static final int color_7f060038 = 2131099704;

    public static final int color_7f06010c = 2131099916;

    public static final int color_7f060036 = 2131099702;

    public static final int color_7f060045 = 2131099717;

    public static final int color_7f06010e = 2131099918;

    public static final int color_7f060035 = 2131099701;

    public static final int color_7f06003b = 2131099707;
  }

  /**
   * Dimension ids here carry type byte 0x08.
   */
  public static final class dimen {
    private dimen() {
    }

    /**
     * Traced: 2130706432 + 8 * 65536 (524288) + 0x1cf (463) = 2131231183.
     */
    public static final int dimen_7f0801cf = 2131231183;

    public static final int dimen_7f0801b1 = 2131231153;

    public static final int dimen_7f0801cb = 2131231179;

    public static final int dimen_7f080199 = 2131231129;

    public static final int dimen_7f08008c = 2131230860;

    public static final int dimen_7f0801b3 = 2131231155;

    public static final int dimen_7f080198 = 2131231128;

    public static final int dimen_7f080070 = 2131230832;

    public static final int dimen_7f08008b = 2131230859;

    public static final int dimen_7f0801e5 = 2131231205;

    public static final int dimen_7f080091 = 2131230865;

    public static final int dimen_7f080078 = 2131230840;

    public static final int dimen_7f0801c7 = 2131231175;

    public static final int dimen_7f0801e3 = 2131231203;

    public static final int dimen_7f0801df = 2131231199;

    public static final int dimen_7f0801c8 = 2131231176;

    public static final int dimen_7f080077 = 2131230839;

    public static final int dimen_7f0801cc = 2131231180;

    public static final int dimen_7f0801b4 = 2131231156;

    public static final int dimen_7f0800b9 = 2131230905;

    public static final int dimen_7f0801dd = 2131231197;

    public static final int dimen_7f0801b2 = 2131231154;

    public static final int dimen_7f0801e4 = 2131231204;

    public static final int dimen_7f0801af = 2131231151;

    public static final int dimen_7f0801de = 2131231198;

    public static final int dimen_7f0801ed = 2131231213;

    public static final int dimen_7f0801ae = 2131231150;

    public static final int dimen_7f0801c3 = 2131231171;
  }

  /**
   * Mipmap ids here carry type byte 0x11. For example, 0x7f1101b7 adds 17 * 65536 and 439 to the
   * package base, which gives 2131820983.
   */
  public static final class mipmap {
    private mipmap() {
    }

    public static final int mipmap_7f1101b7 = 2131820983;

    public static final int mipmap_7f1101f0 = 2131821040;
  }

  /**
   * View ids here carry type byte 0x09. This is the largest group in the class, with 38 constants.
   */
  public static final class id {
    private id() {
    }

    /**
     * Traced: 2130706432 + 9 * 65536 (589824) + 0x3d6 (982) = 2131297238. Callers inline this
     * number when they compile, so changing it only takes effect in classes that are recompiled;
     * the others keep the old value.
     */
    public static final int id_7f0903d6 = 2131297238;

    public static final int id_7f09059b = 2131297691;

    public static final int id_7f09013d = 2131296573;

    public static final int id_7f0903d0 = 2131297232;

    public static final int id_7f090135 = 2131296565;

    public static final int id_7f0900a8 = 2131296424;

    public static final int id_7f09014d = 2131296589;

    public static final int id_7f09010f = 2131296527;

    public static final int id_7f090015 = 2131296277;

    public static final int id_7f09059f = 2131297695;

    public static final int id_7f090082 = 2131296386;

    public static final int id_7f090558 = 2131297624;

    public static final int id_7f09051c = 2131297564;

    public static final int id_7f0900d1 = 2131296465;

    public static final int id_7f09007c = 2131296380;

    public static final int id_7f0903ce = 2131297230;

    public static final int id_7f090538 = 2131297592;

    public static final int id_7f0904e7 = 2131297511;

    public static final int id_7f090470 = 2131297392;

    public static final int id_7f090564 = 2131297636;

    public static final int id_7f09052c = 2131297580;

    public static final int id_7f0903cf = 2131297231;

    public static final int id_7f090053 = 2131296339;

    public static final int id_7f0903d1 = 2131297233;

    public static final int id_7f09015c = 2131296604;

    public static final int id_7f0900ff = 2131296511;

    public static final int id_7f090551 = 2131297617;

    public static final int id_7f090577 = 2131297655;

    public static final int id_7f090450 = 2131297360;

    public static final int id_7f09013f = 2131296575;

    public static final int id_7f090508 = 2131297544;

    public static final int id_7f09013c = 2131296572;

    public static final int id_7f090456 = 2131297366;

    public static final int id_7f090523 = 2131297571;

    public static final int id_7f090569 = 2131297641;

    public static final int id_7f09013a = 2131296570;

    public static final int id_7f09059c = 2131297692;

    public static final int id_7f0903cb = 2131297227;
  }

  /**
   * Integer ids here carry type byte 0x0c.
   */
  public static final class integer {
    private integer() {
    }

    /**
     * Traced: 2130706432 + 12 * 65536 (786432) + 0x7d (125) = 2131492989.
     */
    public static final int integer_7f0c007d = 2131492989;

    public static final int integer_7f0c0041 = 2131492929;

    public static final int integer_7f0c0079 = 2131492985;

    public static final int integer_7f0c0037 = 2131492919;

    public static final int integer_7f0c0026 = 2131492902;

    public static final int integer_7f0c0050 = 2131492944;

    public static final int integer_7f0c0034 = 2131492916;

    public static final int integer_7f0c001c = 2131492892;

    public static final int integer_7f0c0025 = 2131492901;

    public static final int integer_7f0c002f = 2131492911;

    public static final int integer_7f0c0021 = 2131492897;

    public static final int integer_7f0c0057 = 2131492951;

    public static final int integer_7f0c0087 = 2131492999;

    public static final int integer_7f0c0085 = 2131492997;

    public static final int integer_7f0c0073 = 2131492979;

    public static final int integer_7f0c0020 = 2131492896;

    public static final int integer_7f0c007a = 2131492986;

    public static final int integer_7f0c0051 = 2131492945;

    public static final int integer_7f0c0032 = 2131492914;

    public static final int integer_7f0c007f = 2131492991;

    public static final int integer_7f0c0049 = 2131492937;

    public static final int integer_7f0c003b = 2131492923;

    public static final int integer_7f0c0083 = 2131492995;

    public static final int integer_7f0c0038 = 2131492920;

    public static final int integer_7f0c0056 = 2131492950;
  }

  /**
   * Layout ids here carry type byte 0x0d. As in the other groups, the declaration order does not
   * follow entry numbers.
   */
  public static final class layout {
    private layout() {
    }

    /**
     * Traced: 2130706432 + 13 * 65536 (851968) + 0x5c (92) = 2131558492.
     */
    public static final int layout_7f0d005c = 2131558492;

    public static final int layout_7f0d0049 = 2131558473;

    public static final int layout_7f0d0056 = 2131558486;

    public static final int layout_7f0d0046 = 2131558470;

    public static final int layout_7f0d003e = 2131558462;

    public static final int layout_7f0d004d = 2131558477;

    public static final int layout_7f0d0044 = 2131558468;

    public static final int layout_7f0d0006 = 2131558406;

    public static final int layout_7f0d0035 = 2131558453;

    public static final int layout_7f0d0069 = 2131558505;

    public static final int layout_7f0d0041 = 2131558465;

    public static final int layout_7f0d0034 = 2131558452;

    public static final int layout_7f0d0052 = 2131558482;

    public static final int layout_7f0d0077 = 2131558519;

    public static final int layout_7f0d0066 = 2131558502;

    public static final int layout_7f0d0060 = 2131558496;

    public static final int layout_7f0d006f = 2131558511;

    public static final int layout_7f0d0054 = 2131558484;

    public static final int layout_7f0d0032 = 2131558450;

    public static final int layout_7f0d005a = 2131558490;

    public static final int layout_7f0d004e = 2131558478;

    public static final int layout_7f0d0042 = 2131558466;

    public static final int layout_7f0d0078 = 2131558520;

    public static final int layout_7f0d005d = 2131558493;

    public static final int layout_7f0d004a = 2131558474;

    public static final int layout_7f0d0068 = 2131558504;

    public static final int layout_7f0d0048 = 2131558472;

    public static final int layout_7f0d005f = 2131558495;

    public static final int layout_7f0d006e = 2131558510;

    public static final int layout_7f0d0047 = 2131558471;

    public static final int layout_7f0d0050 = 2131558480;
  }

  /**
   * String ids here carry type byte 0x13, and this group holds a single constant.
   */
  public static final class string {
    private string() {
    }

    /**
     * Traced: 2130706432 + 19 * 65536 (1245184) + 8 = 2131951624.
     */
    public static final int string_7f130008 = 2131951624;
  }

  /**
   * Menu ids here carry type byte 0x10, which is lower than mipmap's 0x11 and string's 0x13 even
   * though this class is declared after them.
   */
  public static final class menu {
    private menu() {
    }

    /**
     * Traced: 2130706432 + 16 * 65536 (1048576) + 0xbb (187) = 2131755195.
     */
    public static final int menu_7f1000bb = 2131755195;

    public static final int menu_7f10001b = 2131755035;

    public static final int menu_7f100027 = 2131755047;

    public static final int menu_7f1000c5 = 2131755205;

    public static final int menu_7f100023 = 2131755043;

    public static final int menu_7f10001d = 2131755037;

    /**
     * The value differs from menu_7f1000c5 above by exactly one because the two entry numbers are
     * adjacent: 0xc6 - 0xc5 = 1.
     */
    public static final int menu_7f1000c6 = 2131755206;
  }
}
