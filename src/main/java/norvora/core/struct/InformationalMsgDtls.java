package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an informational message record.
 */
public final class InformationalMsgDtls extends Struct<InformationalMsgDtls> {

  /**
   * The information message text.
   */
  public String informationMsgTxt;

  /**
   * Fixed for Java serialization. The message text starts empty, not null.
   */
  private static final long serialVersionUID = -1831726080L;

  /**
   * No field is left unset: strings empty.
   */
  public InformationalMsgDtls() {

    informationMsgTxt = "";
  }

}
