package norvora.financial.impl;

import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

/**
 * A Storage object designed to capture information about the payment.
 *
 */
public class PaymentInformationImpl implements PaymentInformation {

  /** The amount invoiced. */
  Money amountInvoiced;

  /** The amount paid. */
  Money amountPaid;

  /** The period for which the amount paid is being paid for */
  DateRange paymentPeriod;


  /** The client ID to which the payment applies. */
  long clientID;

  /** The actual provider ID */
  long providerID;

  /** The Service Offering ID */
  long serviceOfferingID;

  /** The number of units included in the Line item */
  long noOfUnits;

  /**
   * The financial instruction ID that the payment belongs to.
   */
  long financialInstructionID;

  /** The line item ID for the payment. */
  long instructionLineItemID;

  /** The category of the invoice line item for the payment. */
  String instructionLineItemCategory;

  /** The delivery method type of the invoice line item for the payment. */
  String deliveryMethodType;
  
  /** The due date of the invoice line item for the payment. */
  Date dueDate;

  /** The nominee ID of the payment. */
  long caseNomineeID;
  
  /** The payment date of the payment. */
  Date paymentDate;

  /**
   * Constructor.
   *
   * @param amountInvoiced
   *          The amount invoiced.
   * @param amountPaid
   *          The amount paid.
   * @param clientID
   *          The related client, or 0.
   * @param paymentPeriod
   *          The period.
   * @param providerID
   *          The Provider ID
   * @param serviceOfferingID
   *          The Service Offering ID
   * @param numberOfUnits
   *          The number of units
   * @param financialInstructionID
   *          The Financial Instruction ID
   */
  protected PaymentInformationImpl(final Money amountInvoiced,
    final Money amountPaid, final long clientID, final DateRange paymentPeriod,
    final long providerID, final long serviceOfferingID,
    final long numberOfUnits, final long financialInstructionID) {
    // This constructor leaves the line item, category, delivery method, due date, nominee and
    // payment date fields at their defaults: 0 for IDs, null for the rest.
    this.amountInvoiced = amountInvoiced;
    this.amountPaid = amountPaid;
    this.clientID = clientID;
    this.paymentPeriod = paymentPeriod;
    this.providerID = providerID;
    this.serviceOfferingID = serviceOfferingID;
    // The numberOfUnits parameter is stored in the field noOfUnits, which getNumberOfUnits
    // returns.
    noOfUnits = numberOfUnits;
    this.financialInstructionID = financialInstructionID;
  }


  /**
   * Constructor.
   *
   * @param amountInvoiced
   *          The amount invoiced.
   * @param amountPaid
   *          The amount paid.
   * @param clientID
   *          The related client, or 0.
   * @param paymentPeriod
   *          The period.
   * @param providerID
   *          The Provider ID
   * @param serviceOfferingID
   *          The Service Offering ID
   * @param numberOfUnits
   *          The number of units
   * @param financialInstructionID
   *          The Financial Instruction ID
   * @param instructionLineItemID
   *          The line item ID
   */
  protected PaymentInformationImpl(final Money amountInvoiced,
    final Money amountPaid, final long clientID, final DateRange paymentPeriod,
    final long providerID, final long serviceOfferingID,
    final long numberOfUnits, final long financialInstructionID,
    final long instructionLineItemID, final String instructionLineItemCategory,
    final String deliveryMethodType, final Date dueDate, final long caseNomineeID) {
    // Same as the shorter constructor, with the line item, category, delivery method, due date and
    // nominee ID also set. The payment date stays null.
    this.amountInvoiced = amountInvoiced;
    this.amountPaid = amountPaid;
    this.clientID = clientID;
    this.paymentPeriod = paymentPeriod;
    this.providerID = providerID;
    this.serviceOfferingID = serviceOfferingID;
    noOfUnits = numberOfUnits;
    this.financialInstructionID = financialInstructionID;
    this.instructionLineItemID = instructionLineItemID;
    this.instructionLineItemCategory = instructionLineItemCategory;
    this.deliveryMethodType = deliveryMethodType;
    this.dueDate = dueDate;
    // A case nominee ID of 0 is stored as it is; this class does not check it.
    this.caseNomineeID = caseNomineeID;
  }
  
