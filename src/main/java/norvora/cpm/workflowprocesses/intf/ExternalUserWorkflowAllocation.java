package norvora.cpm.workflowprocesses.intf;

import norvora.core.sl.struct.ExternalUserKey;
import norvora.core.sl.struct.ExternalUserParticipantLinkKey;
import norvora.cpm.eua.facade.struct.RequestKey;
import norvora.cpm.facade.struct.ProviderEnquiryKey;
import norvora.cpm.workflowprocesses.struct.ProviderCategoryAndTypeDetails;
import norvora.cpm.workflowprocesses.struct.RequestCategoryAndTypeDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This process contains segments that are used in external user related
 * workflow allocation.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ExternalUserWorkflowAllocation {

  /**
   * Method to read details of a provider enquiry for allocation purposes.
   *
   * @param key The provider enquiry key.
   * @return details of provider enquiry.
   * @throws AppException
   * @throws InformationalException
   */
  public ProviderCategoryAndTypeDetails
    readProviderCategoryAndTypeDetailsForProviderEnquiry(
      final ProviderEnquiryKey key) throws AppException,
        InformationalException;

  /**
   * Method to read details of an external request for allocation purposes.
   *
   * @param key The external request key.
   * @return details of external request
   * @throws AppException
   * @throws InformationalException
   */
  public RequestCategoryAndTypeDetails
    readRequestCategoryAndTypeDetailsForExternalRequest(final RequestKey key)
      throws AppException, InformationalException;

  /**
   * Method to read user name associated with a particular external user
   * participant link
   *
   * @param key The external user participant link key.
   * @return username associated with external user participant link.
   * @throws AppException
   * @throws InformationalException
   */
  public ExternalUserKey readUserNameForExternalUserParticipantLink(
    final ExternalUserParticipantLinkKey key) throws AppException,
      InformationalException;
}
