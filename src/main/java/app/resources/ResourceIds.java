/*
 * Holds fixed tables of integer attribute ids as public static final int arrays, with no methods.
 * A caller that reads a value by its position in one of these arrays depends on where each id
 * sits, so adding, removing or reordering an entry shifts every later index. Every non-empty array
 * is in ascending order. Many arrays are empty, and some hold the same ids as others while
 * remaining separate objects.
 */
package app.resources;

/**
 * Attribute id arrays used when reading styled attributes.
 */
public final class ResourceIds {

  /**
   * Two ids in ascending order. A caller reading by index gets the first at 0 and the second at 1,
   * so swapping them swaps what each index means.
   */
  public static final int[] attrIdList1 = new int[]{
      2130969019,
      2130969021
  };

  /**
   * Empty: its length is zero, so any index read throws ArrayIndexOutOfBoundsException and a loop
   * over it runs no times. It is still a non-null object distinct from every other empty array
   * here.
   */
  public static final int[] attrIdList2 = new int[]{
  };

  /**
   * Single id 16842931, which also opens attrIdList42 and attrIdList73. The three are separate
   * arrays, so a change to one does not reach the others.
   */
  public static final int[] attrIdList3 = new int[]{
      16842931
  };

  /**
   * Single id 16843071. The same value is index 0 of attrIdList26 and also appears inside
   * attrIdList38.
   */
  public static final int[] attrIdList4 = new int[]{
      16843071
  };

  public static final int[] attrIdList5 = new int[]{
  };

  /**
   * Six ids spread over a wide range with no consecutive run, so no index can be worked out from
   * another and each position must be looked up.
   */
  public static final int[] attrIdList6 = new int[]{
      2130968648,
      2130968649,
      2130968765,
      2130968992,
      2130969347,
      2130969431
  };

  public static final int[] attrIdList7 = new int[]{
      2130968915,
      2130969022
  };

  public static final int[] attrIdList8 = new int[]{
  };

  /**
   * Same six ids, in the same order, as attrIdList114. They are two separate arrays, so == between
   * them is false while java.util.Arrays.equals returns true; if both must match, an edit to one
   * has to be repeated in the other.
   */
  public static final int[] attrIdList9 = new int[]{
      16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533
  };

  /**
   * 16843161 here is also index 0 of attrIdList11 and the only entry of attrIdList115.
   */
  public static final int[] attrIdList10 = new int[]{
      16842960,
      16843161
  };

  public static final int[] attrIdList11 = new int[]{
      16843161,
      16843849,
      16843850,
      16843851
  };

  /**
   * Three smaller ids followed by three larger ones in one ascending sequence. A new id goes where
   * its value fits, which moves every later index.
   */
  public static final int[] attrIdList12 = new int[]{
      16842964,
      16843919,
      16844096,
      2130968908,
      2130968916,
      2130969113
  };

  /**
   * Four consecutive ids, so index i holds 2130969334 + i; index 3 gives 2130969337.
   */
  public static final int[] attrIdList13 = new int[]{
      2130969334,
      2130969335,
      2130969336,
      2130969337
  };

  public static final int[] attrIdList14 = new int[]{
      2130969111,
      2130969112
  };

  public static final int[] attrIdList15 = new int[]{
      16843033,
      2130969330,
      2130969419,
      2130969420
  };

  /**
   * Same shape as attrIdList15: one smaller id first, then a run of three consecutive larger ids,
   * 2130969416 to 2130969418, at indexes 1 to 3.
   */
  public static final int[] attrIdList16 = new int[]{
      16843074,
      2130969416,
      2130969417,
      2130969418
  };

  /**
   * Seven ids: 16842804 at index 0, the run 16843117 to 16843120 at indexes 1 to 4, then 16843666
   * and 16843667 at indexes 5 and 6.
   */
  public static final int[] attrIdList17 = new int[]{
      16842804,
      16843117,
      16843118,
      16843119,
      16843120,
      16843666,
      16843667
  };

  /**
   * Empty, as is attrIdList19 below; the two are distinct zero-length arrays.
   */
  public static final int[] attrIdList18 = new int[]{
  };

