package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ServiceAuthorizationClientDtls;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationClientDtlsList;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationClientKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationClientReadmultiKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 *
 * Service Authorization Client entity represents the clients associated with
 * Service Authorization
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceAuthorizationClient {

  /**
   * insert the service authorization client details in the database.
   *
   * @param serviceAuthorizationClientDtls The details of the service
   * authorization client.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void insert(
    final ServiceAuthorizationClientDtls serviceAuthorizationClientDtls)
    throws AppException, InformationalException;

  /**
   * read the service authorization client details in the database.
   *
   * @param key Key to read
   *
   * @return Returns the details of the service authorization client.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationClientDtls read(
    final ServiceAuthorizationClientKey key) throws AppException,
      InformationalException;

  /**
   * read the service authorization client details in the database.
   *
   * @param key Key to read
   *
   * @param forUpdate lock entity for subsequent update
   *
   * @return Returns the details of the service authorization client.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationClientDtls read(
    final ServiceAuthorizationClientKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * This function is the same as {@link #read(ServiceAuthorizationClientKey)},
   * with an additional NotFoundIndicator that is used to indicate if the data
   * object requested was not found.
   *
   * @param notFoundIndicator a reusable instance of a
   *          {@link NotFoundIndicator} used to indicate and determine if the
   *          data object requested was not found
   *
   * @param key Key to read
   *
   * @return instance of ServiceAuthorizationClientDtls that was found, or null
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationClientDtls read(
    final NotFoundIndicator notFoundIndicator,
    final ServiceAuthorizationClientKey key) throws AppException,
      InformationalException;

  /**
   * This function is the same as {@link #read(ServiceAuthorizationClientKey)},
   * with an additional NotFoundIndicator that is used to indicate if the data
   * object requested was not found.
   *
   * @param notFoundIndicator a reusable instance of a
   *          {@link NotFoundIndicator} used to indicate and determine if the
   *          data object requested was not found
   *
   * @param key Key to read
   *
   * @param forUpdate lock entity for subsequent update
   *
   * @return instance of ServiceAuthorizationClientDtls that was found, or null
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationClientDtls read(
    final NotFoundIndicator notFoundIndicator,
    final ServiceAuthorizationClientKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * search the service authorization client details in the database. This
   * search is performed based on the key details passed
   *
   * @param searchKey The key consisting of the Service Authorisation ID.
   *
   * @return Returns details of all the service authorization clients
   * associated to the Service Authorization.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationClientDtlsList searchByServiceAuthorization(
    final ServiceAuthorizationClientReadmultiKey searchKey)
    throws AppException, InformationalException;

  /**
   * search the service authorization client details in the database. This
   * search is performed based on the key details passed
   *
   * @param searchKey The key consisting of the Service Authorisation ID.
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchByServiceAuthorization(
    final ServiceAuthorizationClientReadmultiKey searchKey,
    final ReadmultiOperation<ServiceAuthorizationClientDtls> readmultiOperation)
    throws AppException, InformationalException;

}
