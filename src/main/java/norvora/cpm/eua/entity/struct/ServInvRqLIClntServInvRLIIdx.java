package norvora.cpm.eua.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Service Invoice Request Line Item key for client index
 */
public final class ServInvRqLIClntServInvRLIIdx extends Struct<ServInvRqLIClntServInvRLIIdx> {

  /**
   * Zero until set; holds only the line item ID for the client index lookup.
   */
  public long serviceInvReqLineItemID;

  private final static long serialVersionUID = 999795048L;

  /**
   * Initialises pojo structure with default values. Primitive types are
   * initialised to zero, dynamic types are initialised to empty values and
   * elementary values are initialised to their default values if they have one.
   */
  public ServInvRqLIClntServInvRLIIdx() {
    super();

    this.serviceInvReqLineItemID = 0L;
  }
}
