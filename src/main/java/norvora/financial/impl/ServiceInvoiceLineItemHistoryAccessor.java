package norvora.financial.impl;

import norvora.serviceoffering.impl.ServiceOfferingAccessor;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.Money;

/**
 * Entity-Accessor interface for entity: ServiceInvoiceLineItemHistory.
 */
public interface ServiceInvoiceLineItemHistoryAccessor
  extends
    StandardEntity {

  /**
   * Gets the service authorization reference number.
   *
   * @return The service authorization reference number.
   */
  public String getServiceAuthorizationReferenceNumber();

  /**
   * Get the date and time when the service invoice line item history was
   * created.
   *
   * @return The date and time of creation for the history record.
   */
  public DateTime getDateTimeChanged();

  /**
   * Gets the case reference number.
   *
   * @return The case reference number .
   */
  public String getCaseReferenceNumber();

  /**
   * Gets the client reference number.
   *
   * @return The client reference number.
   */
  public String getClientReferenceNumber();

  /**
   * Gets the client first name.
   *
   * @return The client first name.
   */
  public String getClientFirstName();

  /**
   * Gets the client last name.
   *
   * @return The client last name .
   */
  public String getClientLastName();

  /**
   * Gets the client's date of birth.
   *
   * @return The client date of birth.
   */
  public Date getClientDateOfBirth();

  /**
   * Gets the provider reference number.
   *
   * @return The provider reference number.
   */
  public String getProviderReferenceNumber();

  /**
   * Gets the provider name.
   *
   * @return The provider name.
   */
  public String getProviderName();

  /**
   * Gets the payee reference number.
   *
   * @return The payee reference number.
   */
  public String getPayeeReferenceNumber();

  /**
   * Gets the payee name.
   *
   * @return The payee name.
   */
  public String getPayeeName();

  /**
   * Gets the service invoice line item status.
   *
   * @return The service invoice line item status.
   */
  public ServiceInvoiceLineItemStatusEntry getStatus();

  /**
   * Gets the service delivery date from.
   *
   * @return The service delivery date from.
   */
  public Date getServiceDateFrom();

  /**
   * Gets the service delivery date to.
   *
   * @return The service delivery date to.
   */
  public Date getServiceDateTo();

  /**
   * Gets the number of units.
   *
   * @return The number of units.
   */
  public int getNumberOfUnits();

  /**
   * Gets the amount invoiced.
   *
   * @return The amount invoiced.
   */
  public Money getAmountInvoiced();

  /**
   * Gets the unit amount.
   *
   * @return the unit amount.
   */
  public Money getUnitAmount();

  /**
   * Returns the accessor view of the line item this history record belongs to.
   */
  public ServiceInvoiceLineItemAccessor getServiceInvoiceLineItem();

  /**
   * Returns the accessor view of the service offering recorded on this history record.
   */
  public ServiceOfferingAccessor getServiceOffering();

  /**
   * Get the service invoice line item correction status.
   *
   * @return The service invoice line item correction status.
   */
  public ServiceInvoiceLineItemCorrectionStatusEntry getCorrectionStatus();
}
