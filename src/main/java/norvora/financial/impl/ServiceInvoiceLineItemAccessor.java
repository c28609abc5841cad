package norvora.financial.impl;

import norvora.attendance.impl.SOAttendanceConfigurationAccessor;
import norvora.codetable.impl.VALIDITYSTATUSEntry;
import norvora.participant.impl.ConcernRoleAccessor;
import norvora.provider.impl.ProviderAccessor;
import norvora.provider.impl.ProviderOrganizationAccessor;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemAccessor;
import norvora.serviceoffering.impl.ServiceOfferingAccessor;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;
import norvora.util.type.Money;

import java.util.List;
import java.util.Set;

/**
 * This is the read-only view that event listeners receive, so they cannot change the line item
 * through it.
 */
public interface ServiceInvoiceLineItemAccessor extends StandardEntity {

  /**
   * When true, matchIdentifiers skips the uniqueness check for this line item.
   */
  boolean getAllowDuplicateSILI();

  String getReferenceNumber();

  String getServiceAuthorizationReferenceNumber();

  String getExternalReferenceNumber();

  String getCaseReferenceNumber();

  String getClientReferenceNumber();

  String getClientFirstName();

  String getClientLastName();

  Date getClientDateOfBirth();

  String getProviderReferenceNumber();

  String getProviderName();

  String getPayeeReferenceNumber();

  String getPayeeName();

  ServiceInvoiceLineItemStatusEntry getStatus();

  Date getServiceDateFrom();

  Date getServiceDateTo();

  int getNumberOfUnits();

  Money getAmountInvoiced();

  Money getAmountPaid();

  Money getUnitAmount();

  /**
   * The boxed Long may be null when no case has been resolved.
   */
  Long getCaseID();

  /**
   * The boxed Long may be null when no client has been resolved.
   */
  Long getClientID();

  boolean isInExceptionProcessing();

  /**
   * The previous payee's ID, kept when the payee changes; it may be null.
   */
  Long getOldPayeeID();

  /**
   * @return true if the service offering matches a flat rate contract for the
   * service invoice line item. False otherwise.
   *
   * @throws AppException
   * If no matching flat rate contract for the service offering
   */
  public boolean matchAgainstFlatRateContract()
    throws AppException;

  /**
   * The amount paid is returned as a double, unlike getAmountPaid which returns Money.
   */
  public double retrieveSILIAmountPaid();

  /**
   * @return The service invoice line item transactions for the service
   * invoice line item.
   */
  public Set<? extends ServiceInvoiceLineItemTransactionAccessor> getTransactions();

  /**
   * Retrieves the line items attendance configurations.
   *
   * @param serviceInvoiceLineItemKey
   * The line item key.
   * @return The attendance configurations
   * @throws InformationalException
   * Throws an item validation if no attendance configurations
   * have been defined for a service and service delivery
   * location
   */
  public List<? extends SOAttendanceConfigurationAccessor> listSOAttendanceConfigurationforSILI(
    ServiceInvoiceLineItem serviceInvoiceLineItemKey)
    throws InformationalException;

  /**
   * Returns accessor types so that the read-only view never exposes mutable associations.
   */
  public ServiceInvoiceAccessor getServiceInvoice();

  public ProviderAccessor getProvider();

  public ConcernRoleAccessor getPayee();

  public ProviderOrganizationAccessor getProviderGroupPayee();

  public ServiceOfferingAccessor getServiceOffering();

  public ServiceAuthorizationLineItemAccessor getServiceAuthorizationLineItem();

  /**
   * Validity status is the value toggled by markValid and markInvalid.
   */
  public VALIDITYSTATUSEntry getValidityStatus();
}
