package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of email RM details records.
 */
public final class EmailRMDtlsList extends Struct<EmailRMDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<EmailRMDtls> dtls;

  /**
   * Java serialization checks this value. Keep it unchanged.
   */
  private static final long serialVersionUID = -1476705587L;

  /**
   * No field is left unset: lists empty.
   */
  public EmailRMDtlsList() {

    // Created once and final, so callers fill this list in place; it is never null.
    dtls = new ValueList<EmailRMDtls>(EmailRMDtls.class);
  }

}
