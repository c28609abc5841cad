/*
 * Links a communicationID to a licenseID; both IDs start at zero.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

public final class CommunicationLicenseLinkDtls extends
    Struct<CommunicationLicenseLinkDtls> {

  public long licenseID = 0L;

  public long communicationID = 0L;

  private static final long serialVersionUID = -1666718318L;
}
