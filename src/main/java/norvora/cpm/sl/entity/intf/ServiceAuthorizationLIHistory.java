package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ServiceAuthorizationLIHistoryDtls;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLIHistoryDtlsList;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLIHistoryKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The service authorization line item history and any related information.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceAuthorizationLIHistory {

  /**
   * insert the service authorization line item history and any related
   * information in the database.
   *
   * @param serviceAuthorizationLIHistoryDtls The details of the service
   * authorization line item history record.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void insert(
    final ServiceAuthorizationLIHistoryDtls serviceAuthorizationLIHistoryDtls)
    throws AppException, InformationalException;

  /**
   * read the service authorization line item history and any related
   * information in the database.
   *
   * @param key Key to read
   *
   * @return Returns the details of the service authorization line item history
   * record.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationLIHistoryDtls read(
    final ServiceAuthorizationLIHistoryKey key) throws AppException,
      InformationalException;

  /**
   * read the service authorization line item history and any related
   * information in the database.
   *
   * @param key Key to read
   *
   * @param forUpdate lock entity for subsequent update
   *
   * @return Returns the details of the service authorization line item history
   * record.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationLIHistoryDtls read(final ServiceAuthorizationLIHistoryKey key,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * This function is the same as
   * {@link #read(ServiceAuthorizationLIHistoryKey)}, with an additional
   * NotFoundIndicator that is used to indicate if the data object requested
   * was not found.
   *
   * @param notFoundIndicator a reusable instance of a
   *          {@link NotFoundIndicator} used to indicate and determine if the
   *          data object requested was not found
   *
   * @param key Key to read
   *
   * @return instance of ServiceAuthorizationLIHistoryDtls that was found, or
   * null
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationLIHistoryDtls read(
    final NotFoundIndicator notFoundIndicator,
    final ServiceAuthorizationLIHistoryKey key) throws AppException,
      InformationalException;

  /**
   * This function is the same as
   * {@link #read(ServiceAuthorizationLIHistoryKey)}, with an additional
   * NotFoundIndicator that is used to indicate if the data object requested
   * was not found.
   *
   * @param notFoundIndicator a reusable instance of a
   *          {@link NotFoundIndicator} used to indicate and determine if the
   *          data object requested was not found
   *
   * @param key Key to read
   *
   * @param forUpdate lock entity for subsequent update
   *
   * @return instance of ServiceAuthorizationLIHistoryDtls that was found, or
   * null
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationLIHistoryDtls read(
    final NotFoundIndicator notFoundIndicator,
    final ServiceAuthorizationLIHistoryKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * modify the service authorization line item history and any related
   * information in the database.
   *
   * @param key Key for modify
   *
   * @param serviceAuthorizationLIHistoryDtls The details of the service
   * authorization line item history record.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void modify(final ServiceAuthorizationLIHistoryKey key,
    final ServiceAuthorizationLIHistoryDtls serviceAuthorizationLIHistoryDtls)
    throws AppException, InformationalException;

  /**
   * Retrieves all service authorization line item history details for a given
   * Service Authorization line item key. Details of all matching service
   * authorization line item history records are returned.
   *
   * @param serviceAuthorizationLineItemKey A struct which holds the Service
   * Authorization line item ID.
   *
   * @return The list of details of matching service authorization line item
   * history records.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationLIHistoryDtlsList searchByServiceAuthorizationLineItem(
    final ServiceAuthorizationLineItemKey serviceAuthorizationLineItemKey)
    throws AppException, InformationalException;

  /**
   * Retrieves all service authorization line item history details for a given
   * Service Authorization line item key. Details of all matching service
   * authorization line item history records are returned.
   *
   * @param serviceAuthorizationLineItemKey A struct which holds the Service
   * Authorization line item ID.
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchByServiceAuthorizationLineItem(
    final ServiceAuthorizationLineItemKey serviceAuthorizationLineItemKey,
    final ReadmultiOperation<ServiceAuthorizationLIHistoryDtls> readmultiOperation)
    throws AppException, InformationalException;

}