  public static final int[] attrIdList19 = new int[]{
  };

  /**
   * Thirteen consecutive ids, so index i holds 2130968625 + i; the last index, 12, gives
   * 2130968625 + 12 = 2130968637.
   */
  public static final int[] attrIdList20 = new int[]{
      2130968625,
      2130968626,
      2130968627,
      2130968628,
      2130968629,
      2130968630,
      2130968631,
      2130968632,
      2130968633,
      2130968634,
      2130968635,
      2130968636,
      2130968637
  };

  public static final int[] attrIdList21 = new int[]{
  };

  public static final int[] attrIdList22 = new int[]{
      2130968651,
      2130968924,
      2130968925,
      2130968926,
      2130968927,
      2130968999
  };

  public static final int[] attrIdList23 = new int[]{
  };

  /**
   * Four ids with a gap: 2130968660 is skipped between indexes 1 and 2, and that id is the only
   * entry of attrIdList105.
   */
  public static final int[] attrIdList24 = new int[]{
      2130968658,
      2130968659,
      2130968661,
      2130968662
  };

  /**
   * Single id 2130968614, the smallest of the larger ids in this class.
   */
  public static final int[] attrIdList25 = new int[]{
      2130968614
  };

  /**
   * Thirteen ids: 16843071 and 16843072 at indexes 0 and 1, the run 2130968704 to 2130968709 at
   * indexes 2 to 7, then 2130968797 to 2130968801 at indexes 8 to 12.
   */
  public static final int[] attrIdList26 = new int[]{
      16843071,
      16843072,
      2130968704,
      2130968705,
      2130968706,
      2130968707,
      2130968708,
      2130968709,
      2130968797,
      2130968798,
      2130968799,
      2130968800,
      2130968801
  };

  public static final int[] attrIdList27 = new int[]{
  };

  public static final int[] attrIdList28 = new int[]{
      2130968713,
      2130968728,
      2130968729,
      2130968730,
      2130969320,
      2130969321
  };

  /**
   * Four consecutive ids; index i holds 2130968749 + i.
   */
  public static final int[] attrIdList29 = new int[]{
      2130968749,
      2130968750,
      2130968751,
      2130968752
  };

  /**
   * Eight consecutive ids, so index 5 holds 2130968739 + 5 = 2130968744.
   */
  public static final int[] attrIdList30 = new int[]{
      2130968739,
      2130968740,
      2130968741,
      2130968742,
      2130968743,
      2130968744,
      2130968745,
      2130968746
  };

  public static final int[] attrIdList31 = new int[]{
  };

  /**
   * Fourteen consecutive ids, so index i holds 2130968812 + i and the last index, 13, gives
   * 2130968825.
   */
  public static final int[] attrIdList32 = new int[]{
      2130968812,
      2130968813,
      2130968814,
      2130968815,
      2130968816,
      2130968817,
      2130968818,
      2130968819,
      2130968820,
      2130968821,
      2130968822,
      2130968823,
      2130968824,
      2130968825
  };

  public static final int[] attrIdList33 = new int[]{
  };

  public static final int[] attrIdList34 = new int[]{
      2130969055,
      2130969056
  };

  public static final int[] attrIdList35 = new int[]{
      16843173,
      16843551,
      2130968615
  };

  public static final int[] attrIdList36 = new int[]{
      16843015,
      2130968684,
      2130968691,
      2130968692
  };

  public static final int[] attrIdList37 = new int[]{
  };

