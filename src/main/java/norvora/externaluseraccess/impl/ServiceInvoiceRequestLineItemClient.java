package norvora.externaluseraccess.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.Removable;
import norvora.util.type.Date;

/**
 * ExternalUserAccess service invoice request line item client domain.
 */
@ImplementedBy(ServiceInvoiceRequestLineItemClientImpl.class)
public interface ServiceInvoiceRequestLineItemClient
  extends
    ServiceInvoiceRequestLineItemClientAccessor,
    Insertable,
    OptimisticLockModifiable,
    Removable {

  /**
   * insert event interface.
   */
  interface ServiceInvoiceRequestLineItemClientInsertEvents {

    /**
     * Unlike the line item events, these listeners get the full client object, setters included.
     */
    void preInsert(ServiceInvoiceRequestLineItemClient obj)
      throws InformationalException;

    void postInsert(ServiceInvoiceRequestLineItemClient obj)
      throws InformationalException;
  }

  /**
   * Modify event interface.
   */
  interface ServiceInvoiceRequestLineItemClientModifyEvents {

    void preModify(ServiceInvoiceRequestLineItemClient obj,
      Integer versionNo) throws InformationalException;

    void postModify(ServiceInvoiceRequestLineItemClient obj,
      Integer versionNo) throws InformationalException;
  }

  /**
   * Remove event interface.
   */
  interface ServiceInvoiceRequestLineItemClientRemoveEvents {

    /**
     * Being Removable, a client record fires pre and post remove events around deletion.
     */
    void preRemove(ServiceInvoiceRequestLineItemClient obj)
      throws InformationalException;

    void postRemove(ServiceInvoiceRequestLineItemClient obj)
      throws InformationalException;
  }

  /**
   * Get service invoice request line item object.
   * 
   * @return ServiceInvoiceRequestLineItem
   */
  ServiceInvoiceRequestLineItem getServiceInvoiceRequestLineItem();

  /**
   * Set Client Reference Number.
   */
  void setClientReferenceNo(String clientReferenceNo);

  /**
   * Set Client First Name.
   */
  void setClientFirstName(String clientFirstName);

  /**
   * Set Client Last Name.
   */
  void setClientLastName(String clientLastName);

  /**
   * Set Client Date of Birth.
   */
  void setClientDateOfBirth(Date clientDateOfBirth);

  /**
   * Set Client ID.
   */
  void setClientID(long clientID);

  /**
   * Set service invoice request line item.
   */
  void setServiceInvoiceRequestLineItem(
    ServiceInvoiceRequestLineItem serviceInvoiceRequestLineItem);
}
