package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationDtls;
import norvora.cpm.sl.entity.struct.ServiceDeliveryConfigurationKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * This entity is the linking entity between ProductDeliveryConfiguration and
 * ServiceOffering.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceDeliveryConfiguration {

  /**
   * inserts a service delivery configurations details in the database.
   *
   * @param serviceDeliveryConfigurationDtls
   * structure containing details of the ServiceDeliveryConfiguration.
   * @throws AppException
   *           generic Exception signature
   * @throws InformationalException
   *           generic Exception signature
   */
  public void insert(
    final ServiceDeliveryConfigurationDtls serviceDeliveryConfigurationDtls)
    throws AppException, InformationalException;

  /**
   * Read service delivery configurations details in the database.
   *
   * @param serviceDeliveryConfigurationKey
   * key structure containing ID of the ServiceDeliveryConfiguration.
   *
   * @return the matching ServiceDeliveryConfiguration record.
   * @throws AppException
   *           generic Exception signature
   * @throws InformationalException
   *           generic Exception signature
   */
  public ServiceDeliveryConfigurationDtls read(
    final ServiceDeliveryConfigurationKey serviceDeliveryConfigurationKey)
    throws AppException, InformationalException;

  /**
   * Read service delivery configurations details in the database.
   *
   * @param serviceDeliveryConfigurationKey
   * key structure containing ID of the ServiceDeliveryConfiguration.
   * @param forUpdate
   * Lock entity for subsequent update
   * @return the matching ServiceDeliveryConfiguration record.
   * @throws AppException
   *           generic Exception signature
   * @throws InformationalException
   *           generic Exception signature
   */
  public ServiceDeliveryConfigurationDtls read(
    final ServiceDeliveryConfigurationKey serviceDeliveryConfigurationKey,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * Read service delivery configurations details in the database.
   *
   * @param notFoundIndicator
   * Communicates to the calling process if the requested entity does not exist
   * to user as opposed to throwing a not found exception by default, this also
   * prevents the transaction being set to rollback only
   *
   * @param serviceDeliveryConfigurationKey
   * key structure containing ID of the ServiceDeliveryConfiguration.
   *
   * @return the matching ServiceDeliveryConfiguration record.
   * @throws AppException
   *           generic Exception signature
   * @throws InformationalException
   *           generic Exception signature
   */
  public ServiceDeliveryConfigurationDtls read(
    final NotFoundIndicator notFoundIndicator,
    final ServiceDeliveryConfigurationKey serviceDeliveryConfigurationKey)
    throws AppException, InformationalException;

  /**
   * Read service delivery configurations details in the database.
   *
   * @param notFoundIndicator
   * Communicates to the calling process if the requested entity does not exist
   * to user as opposed to throwing a not found exception by default, this also
   * prevents the transaction being set to rollback only
   *
   * @param serviceDeliveryConfigurationKey
   * key structure containing ID of the ServiceDeliveryConfiguration.
   * @param forUpdate
   * Lock entity for subsequent update
   * @return the matching ServiceDeliveryConfiguration record.
   * @throws AppException
   *           generic Exception signature
   * @throws InformationalException
   *           generic Exception signature
   */
  public ServiceDeliveryConfigurationDtls read(
    final NotFoundIndicator notFoundIndicator,
    final ServiceDeliveryConfigurationKey serviceDeliveryConfigurationKey,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * modifies a service delivery configurations details in the database.
   *
   * @param serviceDeliveryConfigurationKey
   * Value Object Structure holding the key for this entity.
   * @param serviceDeliveryConfigurationDtls
   * structure containing details of the ServiceDeliveryConfiguration.
   * @throws AppException
   *           generic Exception signature
   * @throws InformationalException
   *           generic Exception signature
   */
  public void modify(
    final ServiceDeliveryConfigurationKey serviceDeliveryConfigurationKey,
    final ServiceDeliveryConfigurationDtls serviceDeliveryConfigurationDtls)
    throws AppException, InformationalException;

  /**
   * searches ServiceDeliveryConfiguration for a given set of service linking.
   *
   * @param serviceOfferingKey
   * the keys for the entities linked to the ServiceDeliveryConfiguration record
   *
   * @return the matching ServiceDeliveryConfiguration record.
   */
  public ServiceDeliveryConfigurationDtls readByServiceOffering(
    final ServiceOfferingKey serviceOfferingKey) throws AppException,
      InformationalException;

  /**
   * searches ServiceDeliveryConfiguration for a given set of service linking.
   *
   * @param serviceOfferingKey
   * the keys for the entities linked to the ServiceDeliveryConfiguration record
   * @param forUpdate
   *
   * @return the matching ServiceDeliveryConfiguration record.
   */
  public ServiceDeliveryConfigurationDtls readByServiceOffering(
    final ServiceOfferingKey serviceOfferingKey, final boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * searches ServiceDeliveryConfiguration for a given set of service linking.
   *
   * @param notFoundIndicator
   * Communicates to the calling process if the requested entity does not exist
   * to user as opposed to throwing a not found exception by default, this also
   * prevents the transaction being set to rollback only
   *
   * @param serviceOfferingKey
   * the keys for the entities linked to the ServiceDeliveryConfiguration record
   *
   * @return the matching ServiceDeliveryConfiguration record.
   */
  public ServiceDeliveryConfigurationDtls readByServiceOffering(
    final NotFoundIndicator notFoundIndicator,
    final ServiceOfferingKey serviceOfferingKey) throws AppException,
      InformationalException;

  /**
   * searches ServiceDeliveryConfiguration for a given set of service linking.
   *
   * @param notFoundIndicator
   * Communicates to the calling process if the requested entity does not exist
   * to user as opposed to throwing a not found exception by default, this also
   * prevents the transaction being set to rollback only
   *
   * @param serviceOfferingKey
   * the keys for the entities linked to the ServiceDeliveryConfiguration record
   * @param forUpdate
   *
   * @return the matching ServiceDeliveryConfiguration record.
   */
  public ServiceDeliveryConfigurationDtls readByServiceOffering(
    final NotFoundIndicator notFoundIndicator,
    final ServiceOfferingKey serviceOfferingKey, final boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * inserts a service delivery configurations details in the database.
   *
   * @param serviceDeliveryConfigurationDtls
   * structure containing details of the ServiceDeliveryConfiguration.
   * @throws AppException
   *           generic Exception signature
   * @throws InformationalException
   *           generic Exception signature
   */
  public void insertServiceDeliveryConfiguration(
    final ServiceDeliveryConfigurationDtls serviceDeliveryConfigurationDtls)
    throws AppException, InformationalException;
}
