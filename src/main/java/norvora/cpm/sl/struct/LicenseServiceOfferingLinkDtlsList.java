package norvora.cpm.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Holds a list of LicenseServiceOfferingLinkDtls records.
 */
public final class LicenseServiceOfferingLinkDtlsList
  extends Struct<LicenseServiceOfferingLinkDtlsList> {

  // ___________________________________________________________________________
  /**
   * The list of records.
   */
  public final ValueList<LicenseServiceOfferingLinkDtls> dtls =
    new ValueList<LicenseServiceOfferingLinkDtls>(
      LicenseServiceOfferingLinkDtls.class);

  // ___________________________________________________________________________
  private static final long serialVersionUID = -165292696L;

}