  /**
   * Ninety ids, the longest array here. After fourteen smaller ids, 2130969057 through 2130969098
   * follow without gaps, then 2130969100 to 2130969107 and finally 2130969110. The ids 2130969099,
   * 2130969108 and 2130969109 are absent here but present in attrIdList42. A new id must go in at
   * its sorted position, which moves every later index.
   */
  public static final int[] attrIdList38 = new int[]{
      16842948,
      16842965,
      16842966,
      16842967,
      16842968,
      16842969,
      16842972,
      16843039,
      16843040,
      16843071,
      16843072,
      16843699,
      16843700,
      16843840,
      2130968654,
      2130968655,
      2130968656,
      2130968711,
      2130968784,
      2130968787,
      2130968949,
      2130968950,
      2130968951,
      2130968952,
      2130968953,
      2130968954,
      2130968955,
      2130968956,
      2130968957,
      2130968958,
      2130968959,
      2130968960,
      2130968961,
      2130968963,
      2130968964,
      2130968965,
      2130968966,
      2130968967,
      2130969049,
      2130969057,
      2130969058,
      2130969059,
      2130969060,
      2130969061,
      2130969062,
      2130969063,
      2130969064,
      2130969065,
      2130969066,
      2130969067,
      2130969068,
      2130969069,
      2130969070,
      2130969071,
      2130969072,
      2130969073,
      2130969074,
      2130969075,
      2130969076,
      2130969077,
      2130969078,
      2130969079,
      2130969080,
      2130969081,
      2130969082,
      2130969083,
      2130969084,
      2130969085,
      2130969086,
      2130969087,
      2130969088,
      2130969089,
      2130969090,
      2130969091,
      2130969092,
      2130969093,
      2130969094,
      2130969095,
      2130969096,
      2130969097,
      2130969098,
      2130969100,
      2130969101,
      2130969102,
      2130969103,
      2130969104,
      2130969105,
      2130969106,
      2130969107,
      2130969110
  };

  public static final int[] attrIdList39 = new int[]{
      2130968789,
      2130969243
  };

  public static final int[] attrIdList40 = new int[]{
  };

  public static final int[] attrIdList41 = new int[]{
      2130969041,
      2130969338
  };

  /**
   * Starts with 16842931, the sole entry of attrIdList3, followed by six larger ids.
   */
  public static final int[] attrIdList42 = new int[]{
      16842931,
      2130969052,
      2130969053,
      2130969054,
      2130969099,
      2130969108,
      2130969109
  };

  /**
   * Thirty-two consecutive ids, so index i holds 2130968826 + i and index 31 gives 2130968857.
   */
  public static final int[] attrIdList43 = new int[]{
      2130968826,
      2130968827,
      2130968828,
      2130968829,
      2130968830,
      2130968831,
      2130968832,
      2130968833,
      2130968834,
      2130968835,
      2130968836,
      2130968837,
      2130968838,
      2130968839,
      2130968840,
      2130968841,
      2130968842,
      2130968843,
      2130968844,
      2130968845,
      2130968846,
      2130968847,
      2130968848,
      2130968849,
      2130968850,
      2130968851,
      2130968852,
      2130968853,
      2130968854,
      2130968855,
      2130968856,
      2130968857
  };

  public static final int[] attrIdList44 = new int[]{
  };

  public static final int[] attrIdList45 = new int[]{
      2130968870,
      2130969436,
      2130969501
  };

  public static final int[] attrIdList46 = new int[]{
      2130968667,
      2130968668
  };

  public static final int[] attrIdList47 = new int[]{
  };

  /**
   * Twelve consecutive ids from 2130968936, so index 4 holds 2130968940.
   */
  public static final int[] attrIdList48 = new int[]{
      2130968936,
      2130968937,
      2130968938,
      2130968939,
      2130968940,
      2130968941,
      2130968942,
      2130968943,
      2130968944,
      2130968945,
      2130968946,
      2130968947
  };

  public static final int[] attrIdList49 = new int[]{
  };

  public static final int[] attrIdList50 = new int[]{
      2130968657
  };

  public static final int[] attrIdList51 = new int[]{
      2130969035,
      2130969116
  };

  public static final int[] attrIdList52 = new int[]{
      2130968969
  };

  public static final int[] attrIdList53 = new int[]{
      2130968978
  };

  /**
   * Six consecutive ids, 2130968971 to 2130968976. The nearby single-id arrays attrIdList52,
   * attrIdList53 and attrIdList56 hold 2130968969, 2130968978 and 2130968979, all outside this
   * run.
   */
  public static final int[] attrIdList54 = new int[]{
      2130968971,
      2130968972,
      2130968973,
      2130968974,
      2130968975,
      2130968976
  };

  public static final int[] attrIdList55 = new int[]{
  };

  public static final int[] attrIdList56 = new int[]{
      2130968979
  };

