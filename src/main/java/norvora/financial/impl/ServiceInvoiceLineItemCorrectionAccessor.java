/*
 * Read-only view of a service invoice line item correction: the invoice data it carries (reference
 * numbers, names, service dates, amounts, units), its status, and its links to related entities,
 * each returned as an accessor type. ServiceInvoiceLineItemCorrection extends this interface,
 * narrows these return types and adds the setters. The pre and post event interfaces receive this
 * view, so event handlers can read a correction's fields but cannot set them.
 */
package norvora.financial.impl;

import norvora.participant.impl.ConcernRoleAccessor;
import norvora.provider.impl.ProviderAccessor;
import norvora.provider.impl.ProviderOrganizationAccessor;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemAccessor;
import norvora.serviceoffering.impl.ServiceOfferingAccessor;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.Money;

public interface ServiceInvoiceLineItemCorrectionAccessor
  extends StandardEntity {
  String getReason();

  String getExternalReferenceNumber();

  String getServiceAuthorizationReferenceNumber();

  Date getServiceDateFrom();

  Date getServiceDateTo();

  Money getUnitAmount();

  Money getAmountInvoiced();

  String getCaseReferenceNumber();

  String getProviderReferenceNumber();

  String getProviderName();

  String getPayeeReferenceNumber();

  String getPayeeName();

  String getClientReferenceNumber();

  String getClientFirstName();

  String getClientLastName();

  Date getClientDateOfBirth();

  int getNumberOfUnits();

  ServiceInvoiceLineItemCorrectionStatusEntry getStatus();

  long getCaseID();

  long getClientID();

  String getReferenceNumber();

  DateTime getCreationDateTime();

  /**
   * Refers to another correction record; the mutable interface narrows it to
   * ServiceInvoiceLineItemCorrection.
   */
  ServiceInvoiceLineItemCorrectionAccessor getCorrection();

  ServiceOfferingAccessor getServiceOffering();

  ProviderAccessor getProvider();

  /**
   * The payee comes in two forms: a provider organization here and a concern role below, matching
   * the two setPayee overloads on the mutable interface.
   */
  ProviderOrganizationAccessor getPayee();

  ServiceAuthorizationLineItemAccessor getServiceAuthorizationLineItem();

  ServiceInvoiceLineItemAccessor getServiceInvoiceLineItem();

  public ConcernRoleAccessor getConcernRolePayee();
}
