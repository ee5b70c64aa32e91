/*
 * Holds integer resource ID constants, grouped into final nested holder classes by the kinds their
 * names give: animator, dimension, layout, id, view, mipmap and string. No logic runs here.
 * Callers read the static fields directly. Fields with an initializer in their declaration are
 * compile-time constants that javac copies into callers. Blank finals filled by a static
 * initializer are read at run time, and reading one first initializes its holder class. Every
 * value shares the top byte 0x7F, and the second byte separates the groups: 0x02, 0x06, 0x08,
 * 0x09, 0x0C, 0x0D and 0x11.
 */
package com.jalrabex.task;

/**
 * 资源 ID 常量
 */
public final class AppResources {
    /**
     * Private, so the outer holder can never be instantiated from outside. Together with the final
     * modifier, this makes it a pure namespace for the nested groups, and each group below repeats
     * the same pattern.
     */
    private AppResources() {
    }

    /**
     * Animator group, in the 0x7F02xxxx range, holding a single ID.
     */
    public static final class AnimatorRes {
        /**
         * Initialized in the declaration, so this is a compile-time constant: javac copies
         * 2130837519 into each class that reads it, and the field may serve as a switch case
         * label. The name spells the value in hexadecimal: 0x7F000000 (2130706432) plus 0x02000F
         * (131087) gives 2130837519. Changing the value requires recompiling every caller, or they
         * keep the old inlined copy.
         */
        public static final int RES_7F02000F = 2130837519;

        /**
         * The group holds only static fields, so its constructor is private and no instance can be
         * created outside the class.
         */
        private AnimatorRes() {
        }
    }

    /**
     * Dimension group, in the 0x7F06xxxx range. Every field here is a blank final assigned in the
     * static block below, so none is a compile-time constant. Each read goes through the field at
     * run time and first triggers initialization of this nested class.
     */
    public static final class DimenRes {
        /**
         * Blank final: the compiler demands exactly one assignment to it in a static initializer.
         * Deleting its line in the block below, or assigning it twice, is a compile error.
         */
        public static final int RES_7F06012D;
        public static final int RES_7F060022;
        public static final int RES_7F060046;
        public static final int RES_7F06003C;
        public static final int RES_7F060032;

        static {
            // Worked name-to-value check: 0x7F060000 is 2131099648 and 0x12D is 301, giving
            // 2131099949. The five assignments are independent of each other, so their order
            // within the block has no effect.
            RES_7F06012D = 2131099949;
            RES_7F060022 = 2131099682;
            RES_7F060046 = 2131099718;
            RES_7F06003C = 2131099708;
            RES_7F060032 = 2131099698;
        }

        private DimenRes() {
        }
    }

    /**
     * Layout group, in the 0x7F08xxxx range, mixing both styles. Most entries are compile-time
     * constants set at declaration, while four are blank finals set in the static block. Only the
     * former can appear in constant expressions such as case labels or annotation values.
     */
    public static final class LayoutRes {
        /**
         * 0x7F080000 (2131230720) plus 0x1D8 (472) is 2131231192, matching the hexadecimal in the
         * name. Declarations follow no numeric order, and nothing here depends on that order.
         */
        public static final int RES_7F0801D8 = 2131231192;
        /**
         * No initializer here; the value is set in the static block. Unlike its neighbours that
         * carry an initializer, this field cannot be a switch case label.
         */
        public static final int RES_7F0801D5;
        public static final int RES_7F0801D1 = 2131231185;
        public static final int RES_7F0801DA = 2131231194;
        public static final int RES_7F0801D4 = 2131231188;
        public static final int RES_7F0800BA = 2131230906;
        public static final int RES_7F080197 = 2131231127;
        public static final int RES_7F0801D2 = 2131231186;
        public static final int RES_7F080196 = 2131231126;
        public static final int RES_7F0801EF = 2131231215;
        public static final int RES_7F0801F0 = 2131231216;
        public static final int RES_7F080194 = 2131231124;
        public static final int RES_7F0801DB = 2131231195;
        public static final int RES_7F0801D3 = 2131231187;
        /**
         * Another blank final. It and the two after it are declared apart from 0x7F0801D5 but
         * assigned next to it in the block below.
         */
        public static final int RES_7F0801D9;
        public static final int RES_7F0801D7;
        public static final int RES_7F0801D6;
        public static final int RES_7F0801DC = 2131231196;

