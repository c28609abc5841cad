package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of the invoice that was created
 */
public final class CreatedServiceInvoiceDetails
  extends
    Struct<CreatedServiceInvoiceDetails> {

  // ___________________________________________________________________________
  /**
   * The ID that was assigned to the newly-created service invoice.
   */
  public long serviceInvoiceID = 0;

  /**
   * Serialization version for the created invoice details. Zero means no invoice identifier has
   * been set.
   */
  private static final long serialVersionUID = 999795048L;
}
