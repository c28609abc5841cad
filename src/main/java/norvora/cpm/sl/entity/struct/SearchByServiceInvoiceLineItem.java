package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search by the Service Invoice Line Item.
 */
public final class SearchByServiceInvoiceLineItem extends Struct<SearchByServiceInvoiceLineItem> {

  /** The Service Invoice Line Item ID. */
  public long siliID;

  private static final long serialVersionUID = 999795048L;

  /**
   * A zero line item ID marks the key as not yet set.
   */
  public SearchByServiceInvoiceLineItem () {

    siliID = 0L;
  }
}
