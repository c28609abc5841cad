package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderServiceCenterKey;
import norvora.cpm.sl.entity.struct.ServiceCenterProviderOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceCenterProviderOfferingDtlsList;
import norvora.cpm.sl.entity.struct.ServiceCenterProviderOfferingKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * service center provider offering and any related information.
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceCenterProviderOffering {

  /**
   * insert the service center provider offering and any related information in
   * the database.
   *
   * @param serviceCenterProviderOfferingDtls
   * The details of the service center provider offering.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void insert(
    final ServiceCenterProviderOfferingDtls serviceCenterProviderOfferingDtls)
    throws AppException, InformationalException;

  /**
   * read the service center provider offering and any related information in
   * the database.
   *
   * @param key Key for read
   *
   * @return Returns the details of the service center provider offering.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceCenterProviderOfferingDtls read(
    final ServiceCenterProviderOfferingKey key) throws AppException,
      InformationalException;

  /**
   * read the service center provider offering and any related information in
   * the database.
   *
   * @param key Key for read
   *
   * @param forUpdate lock entity for subsequent update
   *
   * @return Returns the details of the service center provider offering.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceCenterProviderOfferingDtls read(
    final ServiceCenterProviderOfferingKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * This function is the same as
   * {@link #read(ServiceCenterProviderOfferingKey)}, with an additional
   * NotFoundIndicator that is used to indicate if the data object requested
   * was not found.
   *
   * @param notFoundIndicator a reusable instance of a
   *          {@link NotFoundIndicator} used to indicate and determine if the
   *          data object requested was not found
   *
   * @param key Key for read
   *
   * @return instance of ServiceCenterProviderOfferingDtls that was found, or
   * null
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceCenterProviderOfferingDtls read(
    final NotFoundIndicator notFoundIndicator,
    final ServiceCenterProviderOfferingKey key) throws AppException,
      InformationalException;

  /**
   * This function is the same as
   * {@link #read(ServiceCenterProviderOfferingKey)}, with an additional
   * NotFoundIndicator that is used to indicate if the data object requested
   * was not found.
   *
   * @param notFoundIndicator a reusable instance of a
   *          {@link NotFoundIndicator} used to indicate and determine if the
   *          data object requested was not found
   *
   * @param key Key for read
   *
   * @param forUpdate lock entity for subsequent update
   *
   * @return instance of ServiceCenterProviderOfferingDtls that was found, or
   * null
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceCenterProviderOfferingDtls read(
    final NotFoundIndicator notFoundIndicator,
    final ServiceCenterProviderOfferingKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * modify the service center provider offering and any related information in
   * the database.
   *
   * @param serviceCenterProviderOfferingKey
   * Primary Key.
   * @param serviceCenterProviderOfferingDtls
   * structure containing details of the ServiceCenterProviderOffering.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void modify(
    final ServiceCenterProviderOfferingKey serviceCenterProviderOfferingKey,
    final ServiceCenterProviderOfferingDtls serviceCenterProviderOfferingDtls)
    throws AppException, InformationalException;

  /**
   * remove the service center provider offering and any related information in
   * the database.
   *
   * @param key Primary Key.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void remove(final ServiceCenterProviderOfferingKey key)
    throws AppException, InformationalException;

  /**
   * read the list of service center provider offering given the provider
   * service center relationship key.
   *
   * @param providerServiceCenterKey
   * key to provider service center relationship.
   *
   * @return Details of the service center's list of providers.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceCenterProviderOfferingDtlsList searchBy(
    final ProviderServiceCenterKey providerServiceCenterKey)
    throws AppException, InformationalException;

  /**
   * searches for the list of service center provider offering given the
   * provider service center relationship key.
   *
   * @param providerServiceCenterKey
   * key to provider service center relationship.
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchBy(
    final ProviderServiceCenterKey providerServiceCenterKey,
    final ReadmultiOperation<ServiceCenterProviderOfferingDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Retrieves the details associated with a provider service center
   * relationship given the provider offering key.
   *
   * @param key
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   *
   * @return Details for the provider service center relationship.
   */
  public ServiceCenterProviderOfferingDtlsList searchByProviderOffering(
    final ProviderOfferingKey key) throws AppException, InformationalException;

  /**
   *
   * @param key
   * @param readmultiOperation
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void searchByProviderOffering(
    final ProviderOfferingKey key,
    final ReadmultiOperation<ServiceCenterProviderOfferingDtls> readmultiOperation)
    throws AppException, InformationalException;

}
