package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of informational message details records.
 */
public final class InformationalMsgDtlsList extends Struct<InformationalMsgDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<InformationalMsgDtls> dtls;

  /**
   * Java serialization checks this value. Keep it unchanged for old streams.
   */
  private static final long serialVersionUID = -204719938L;

  /**
   * No field is left unset: lists empty.
   */
  public InformationalMsgDtlsList() {

    // Created once and final, so messages are added to this list; it is never null.
    dtls = new ValueList<InformationalMsgDtls>(InformationalMsgDtls.class);
  }

}
