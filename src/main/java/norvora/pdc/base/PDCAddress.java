package norvora.pdc.base;

/**
 * Empty base for the process interface; the concrete subclass supplies every operation.
 */
public abstract class PDCAddress implements norvora.pdc.intf.PDCAddress {
}
