package com.mb.widget;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int bar_arrows_left_black = 2131165288;
        public static final int bar_arrows_left_white = 2131165289;
        public static final int bar_drawable_placeholder = 2131165290;
        public static final int jubao = 2131165711;
        public static final int mine_update_right_dot = 2131165964;
        public static final int status_empty_ic = 2131166095;
        public static final int status_error_ic = 2131166096;
        public static final int status_network_ic = 2131166097;

        private drawable() {
        }
    }

    public static final class string {
        public static final int bar_string_placeholder = 2131755061;
        public static final int status_layout_error_network = 2131755237;
        public static final int status_layout_error_request = 2131755238;
        public static final int status_layout_no_data = 2131755239;
        public static final int status_layout_retry = 2131755240;

        private string() {
        }
    }

    public static final class layout {
        public static final int widget_status_layout = 2131427793;

        private layout() {
        }
    }

    public static final class id {
        public static final int chinese = 2131230872;
        public static final int count = 2131230904;
        public static final int english = 2131230960;
        public static final int iv_status_icon = 2131231367;
        public static final int iv_status_retry = 2131231368;
        public static final int iv_status_text = 2131231369;
        public static final int light = 2131231995;
        public static final int mobile = 2131232053;
        public static final int name = 2131232087;
        public static final int night = 2131232094;
        public static final int nonnull = 2131232097;
        public static final int number = 2131232114;
        public static final int ripple = 2131232178;
        public static final int transparent = 2131232457;

        private id() {
        }
    }

    public static final class raw {
        public static final int loading = 2131689473;
        public static final int progress = 2131689474;
        public static final int province = 2131689475;
        public static final int welcome = 2131689478;

        private raw() {
        }
    }

    public static final class dimen {
        public static final int dp_0_1 = 2131099793;
        public static final int dp_0_5 = 2131099794;
        public static final int dp_1 = 2131099795;
        public static final int dp_10 = 2131099796;
        public static final int dp_100 = 2131099797;
        public static final int dp_101 = 2131099798;
        public static final int dp_102 = 2131099799;
        public static final int dp_103 = 2131099800;
        public static final int dp_104 = 2131099801;
        public static final int dp_105 = 2131099802;
        public static final int dp_106 = 2131099803;
        public static final int dp_107 = 2131099804;
        public static final int dp_108 = 2131099805;
        public static final int dp_109 = 2131099806;
        public static final int dp_11 = 2131099807;
        public static final int dp_110 = 2131099808;
        public static final int dp_111 = 2131099809;
        public static final int dp_112 = 2131099810;
        public static final int dp_113 = 2131099811;
        public static final int dp_114 = 2131099812;
        public static final int dp_115 = 2131099813;
        public static final int dp_116 = 2131099814;
        public static final int dp_117 = 2131099815;
        public static final int dp_118 = 2131099816;
        public static final int dp_119 = 2131099817;
        public static final int dp_12 = 2131099818;
        public static final int dp_120 = 2131099819;
        public static final int dp_121 = 2131099820;
        public static final int dp_122 = 2131099821;
        public static final int dp_123 = 2131099822;
        public static final int dp_124 = 2131099823;
        public static final int dp_125 = 2131099824;
        public static final int dp_126 = 2131099825;
        public static final int dp_127 = 2131099826;
        public static final int dp_128 = 2131099827;
        public static final int dp_129 = 2131099828;
        public static final int dp_13 = 2131099829;
        public static final int dp_130 = 2131099830;
        public static final int dp_131 = 2131099831;
        public static final int dp_132 = 2131099832;
        public static final int dp_133 = 2131099833;
        public static final int dp_134 = 2131099834;
        public static final int dp_135 = 2131099835;
        public static final int dp_136 = 2131099836;
        public static final int dp_137 = 2131099837;
        public static final int dp_138 = 2131099838;
        public static final int dp_139 = 2131099839;
        public static final int dp_14 = 2131099840;
        public static final int dp_140 = 2131099841;
        public static final int dp_141 = 2131099842;
        public static final int dp_142 = 2131099843;
        public static final int dp_143 = 2131099844;
        public static final int dp_144 = 2131099845;
        public static final int dp_145 = 2131099846;
        public static final int dp_146 = 2131099847;
        public static final int dp_147 = 2131099848;
        public static final int dp_148 = 2131099849;
        public static final int dp_149 = 2131099850;
        public static final int dp_15 = 2131099851;
        public static final int dp_150 = 2131099852;
        public static final int dp_151 = 2131099853;
        public static final int dp_152 = 2131099854;
        public static final int dp_153 = 2131099855;
        public static final int dp_154 = 2131099856;
        public static final int dp_155 = 2131099857;
        public static final int dp_156 = 2131099858;
        public static final int dp_157 = 2131099859;
        public static final int dp_158 = 2131099860;
        public static final int dp_159 = 2131099861;
        public static final int dp_16 = 2131099862;
        public static final int dp_160 = 2131099863;
        public static final int dp_161 = 2131099864;
        public static final int dp_162 = 2131099865;
        public static final int dp_163 = 2131099866;
        public static final int dp_164 = 2131099867;
        public static final int dp_165 = 2131099868;
        public static final int dp_166 = 2131099869;
        public static final int dp_167 = 2131099870;
        public static final int dp_168 = 2131099871;
        public static final int dp_169 = 2131099872;
        public static final int dp_17 = 2131099873;
        public static final int dp_170 = 2131099874;
        public static final int dp_171 = 2131099875;
        public static final int dp_172 = 2131099876;
        public static final int dp_173 = 2131099877;
        public static final int dp_174 = 2131099878;
        public static final int dp_175 = 2131099879;
        public static final int dp_176 = 2131099880;
        public static final int dp_177 = 2131099881;
        public static final int dp_178 = 2131099882;
        public static final int dp_179 = 2131099883;
        public static final int dp_18 = 2131099884;
        public static final int dp_180 = 2131099885;
        public static final int dp_181 = 2131099886;
        public static final int dp_182 = 2131099887;
        public static final int dp_183 = 2131099888;
        public static final int dp_184 = 2131099889;
        public static final int dp_185 = 2131099890;
        public static final int dp_186 = 2131099891;
        public static final int dp_187 = 2131099892;
        public static final int dp_188 = 2131099893;
        public static final int dp_189 = 2131099894;
        public static final int dp_19 = 2131099895;
        public static final int dp_190 = 2131099896;
        public static final int dp_191 = 2131099897;
        public static final int dp_192 = 2131099898;
        public static final int dp_193 = 2131099899;
        public static final int dp_194 = 2131099900;
        public static final int dp_195 = 2131099901;
        public static final int dp_196 = 2131099902;
        public static final int dp_197 = 2131099903;
        public static final int dp_198 = 2131099904;
        public static final int dp_199 = 2131099905;
        public static final int dp_1_5 = 2131099906;
        public static final int dp_2 = 2131099907;
        public static final int dp_20 = 2131099908;
        public static final int dp_200 = 2131099909;
        public static final int dp_201 = 2131099910;
        public static final int dp_202 = 2131099911;
        public static final int dp_203 = 2131099912;
        public static final int dp_204 = 2131099913;
        public static final int dp_205 = 2131099914;
        public static final int dp_206 = 2131099915;
        public static final int dp_207 = 2131099916;
        public static final int dp_208 = 2131099917;
        public static final int dp_209 = 2131099918;
        public static final int dp_21 = 2131099919;
        public static final int dp_210 = 2131099920;
        public static final int dp_211 = 2131099921;
        public static final int dp_212 = 2131099922;
        public static final int dp_213 = 2131099923;
        public static final int dp_214 = 2131099924;
        public static final int dp_215 = 2131099925;
        public static final int dp_216 = 2131099926;
        public static final int dp_217 = 2131099927;
        public static final int dp_218 = 2131099928;
        public static final int dp_219 = 2131099929;
        public static final int dp_22 = 2131099930;
        public static final int dp_220 = 2131099931;
        public static final int dp_221 = 2131099932;
        public static final int dp_222 = 2131099933;
        public static final int dp_223 = 2131099934;
        public static final int dp_224 = 2131099935;
        public static final int dp_225 = 2131099936;
        public static final int dp_226 = 2131099937;
        public static final int dp_227 = 2131099938;
        public static final int dp_228 = 2131099939;
        public static final int dp_229 = 2131099940;
        public static final int dp_23 = 2131099941;
        public static final int dp_230 = 2131099942;
        public static final int dp_231 = 2131099943;
        public static final int dp_232 = 2131099944;
        public static final int dp_233 = 2131099945;
        public static final int dp_234 = 2131099946;
        public static final int dp_235 = 2131099947;
        public static final int dp_236 = 2131099948;
        public static final int dp_237 = 2131099949;
        public static final int dp_238 = 2131099950;
        public static final int dp_239 = 2131099951;
        public static final int dp_24 = 2131099952;
        public static final int dp_240 = 2131099953;
        public static final int dp_241 = 2131099954;
        public static final int dp_242 = 2131099955;
        public static final int dp_243 = 2131099956;
        public static final int dp_244 = 2131099957;
        public static final int dp_245 = 2131099958;
        public static final int dp_246 = 2131099959;
        public static final int dp_247 = 2131099960;
        public static final int dp_248 = 2131099961;
        public static final int dp_249 = 2131099962;
        public static final int dp_25 = 2131099963;
        public static final int dp_250 = 2131099964;
        public static final int dp_251 = 2131099965;
        public static final int dp_252 = 2131099966;
        public static final int dp_253 = 2131099967;
        public static final int dp_254 = 2131099968;
        public static final int dp_255 = 2131099969;
        public static final int dp_256 = 2131099970;
        public static final int dp_257 = 2131099971;
        public static final int dp_258 = 2131099972;
        public static final int dp_259 = 2131099973;
        public static final int dp_26 = 2131099974;
        public static final int dp_260 = 2131099975;
        public static final int dp_261 = 2131099976;
        public static final int dp_262 = 2131099977;
        public static final int dp_263 = 2131099978;
        public static final int dp_264 = 2131099979;
        public static final int dp_265 = 2131099980;
        public static final int dp_266 = 2131099981;
        public static final int dp_267 = 2131099982;
        public static final int dp_268 = 2131099983;
        public static final int dp_269 = 2131099984;
        public static final int dp_27 = 2131099985;
        public static final int dp_270 = 2131099986;
        public static final int dp_271 = 2131099987;
        public static final int dp_272 = 2131099988;
        public static final int dp_273 = 2131099989;
        public static final int dp_274 = 2131099990;
        public static final int dp_275 = 2131099991;
        public static final int dp_276 = 2131099992;
        public static final int dp_277 = 2131099993;
        public static final int dp_278 = 2131099994;
        public static final int dp_279 = 2131099995;
        public static final int dp_28 = 2131099996;
        public static final int dp_280 = 2131099997;
        public static final int dp_281 = 2131099998;
        public static final int dp_282 = 2131099999;
        public static final int dp_283 = 2131100000;
        public static final int dp_284 = 2131100001;
        public static final int dp_285 = 2131100002;
        public static final int dp_286 = 2131100003;
        public static final int dp_287 = 2131100004;
        public static final int dp_288 = 2131100005;
        public static final int dp_289 = 2131100006;
        public static final int dp_29 = 2131100007;
        public static final int dp_290 = 2131100008;
        public static final int dp_291 = 2131100009;
        public static final int dp_292 = 2131100010;
        public static final int dp_293 = 2131100011;
        public static final int dp_294 = 2131100012;
        public static final int dp_295 = 2131100013;
        public static final int dp_296 = 2131100014;
        public static final int dp_297 = 2131100015;
        public static final int dp_298 = 2131100016;
        public static final int dp_299 = 2131100017;
        public static final int dp_2_5 = 2131100018;
        public static final int dp_3 = 2131100019;
        public static final int dp_30 = 2131100020;
        public static final int dp_300 = 2131100021;
        public static final int dp_301 = 2131100022;
        public static final int dp_302 = 2131100023;
        public static final int dp_303 = 2131100024;
        public static final int dp_304 = 2131100025;
        public static final int dp_305 = 2131100026;
        public static final int dp_306 = 2131100027;
        public static final int dp_307 = 2131100028;
        public static final int dp_308 = 2131100029;
        public static final int dp_309 = 2131100030;
        public static final int dp_31 = 2131100031;
        public static final int dp_310 = 2131100032;
        public static final int dp_311 = 2131100033;
        public static final int dp_312 = 2131100034;
        public static final int dp_313 = 2131100035;
        public static final int dp_314 = 2131100036;
        public static final int dp_315 = 2131100037;
        public static final int dp_316 = 2131100038;
        public static final int dp_317 = 2131100039;
        public static final int dp_318 = 2131100040;
        public static final int dp_319 = 2131100041;
        public static final int dp_32 = 2131100042;
        public static final int dp_320 = 2131100043;
        public static final int dp_321 = 2131100044;
        public static final int dp_322 = 2131100045;
        public static final int dp_323 = 2131100046;
        public static final int dp_324 = 2131100047;
        public static final int dp_325 = 2131100048;
        public static final int dp_326 = 2131100049;
        public static final int dp_327 = 2131100050;
        public static final int dp_328 = 2131100051;
        public static final int dp_329 = 2131100052;
        public static final int dp_33 = 2131100053;
        public static final int dp_330 = 2131100054;
        public static final int dp_331 = 2131100055;
        public static final int dp_332 = 2131100056;
        public static final int dp_333 = 2131100057;
        public static final int dp_334 = 2131100058;
        public static final int dp_335 = 2131100059;
        public static final int dp_336 = 2131100060;
        public static final int dp_337 = 2131100061;
        public static final int dp_338 = 2131100062;
        public static final int dp_339 = 2131100063;
        public static final int dp_34 = 2131100064;
        public static final int dp_340 = 2131100065;
        public static final int dp_341 = 2131100066;
        public static final int dp_342 = 2131100067;
        public static final int dp_343 = 2131100068;
        public static final int dp_344 = 2131100069;
        public static final int dp_345 = 2131100070;
        public static final int dp_346 = 2131100071;
        public static final int dp_347 = 2131100072;
        public static final int dp_348 = 2131100073;
        public static final int dp_349 = 2131100074;
        public static final int dp_35 = 2131100075;
        public static final int dp_350 = 2131100076;
        public static final int dp_351 = 2131100077;
        public static final int dp_352 = 2131100078;
        public static final int dp_353 = 2131100079;
        public static final int dp_354 = 2131100080;
        public static final int dp_355 = 2131100081;
        public static final int dp_356 = 2131100082;
        public static final int dp_357 = 2131100083;
        public static final int dp_358 = 2131100084;
        public static final int dp_359 = 2131100085;
        public static final int dp_36 = 2131100086;
        public static final int dp_360 = 2131100087;
        public static final int dp_365 = 2131100088;
        public static final int dp_37 = 2131100089;
        public static final int dp_370 = 2131100090;
        public static final int dp_38 = 2131100091;
        public static final int dp_39 = 2131100092;
        public static final int dp_3_5 = 2131100093;
        public static final int dp_4 = 2131100094;
        public static final int dp_40 = 2131100095;
        public static final int dp_400 = 2131100096;
        public static final int dp_41 = 2131100097;
        public static final int dp_410 = 2131100098;
        public static final int dp_42 = 2131100099;
        public static final int dp_422 = 2131100100;
        public static final int dp_43 = 2131100101;
        public static final int dp_44 = 2131100102;
        public static final int dp_45 = 2131100103;
        public static final int dp_46 = 2131100104;
        public static final int dp_47 = 2131100105;
        public static final int dp_472 = 2131100106;
        public static final int dp_48 = 2131100107;
        public static final int dp_49 = 2131100108;
        public static final int dp_4_5 = 2131100109;
        public static final int dp_5 = 2131100110;
        public static final int dp_50 = 2131100111;
        public static final int dp_500 = 2131100112;
        public static final int dp_51 = 2131100113;
        public static final int dp_52 = 2131100114;
        public static final int dp_53 = 2131100115;
        public static final int dp_54 = 2131100116;
        public static final int dp_55 = 2131100117;
        public static final int dp_56 = 2131100118;
        public static final int dp_57 = 2131100119;
        public static final int dp_58 = 2131100120;
        public static final int dp_59 = 2131100121;
        public static final int dp_6 = 2131100122;
        public static final int dp_60 = 2131100123;
        public static final int dp_600 = 2131100124;
        public static final int dp_61 = 2131100125;
        public static final int dp_62 = 2131100126;
        public static final int dp_63 = 2131100127;
        public static final int dp_64 = 2131100128;
        public static final int dp_640 = 2131100129;
        public static final int dp_65 = 2131100130;
        public static final int dp_66 = 2131100131;
        public static final int dp_67 = 2131100132;
        public static final int dp_68 = 2131100133;
        public static final int dp_69 = 2131100134;
        public static final int dp_7 = 2131100135;
        public static final int dp_70 = 2131100136;
        public static final int dp_71 = 2131100137;
        public static final int dp_72 = 2131100138;
        public static final int dp_720 = 2131100139;
        public static final int dp_73 = 2131100140;
        public static final int dp_74 = 2131100141;
        public static final int dp_75 = 2131100142;
        public static final int dp_76 = 2131100143;
        public static final int dp_77 = 2131100144;
        public static final int dp_78 = 2131100145;
        public static final int dp_79 = 2131100146;
        public static final int dp_8 = 2131100147;
        public static final int dp_80 = 2131100148;
        public static final int dp_81 = 2131100149;
        public static final int dp_82 = 2131100150;
        public static final int dp_83 = 2131100151;
        public static final int dp_84 = 2131100152;
        public static final int dp_85 = 2131100153;
        public static final int dp_86 = 2131100154;
        public static final int dp_87 = 2131100155;
        public static final int dp_88 = 2131100156;
        public static final int dp_89 = 2131100157;
        public static final int dp_9 = 2131100158;
        public static final int dp_90 = 2131100159;
        public static final int dp_91 = 2131100160;
        public static final int dp_92 = 2131100161;
        public static final int dp_93 = 2131100162;
        public static final int dp_94 = 2131100163;
        public static final int dp_95 = 2131100164;
        public static final int dp_96 = 2131100165;
        public static final int dp_97 = 2131100166;
        public static final int dp_98 = 2131100167;
        public static final int dp_99 = 2131100168;
        public static final int dp_m_1 = 2131100169;
        public static final int dp_m_10 = 2131100170;
        public static final int dp_m_12 = 2131100171;
        public static final int dp_m_2 = 2131100172;
        public static final int dp_m_20 = 2131100173;
        public static final int dp_m_30 = 2131100174;
        public static final int dp_m_5 = 2131100175;
        public static final int dp_m_60 = 2131100176;
        public static final int dp_m_8 = 2131100177;
        public static final int sp_10 = 2131100670;
        public static final int sp_11 = 2131100671;
        public static final int sp_12 = 2131100672;
        public static final int sp_13 = 2131100673;
        public static final int sp_14 = 2131100674;
        public static final int sp_15 = 2131100675;
        public static final int sp_16 = 2131100676;
        public static final int sp_17 = 2131100677;
        public static final int sp_18 = 2131100678;
        public static final int sp_19 = 2131100679;
        public static final int sp_20 = 2131100680;
        public static final int sp_21 = 2131100681;
        public static final int sp_22 = 2131100682;
        public static final int sp_23 = 2131100683;
        public static final int sp_24 = 2131100684;
        public static final int sp_25 = 2131100685;
        public static final int sp_26 = 2131100686;
        public static final int sp_28 = 2131100687;
        public static final int sp_30 = 2131100688;
        public static final int sp_32 = 2131100689;
        public static final int sp_34 = 2131100690;
        public static final int sp_36 = 2131100691;
        public static final int sp_38 = 2131100692;
        public static final int sp_40 = 2131100693;
        public static final int sp_42 = 2131100694;
        public static final int sp_48 = 2131100695;
        public static final int sp_6 = 2131100696;
        public static final int sp_7 = 2131100697;
        public static final int sp_8 = 2131100698;
        public static final int sp_9 = 2131100699;

        private dimen() {
        }
    }

    public static final class color {
        public static final int black5 = 2131034155;
        public static final int black60 = 2131034156;
        public static final int black80 = 2131034157;
        public static final int color_F9F9FC = 2131034182;
        public static final int white = 2131034408;

        private color() {
        }
    }

    public static final class style {
        public static final int TitleBarStyle = 2131821097;

        private style() {
        }
    }

    public static final class attr {
        public static final int barStyle = 2130903138;
        public static final int bar_leftDrawable = 2130903139;
        public static final int bar_leftDrawablePadding = 2130903140;
        public static final int bar_leftDrawableSize = 2130903141;
        public static final int bar_leftDrawableTint = 2130903142;
        public static final int bar_leftText = 2130903143;
        public static final int bar_leftTextColor = 2130903144;
        public static final int bar_leftTextHint = 2130903145;
        public static final int bar_leftTextSize = 2130903146;
        public static final int bar_lineDrawable = 2130903147;
        public static final int bar_lineMargin = 2130903148;
        public static final int bar_lineSize = 2130903149;
        public static final int bar_lineVisible = 2130903150;
        public static final int bar_rightDrawable = 2130903151;
        public static final int bar_rightDrawablePadding = 2130903152;
        public static final int bar_rightDrawableSize = 2130903153;
        public static final int bar_rightDrawableTint = 2130903154;
        public static final int bar_rightText = 2130903155;
        public static final int bar_rightTextColor = 2130903156;
        public static final int bar_rightTextHint = 2130903157;
        public static final int bar_rightTextSize = 2130903158;
        public static final int childPaddingHorizontal = 2130903223;
        public static final int childPaddingVertical = 2130903224;
        public static final int init_lazy_item_offset = 2130903503;
        public static final int inputRegex = 2130903505;
        public static final int leftBackground = 2130903710;
        public static final int leftIcon = 2130903711;
        public static final int leftIconGravity = 2130903712;
        public static final int leftIconHeight = 2130903713;
        public static final int leftIconPadding = 2130903714;
        public static final int leftIconTint = 2130903715;
        public static final int leftIconWidth = 2130903716;
        public static final int leftTitle = 2130903717;
        public static final int leftTitleColor = 2130903718;
        public static final int leftTitleSize = 2130903719;
        public static final int leftTitleStyle = 2130903720;
        public static final int lineDrawable = 2130903725;
        public static final int lineSize = 2130903727;
        public static final int lineVisible = 2130903729;
        public static final int regexType = 2130903912;
        public static final int rightBackground = 2130903918;
        public static final int rightIcon = 2130903919;
        public static final int rightIconGravity = 2130903920;
        public static final int rightIconHeight = 2130903921;
        public static final int rightIconPadding = 2130903922;
        public static final int rightIconTint = 2130903923;
        public static final int rightIconWidth = 2130903924;
        public static final int rightTitle = 2130903925;
        public static final int rightTitleColor = 2130903926;
        public static final int rightTitleSize = 2130903927;
        public static final int rightTitleStyle = 2130903928;
        public static final int title = 2130904153;
        public static final int titleColor = 2130904156;
        public static final int titleGravity = 2130904158;
        public static final int titleIcon = 2130904159;
        public static final int titleIconGravity = 2130904160;
        public static final int titleIconHeight = 2130904161;
        public static final int titleIconPadding = 2130904162;
        public static final int titleIconTint = 2130904163;
        public static final int titleIconWidth = 2130904164;
        public static final int titleSize = 2130904171;
        public static final int titleStyle = 2130904172;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int LazyViewPager_init_lazy_item_offset = 0;
        public static final int RegexEditText_inputRegex = 0;
        public static final int RegexEditText_regexType = 1;
        public static final int SettingBar_bar_leftDrawable = 0;
        public static final int SettingBar_bar_leftDrawablePadding = 1;
        public static final int SettingBar_bar_leftDrawableSize = 2;
        public static final int SettingBar_bar_leftDrawableTint = 3;
        public static final int SettingBar_bar_leftText = 4;
        public static final int SettingBar_bar_leftTextColor = 5;
        public static final int SettingBar_bar_leftTextHint = 6;
        public static final int SettingBar_bar_leftTextSize = 7;
        public static final int SettingBar_bar_lineDrawable = 8;
        public static final int SettingBar_bar_lineMargin = 9;
        public static final int SettingBar_bar_lineSize = 10;
        public static final int SettingBar_bar_lineVisible = 11;
        public static final int SettingBar_bar_rightDrawable = 12;
        public static final int SettingBar_bar_rightDrawablePadding = 13;
        public static final int SettingBar_bar_rightDrawableSize = 14;
        public static final int SettingBar_bar_rightDrawableTint = 15;
        public static final int SettingBar_bar_rightText = 16;
        public static final int SettingBar_bar_rightTextColor = 17;
        public static final int SettingBar_bar_rightTextHint = 18;
        public static final int SettingBar_bar_rightTextSize = 19;
        public static final int TitleBar_android_background = 0;
        public static final int TitleBar_barStyle = 1;
        public static final int TitleBar_childPaddingHorizontal = 2;
        public static final int TitleBar_childPaddingVertical = 3;
        public static final int TitleBar_leftBackground = 4;
        public static final int TitleBar_leftIcon = 5;
        public static final int TitleBar_leftIconGravity = 6;
        public static final int TitleBar_leftIconHeight = 7;
        public static final int TitleBar_leftIconPadding = 8;
        public static final int TitleBar_leftIconTint = 9;
        public static final int TitleBar_leftIconWidth = 10;
        public static final int TitleBar_leftTitle = 11;
        public static final int TitleBar_leftTitleColor = 12;
        public static final int TitleBar_leftTitleSize = 13;
        public static final int TitleBar_leftTitleStyle = 14;
        public static final int TitleBar_lineDrawable = 15;
        public static final int TitleBar_lineSize = 16;
        public static final int TitleBar_lineVisible = 17;
        public static final int TitleBar_rightBackground = 18;
        public static final int TitleBar_rightIcon = 19;
        public static final int TitleBar_rightIconGravity = 20;
        public static final int TitleBar_rightIconHeight = 21;
        public static final int TitleBar_rightIconPadding = 22;
        public static final int TitleBar_rightIconTint = 23;
        public static final int TitleBar_rightIconWidth = 24;
        public static final int TitleBar_rightTitle = 25;
        public static final int TitleBar_rightTitleColor = 26;
        public static final int TitleBar_rightTitleSize = 27;
        public static final int TitleBar_rightTitleStyle = 28;
        public static final int TitleBar_title = 29;
        public static final int TitleBar_titleColor = 30;
        public static final int TitleBar_titleGravity = 31;
        public static final int TitleBar_titleIcon = 32;
        public static final int TitleBar_titleIconGravity = 33;
        public static final int TitleBar_titleIconHeight = 34;
        public static final int TitleBar_titleIconPadding = 35;
        public static final int TitleBar_titleIconTint = 36;
        public static final int TitleBar_titleIconWidth = 37;
        public static final int TitleBar_titleSize = 38;
        public static final int TitleBar_titleStyle = 39;
        public static final int[] LazyViewPager = {R.attr.init_lazy_item_offset};
        public static final int[] RegexEditText = {R.attr.inputRegex, R.attr.regexType};
        public static final int[] SettingBar = {R.attr.bar_leftDrawable, R.attr.bar_leftDrawablePadding, R.attr.bar_leftDrawableSize, R.attr.bar_leftDrawableTint, R.attr.bar_leftText, R.attr.bar_leftTextColor, R.attr.bar_leftTextHint, R.attr.bar_leftTextSize, R.attr.bar_lineDrawable, R.attr.bar_lineMargin, R.attr.bar_lineSize, R.attr.bar_lineVisible, R.attr.bar_rightDrawable, R.attr.bar_rightDrawablePadding, R.attr.bar_rightDrawableSize, R.attr.bar_rightDrawableTint, R.attr.bar_rightText, R.attr.bar_rightTextColor, R.attr.bar_rightTextHint, R.attr.bar_rightTextSize};
        public static final int[] TitleBar = {16842964, R.attr.barStyle, R.attr.childPaddingHorizontal, R.attr.childPaddingVertical, R.attr.leftBackground, R.attr.leftIcon, R.attr.leftIconGravity, R.attr.leftIconHeight, R.attr.leftIconPadding, R.attr.leftIconTint, R.attr.leftIconWidth, R.attr.leftTitle, R.attr.leftTitleColor, R.attr.leftTitleSize, R.attr.leftTitleStyle, R.attr.lineDrawable, R.attr.lineSize, R.attr.lineVisible, R.attr.rightBackground, R.attr.rightIcon, R.attr.rightIconGravity, R.attr.rightIconHeight, R.attr.rightIconPadding, R.attr.rightIconTint, R.attr.rightIconWidth, R.attr.rightTitle, R.attr.rightTitleColor, R.attr.rightTitleSize, R.attr.rightTitleStyle, R.attr.title, R.attr.titleColor, R.attr.titleGravity, R.attr.titleIcon, R.attr.titleIconGravity, R.attr.titleIconHeight, R.attr.titleIconPadding, R.attr.titleIconTint, R.attr.titleIconWidth, R.attr.titleSize, R.attr.titleStyle};

        private styleable() {
        }
    }
}
