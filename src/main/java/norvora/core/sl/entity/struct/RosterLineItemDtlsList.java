package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of roster line item details records.
 */
public final class RosterLineItemDtlsList extends Struct<RosterLineItemDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<RosterLineItemDtls> dtls;

  private static final long serialVersionUID = 1757140432L;

  /**
   * No field is left unset: lists empty.
   */
  public RosterLineItemDtlsList() {

    // The element class goes in explicitly because Java erases the type argument
    // RosterLineItemDtls at run time.
    dtls = new ValueList<RosterLineItemDtls>(RosterLineItemDtls.class);
  }

}
