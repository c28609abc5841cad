package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Holds an Invoice Line Item ID.
 */
public final class ServiceInvoiceLineItemIDDetails extends
  Struct<ServiceInvoiceLineItemIDDetails> {

  /**
   * Holds the line item ID as a String, unlike the long key fields.
   */
  public String serviceInvoiceLineItemID = "";//default value
  private static final long serialVersionUID = -1726826593L;
}