        static {
            // Sets only the four blank finals of this group. Moving any of these values into its
            // declaration would turn that field into an inlined constant without changing the
            // number callers see.
            RES_7F0801D5 = 2131231189;
            RES_7F0801D9 = 2131231193;
            RES_7F0801D7 = 2131231191;
            RES_7F0801D6 = 2131231190;
        }

        private LayoutRes() {
        }
    }

    /**
     * Identifier group, in the 0x7F09xxxx range, with a large mix of inline constants and blank
     * finals. Values run from 2131296335 to 2131297698, so all of them keep 0x7F09 as their top
     * two bytes.
     */
    public static final class IdRes {
        /**
         * Blank final whose value 2131297631 is set in the static block below: 0x7F090000
         * (2131296256) plus 0x55F (1375).
         */
        public static final int RES_7F09055F;
        public static final int RES_7F090560;
        public static final int RES_7F090561;
        /**
         * Inline constant, copied into callers at compile time even though its neighbours in name
         * order are blank finals. Mixing the two styles within one group is only a matter of where
         * each value is written.
         */
        public static final int RES_7F090562 = 2131297634;
        public static final int RES_7F090563 = 2131297635;
        public static final int RES_7F090565 = 2131297637;
        public static final int RES_7F090542 = 2131297602;
        public static final int RES_7F090566 = 2131297638;
        public static final int RES_7F090567 = 2131297639;
        public static final int RES_7F090568 = 2131297640;
        public static final int RES_7F09056E = 2131297646;
        public static final int RES_7F09054A = 2131297610;
        public static final int RES_7F09056F;
        public static final int RES_7F090570;
        public static final int RES_7F09057C;
        public static final int RES_7F0903D2;
        public static final int RES_7F090586 = 2131297670;
        public static final int RES_7F090538 = 2131297592;
        public static final int RES_7F09014C = 2131296588;
        public static final int RES_7F09054C = 2131297612;
        public static final int RES_7F09015B;
        public static final int RES_7F090587;
        public static final int RES_7F09058A = 2131297674;
        public static final int RES_7F090149;
        public static final int RES_7F09058B = 2131297675;
        public static final int RES_7F09058C = 2131297676;
        public static final int RES_7F090591;
        public static final int RES_7F0900A6;
        public static final int RES_7F090156;
        public static final int RES_7F090598;
        public static final int RES_7F0905A1;
        public static final int RES_7F090140 = 2131296576;
        public static final int RES_7F0905A2;
        public static final int RES_7F09004F;
        public static final int RES_7F09053A;
        public static final int RES_7F09008C = 2131296396;
        public static final int RES_7F09053E = 2131297598;
        public static final int RES_7F09053D = 2131297597;
        public static final int RES_7F090532 = 2131297586;
        public static final int RES_7F09055D = 2131297629;
        public static final int RES_7F09051D = 2131297565;
        public static final int RES_7F09010D;
        public static final int RES_7F090082;
        public static final int RES_7F090159;
        public static final int RES_7F09053F = 2131297599;
        public static final int RES_7F090541 = 2131297601;
        public static final int RES_7F090530 = 2131297584;
        public static final int RES_7F090509 = 2131297545;
        public static final int RES_7F0904E7;
        public static final int RES_7F090534 = 2131297588;
        public static final int RES_7F090522 = 2131297570;
        public static final int RES_7F09015A;
        public static final int RES_7F09007C = 2131296380;
        public static final int RES_7F09015F;
        public static final int RES_7F090157;
        public static final int RES_7F09013E;
        public static final int RES_7F090531 = 2131297585;
        public static final int RES_7F090537;
        public static final int RES_7F090540 = 2131297600;
        public static final int RES_7F0903D4;
        public static final int RES_7F09014F;
        public static final int RES_7F090513 = 2131297555;
        public static final int RES_7F09014B;
        public static final int RES_7F0903D5 = 2131297237;
        public static final int RES_7F09055E;
        public static final int RES_7F09051F = 2131297567;
        public static final int RES_7F090536;
        public static final int RES_7F09014A;
        public static final int RES_7F090539;
        public static final int RES_7F090557;
        public static final int RES_7F090158;

