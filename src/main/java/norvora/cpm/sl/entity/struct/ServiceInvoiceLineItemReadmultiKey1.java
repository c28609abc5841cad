package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * List of key values for readMulti operation on the entity.
 */
public final class ServiceInvoiceLineItemReadmultiKey1 extends
  Struct<ServiceInvoiceLineItemReadmultiKey1> {

  /**
   * Foreign key to Service Invoice.
   */
  public long serviceInvoiceID = 0; //default value
  /**
   * Same value as other one-long structs; Java checks each class's UID separately.
   */
  private static final long serialVersionUID = 999795048L;
}
