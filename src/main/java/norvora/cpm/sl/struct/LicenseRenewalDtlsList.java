package norvora.cpm.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of service license renewals
 */
public final class LicenseRenewalDtlsList
  extends Struct<LicenseRenewalDtlsList> {

  // ___________________________________________________________________________
  /**
   * List of service license renewals
   */
  public final ValueList<LicenseRenewalDtls> dtls =
    new ValueList<LicenseRenewalDtls>(LicenseRenewalDtls.class);

  // ___________________________________________________________________________
  private static final long serialVersionUID = -1262788558L;

}
