package norvora.core.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of unprocessed ILI details records.
 */
public final class UnprocessedILIDetailsList extends Struct<UnprocessedILIDetailsList> {

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = 2099852304L;

  /**
   * The instruction line items not yet processed.
   */
  public final ValueList<UnprocessedILIDetails> dtls;

  /**
   * No field is left unset.
   */
  public UnprocessedILIDetailsList() {
    // Final, so items are added to this list in place.
    dtls = new ValueList<UnprocessedILIDetails>(UnprocessedILIDetails.class);
  }

}
