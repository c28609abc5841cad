package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.ReadByServiceDeliveryRelatedIDTypeAndStatusKey;
import norvora.cpm.sl.struct.SearchByRelatedIDTypeAndStatusKey;
import norvora.cpm.sl.struct.SearchByServiceDeliveryRelatedTypeAndStatusKey;
import norvora.cpm.sl.struct.ServiceDeliveryLinkDtls;
import norvora.cpm.sl.struct.ServiceDeliveryLinkDtlsList;
import norvora.cpm.sl.struct.ServiceDeliveryLinkKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * ServiceDeliveryLink entity interface for reading and modifying service
 * delivery link details.
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceDeliveryLink {

  /**
   * This operation inserts a service delivery link into the database.
   * 
   * @param details details which need to be sived against service delivery link.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public void insert(ServiceDeliveryLinkDtls details)
    throws AppException, InformationalException;

  /**
   * This operation reads service delivery link details.
   * 
   * @param key service delivery link key.
   * @return details of service delivery link
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryLinkDtls read(ServiceDeliveryLinkKey key)
    throws AppException, InformationalException;

  /**
   * This operation reads service delivery link details with the given lock.
   * 
   * @param key service delivery link key.
   * @param lockForUpdate The lock being requested.
   * @return details of service delivery link
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryLinkDtls read(ServiceDeliveryLinkKey key,
    boolean lockForUpdate) throws AppException, InformationalException;

  /**
   * This operation reads service delivery link details. If the record does not
   * exist a not found indicator is returned.
   * 
   * @param notFoundIndicator Indicates whether an exception should be thrown if
   *          the record does not exist.
   * @param key service delivery link key.
   * @return details of service delivery link
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryLinkDtls read(NotFoundIndicator notFoundIndicator,
    ServiceDeliveryLinkKey key) throws AppException, InformationalException;

  /**
   * This operation reads service delivery link details. If the record does not
   * exist a not found indicator is returned.
   * 
   * @param notFoundIndicator Indicates whether an exception should be thrown if
   *          the record does not exist.
   * @param key service delivery link key.
   * @param lockForUpdate The lock being requested.
   * @return details of service delivery link
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryLinkDtls read(NotFoundIndicator notFoundIndicator,
    ServiceDeliveryLinkKey key, boolean lockForUpdate)
    throws AppException, InformationalException;

  /**
   * This operation modifies a service delivery link.
   * 
   * @param key record key of service delivery link which should be modified.
   * @param details new details for the service delivery link.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public void modify(ServiceDeliveryLinkKey key, ServiceDeliveryLinkDtls details)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for service delivery links by related
   * ID, type and status.
   * 
   * @param key Search criteria for service delivery link.
   * @return search the list of service delivery link records.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryLinkDtlsList searchByRelatedIDTypeAndStatus(
    SearchByRelatedIDTypeAndStatusKey key)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for service delivery links by related
   * ID, type and status.
   * 
   * @param key Search criteria for service delivery link.
   * @param readmultiOperation operation argument
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public void searchByRelatedIDTypeAndStatus(
    SearchByRelatedIDTypeAndStatusKey key,
    ReadmultiOperation<ServiceDeliveryLinkDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for service delivery links by service
   * delivery, related type and status.
   * 
   * @param key Search criteria for service delivery link.
   * @return search the list of service delivery link records.
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryLinkDtlsList searchByServiceDeliveryRelatedTypeAndStatus(
    SearchByServiceDeliveryRelatedTypeAndStatusKey key)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for service delivery links by service
   * delivery, related type and status.
   * 
   * @param key Search criteria for service delivery link.
   * @param readmultiOperation operation argument
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public void searchByServiceDeliveryRelatedTypeAndStatus(
    SearchByServiceDeliveryRelatedTypeAndStatusKey key,
    ReadmultiOperation<ServiceDeliveryLinkDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * This operation performs a read for service delivery link by service
   * delivery, related ID, type and status.
   * 
   * @param key Key used for service delivery link.
   * @return details of service delivery link
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryLinkDtls readByServiceDeliveryRelatedIDTypeAndStatus(
    ReadByServiceDeliveryRelatedIDTypeAndStatusKey key)
    throws AppException, InformationalException;

  /**
   * This operation performs a read for service delivery link by service
   * delivery, related ID, type and status. Also, can take a lock for update if
   * required.
   * 
   * @param key Key used for service delivery link.
   * @param lockForUpdate Tells whether to lock for update.
   * @return details of service delivery link (with a lock if required)
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryLinkDtls readByServiceDeliveryRelatedIDTypeAndStatus(
    ReadByServiceDeliveryRelatedIDTypeAndStatusKey key, boolean lockForUpdate)
    throws AppException, InformationalException;

  /**
   * This operation performs a read for service delivery link by service
   * delivery, related ID, type and status. If the record does not exist a not
   * found indicator is returned.
   * 
   * @param notFoundIndicator Indicates whether an exception should be thrown if
   *          the record does not exist.
   * @param key Key used for Reading service delivery link.
   * @return details of service delivery link
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryLinkDtls readByServiceDeliveryRelatedIDTypeAndStatus(
    NotFoundIndicator notFoundIndicator,
    ReadByServiceDeliveryRelatedIDTypeAndStatusKey key)
    throws AppException, InformationalException;

  /**
   * This operation performs a read for service delivery link by service
   * delivery, related ID, type and status. If the record does not exist a not
   * found indicator is returned. Also, can take a lock for update if required.
   * 
   * @param notFoundIndicator Indicates whether an exception should be thrown if
   *          the record does not exist.
   * @param key Key used for Reading service delivery link.
   * @param lockForUpdate Tells whether to lock for update.
   * @return details of service delivery link (with a lock if required)
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryLinkDtls readByServiceDeliveryRelatedIDTypeAndStatus(
    NotFoundIndicator notFoundIndicator,
    ReadByServiceDeliveryRelatedIDTypeAndStatusKey key, boolean lockForUpdate)
    throws AppException, InformationalException;
}
