package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.ProviderServiceEnquiriesSummaryDetails;
import norvora.cpm.facade.struct.ServiceEnquiryCancelKey;
import norvora.cpm.facade.struct.ServiceEnquiryCommentDetails;
import norvora.cpm.facade.struct.ServiceEnquiryDetails;
import norvora.cpm.facade.struct.ServiceEnquiryListDetailsList;
import norvora.cpm.facade.struct.ServiceEnquiryResponseDetails;
import norvora.cpm.facade.struct.ServiceEnquiryResponseList;
import norvora.cpm.facade.struct.ServiceEnquiryViewDetails;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.struct.ServiceDeliveryKey;
import norvora.cpm.sl.struct.ServiceEnquiryKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Interface for the ServiceEnquiry facade.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ServiceEnquiry {
  /**
   * Creates a phone enquiry.
   * 
   * @param key
   *          Identifier for the phone enquiry details.
   * 
   * @return Identifier for the phone enquiry.
   * 
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceEnquiryKey createPhoneEnquiry(
    final ServiceEnquiryDetails key)
    throws AppException, InformationalException;

  /**
   * Creates an e-mail enquiry.
   * 
   * @param key
   *          Identifier for the e-mail enquiry details.
   * 
   * @return Identifier for the e-mail enquiry.
   * 
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceEnquiryKey createEmailEnquiry(
    final ServiceEnquiryDetails key)
    throws AppException, InformationalException;

  /**
   * Creates a web enquiry.
   * 
   * @param key
   *          Identifier for the web enquiry.
   * 
   * @return Identifier for the service enquiry.
   * 
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceEnquiryKey createWebEnquiry(
    final ServiceEnquiryDetails key)
    throws AppException, InformationalException;

  /**
   * Creates a mail enquiry.
   * 
   * @param key
   *          Identifier for the mail enquiry.
   * 
   * @return Identifier for the service enquiry.
   * 
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceEnquiryKey createMailEnquiry(
    final ServiceEnquiryDetails key)
    throws AppException, InformationalException;

  /**
   * Lists the enquiries for a provider.
   * 
   * @param key
   *          Identifier for the provider.
   * 
   * @return List of service enquiries.
   * 
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceEnquiryListDetailsList listProviderEnquiries(
    final ProviderConcernRoleKey key)
    throws AppException, InformationalException;
  /**
   * Views a service enquiry.
   * 
   * @param key
   *          Identifier for the enquiry.
   * 
   * @return Details of the service enquiry.
   * 
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceEnquiryViewDetails viewServiceEnquiry(
    final ServiceEnquiryKey key)
    throws AppException, InformationalException;

  /**
   * Views a summary of the service enquiries for a provider.
   * 
   * @param key
   *          Identifier for the provider.
   * 
   * @return Summary figures for service enquiries.
   * 
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderServiceEnquiriesSummaryDetails viewProviderServiceEnquiriesOverview(
    final ProviderConcernRoleKey key)
    throws AppException, InformationalException;

  /**
   * Updates a service enquiry.
   * 
   * @param details
   *          The details of the response to a service enquiry.
   * 
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void updateEnquiryResponse(
    final ServiceEnquiryResponseDetails details)
    throws AppException, InformationalException;

  /**
   * Adds a comment to a service enquiry.
   * 
   * @param details
   *          Details of a service enquiry comment.
   * 
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void addComment(final ServiceEnquiryCommentDetails details)
    throws AppException, InformationalException;

  /**
   * Lists service enquiries for a service delivery.
   * 
   * @param key
   *          Identifier for the service delivery.
   * 
   * @return List of service enquiries.
   * 
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceEnquiryListDetailsList listEnquiriesForServiceDelivery(
    final ServiceDeliveryKey key)
    throws AppException, InformationalException;
  
  /**
   * Retrieves the possible response options for a service enquiry response
   *
   *@return The list of response options
    * 
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceEnquiryResponseList getResponseListForPhoneEnquiry()
    throws AppException, InformationalException;
  
  /**
   * Retrieves the updated list of possible response options for an active service enquiry 
   *
   * @param key
   *          Identifier for the service enquiry.
   *  
   *
   * @return The updated list of response options
   * 
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceEnquiryResponseList getResponseListForEnquiryUpdate(
      final ServiceEnquiryKey key)
  throws AppException, InformationalException;
  
  /**
   * Delete phone enquiry
   *  
   * @param serviceEnquiryCancelKey
   *     key containing the required data for the cancellation process
   *     
   * @throws AppException
   *           generic exception thrown by the application
   * @throws InformationalException
   *           Informational messages generated by infrastructure
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deletePhoneEnquiry(ServiceEnquiryCancelKey serviceEnquiryCancelKey)
    throws AppException, InformationalException;

}