        static {
            // Each blank final of the identifier group gets its single assignment here. A field
            // declared above without an initializer and left out of this block would not compile,
            // which keeps the two lists in step.
            RES_7F09055F = 2131297631;
            RES_7F090560 = 2131297632;
            RES_7F090561 = 2131297633;
            RES_7F09056F = 2131297647;
            RES_7F090570 = 2131297648;
            RES_7F09057C = 2131297660;
            RES_7F0903D2 = 2131297234;
            RES_7F09015B = 2131296603;
            RES_7F090587 = 2131297671;
            RES_7F090149 = 2131296585;
            RES_7F090591 = 2131297681;
            RES_7F0900A6 = 2131296422;
            RES_7F090156 = 2131296598;
            RES_7F090598 = 2131297688;
            RES_7F0905A1 = 2131297697;
            RES_7F0905A2 = 2131297698;
            RES_7F09004F = 2131296335;
            RES_7F09053A = 2131297594;
            RES_7F09010D = 2131296525;
            RES_7F090082 = 2131296386;
            RES_7F090159 = 2131296601;
            RES_7F0904E7 = 2131297511;
            RES_7F09015A = 2131296602;
            RES_7F09015F = 2131296607;
            RES_7F090157 = 2131296599;
            RES_7F09013E = 2131296574;
            RES_7F090537 = 2131297591;
            RES_7F0903D4 = 2131297236;
            RES_7F09014F = 2131296591;
            RES_7F09014B = 2131296587;
            RES_7F09055E = 2131297630;
            RES_7F090536 = 2131297590;
            RES_7F09014A = 2131296586;
            RES_7F090539 = 2131297593;
            RES_7F090557 = 2131297623;
            RES_7F090158 = 2131296600;
        }

        private IdRes() {
        }
    }

    /**
     * View group, in the 0x7F0Cxxxx range. Every field is a blank final, so none of these values
     * is inlined into callers and none can serve as a case label.
     */
    public static final class ViewRes {
        public static final int RES_7F0C0172;
        public static final int RES_7F0C0169;
        public static final int RES_7F0C0170;
        public static final int RES_7F0C0166;
        public static final int RES_7F0C0162;
        public static final int RES_7F0C016B;
        public static final int RES_7F0C0165;
        public static final int RES_7F0C0088;
        public static final int RES_7F0C0161;
        public static final int RES_7F0C0178;
        public static final int RES_7F0C0163;
        public static final int RES_7F0C0160;
        public static final int RES_7F0C016E;
        public static final int RES_7F0C017B;
        public static final int RES_7F0C0176;
        public static final int RES_7F0C0175;
        public static final int RES_7F0C017A;
        public static final int RES_7F0C016F;
        public static final int RES_7F0C015F;
        public static final int RES_7F0C0171;
        public static final int RES_7F0C016C;
        public static final int RES_7F0C0164;
        public static final int RES_7F0C019A;
        public static final int RES_7F0C0173;
        public static final int RES_7F0C016A;
        public static final int RES_7F0C0177;
        public static final int RES_7F0C0168;
        public static final int RES_7F0C0174;
        public static final int RES_7F0C0179;
        public static final int RES_7F0C0167;
        public static final int RES_7F0C016D;

