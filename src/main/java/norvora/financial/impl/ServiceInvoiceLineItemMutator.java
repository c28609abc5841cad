package norvora.financial.impl;

import norvora.participant.impl.ConcernRole;
import norvora.provider.impl.Provider;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.type.Date;
import norvora.util.type.Money;

/**
 * An interface to set properties on a SILI.
 */
public interface ServiceInvoiceLineItemMutator {

  /**
   * Sets the service invoice related to the SILI
   *
   * @param serviceInvoice - Service Invoice that SILI relates to
   */
  public void setServiceInvoice(ServiceInvoice serviceInvoice);

  /**
   * Set reference number
   *
   * @param referenceNumber - the reference number
   */
  public void setReferenceNumber(String referenceNumber);

  /**
   * Set the value of Service Authorization Reference Number
   *
   * @param serviceAuthorizationReferenceNumber - Service Authorization
   * Reference Number
   */
  public void
    setServiceAuthorizationReferenceNumber(String serviceAuthorizationReferenceNumber);

  /**
   * Sets the external reference number.
   *
   * @param externalReferenceNumber - external reference number
   */
  public void setExternalReferenceNumber(String externalReferenceNumber);

  /**
   * Set the value of Case Reference Number
   *
   * @param caseReferenceNumber - Case Reference Number
   */
  public void setCaseReferenceNumber(String caseReferenceNumber);

  /**
   * Set the value of Client Reference Number
   *
   * @param clientReferenceNumber - Client Reference Number
   */
  public void setClientReferenceNumber(String clientReferenceNumber);

  /**
   * Set the value of Client First Name
   *
   * @param clientFirstName - Client First Name of SILI
   *
   */
  public void setClientFirstName(String clientFirstName);

  /**
   * Set the value of Client Last Name
   *
   * @param clientLastName - Client Last Name of SILI
   */
  public void setClientLastName(String clientLastName);

  /**
   * Sets the date of birth for a client
   *
   * @param clientDateOfBirth - Date of birth for a client
   */
  public void setClientDateOfBirth(Date clientDateOfBirth);

  /**
   * Set the value of Provider Reference Number
   *
   * @param providerReferenceNumber - Provider Reference Number
   */
  public void setProviderReferenceNumber(String providerReferenceNumber);

  /**
   * Set the value of Provider Name
   *
   * @param providerName - Provider Name
   */
  public void setProviderName(String providerName);

  /**
   * Set the value of Payee Reference Number
   *
   * @param payeeReferenceNumber - Reference Number of the Payee
   */
  public void setPayeeReferenceNumber(String payeeReferenceNumber);

  /**
   * Set the Payee Name
   *
   * @param payeeName - Name of the Payee
   */
  public void setPayeeName(String payeeName);

  /**
   * Sets the status of SILI
   *
   * @param status
   */
  public void setStatus(ServiceInvoiceLineItemStatusEntry status);

  /**
   * Sets the number of units of SILI
   *
   * @param numberOfUnits - the number of units of the SILI
   */
  public void setNumberOfUnits(int numberOfUnits);

  /**
   * @param amountInvoiced - the amount invoiced
   */
  public void setAmountInvoiced(Money amountInvoiced);

  /**
   * Set the value of Service Date From
   *
   * @param serviceDateFrom - Service Date From
   */
  public void setServiceDateFrom(Date serviceDateFrom);

  /**
   * Set the value of Service Date To
   *
   * @param serviceDateTo - Service Date To
   */
  public void setServiceDateTo(Date serviceDateTo);

  /**
   * Set the value of Unit Amount
   *
   * @param unitAmount - Unit Amount
   */
  public void setUnitAmount(Money unitAmount);

  /**
   * Sets the case ID.
   *
   * @param caseID - ID of the case
   */
  public void setCaseID(Long caseID);

  /**
   * Sets the client ID.
   *
   * @param clientID - new client ID of SILI
   */
  public void setClientID(Long clientID);

  /**
   * Sets the Provider for the SILI.
   *
   * @param provider - new Provider associated with SILI
   */
  public void setProvider(Provider provider);

  /**
   * Sets the Payee for the SILI.
   *
   * @param payee - Payee associated with SILI
   */
  public void setPayee(ConcernRole payee);

  /**
   * Sets the old Payee ID for the SILI, used during amendment when payee is
   * updated or kept the same
   *
   * @param payeeID - Old Payee ID associated with SILI
   */
  public void setOldPayeeID(Long payeeID);

  /**
   * Defines relation to service offering.
   *
   * @param serviceOffering - {@link ServiceOffering}
   */
  public void setServiceOffering(ServiceOffering serviceOffering);

  /**
   * Defines relation to serviceAuthorizationLineItem
   *
   * @param serviceAuthorizationLineItem - SALI to which SILI relates
   */
  public void
    setServiceAuthorizationLineItem(ServiceAuthorizationLineItem serviceAuthorizationLineItem);

  /**
   * Allow Duplicate SILI Indicator: Used for over ride process to establish if
   * it should be checked.
   *
   * @param allowDuplicateSILI
   */
  public void setAllowDuplicateSILI(boolean allowDuplicateSILI);

  /**
   * Exception processing Indicator: Used for exception process to establish if
   * the exception processing is on not.
   *
   * @param exceptionProcessingInd
   */
  public void setExceptionProcessingInd(boolean exceptionProcessingInd);

  /**
   * Defines relation to siliHistory.
   *
   * @param siliHistory
   * {@link norvora.financial.impl.ServiceInvoiceLineItemHistoryCreator}
   */
  public void setSILIHistory(ServiceInvoiceLineItemHistoryCreator siliHistory);


}
