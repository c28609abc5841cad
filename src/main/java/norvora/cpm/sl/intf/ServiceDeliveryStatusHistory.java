package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.SearchByServiceDeliveryKey;
import norvora.cpm.sl.struct.ServiceDeliveryStatusHistoryDtls;
import norvora.cpm.sl.struct.ServiceDeliveryStatusHistoryDtlsList;
import norvora.cpm.sl.struct.ServiceDeliveryStatusHistoryKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity interface for reading and modifying service delivery status history
 * details.
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceDeliveryStatusHistory {

  /**This method inserts the status history details of a delivery which is identified by delivery ID in SPM.
   * 
   * @param details new set of details which need to be saved against status history of service delivery.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public void insert(ServiceDeliveryStatusHistoryDtls details)
    throws AppException, InformationalException;

  /**
   * This operation updates the sttaus history details of a service delivery.
   * 
   * @param key unique identifier for status history details.
   * @param details new set of details which has to to be updated against status history.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public void modify(ServiceDeliveryStatusHistoryKey key,
    ServiceDeliveryStatusHistoryDtls details)
    throws AppException, InformationalException;

  /**
   * This operation returns the status history of a service delivery which is identified by status history ID.
   * 
   * @param key Unique key needed for reading status history for service delivery by using the status history ID
   * @return The Service delivery status history details are returned.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryStatusHistoryDtls read(
    ServiceDeliveryStatusHistoryKey key)
    throws AppException, InformationalException;

  /**
   * This operation returns the status history of a service delivery which is identified by status history ID with given lock.
   * 
   * @param key Unique key needed for reading status history for service delivery by using the status history ID
   * @param lockForUpdate whether record should be locked for update
   * @return The Service delivery status history details are returned.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryStatusHistoryDtls read(
    ServiceDeliveryStatusHistoryKey key, boolean lockForUpdate)
    throws AppException, InformationalException;

  /**
   * This operation returns the status history of a service delivery which is identified by status history ID.
   * If the record does not exist a not found indicator is returned rather than an exception.
   * 
   * @param notFoundIndicator whether an exception should be thrown if the record does not exist
   * @param key Unique key needed for reading status history for service delivery by using the status history ID
   * @return The Service delivery status history details are returned.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryStatusHistoryDtls read(
    NotFoundIndicator notFoundIndicator, ServiceDeliveryStatusHistoryKey key)
    throws AppException, InformationalException;

  /**
   * This operation returns the status history of a service delivery which is identified by status history ID with given lock.
   * If the record does not exist a not found indicator is returned rather than an exception.
   * 
   * @param notFoundIndicator whether an exception should be thrown if the record does not exist
   * @param key Unique key needed for reading status history for service delivery by using the status history ID
   * @param lockForUpdate whether record should be locked for update
   * @return The Service delivery status history details are returned.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryStatusHistoryDtls read(
    NotFoundIndicator notFoundIndicator, ServiceDeliveryStatusHistoryKey key,
    boolean lockForUpdate) throws AppException, InformationalException;

  /**
   * This method returns a list of status history for the given delivery ID in SPM
   * 
   * @param key The details of the delivery in SPM.
   * @return The set of status history details for the associated delivery is returned.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryStatusHistoryDtlsList searchByServiceDelivery(
    SearchByServiceDeliveryKey key)
    throws AppException, InformationalException;

  /**
   * This method returns a list of status history for the given delivery ID in SPM
   * 
   * @param key The details of the delivery in SPM.
   * @param readmultiOperation operation argument
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public void searchByServiceDelivery(SearchByServiceDeliveryKey key,
    ReadmultiOperation<ServiceDeliveryStatusHistoryDtls> readmultiOperation)
    throws AppException, InformationalException;
}
