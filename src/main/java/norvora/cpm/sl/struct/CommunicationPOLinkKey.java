/*
 * Key of the PO link holding only its communicationID.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

public final class CommunicationPOLinkKey extends
    Struct<CommunicationPOLinkKey> {

  public long communicationID = 0L;

  private static final long serialVersionUID = 999795048L;
}