  public static final int[] attrIdList57 = new int[]{
      16843017,
      16843264,
      2130968982
  };

  /**
   * attrIdList59 below drops only the middle id, so its index 1 holds 16842961, which sits at
   * index 2 here.
   */
  public static final int[] attrIdList58 = new int[]{
      16842755,
      16842960,
      16842961
  };

  public static final int[] attrIdList59 = new int[]{
      16842755,
      16842961
  };

  public static final int[] attrIdList60 = new int[]{
  };

  public static final int[] attrIdList61 = new int[]{
      16843173,
      16844052
  };

  /**
   * This field and the eight after it, through attrIdList70, are all empty. Each is its own
   * zero-length object, so none shares identity with another.
   */
  public static final int[] attrIdList62 = new int[]{
  };

  public static final int[] attrIdList63 = new int[]{
  };

  public static final int[] attrIdList64 = new int[]{
  };

  public static final int[] attrIdList65 = new int[]{
  };

  public static final int[] attrIdList66 = new int[]{
  };

  public static final int[] attrIdList67 = new int[]{
  };

  public static final int[] attrIdList68 = new int[]{
  };

  public static final int[] attrIdList69 = new int[]{
  };

  public static final int[] attrIdList70 = new int[]{
  };

  /**
   * Sixty-seven ids. Many match attrIdList38, but the two differ. 2130969088 is absent here, so
   * the entry after 2130969087 is 2130969089. This array also ends with 2130969175, 2130969178,
   * 2130969181 and 2130969182. Shared ids sit at different positions in the two arrays, so an
   * index valid for one does not carry over to the other.
   */
  public static final int[] attrIdList71 = new int[]{
      16842948,
      16842996,
      16842997,
      16842999,
      16843000,
      16843001,
      16843002,
      16843701,
      16843702,
      2130968654,
      2130968655,
      2130968656,
      2130968711,
      2130968787,
      2130969057,
      2130969058,
      2130969059,
      2130969060,
      2130969061,
      2130969062,
      2130969063,
      2130969064,
      2130969065,
      2130969066,
      2130969067,
      2130969068,
      2130969069,
      2130969070,
      2130969071,
      2130969072,
      2130969073,
      2130969074,
      2130969075,
      2130969076,
      2130969077,
      2130969078,
      2130969079,
      2130969080,
      2130969081,
      2130969082,
      2130969083,
      2130969084,
      2130969085,
      2130969086,
      2130969087,
      2130969089,
      2130969090,
      2130969091,
      2130969092,
      2130969093,
      2130969094,
      2130969095,
      2130969096,
      2130969097,
      2130969098,
      2130969100,
      2130969101,
      2130969102,
      2130969103,
      2130969104,
      2130969105,
      2130969106,
      2130969107,
      2130969175,
      2130969178,
      2130969181,
      2130969182
  };

  public static final int[] attrIdList72 = new int[]{
  };

  public static final int[] attrIdList73 = new int[]{
      16842931,
      16842996,
      16842997,
      16843137
  };

  public static final int[] attrIdList74 = new int[]{
      16843436,
      16843437
  };

  public static final int[] attrIdList75 = new int[]{
      2130968736,
      2130969015,
      2130969016
  };

  /**
   * Sixteen consecutive ids, so index 15 holds 2130969136 + 15 = 2130969151.
   */
  public static final int[] attrIdList76 = new int[]{
      2130969136,
      2130969137,
      2130969138,
      2130969139,
      2130969140,
      2130969141,
      2130969142,
      2130969143,
      2130969144,
      2130969145,
      2130969146,
      2130969147,
      2130969148,
      2130969149,
      2130969150,
      2130969151
  };

  public static final int[] attrIdList77 = new int[]{
  };

  public static final int[] attrIdList78 = new int[]{
  };

  public static final int[] attrIdList79 = new int[]{
      2130969340,
      2130969341
  };

  public static final int[] attrIdList80 = new int[]{
  };

  /**
   * Eleven consecutive ids; index i holds 2130969274 + i, up to 2130969284.
   */
  public static final int[] attrIdList81 = new int[]{
      2130969274,
      2130969275,
      2130969276,
      2130969277,
      2130969278,
      2130969279,
      2130969280,
      2130969281,
      2130969282,
      2130969283,
      2130969284
  };

