/*
 * Links a communicationID to a contractVersionID; both IDs start at zero.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

public final class CommunicationCVLinkDtls extends
    Struct<CommunicationCVLinkDtls> {

  public long contractVersionID = 0L;

  public long communicationID = 0L;

  private static final long serialVersionUID = -1666718318L;
}
