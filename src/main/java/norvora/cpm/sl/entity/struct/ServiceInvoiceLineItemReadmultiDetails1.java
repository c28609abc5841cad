package norvora.cpm.sl.entity.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Additional details returned by readMulti operation on ServiceInvoiceLineItem
 * entity.
 */
public final class ServiceInvoiceLineItemReadmultiDetails1 extends
  Struct<ServiceInvoiceLineItemReadmultiDetails1> {

  /**
   * Primary key of the invoice line item entity.
   */
  public long serviceInvoiceLineItemID = 0; //default value
  /**
   * Primary key of the parent invoice.
   */
  public long serviceInvoiceID = 0; //default value
  /**
   * The first name of the client for invoice line item.
   */
  public String clientFirstName = ""; //default value
  /**
   * The name of the service provided to the client.
   */
  public String service = ""; //default value
  /**
   * The number of units the service has been provided for.
   */
  public int noOfUnits = 0; //default value
  /**
   * The amount that has been invoiced.
   */
  public norvora.util.type.Money amountInvoiced = Money.kZeroMoney; //default value
  /**
   * Record Status of an invoice line item.
   */
  public String status = ""; //default value
  /**
   * Keep this value unchanged while the field set stays compatible, so previously serialized
   * instances still deserialize.
   */
  private static final long serialVersionUID = 540053422L;
}