  public static final int[] attrIdList82 = new int[]{
      16842766,
      16842960,
      16843156,
      16843230,
      16843231,
      16843232
  };

  public static final int[] attrIdList83 = new int[]{
  };

  public static final int[] attrIdList84 = new int[]{
  };

  /**
   * Six consecutive ids; index i holds 2130969183 + i.
   */
  public static final int[] attrIdList85 = new int[]{
      2130969183,
      2130969184,
      2130969185,
      2130969186,
      2130969187,
      2130969188
  };

  public static final int[] attrIdList86 = new int[]{
      2130968620,
      2130968891,
      2130969191,
      2130969193,
      2130969225,
      2130969447
  };

  public static final int[] attrIdList87 = new int[]{
      2130969206,
      2130969209
  };

  public static final int[] attrIdList88 = new int[]{
      2130968622,
      2130968859,
      2130969049,
      2130969189,
      2130969192,
      2130969303
  };

  public static final int[] attrIdList89 = new int[]{
      2130968872,
      2130969050
  };

  public static final int[] attrIdList90 = new int[]{
      2130969380,
      2130969381,
      2130969382
  };

  public static final int[] attrIdList91 = new int[]{
  };

  public static final int[] attrIdList92 = new int[]{
      2130968757,
      2130969379
  };

  public static final int[] attrIdList93 = new int[]{
  };

  /**
   * Eleven consecutive ids from 2130969251 to 2130969261. It has the same length as attrIdList81
   * but covers a different range.
   */
  public static final int[] attrIdList94 = new int[]{
      2130969251,
      2130969252,
      2130969253,
      2130969254,
      2130969255,
      2130969256,
      2130969257,
      2130969258,
      2130969259,
      2130969260,
      2130969261
  };

  public static final int[] attrIdList95 = new int[]{
      16843126,
      16843465,
      2130969211
  };

  public static final int[] attrIdList96 = new int[]{
      2130969333
  };

  /**
   * Ten consecutive ids; index i holds 2130969160 + i.
   */
  public static final int[] attrIdList97 = new int[]{
      2130969160,
      2130969161,
      2130969162,
      2130969163,
      2130969164,
      2130969165,
      2130969166,
      2130969167,
      2130969168,
      2130969169
  };

  /**
   * Two smaller ids followed by three larger ones. 2130969088 here is the id that attrIdList71
   * leaves out.
   */
  public static final int[] attrIdList98 = new int[]{
      16842972,
      16843551,
      2130969088,
      2130969192,
      2130969483
  };

  public static final int[] attrIdList99 = new int[]{
      2130968803,
      2130968991,
      2130969026,
      2130969503
  };

  public static final int[] attrIdList100 = new int[]{
      2130969213,
      2130969216
  };

  public static final int[] attrIdList101 = new int[]{
  };

  public static final int[] attrIdList102 = new int[]{
      2130969454
  };

  public static final int[] attrIdList103 = new int[]{
      2130968986,
      2130969241,
      2130969242,
      2130969285,
      2130969432
  };

  public static final int[] attrIdList104 = new int[]{
      2130969023
  };

  public static final int[] attrIdList105 = new int[]{
      2130968660
  };

  public static final int[] attrIdList106 = new int[]{
  };

  /**
   * Thirteen consecutive ids, so index 6 holds 2130969306 + 6 = 2130969312.
   */
  public static final int[] attrIdList107 = new int[]{
      2130969306,
      2130969307,
      2130969308,
      2130969309,
      2130969310,
      2130969311,
      2130969312,
      2130969313,
      2130969314,
      2130969315,
      2130969316,
      2130969317,
      2130969318
  };

  public static final int[] attrIdList108 = new int[]{
      2130969268
  };

  public static final int[] attrIdList109 = new int[]{
      2130968688,
      2130968780,
      2130969289
  };

  public static final int[] attrIdList110 = new int[]{
      2130969323,
      2130969324
  };

  /**
   * 16843039 at index 0 also appears in attrIdList38.
   */
  public static final int[] attrIdList111 = new int[]{
      16843039,
      2130968908,
      2130969173
  };