        static {
            // 0x7F0C0000 is 2131492864, and adding 0x172 (370) gives 2131493234. The first read of
            // any ViewRes field runs this whole block once for the class.
            RES_7F0C0172 = 2131493234;
            RES_7F0C0169 = 2131493225;
            RES_7F0C0170 = 2131493232;
            RES_7F0C0166 = 2131493222;
            RES_7F0C0162 = 2131493218;
            RES_7F0C016B = 2131493227;
            RES_7F0C0165 = 2131493221;
            RES_7F0C0088 = 2131493000;
            RES_7F0C0161 = 2131493217;
            RES_7F0C0178 = 2131493240;
            RES_7F0C0163 = 2131493219;
            RES_7F0C0160 = 2131493216;
            RES_7F0C016E = 2131493230;
            RES_7F0C017B = 2131493243;
            RES_7F0C0176 = 2131493238;
            RES_7F0C0175 = 2131493237;
            RES_7F0C017A = 2131493242;
            RES_7F0C016F = 2131493231;
            RES_7F0C015F = 2131493215;
            RES_7F0C0171 = 2131493233;
            RES_7F0C016C = 2131493228;
            RES_7F0C0164 = 2131493220;
            RES_7F0C019A = 2131493274;
            RES_7F0C0173 = 2131493235;
            RES_7F0C016A = 2131493226;
            RES_7F0C0177 = 2131493239;
            RES_7F0C0168 = 2131493224;
            RES_7F0C0174 = 2131493236;
            RES_7F0C0179 = 2131493241;
            RES_7F0C0167 = 2131493223;
            RES_7F0C016D = 2131493229;
        }

        private ViewRes() {
        }
    }

