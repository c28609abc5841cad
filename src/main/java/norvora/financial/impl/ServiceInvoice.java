package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.facade.struct.ServiceInvoiceDetails;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.participant.impl.ConcernRole;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.persistence.OptimisticLockable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;

import java.util.List;

/**
 * Service invoice header
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(ServiceInvoiceImpl.class)
public interface ServiceInvoice extends Insertable, LogicallyDeleteable,
  OptimisticLockable, OptimisticLockModifiable, OptimisticLockRemovable,
  ServiceInvoiceAccessor {

  /**
   * Return originator
   *
   * @return originator
   */
  public ConcernRole getOriginator();

  /**
   * Set originator
   *
   * @param originator
   */
  public void setOriginator(ConcernRole originator);

  /**
   * Set originator reference number
   *
   * @param originatorReferenceNo
   */
  public void setOriginatorReferenceNo(String originatorReferenceNo);

  /**
   * Set originator name
   *
   * @param originatorName
   */
  public void setOriginatorName(String originatorName);

  /**
   * Set reference number
   *
   * @param referenceNo
   */
  public void setReferenceNo(String referenceNo);

  /**
   * Set external reference number
   *
   * @param externalReferenceNo
   */
  public void setExternalReferenceNo(String externalReferenceNo);

  /**
   * Set receipt date
   *
   * @param receiptDate
   */
  public void setReceiptDate(Date receiptDate);

  /**
   * Set creation date
   *
   * @param creationDate
   */
  public void setCreationDate(Date creationDate);

  /**
   * Set comments
   *
   * @param comments
   */
  public void setComments(String comments);

  /**
   * Method for adding line item to service invoice object.
   *
   * @param serviceInvoiceLineItemDtls
   * @return key of the added line item
   * @throws InformationalException
   * @throws AppException
   */
  public ServiceInvoiceLineItemKey
    addLineItem(final ServiceInvoiceLineItemDtls serviceInvoiceLineItemDtls)
      throws InformationalException, AppException;

  /**
   * Bulk ServiceInvoiceLineItems approval process.
   *
   * @param serviceInvoiceLineItems
   * @throws InformationalException
   * @throws AppException
   */

  public void
    bulkApprove(final List<ServiceInvoiceLineItem> serviceInvoiceLineItems)
      throws InformationalException, AppException;

  /**
   * Defines the interface for more process logic and validation to be added
   * before and after a bulkApprove transaction occurs.
   *
   */
  public static interface ServiceInvoiceBulkApproveEvents {

    /**
     * BulkApprove transaction process.
     *
     * @param serviceInvoice
     * @param serviceInvoiceLineItems
     * @throws InformationalException
     * @throws AppException
     */

    public void preBulkApprove(ServiceInvoiceAccessor serviceInvoice,
      List<ServiceInvoiceLineItem> serviceInvoiceLineItems)
        throws InformationalException, AppException;

    /**
     * Counterpart of preBulkApprove, for logic after bulk approval. It takes the same invoice and
     * list of line items and may throw the same exceptions.
     */
    public void postBulkApprove(ServiceInvoiceAccessor serviceInvoice,
      List<ServiceInvoiceLineItem> serviceInvoiceLineItems)
        throws InformationalException, AppException;
  }

  /**
   * Defines the interface for more process logic and validation to be added
   * before and after a insert transaction occurs.
   *
   */
  public static interface ServiceInvoiceInsertEvents {

    /**
     * Receives the accessor view of the invoice before it is inserted. It may throw
     * InformationalException.
     */
    public void preInsert(ServiceInvoiceAccessor serviceInvoice)
      throws InformationalException;

    /**
     * Receives the accessor view of the invoice after insertion. It may throw
     * InformationalException.
     */
    public void postInsert(ServiceInvoiceAccessor serviceInvoice)
      throws InformationalException;
  }

  /**
   * Defines the interface for more process logic and validation to be added
   * before and after a cancel transaction occurs.
   *
   */
  public static interface ServiceInvoiceCancelEvents {

    /**
     * ServiceInvoice cancel process.
     *
     * @param serviceInvoice
     * @param versionNo
     * @throws InformationalException
     */

    public void preCancel(ServiceInvoiceAccessor serviceInvoice, int versionNo)
      throws InformationalException;

    /**
     * Counterpart of preCancel, for logic after the cancel. The version number here is a primitive
     * int, whereas the modify and remove events take an Integer.
     */
    public void postCancel(ServiceInvoiceAccessor serviceInvoice, int versionNo)
      throws InformationalException;
  }

  /**
   * Defines the interface for more process logic and validation to be added
   * before and after a modify transaction occurs.
   *
   */
  public static interface ServiceInvoiceModifyEvents {

    /**
     * Receives the invoice and the version number supplied for the optimistic-lock modify, before
     * the change is applied.
     */
    public void preModify(ServiceInvoiceAccessor serviceInvoiceAccessor,
      Integer versionNo) throws InformationalException;

    /**
     * Receives the same invoice and version number as preModify, after the change is applied.
     */
    public void postModify(ServiceInvoiceAccessor serviceInvoiceAccessor,
      Integer versionNo) throws InformationalException;
  }

  /**
   * Defines the interface for more process logic and validation to be added
   * before and after a remove transaction occurs.
   *
   */
  public static interface ServiceInvoiceRemoveEvents {

    /**
     * Remove carries a version number like modify, since the invoice is OptimisticLockRemovable.
     * This hook runs before removal.
     */
    public void preRemove(ServiceInvoiceAccessor serviceInvoiceAccessor,
      Integer versionNo) throws InformationalException;

    /**
     * Receives the same invoice and version number as preRemove, after removal.
     */
    public void postRemove(ServiceInvoiceAccessor serviceInvoiceAccessor,
      Integer versionNo) throws InformationalException;
  }

  /**
   * Defines the interface for more process logic and validation to be added
   * before and after a addLineItem transaction occurs.
   *
   */
  public static interface ServiceInvoiceAddLineItemEvents {

    /**
     * Receives only the details of the line item being added. The key does not exist yet, because
     * addLineItem returns it.
     */
    public void preAddLineItem(ServiceInvoiceAccessor serviceInvoiceAccessor,
      ServiceInvoiceLineItemDtls serviceInvoiceLineItemDtls)
        throws InformationalException, AppException;

    /**
     * Also receives the key of the newly added line item, which is the same key addLineItem
     * returns. It may throw AppException as well as InformationalException.
     */
    public void postAddLineItem(ServiceInvoiceAccessor serviceInvoiceAccessor,
      ServiceInvoiceLineItemDtls serviceInvoiceLineItemDtls,
      ServiceInvoiceLineItemKey serviceInvoiceLineItemKey)
        throws InformationalException, AppException;

  }

  /**
   * Defines the interface for more process logic and validation to be added
   * before and after a getServiceInvoiceDerivedStatus transaction occurs.
   *
   */
  public static interface ServiceInvoiceGetServiceInvoiceDerivedStatusEvents {

    /**
     * Called before the service invoice's derived status is calculated.
     *
     * @param serviceInvoiceAccessor
     */
    public void preGetServiceInvoiceDerivedStatus(
      ServiceInvoiceAccessor serviceInvoiceAccessor);

    /**
     * Called after the service invoice's derived status is calculated.
     *
     * @param serviceInvoiceAccessor
     * @param serviceInvoiceDetails
     */
    public void postGetServiceInvoiceDerivedStauts(
      ServiceInvoiceAccessor serviceInvoiceAccessor,
      ServiceInvoiceDetails serviceInvoiceDetails);

  }

}