  public static final int[] attrIdList112 = new int[]{
      16842930,
      16843126,
      16843131,
      16843362,
      2130969245
  };

  public static final int[] attrIdList113 = new int[]{
      16842960,
      2130968788
  };

  /**
   * Holds the same contents as attrIdList9 but is a separate array object.
   */
  public static final int[] attrIdList114 = new int[]{
      16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533
  };

  public static final int[] attrIdList115 = new int[]{
      16843161
  };

  public static final int[] attrIdList116 = new int[]{
      2130968875
  };

  public static final int[] attrIdList117 = new int[]{
  };

  public static final int[] attrIdList118 = new int[]{
  };

  public static final int[] attrIdList119 = new int[]{
      16842754,
      16842994,
      16843087
  };

  /**
   * Twenty-five ids from 2130969353 to 2130969378 with 2130969375 missing. Index i holds
   * 2130969353 + i only up to index 21 (2130969374). From index 22 on it holds 2130969354 + i, so
   * index 22 is 2130969376 and index 24 is 2130969378.
   */
  public static final int[] attrIdList120 = new int[]{
      2130969353,
      2130969354,
      2130969355,
      2130969356,
      2130969357,
      2130969358,
      2130969359,
      2130969360,
      2130969361,
      2130969362,
      2130969363,
      2130969364,
      2130969365,
      2130969366,
      2130969367,
      2130969368,
      2130969369,
      2130969370,
      2130969371,
      2130969372,
      2130969373,
      2130969374,
      2130969376,
      2130969377,
      2130969378
  };

  public static final int[] attrIdList121 = new int[]{
  };

  public static final int[] attrIdList122 = new int[]{
  };

  public static final int[] attrIdList123 = new int[]{
      16842804,
      2130968910,
      2130968911
  };

  public static final int[] attrIdList124 = new int[]{
      2130968624,
      2130968737,
      2130968887
  };

  public static final int[] attrIdList125 = new int[]{
  };

  /**
   * Nine consecutive ids, 16843552 to 16843560, at indexes 0 to 8, then 16843770 and 16843840 at 9
   * and 10. 16843840 also appears in attrIdList38.
   */
  public static final int[] attrIdList126 = new int[]{
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843770,
      16843840
  };

  public static final int[] attrIdList127 = new int[]{
  };

  /**
   * 2130968788 at index 0 is also the last entry of attrIdList113.
   */
  public static final int[] attrIdList128 = new int[]{
      2130968788,
      2130969269,
      2130969270,
      2130969271,
      2130969272
  };

  public static final int[] attrIdList129 = new int[]{
      16842752,
      16842970,
      2130969214,
      2130969215,
      2130969411
  };

  public static final int[] attrIdList130 = new int[]{
      16842964,
      2130968651,
      2130968652
  };

  public static final int[] attrIdList131 = new int[]{
      16842960,
      16842994,
      16842995
  };

  public static final int[] attrIdList132 = new int[]{
      2130968621,
      2130968912,
      2130968983,
      2130968984
  };

  /**
   * Two runs: 2130968693 to 2130968696 at indexes 0 to 3, then 2130969153 to 2130969159 at indexes
   * 4 to 10, for eleven ids in all.
   */
  public static final int[] attrIdList133 = new int[]{
      2130968693,
      2130968694,
      2130968695,
      2130968696,
      2130969153,
      2130969154,
      2130969155,
      2130969156,
      2130969157,
      2130969158,
      2130969159
  };

  /**
   * Three consecutive ids, 2130969455 to 2130969457. attrIdList135 continues the run from
   * 2130969458.
   */
  public static final int[] attrIdList134 = new int[]{
      2130969455,
      2130969456,
      2130969457
  };

  /**
   * Thirteen consecutive ids, so index i holds 2130969458 + i and index 12 gives 2130969470.
   */
  public static final int[] attrIdList135 = new int[]{
      2130969458,
      2130969459,
      2130969460,
      2130969461,
      2130969462,
      2130969463,
      2130969464,
      2130969465,
      2130969466,
      2130969467,
      2130969468,
      2130969469,
      2130969470
  };

}
