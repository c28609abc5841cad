/*
 * Links a communicationID to a serviceOfferingID; both IDs start at zero.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

public final class CommunicationPOLinkDtls extends
    Struct<CommunicationPOLinkDtls> {

  public long serviceOfferingID = 0L;

  public long communicationID = 0L;

  private static final long serialVersionUID = -1666718318L;
}
