/*
 * Declares the read-only view of a service invoice request line item: getters for its stored
 * fields and for its linked service, authorization line item, provider and request. The linked
 * objects come back as their accessor types, so code holding this view is given getters and no
 * setters.
 */
package norvora.externaluseraccess.impl;

import norvora.provider.impl.ProviderAccessor;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemAccessor;
import norvora.serviceoffering.impl.ServiceOfferingAccessor;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;
import norvora.util.type.Money;

/**
 * ExternalUserAccess service invoice request line item accessor domain.
 */
public interface ServiceInvoiceRequestLineItemAccessor extends StandardEntity {

  public String getCaseReferenceNumber();

  public String getExternalReferenceNumber();

  public Date getClientDateOfBirth();

  public long getCaseID();

  public long getClientID();

  public long getPayeeID();

  public String getClientFirstName();

  public String getClientLastName();

  public String getClientReferenceNumber();

  public Money getInvoiceAmount();

  /**
   * Returns a primitive int, while the matching setter on the line item takes an Integer.
   */
  public int getNumberOfUnits();

  public String getPayeeName();

  public String getPayeeReferenceNumber();

  public String getProviderName();

  public String getProviderReferenceNumber();

  public String getReferenceNumber();

  public String getServiceAuthorizationReferenceNumber();

  public Money getUnitAmount();

  public ServiceOfferingAccessor getService();

  public ServiceAuthorizationLineItemAccessor getServiceAuthorizationLineItem();

  public ProviderAccessor getProvider();

  public ServiceInvoiceRequestAccessor getServiceInvoiceRequest();

}
