/*
 * Defines a client record attached to a service invoice line item. It adds setters, insert, modify
 * and remove, plus correction-specific add and remove operations, to the read side. In
 * copySILICorrectionClientDetailsToSILI the DAO calls removeClientDueToCorrection on clients with
 * no correction link. For the rest it clears the link and calls modify with the current version
 * number. It then fills new instances through these setters and saves each one with
 * addClientDueToCorrection.
 */
package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.Removable;
import norvora.util.type.Date;

/**
 * Guice injects ServiceInvoiceLineItemClientImpl wherever this interface is requested without an
 * explicit binding.
 */
@ImplementedBy(ServiceInvoiceLineItemClientImpl.class)
public interface ServiceInvoiceLineItemClient
  extends ServiceInvoiceLineItemClientAccessor, Insertable,
  OptimisticLockModifiable, Removable {

  public ServiceInvoiceLineItem getServiceInvoiceLineItem();

  public void setClientReferenceNo(String ClientReferenceNo);

  public void setClientFirstName(String ClientFirstName);

  public void setClientLastName(String ClientLastName);

  public void setClientDOB(Date ClientDOB);

  /**
   * Takes a primitive long, so a client ID can never be null; the DAO copies it from the
   * correction client's ID.
   */
  public void setClientID(long ClientID);

  /**
   * The DAO sets this before addClientDueToCorrection so that each copied client belongs to the
   * line item being corrected.
   */
  public void setServiceInvoiceLineItem(
    ServiceInvoiceLineItem ServiceInvoiceLineItem);

  /**
   * To remove a client from SILI client they can't be associated with
   * a correction and not be linked to the source SILI.
   *
   * @throws InformationalException
   */
  public void removeClientDueToCorrection()
    throws InformationalException;

  /**
   * To addd a client from SILI client they must be associated with
   * a correction and not be linked to the source SILI.
   *
   * @throws InformationalException
   */
  public void addClientDueToCorrection()
    throws InformationalException;

  /**
   * @param serviceInvoiceLineItemCorrection
   * The correction to set
   */
  public void setServiceInvoiceLineItemCorrection(
    ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection);

  /**
   * A null result means the client is not linked to a correction. During copying the DAO removes
   * such clients and unlinks the others by passing null to the setter.
   */
  public ServiceInvoiceLineItemCorrection getServiceInvoiceLineItemCorrection();

  /**
   * Each nested Events interface pairs pre and post hooks around the operation it is named for,
   * and each hook receives the client being acted on.
   */
  public interface ServiceInvoiceLineItemClientInsertEvents {

    public void preInsert(ServiceInvoiceLineItemClient impl)
      throws InformationalException;

    public void postInsert(ServiceInvoiceLineItemClient impl)
      throws InformationalException;
  }

  public interface ServiceInvoiceLineItemClientModifyEvents {

    /**
     * The version number is a boxed Integer, matching the DAO's
     * modify(Integer.valueOf(getVersionNo())) call.
     */
    public void preModify(ServiceInvoiceLineItemClient impl,
      Integer versionNo) throws InformationalException;

    public void postModify(ServiceInvoiceLineItemClient impl,
      Integer versionNo) throws InformationalException;
  }

  public interface ServiceInvoiceLineItemClientRemoveEvents {

    public void preRemove(ServiceInvoiceLineItemClient impl)
      throws InformationalException;

    public void postRemove(ServiceInvoiceLineItemClient impl)
      throws InformationalException;
  }

  public interface ServiceInvoiceLineItemClientAddClientDueToCorrectionEvents {

    public void preAddClientDueToCorrection(
      ServiceInvoiceLineItemClient impl)
      throws InformationalException;

    public void postAddClientDueToCorrection(
      ServiceInvoiceLineItemClient impl)
      throws InformationalException;
  }

  public interface ServiceInvoiceLineItemClientRemoveClientDueToCorrectionEvents {

    public void preRemoveClientDueToCorrection(
      ServiceInvoiceLineItemClient impl)
      throws InformationalException;

    public void postRemoveClientDueToCorrection(
      ServiceInvoiceLineItemClient impl)
      throws InformationalException;
  }
}
