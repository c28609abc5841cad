package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;
import norvora.util.type.Money;

/**
 * Simple creator interface for entity: ServiceInvoiceLineItemHistory.
 */
@ImplementedBy(ServiceInvoiceLineItemHistoryImpl.class)
public interface ServiceInvoiceLineItemHistoryCreator
  extends
    StandardEntity, Insertable {

  /**
   * Sets the service authorization reference number.
   *
   * @param serviceAuthorizationReferenceNumber
   * The service authorization reference number.
   */
  void setServiceAuthorizationReferenceNumber(
    String serviceAuthorizationReferenceNumber);

  /**
   * Sets the case reference number.
   *
   * @param caseReferenceNumber
   * The case reference number.
   */
  void setCaseReferenceNumber(String caseReferenceNumber);

  /**
   * Sets the client reference number.
   *
   * @param clientReferenceNumber
   * The client reference number.
   */
  void setClientReferenceNumber(String clientReferenceNumber);

  /**
   * Sets the client first name.
   *
   * @param clientFirstName
   * The client first name.
   */
  void setClientFirstName(String clientFirstName);

  /**
   * Sets the client last name.
   *
   * @param clientLastName
   * The client last name.
   */
  void setClientLastName(String clientLastName);

  /**
   * Sets the client date of birth.
   *
   * @param clientDateOfBirth
   * The client date of birth.
   */
  void setClientDateOfBirth(Date clientDateOfBirth);

  /**
   * Sets the provider reference number.
   *
   * @param providerReferenceNumber
   * The provider reference number .
   */
  void setProviderReferenceNumber(String providerReferenceNumber);

  /**
   * Sets the provider name.
   *
   * @param providerName
   * The provider name.
   */
  void setProviderName(String providerName);

  /**
   * Sets the payee reference number.
   *
   * @param payeeReferenceNumber
   * The payee reference number.
   */
  void setPayeeReferenceNumber(String payeeReferenceNumber);

  /**
   * Sets the payee name.
   *
   * @param payeeName
   * The payee name .
   */
  void setPayeeName(String payeeName);

  /**
   * Sets the service offering .
   *
   * @param serviceOffering
   * The service offering .
   */
  void setServiceOffering(ServiceOffering serviceOffering);

  /**
   * Sets the status of the service invoice line item.
   *
   * @param status
   * service invoice line item status.
   */
  void setStatus(ServiceInvoiceLineItemStatusEntry status);

  /**
   * Sets the number of units.
   *
   * @param numberOfUnits
   * The number of units.
   */
  void setNumberOfUnits(int numberOfUnits);

  /**
   * Sets the amount invoiced.
   *
   * @param amountInvoiced
   * The amount invoiced.
   */
  void setAmountInvoiced(Money amountInvoiced);

  /**
   * Sets the date of service from .
   *
   * @param serviceDateFrom
   * The date of service from .
   */
  void setServiceDateFrom(Date serviceDateFrom);

  /**
   * Sets the date of service to.
   *
   * @param serviceDateTo
   * The date of service to.
   */
  void setServiceDateTo(Date serviceDateTo);

  /**
   * Sets the unit amount.
   *
   * @param unitAmount
   * the unit amount .
   */
  void setUnitAmount(Money unitAmount);

  /**
   * Sets the service invoice line item.
   *
   * @param serviceInvoiceLineItem
   * the service invoice line item.
   */
  void setServiceInvoiceLineItem(
    ServiceInvoiceLineItem serviceInvoiceLineItem);

  /**
   * Sets the service invoice line item correction.
   *
   * @param serviceInvoiceLineItemCorrection
   * the service invoice line item correction.
   */
  void setServiceInvoiceLineItemCorrection(
    ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection);

  /**
   * Sets the service invoice line item correction status.
   *
   * @param correctionStatus
   * The service invoice line item correction status.
   */
  void setCorrectionStatus(
    ServiceInvoiceLineItemCorrectionStatusEntry correctionStatus);
}
