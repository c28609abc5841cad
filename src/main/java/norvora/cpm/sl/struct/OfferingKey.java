package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * This struct holds a providerSOID field
 */
public final class OfferingKey
  extends Struct<OfferingKey> {

  // ___________________________________________________________________________
  /**
   * Provider Service Offering ID
   */
  public long providerSOID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
