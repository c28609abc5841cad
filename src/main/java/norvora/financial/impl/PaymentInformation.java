package norvora.financial.impl;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

/**
 * Captures information about the payment.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public interface PaymentInformation {


  /**
   * Obtains the Service Offering ID.
   *
   * @return The Service Offering ID
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public long getServiceOfferingID();

  /**
   * Obtains the period covered by this payment
   *
   * @return The actual period covered
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public DateRange getPaymentPeriod();

  /**
   * Obtains the amount invoiced
   *
   * @return The amount invoiced.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Money getAmountInvoiced();

  /**
   * Obtains the amount paid
   *
   * @return The amount paid
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Money getAmountPaid();

  /**
   * Obtains the provider ID
   * @return The Provider ID
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public long getProviderID();

  /**
   * Obtains the client ID to which this line item applies.
   *
   * @return The client ID to which this line item applies (0 if it does not
   *         apply).
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public long getClientID();


  /**
   * Obtains the total number of units for the calculations.
   *
   * @return The total number of units for the calculations.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public long getNumberOfUnits();

  /**
   * Obtains the ID of the financial instruction to which the line item
   * relates.
   *
   * @return The Financial Instruction ID of the line item.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public long getFinancialInstructionID();

  /**
   * Obtains the ID of the line item to which the payment relates.
   *
   * @return The ID of the line item to which the payment relates.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public long getInstructionLineItemID();

  /**
   * Obtains the identifier of the line item's category.
   *
   * @return The identifier of the line item's category.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public String getInstructionLineItemCategory();

  /**
   * Obtains the identifier of the line item's delivery method type.
   *
   * @return The identifier of the line item's delivery method type.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public String getDeliveryMethodType();
  
  /**
   * Obtains the due date of the line item.
   *
   * @return The due date of the line item.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Date getDueDate();
  

  /**
   * Obtains the nominee ID of the payment.
   *
   * @return The nominee ID of the payment.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public long getCaseNomineeID();
  
  /**
   * Obtains the payment date of the service invoice line item payment.
   *
   * @return The payment date of the service invoice line item payment.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Date getPaymentDate();

}
