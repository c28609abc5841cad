package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Service Invoice line item details search
 *
 *
 */
public final class ServInvceLneItmServInvceIDIdx extends Struct<ServInvceLneItmServInvceIDIdx> {

  /**
   * The Invoice id which is the search criteria for this Search
   */
  public long serviceInvoiceID;

  /**
   * Default constructor for the struct.
   */
  public ServInvceLneItmServInvceIDIdx() {
    // The invoice ID starts at zero, so it must be set before the search.
    super();
    serviceInvoiceID = 0L;
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 999795048L;
}
