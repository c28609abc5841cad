package norvora.pdc.fact;

/** SKELETON */
public final class PDCAddressFactory {
  public static norvora.pdc.intf.PDCAddress newInstance() { return null; }
}