    /**
     * Mipmap group, in the 0x7F0Dxxxx range and the largest here. Each field gets its value either
     * from its own initializer or from exactly one line in the static block below, however the
     * declarations are interleaved.
     */
    public static final class MipmapRes {
        /**
         * Declared as a pair with 0x7F0D00E6 on the next line. The two values, 2131558578 and
         * 2131558630, differ by 52, which matches 0xE6 minus 0xB2 in the names.
         */
        public static final int RES_7F0D00B2;
        public static final int RES_7F0D00E6;
        public static final int RES_7F0D00B3;
        public static final int RES_7F0D00E7;
        public static final int RES_7F0D00B4;
        public static final int RES_7F0D00E8;
        public static final int RES_7F0D00B5;
        public static final int RES_7F0D00E9;
        public static final int RES_7F0D00B6;
        public static final int RES_7F0D00EA;
        public static final int RES_7F0D00B7;
        public static final int RES_7F0D00EB;
        public static final int RES_7F0D00B8;
        public static final int RES_7F0D00EC;
        public static final int RES_7F0D00B9;
        public static final int RES_7F0D00ED;
        public static final int RES_7F0D00BA;
        public static final int RES_7F0D00EE;
        public static final int RES_7F0D00BB;
        public static final int RES_7F0D00EF;
        public static final int RES_7F0D00BC;
        public static final int RES_7F0D00F0;
        public static final int RES_7F0D00BD;
        public static final int RES_7F0D00F1;
        public static final int RES_7F0D00BE;
        /**
         * First inline constant of this group: 0x7F0D0000 (2131558400) plus 0xF3 (243) is
         * 2131558643. The blank finals on either side show that one group can hold both inlined
         * IDs and IDs read at run time.
         */
        public static final int RES_7F0D00F3 = 2131558643;
        public static final int RES_7F0D00BF;
        public static final int RES_7F0D00F4 = 2131558644;
        public static final int RES_7F0D00C0;
        public static final int RES_7F0D00F7 = 2131558647;
        public static final int RES_7F0D00C1;
        public static final int RES_7F0D00F8 = 2131558648;
        public static final int RES_7F0D00C2;
        public static final int RES_7F0D00F9 = 2131558649;
        public static final int RES_7F0D00C3;
        public static final int RES_7F0D00FA = 2131558650;
        public static final int RES_7F0D00C4;
        public static final int RES_7F0D00FB = 2131558651;
        public static final int RES_7F0D00C5;
        public static final int RES_7F0D00FC = 2131558652;
        public static final int RES_7F0D00C6;
        public static final int RES_7F0D00FE = 2131558654;
        public static final int RES_7F0D00C7;
        public static final int RES_7F0D00FF = 2131558655;
        public static final int RES_7F0D00C8;
        public static final int RES_7F0D0100 = 2131558656;
        public static final int RES_7F0D00C9;
        public static final int RES_7F0D0101 = 2131558657;
        public static final int RES_7F0D00CA;
        public static final int RES_7F0D0102 = 2131558658;
        public static final int RES_7F0D00CB;
        public static final int RES_7F0D0098;
        public static final int RES_7F0D00CC;
        public static final int RES_7F0D0099;
        public static final int RES_7F0D00CD;
        public static final int RES_7F0D009A;
        public static final int RES_7F0D00CE;
        public static final int RES_7F0D009B;
        public static final int RES_7F0D00CF;
        public static final int RES_7F0D009C;
        public static final int RES_7F0D00D0;
        public static final int RES_7F0D009D;
        public static final int RES_7F0D00D1;
        public static final int RES_7F0D0092;
        public static final int RES_7F0D009E;
        public static final int RES_7F0D00D2;
        public static final int RES_7F0D009F;
        public static final int RES_7F0D00D3;
        public static final int RES_7F0D00A0;
        public static final int RES_7F0D00D4;
        public static final int RES_7F0D00A1;
        public static final int RES_7F0D00D5;
        public static final int RES_7F0D0093;
        public static final int RES_7F0D00A2;
        public static final int RES_7F0D00D6;
        public static final int RES_7F0D00A3;
        public static final int RES_7F0D00D7;
        public static final int RES_7F0D00A4;
        public static final int RES_7F0D00D8;
        /**
         * 2131558448 is 0x7F0D0000 plus 0x30 (48). Every entry here named below 0x7F0D008E carries
         * an initializer, while the 0x8E to 0x97 entries declared among them are blank finals.
         */
        public static final int RES_7F0D0030 = 2131558448;
        public static final int RES_7F0D00A5;
        public static final int RES_7F0D00D9;
        public static final int RES_7F0D0088 = 2131558536;
        public static final int RES_7F0D0019 = 2131558425;
        public static final int RES_7F0D0094;
        public static final int RES_7F0D0025 = 2131558437;
        public static final int RES_7F0D00A6;
        public static final int RES_7F0D00DA;
        public static final int RES_7F0D00A7;
        public static final int RES_7F0D00DB;
        public static final int RES_7F0D0016 = 2131558422;
        public static final int RES_7F0D00A8;
        public static final int RES_7F0D00DC;
        public static final int RES_7F0D00A9;
        public static final int RES_7F0D00DD;
        public static final int RES_7F0D00AA;
        public static final int RES_7F0D00DE;
        public static final int RES_7F0D000F = 2131558415;
        public static final int RES_7F0D001B = 2131558427;
        public static final int RES_7F0D00AB;
        public static final int RES_7F0D00DF;
        public static final int RES_7F0D00AC;
        public static final int RES_7F0D00E0;
        public static final int RES_7F0D0014 = 2131558420;
        public static final int RES_7F0D00AD;
        public static final int RES_7F0D00E1;
        public static final int RES_7F0D0001 = 2131558401;
        public static final int RES_7F0D00AE;
        public static final int RES_7F0D00E2;
        public static final int RES_7F0D00AF;
        public static final int RES_7F0D00E3;
        public static final int RES_7F0D00B0;
        public static final int RES_7F0D00E4;
        public static final int RES_7F0D00B1;
        public static final int RES_7F0D00E5;
        public static final int RES_7F0D008C = 2131558540;
        public static final int RES_7F0D000C = 2131558412;
        public static final int RES_7F0D008E;
        public static final int RES_7F0D008D = 2131558541;
        public static final int RES_7F0D0082 = 2131558530;
        public static final int RES_7F0D0096;
        public static final int RES_7F0D0074 = 2131558516;
        public static final int RES_7F0D0010 = 2131558416;
        public static final int RES_7F0D000A = 2131558410;
        public static final int RES_7F0D0023 = 2131558435;
        public static final int RES_7F0D008F;
        public static final int RES_7F0D0091;
        public static final int RES_7F0D007A = 2131558522;
        public static final int RES_7F0D0072 = 2131558514;
        public static final int RES_7F0D0071 = 2131558513;
        public static final int RES_7F0D0083 = 2131558531;
        public static final int RES_7F0D0076 = 2131558518;
        public static final int RES_7F0D0024 = 2131558436;
        public static final int RES_7F0D0002 = 2131558402;
        public static final int RES_7F0D002F = 2131558447;
        public static final int RES_7F0D0021 = 2131558433;
        public static final int RES_7F0D0013 = 2131558419;
        public static final int RES_7F0D007E = 2131558526;
        public static final int RES_7F0D0087 = 2131558535;
        public static final int RES_7F0D0090;
        public static final int RES_7F0D0031 = 2131558449;
        public static final int RES_7F0D001A = 2131558426;
        public static final int RES_7F0D0073 = 2131558515;
        public static final int RES_7F0D0018 = 2131558424;
        public static final int RES_7F0D0070 = 2131558512;
        public static final int RES_7F0D0097;
        public static final int RES_7F0D0075 = 2131558517;
        public static final int RES_7F0D0086 = 2131558534;
        public static final int RES_7F0D0017 = 2131558423;
        public static final int RES_7F0D0089 = 2131558537;
        public static final int RES_7F0D0095;
        public static final int RES_7F0D0022 = 2131558434;

