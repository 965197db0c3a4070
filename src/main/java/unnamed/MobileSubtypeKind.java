package unnamed;

/** TelephonyManager network subtypes, in their number order. */
public enum MobileSubtypeKind {
    UNKNOWN_MOBILE_SUBTYPE, GPRS, EDGE, UMTS, CDMA, EVDO_0, EVDO_A, RTT, HSDPA, HSUPA, HSPA, IDEN, EVDO_B,
    LTE, EHRPD, HSPAP, GSM, TD_SCDMA, IWLAN, LTE_CA
}
