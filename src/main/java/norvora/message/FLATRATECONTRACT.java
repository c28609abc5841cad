package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog FLATRATECONTRACT: the entries that the project names. The text of an entry is the
 * line {@code FLATRATECONTRACT.<entry>} of {@code messages.properties}, with {@code %1$s} ... for
 * its arguments.
 */
public final class FLATRATECONTRACT {

  /** Contract activation cannot complete successfully. */
  public static final CatEntry ERR_XRV_CONTRACT_ACTIVATION_CANNOT_COMPLETE_SUCCESSFULLY =
    new CatEntry("FLATRATECONTRACT", "ERR_XRV_CONTRACT_ACTIVATION_CANNOT_COMPLETE_SUCCESSFULLY");

  /** Provider contract delivery pattern */
  public static final CatEntry PROVIDER_CONTRACT_DELIVERY_PATTERN =
    new CatEntry("FLATRATECONTRACT", "PROVIDER_CONTRACT_DELIVERY_PATTERN");

  /**
   * Private so FLATRATECONTRACT is never instantiated. Its entries are reached only through the
   * static fields, and each one pairs this class name with its own field name.
   */
  private FLATRATECONTRACT() {
  }
}
