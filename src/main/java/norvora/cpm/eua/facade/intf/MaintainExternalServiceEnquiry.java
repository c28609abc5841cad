package norvora.cpm.eua.facade.intf;

import norvora.cpm.facade.struct.ServiceEnquiryCommentDetails;
import norvora.cpm.facade.struct.ServiceEnquiryListDetailsList;
import norvora.cpm.facade.struct.ServiceEnquiryResponseDetails;
import norvora.cpm.facade.struct.ServiceEnquiryResponseList;
import norvora.cpm.facade.struct.ServiceEnquiryViewDetails;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.struct.ServiceEnquiryKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Allows a user to view and respond to service enquiries.
 * 
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainExternalServiceEnquiry {
  
  /**
   *
   * Displays the  details for a Service Enquiry.
   * 
   * @param enquiryKey Service Enquiry Key
   * 
   * @return Service Enquiry details.
   * 
   *  @throws AppException Generic applications exception
   *  @throws InformationalException Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceEnquiryViewDetails viewServiceEnquiry(
    final ServiceEnquiryKey enquiryKey)
    throws AppException, InformationalException;
  
  /**
   *
   * Allows a provider response to be submitted for a service enquiry
   * 
   * @param responseDetails Structure {@link ServiceEnquiryResponseDetails} with data required to add a response
   * 
   *  @throws AppException Generic applications exception
   *  @throws InformationalException Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void submitEnquiryResponse(
    final ServiceEnquiryResponseDetails responseDetails)
    throws AppException, InformationalException;
  
  /**
   *
   * Allows a comment/question to be added to a Service Enquiry
   * 
   * @param commentDetails Structure {@link ServiceEnquiryCommentDetails} with data required to add a comment or question
   * 
   *  @throws AppException Generic applications exception
   *  @throws InformationalException Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addCommentQuestion(
    final ServiceEnquiryCommentDetails commentDetails)
    throws AppException, InformationalException;
  
  /**
   *
   * Returns a list of web service enquiries associated with the provider
   * 
   * @param providerConcernRoleID Provider Concern Role Key
   * 
   * @return A list of service enquiries related to the provider
   * 
   * @throws AppException Generic applications exception
   * @throws InformationalException Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceEnquiryListDetailsList listWebServiceEnquiries(
    final ProviderConcernRoleKey providerConcernRoleID)
    throws AppException, InformationalException;
  
  /**
   * Get the list of responses and comments for a particular web service enquiry record
   * when a user selects the Update option.
   * 
   * @param serviceEnquiryKey Service Enquiry Key
   *  
   * @return A list of Responses and Comments
   * 
   * @throws AppException Generic applications exception
   * @throws InformationalException Generic information exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceEnquiryResponseList getResponseListForEnquiryUpdate(
    final ServiceEnquiryKey serviceEnquiryKey)
    throws AppException, InformationalException;

}
