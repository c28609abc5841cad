package norvora.pdc.intf;

/** SKELETON */
public interface PDCAddress {
}
