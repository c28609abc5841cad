package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.SearchByProviderServiceAndStatusKey;
import norvora.cpm.sl.struct.ServiceDeliveryEvaluationDtls;
import norvora.cpm.sl.struct.ServiceDeliveryEvaluationDtlsList;
import norvora.cpm.sl.struct.ServiceDeliveryEvaluationKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * ServiceDevliveryEvaluation entity interface for reading and modifying
 * evaluations for service deliveries entity.
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceDeliveryEvaluation {

  /** This operation inserts an evaluation for the service delivery into the
   * database.
   * 
   * @param details Set of details which need to be saved against service
   *          delivery evaluation.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public void insert(ServiceDeliveryEvaluationDtls details)
    throws AppException, InformationalException;

  /** This operation updates evaluation for service delivery.
   * 
   * @param key unique identifier of service delivery evaluation.
   * @param details set of details which need to be saved against service
   *          delivery evaluation.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public void modify(ServiceDeliveryEvaluationKey key,
    ServiceDeliveryEvaluationDtls details)
    throws AppException, InformationalException;

  /**
   * This operation reads an evaluation for service delivery.
   * 
   * @param key Key used for read an evaluation for service delivery.
   * @return The evaluation details for the service delivery which is
   *         identified.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryEvaluationDtls read(ServiceDeliveryEvaluationKey key)
    throws AppException, InformationalException;

  /**
   * This operation reads an evaluation for service delivery with the given
   * lock.
   * 
   * @param key Key used for read an evaluation for service delivery.
   * @return The evaluation details for the service delivery which is
   *         identified.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryEvaluationDtls read(ServiceDeliveryEvaluationKey key,
    boolean lockForUpdate) throws AppException, InformationalException;

  /**
   * This operation reads an evaluation for service delivery. If the record does
   * not exist a not found indicator is returned rather than an exception.
   * 
   * @param notFoundIndicator whether an AppException should be thrown if the
   *          record does not exist
   * @param key Key used for read an evaluation for service delivery.
   * @return The evaluation details for the service delivery.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryEvaluationDtls read(
    NotFoundIndicator notFoundIndicator, ServiceDeliveryEvaluationKey key)
    throws AppException, InformationalException;

  /**
   * This operation reads an evaluation for a service delivery with the given
   * lock. If the record does not exist a not found indicator is returned rather
   * than an exception.
   * 
   * @param notFoundIndicator whether an AppException should be thrown if the
   *          record does not exist.
   * @param key Key used for read an evaluation for service delivery.
   * @return The evaluation details for the service delivery.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryEvaluationDtls read(
    NotFoundIndicator notFoundIndicator, ServiceDeliveryEvaluationKey key,
    boolean lockForUpdate) throws AppException, InformationalException;

  /**
   * This operation performs a search for service delivery evaluations by
   * provider, service and status.
   * 
   * @param key Search details for service delivery evaluations.
   * @return Returns the list of evaluations associated with the search details.
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public ServiceDeliveryEvaluationDtlsList searchByProviderServiceAndStatus(
    SearchByProviderServiceAndStatusKey key)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for service delivery evaluations by
   * provider, service and status.
   * 
   * @param key Search details for service delivery evaluations.
   * @param readmultiOperation operation argument
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public void searchByProviderServiceAndStatus(
    SearchByProviderServiceAndStatusKey key,
    ReadmultiOperation<ServiceDeliveryEvaluationDtls> readmultiOperation)
    throws AppException, InformationalException;
}
