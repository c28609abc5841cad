package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.Removable;
import norvora.util.type.Date;

/**
 * Client details attached to a service invoice line item correction. It supports insert,
 * optimistic-lock modify and remove, with pre and post event hooks for each.
 */
@ImplementedBy(SILICorrectionClientImpl.class)
public interface SILICorrectionClient
  extends
    SILICorrectionClientAccessor,
    Insertable,
    OptimisticLockModifiable,
    Removable {

  /**
   * Insert listeners. Both hooks declare InformationalException, so a listener can report
   * informationals around the insert.
   */
  public static interface SILICorrectionClientInsertEvents {

    /**
     * An empty SILI correction client pre insert extension point.
     *
     * @throws InformationalException
     * If an informational is required.
     */
    void preInsert(final SILICorrectionClient entity)
      throws InformationalException;

    /**
     * An empty SILI correction client post insert extension point.
     *
     * @throws InformationalException
     * If an informational is required.
     */
    void postInsert(final SILICorrectionClient entity)
      throws InformationalException;
  }

  /**
   * Modify listeners also receive the lock tolerance value, alongside the entity being modified.
   */
  public static interface SILICorrectionClientModifyEvents {

    /**
     * An empty SILI correction client pre modify extension point.
     *
     * @throws InformationalException
     * If an informational is required.
     */
    void preModify(final SILICorrectionClient entity,
      final Integer lockTolerance) throws InformationalException;

    /**
     * An empty SILI correction client post modify extension point.
     *
     * @throws InformationalException
     * If an informational is required.
     */
    void postModify(final SILICorrectionClient entity,
      final Integer lockTolerance) throws InformationalException;
  }

  /**
   * Remove listeners follow the same pre and post pattern as insert and modify.
   */
  public static interface SILICorrectionClientRemoveEvents {

    /**
     * An empty SILI correction client pre remove extension point.
     *
     * @throws InformationalException
     * If an informational is required.
     */
    void preRemove(final SILICorrectionClient entity)
      throws InformationalException;

    /**
     * An empty SILI correction client post remove extension point.
     *
     * @throws InformationalException
     * If an informational is required.
     */
    void postRemove(final SILICorrectionClient entity)
      throws InformationalException;
  }

  public ServiceInvoiceLineItemCorrection getServiceInvoiceLineItemCorrection();

  /**
   * All the setters below are deprecated. The values stay readable through the accessor getters.
   */
  @Deprecated
  public void setClientReferenceNo(final String clientReferenceNo);

  @Deprecated
  public void setClientFirstName(final String clientFirstName);

  @Deprecated
  public void setClientLastName(final String clientLastName);

  @Deprecated
  public void setClientDOB(final Date clientDOB);

  @Deprecated
  public void setClientID(final long clientID);

  @Deprecated
  public void setServiceInvoiceLineItemCorrection(
    final ServiceInvoiceLineItemCorrection serviceInvoiceLineItemCorrection);

}