        static {
            // The early assignments follow the same paired order as the declarations, such as B2
            // with E6 and B3 with E7. The 0xF3 and higher entries never appear here because they
            // are already constants.
            RES_7F0D00B2 = 2131558578;
            RES_7F0D00E6 = 2131558630;
            RES_7F0D00B3 = 2131558579;
            RES_7F0D00E7 = 2131558631;
            RES_7F0D00B4 = 2131558580;
            RES_7F0D00E8 = 2131558632;
            RES_7F0D00B5 = 2131558581;
            RES_7F0D00E9 = 2131558633;
            RES_7F0D00B6 = 2131558582;
            RES_7F0D00EA = 2131558634;
            RES_7F0D00B7 = 2131558583;
            RES_7F0D00EB = 2131558635;
            RES_7F0D00B8 = 2131558584;
            RES_7F0D00EC = 2131558636;
            RES_7F0D00B9 = 2131558585;
            RES_7F0D00ED = 2131558637;
            RES_7F0D00BA = 2131558586;
            RES_7F0D00EE = 2131558638;
            RES_7F0D00BB = 2131558587;
            RES_7F0D00EF = 2131558639;
            RES_7F0D00BC = 2131558588;
            RES_7F0D00F0 = 2131558640;
            RES_7F0D00BD = 2131558589;
            RES_7F0D00F1 = 2131558641;
            RES_7F0D00BE = 2131558590;
            RES_7F0D00BF = 2131558591;
            RES_7F0D00C0 = 2131558592;
            RES_7F0D00C1 = 2131558593;
            RES_7F0D00C2 = 2131558594;
            RES_7F0D00C3 = 2131558595;
            RES_7F0D00C4 = 2131558596;
            RES_7F0D00C5 = 2131558597;
            RES_7F0D00C6 = 2131558598;
            RES_7F0D00C7 = 2131558599;
            RES_7F0D00C8 = 2131558600;
            RES_7F0D00C9 = 2131558601;
            RES_7F0D00CA = 2131558602;
            RES_7F0D00CB = 2131558603;
            RES_7F0D0098 = 2131558552;
            RES_7F0D00CC = 2131558604;
            RES_7F0D0099 = 2131558553;
            RES_7F0D00CD = 2131558605;
            RES_7F0D009A = 2131558554;
            RES_7F0D00CE = 2131558606;
            RES_7F0D009B = 2131558555;
            RES_7F0D00CF = 2131558607;
            RES_7F0D009C = 2131558556;
            RES_7F0D00D0 = 2131558608;
            RES_7F0D009D = 2131558557;
            RES_7F0D00D1 = 2131558609;
            RES_7F0D0092 = 2131558546;
            RES_7F0D009E = 2131558558;
            RES_7F0D00D2 = 2131558610;
            RES_7F0D009F = 2131558559;
            RES_7F0D00D3 = 2131558611;
            RES_7F0D00A0 = 2131558560;
            RES_7F0D00D4 = 2131558612;
            RES_7F0D00A1 = 2131558561;
            RES_7F0D00D5 = 2131558613;
            RES_7F0D0093 = 2131558547;
            RES_7F0D00A2 = 2131558562;
            RES_7F0D00D6 = 2131558614;
            RES_7F0D00A3 = 2131558563;
            RES_7F0D00D7 = 2131558615;
            RES_7F0D00A4 = 2131558564;
            RES_7F0D00D8 = 2131558616;
            RES_7F0D00A5 = 2131558565;
            RES_7F0D00D9 = 2131558617;
            RES_7F0D0094 = 2131558548;
            RES_7F0D00A6 = 2131558566;
            RES_7F0D00DA = 2131558618;
            RES_7F0D00A7 = 2131558567;
            RES_7F0D00DB = 2131558619;
            RES_7F0D00A8 = 2131558568;
            RES_7F0D00DC = 2131558620;
            RES_7F0D00A9 = 2131558569;
            RES_7F0D00DD = 2131558621;
            RES_7F0D00AA = 2131558570;
            RES_7F0D00DE = 2131558622;
            RES_7F0D00AB = 2131558571;
            RES_7F0D00DF = 2131558623;
            RES_7F0D00AC = 2131558572;
            RES_7F0D00E0 = 2131558624;
            RES_7F0D00AD = 2131558573;
            RES_7F0D00E1 = 2131558625;
            RES_7F0D00AE = 2131558574;
            RES_7F0D00E2 = 2131558626;
            RES_7F0D00AF = 2131558575;
            RES_7F0D00E3 = 2131558627;
            RES_7F0D00B0 = 2131558576;
            RES_7F0D00E4 = 2131558628;
            RES_7F0D00B1 = 2131558577;
            RES_7F0D00E5 = 2131558629;
            // The last seven assignments set the remaining blank finals of the 0x8E to 0x97 range;
            // 0x92, 0x93 and 0x94 are set earlier in the block. For example, 2131558542 is
            // 0x7F0D0000 plus 0x8E (142).
            RES_7F0D008E = 2131558542;
            RES_7F0D0096 = 2131558550;
            RES_7F0D008F = 2131558543;
            RES_7F0D0091 = 2131558545;
            RES_7F0D0090 = 2131558544;
            RES_7F0D0097 = 2131558551;
            RES_7F0D0095 = 2131558549;
        }

        private MipmapRes() {
        }
    }

    /**
     * String group, in the 0x7F11xxxx range. Both of its entries are inline compile-time
     * constants.
     */
    public static final class StringRes {
        /**
         * 0x7F110000 (2131820544) plus 0x57 (87) is 2131820631. The second byte, 0x11, sets this
         * group apart from the others, just as 0x0D marks MipmapRes.
         */
        public static final int RES_7F110057 = 2131820631;
        public static final int RES_7F1101BE = 2131820990;

        /**
         * Like every holder in this class, blocks instantiation, so the outer class and its groups
         * expose nothing but static int fields.
         */
        private StringRes() {
        }
    }
}