  /**
   * Constructor.
   *
   * @param amountPaid
   *          The amount paid.
   * 
   * @param paymentDate
   *          The payment date.
   */
  public PaymentInformationImpl(final Money amountPaid,
    final Date paymentDate) {
   
    // Only the amount and date are set here. Every ID getter returns 0, and the invoiced amount,
    // period, category, delivery method and due date return null.
    this.amountPaid = amountPaid;
    this.paymentDate = paymentDate;
  }

  /**
   * Obtains the amount invoiced
   *
   * @return The amount invoiced.
   */
  @Override
  public Money getAmountInvoiced() {
    // Null when the object was built with only the paid amount and payment date.
    return amountInvoiced;
  }

  /**
   * Obtains the amount paid
   *
   * @return The amount paid
   */
  @Override
  public Money getAmountPaid() {
    return amountPaid;
  }

  /**
   * Obtains the client ID to which this line item applies.
   *
   * @return The client ID to which this line item applies (0 if it does not
   *         apply).
   */
  @Override
  public long getClientID() {
    return clientID;
  }


  /**
   * Obtains the period covered by this payment
   *
   * @return The actual period covered
   */
  @Override
  public DateRange getPaymentPeriod() {
    // Returns the stored range object itself, not a copy, so changes by the caller show through.
    return paymentPeriod;
  }

  /**
   * Obtains the provider ID
   * @return The Provider ID
   */
  @Override
  public long getProviderID() {
    return providerID;
  }

  /**
   * Obtains the Service Offering ID.
   *
   * @return The Service Offering ID
   */
  @Override
  public long getServiceOfferingID() {
    return serviceOfferingID;
  }

  /**
   * Obtains the total number of units for the calculations.
   *
   * @return The total number of units for the calculations.
   */
  @Override
  public long getNumberOfUnits() {
    // Returns the value passed as numberOfUnits to the constructor.
    return noOfUnits;
  }

  /**
   * Obtains the ID of the financial instruction to which the line item
   * relates.
   *
   * @return The Financial Instruction ID of the line item.
   */
  @Override
  public long getFinancialInstructionID() {
    return financialInstructionID;
  }


  /*
   * (non-Javadoc)
   *
   * @see norvora.financial.impl.PaymentInformation#getInstructionLineItemID()
   */
  @Override
  public long getInstructionLineItemID() {
    // Stays 0 when the shorter constructor was used.
    return instructionLineItemID;
  }


  /*
   * (non-Javadoc)
   *
   * @see
   * norvora.financial.impl.PaymentInformation#getInstructionLineItemCategory()
   */
  @Override
  public String getInstructionLineItemCategory() {
    return instructionLineItemCategory;
  }


  /*
   * (non-Javadoc)
   *
   * @see
   * norvora.financial.impl.PaymentInformation#getDeliveryMethodType()
   */
  @Override
  public String getDeliveryMethodType() {
    return deliveryMethodType;
  }


  /*
   * (non-Javadoc)
   *
   * @see norvora.financial.impl.PaymentInformation#getDueDate()
   */
  @Override
  public Date getDueDate() {
    return dueDate;
  }

  /*
   * (non-Javadoc)
   *
   * @see norvora.financial.impl.PaymentInformation#getCaseNomineeID()
   */
  @Override
  public long getCaseNomineeID() {
    return caseNomineeID;
  }

  /*
   * (non-Javadoc)
   *
   * @see norvora.financial.impl.PaymentInformation#getPaymentDate()
   */
  @Override
  public Date getPaymentDate() {
    // Set only by the two-argument constructor; the other constructors leave it null.
    return paymentDate;
  }
  
}
