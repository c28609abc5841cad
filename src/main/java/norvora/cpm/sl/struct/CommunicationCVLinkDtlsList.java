/*
 * Holds any number of CommunicationCVLinkDtls in one final ValueList typed on that class.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class CommunicationCVLinkDtlsList extends
    Struct<CommunicationCVLinkDtlsList> {

  public final ValueList<CommunicationCVLinkDtls> dtls = new ValueList<CommunicationCVLinkDtls>(
      CommunicationCVLinkDtls.class);

  private static final long serialVersionUID = -972395283L;
}
