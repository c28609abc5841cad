package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.SearchByProviderAndStatusKey;
import norvora.cpm.sl.struct.SearchByProviderEnquiryMethodAndStatusKey;
import norvora.cpm.sl.struct.SearchByServiceDeliveryAndStatusKey;
import norvora.cpm.sl.struct.SearchByUserAndStatusKey;
import norvora.cpm.sl.struct.ServiceEnquiryDtls;
import norvora.cpm.sl.struct.ServiceEnquiryDtlsList;
import norvora.cpm.sl.struct.ServiceEnquiryKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Business interface for reading and modifying Service Enquiries.
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceEnquiry {
  /**
   * Inserts a new Service Enquiry record.
   * 
   * @param details
   *          The details of the new enquiry.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public void insert(ServiceEnquiryDtls details)
    throws AppException, InformationalException;

  /**
   * Reads details of a specific Service Enquiry record.
   * 
   * @param key The key of the record required.
   * @return The service enquiry details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceEnquiryDtls read(ServiceEnquiryKey key)
    throws AppException, InformationalException;

  /**
   * Reads details of a specific Service Enquiry record with an update lock.
   * 
   * @param key The key of the record required.
   * @return The service enquiry details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceEnquiryDtls read(ServiceEnquiryKey key, boolean lockForUpdate)
    throws AppException, InformationalException;

  /**
   * Reads details of a specific Service Enquiry record.
   * If the record can't be found return not found indicator rather than throw
   * an exception.
   * 
   * @param notFoundIndicator
   *          Indicates whether an exception should be thrown if the record does
   *          not exist
   * @param key The key of the record required.
   * @return The service enquiry details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceEnquiryDtls read(NotFoundIndicator notFoundIndicator,
    ServiceEnquiryKey key) throws AppException, InformationalException;

  /**
   * Reads details of a specific Service Enquiry record with an update lock.
   * If the record can't be found return not found indicator rather than throw
   * an exception.
   * 
   * @param notFoundIndicator
   *          Indicates whether an exception should be thrown if the record does
   *          not exist
   * @param key The key of the record required.
   * @return The service enquiry details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceEnquiryDtls read(NotFoundIndicator notFoundIndicator,
    ServiceEnquiryKey key, boolean lockForUpdate)
    throws AppException, InformationalException;

  /**
   * Modifies an existing Service Enquiry record.
   * 
   * @param key The key of the record to modify.
   * @param details The new details for the record.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public void modify(ServiceEnquiryKey key, ServiceEnquiryDtls details)
    throws AppException, InformationalException;

  /**
   * Searches for enquiries for a specific provider and status.
   * 
   * @param searchProviderAndStatus The search criteria, specifies provider and
   *          status.
   * @return The details of the enquiries found.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceEnquiryDtlsList searchByProviderAndStatus(
    SearchByProviderAndStatusKey searchProviderAndStatus)
    throws AppException, InformationalException;

  /**
   * Searches for enquiries for a specific provider and status.
   * 
   * @param searchProviderAndStatus The search criteria, specifies provider and
   *          status.
   * @param readmultiOperation operation argument
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public void searchByProviderAndStatus(
    SearchByProviderAndStatusKey searchProviderAndStatus,
    ReadmultiOperation<ServiceEnquiryDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Searches for enquiries with a specific method and status for a specific
   * provider.
   * 
   * @param searchProviderEnquiryMethodAndStatus The search criteria, specifies
   *          provider, enquiry method and status.
   * @return The details of the enquiries found.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceEnquiryDtlsList searchByProviderEnquiryMethodAndStatus(
    SearchByProviderEnquiryMethodAndStatusKey searchProviderEnquiryMethodAndStatus)
    throws AppException, InformationalException;

  /**
   * Searches for enquiries with a specific method and status for a specific
   * provider.
   * 
   * @param searchProviderEnquiryMethodAndStatus The search criteria, specifies
   *          provider, enquiry method and status.
   * @param readmultiOperation operation argument
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public void searchByProviderEnquiryMethodAndStatus(
    SearchByProviderEnquiryMethodAndStatusKey searchProviderEnquiryMethodAndStatus,
    ReadmultiOperation<ServiceEnquiryDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Searches for enquiries for a specified user and status.
   * 
   * @param searchUserAndStatus The search criteria, specifies user and status.
   * @return The details of the enquiries found.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceEnquiryDtlsList searchByUserAndStatus(
    SearchByUserAndStatusKey searchUserAndStatus)
    throws AppException, InformationalException;

  /**
   * Searches for enquiries for a specified user and status.
   * 
   * @param searchUserAndStatus The search criteria, specifies user and status.
   * @param readmultiOperation operation argument
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public void searchByUserAndStatus(SearchByUserAndStatusKey searchUserAndStatus,
    ReadmultiOperation<ServiceEnquiryDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Searches for enquiries for a specified service delivery and status.
   * 
   * @param searchServiceDeliveryAndStatus The search criteria, specifies
   *          service delivery and status.
   * @return The details of the enquiries found.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public ServiceEnquiryDtlsList searchByServiceDeliveryAndStatus(
    SearchByServiceDeliveryAndStatusKey searchServiceDeliveryAndStatus)
    throws AppException, InformationalException;

  /**
   * Searches for enquiries for a specified service delivery and status.
   * 
   * @param searchServiceDeliveryAndStatus The search criteria, specifies
   *          service delivery and status.
   * @param readmultiOperation operation argument
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public void searchByServiceDeliveryAndStatus(
    SearchByServiceDeliveryAndStatusKey searchServiceDeliveryAndStatus,
    ReadmultiOperation<ServiceEnquiryDtls> readmultiOperation)
    throws AppException, InformationalException;
}
