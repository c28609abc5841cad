package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * The keys for a record to be accessed, also to return a key of a created record.
 */
public final class LicenseServiceOfferingLinkKey
  extends Struct<LicenseServiceOfferingLinkKey> {

  // ___________________________________________________________________________
  /**
   * Primary key.
   */
  public long licenseServiceOfferingLinkID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
