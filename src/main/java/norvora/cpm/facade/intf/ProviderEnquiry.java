package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.ProviderEnquiryAdminRoleDetailsList;
import norvora.cpm.facade.struct.ProviderEnquiryDetails;
import norvora.cpm.facade.struct.ProviderEnquiryRegistrationDetails;
import norvora.cpm.facade.struct.ProviderEnquirySummaryDetailsList;
import norvora.cpm.facade.struct.ProviderEnquiryViewDetailsList;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.SearchByDateRangeKey;
import norvora.cpm.facade.struct.SetProviderEnquiryAdminRoleDetails;
import norvora.cpm.facade.struct.ViewProviderEnquiryTabDetails;
import norvora.cpm.facade.struct.WizardMenuDetails;
import norvora.cpm.sl.entity.struct.ListProviderEnquiryKey;
import norvora.cpm.sl.entity.struct.ProviderEnquiryKey;
import norvora.cpm.sl.entity.struct.SearchProviderEnquiryKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This facade provides methods to add or view a provider enquiry.
 *
 */


@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ProviderEnquiry {

  /**
   * Method to create provider enquiry record when user does first save of new
   * provider enquiry.
   *
   * @param registrationDetails
   * ProviderEnquiryRegistrationDetails
   * Provider enquiry details.
   *
   * @return The provider enquiry key.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderEnquiryKey createProviderEnquiry(
    final ProviderEnquiryRegistrationDetails registrationDetails)
    throws AppException, InformationalException;

  /**
   * Method to save changes in provider enquiry details.
   *
   * @param enquiryRegistrationDetails
   * ProviderEnquiryRegistrationDetails
   * Provider enquiry registration details.
   *
   * @return The provider enquiry key.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderEnquiryKey modifyProviderEnquiry(
    final ProviderEnquiryRegistrationDetails enquiryRegistrationDetails)
    throws AppException, InformationalException;

  /**
   * Method to display provider enquiry details.
   *
   * @param providerEnquiryKey
   * ProviderEnquiryKey
   * The provider enquiry identifier.
   *
   * @return The provider enquiry registration details
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderEnquiryRegistrationDetails viewProviderEnquiry(
    final ProviderEnquiryKey providerEnquiryKey)
    throws AppException, InformationalException;

  /**
   * Method to display list of summary provider enquiries based on filter
   * criteria. Returns a list of paginated provider enquiry records. These
   * parameters match the name columns on the ProviderEnquiry table.
   *
   * <p>
   * The valid search strings are
   * </p>
   *
   * <ul>
   * <li>providerEnquiryNumber (the identifer of the provider enquiry)</li>
   * <li>providerOrgName (the name of the provider organization)</li>
   * <li>providerFirstname (the first name of the provider enquiry
   * contact)</li>
   * <li>providerSurname (the surname of the provider enquiry contact)</li>
   * <li>providerPhoneNumber (the phone number of the provider provider
   * enquiry)</li>
   * <li>creatingUser (the user id of the person who created the provider
   * enquiry)</li>
   * <li>assignedStaff (the user id of the person who owns the provider
   * enquiry)</li>
   * <li>providerEmailAddress (the email address of the provider enquiry
   * contact )</li>
   * <li>recruitmentStatus (the status of the provider enquiry)</li>
   * <li>orgObjectNameString (the comma-separated list of org object names)</li>
   * <ul>
   *
   * @param listProviderEnquiryKey
   * ListProviderEnquiryKey
   * The provider enquiry search criteria key.
   *
   * @return The provider enquiry summary detail list
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderEnquirySummaryDetailsList listProviderEnquiries(
    final ListProviderEnquiryKey listProviderEnquiryKey)
    throws AppException, InformationalException;

  /**
   * Method to display list of summary provider enquiries based on filter
   * criteria. Returns a list of paginated provider enquiry records. These
   * parameters match the name columns on the ProviderEnquiry table.
   *
   * <p>
   * The valid search strings are
   * </p>
   *
   * <ul>
   * <li>providerEnquiryNumber (the identifer of the provider enquiry)</li>
   * <li>providerOrgName (the name of the provider organization)</li>
   * <li>providerFirstname (the first name of the provider enquiry
   * contact)</li>
   * <li>providerSurname (the surname of the provider enquiry contact)</li>
   * <li>providerPhoneNumber (the phone number of the provider provider
   * enquiry)</li>
   * <li>creatingUser (the user id of the person who created the provider
   * enquiry)</li>
   * <li>assignedStaff (the user id of the person who owns the provider
   * enquiry)</li>
   * <li>providerEmailAddress (the email address of the provider enquiry
   * contact )</li>
   * <li>recruitmentStatus (the status of the provider enquiry)</li>
   * <li>orgObjectNameString (the comma-separated list of org object names)</li>
   * <ul>
   *
   * @param listProviderEnquiryKey
   * SearchProviderEnquiryKey
   * The provider enquiry search criteria.
   *
   * @return The provider enquiry summary details list.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderEnquirySummaryDetailsList searchProviderEnquiry(
    final SearchProviderEnquiryKey listProviderEnquiryKey)
    throws AppException, InformationalException;

  /**
   * Method to close a Provider Enquiry.
   *
   * @param providerEnquiryKey
   * ProviderEnquiryKey
   * The provider enquiry identifier.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void closeProviderEnquiry(
    final ProviderEnquiryKey providerEnquiryKey)
    throws AppException, InformationalException;

  /**
   * Transfers a provider enquiry to provider enrollment.
   *
   * @param providerEnquiryKey
   * ProviderEnquiryKey
   * The provider enquiry key.
   *
   * @return Provider enrollment details
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderEnrollmentDetails transferEnquiryToProvider(
    final ProviderEnquiryKey providerEnquiryKey)
    throws AppException, InformationalException;

  /**
   * Method to confirm that a provider enquiry has not been transferred to
   * provider enrollment.
   *
   * @param providerEnquiryKey
   * ProviderEnquiryKey
   * The provider enquiry identifier.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void confirmEnquiryNotTransferred(
    final ProviderEnquiryKey providerEnquiryKey)
    throws AppException, InformationalException;

  /**
   * Method to display list of summary provider enquiries based on filter
   * criteria. Returns a list of paginated provider enquiry records. These
   * parameters match the name columns on the ProviderEnquiry table.
   *
   * <p>
   * The valid search strings are
   * </p>
   *
   * <ul>
   * <li>providerEnquiryNumber (the identifer of the provider enquiry)</li>
   * <li>providerOrgName (the name of the provider organization)</li>
   * <li>providerFirstname (the first name of the provider enquiry
   * contact)</li>
   * <li>providerSurname (the surname of the provider enquiry contact)</li>
   * <li>providerPhoneNumber (the phone number of the provider provider
   * enquiry)</li>
   * <li>creatingUser (the user id of the person who created the provider
   * enquiry)</li>
   * <li>assignedStaff (the user id of the person who owns the provider
   * enquiry)</li>
   * <li>providerEmailAddress (the email address of the provider enquiry
   * contact )</li>
   * <li>recruitmentStatus (the status of the provider enquiry)</li>
   * <li>orgObjectNameString (the comma-separated list of org object names)</li>
   * <ul>
   *
   * @param listProviderEnquiryKey
   * SearchProviderEnquiryKey
   * @return The provider enquiry summary detail list
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderEnquirySummaryDetailsList searchAllEnquiries(
    final SearchProviderEnquiryKey listProviderEnquiryKey)
    throws AppException, InformationalException;

  /**
   * Method to set a provider enquiry to an admin role.
   *
   * @param setProviderEnquiryAdminRoleDetails
   * SetProviderEnquiryAdminRoleDetails
   * The details required to set role of the provider enquiry.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void setOwner(
    final SetProviderEnquiryAdminRoleDetails setProviderEnquiryAdminRoleDetails)
    throws AppException, InformationalException;

  /**
   * Method to list provider enquiry admin role details.
   *
   * @param providerEnquiryKey
   * Provider enquiry key
   *
   * @return List of provider enquiry admin role details.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderEnquiryAdminRoleDetailsList listAdminRole(
    final ProviderEnquiryKey providerEnquiryKey)
    throws AppException, InformationalException;

  /**
   * Method to set the owner of a provider enquiry to the current user.
   *
   * @param providerEnquiryKey
   * ProviderEnquiryKey
   * The provider enquiry identifier.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void updateProviderEnquiryOwner(
    final ProviderEnquiryKey providerEnquiryKey)
    throws AppException, InformationalException;

  /**
   * Method to list all provider enquiries which are open and any the current
   * user has supervisor access to. Returns a list of paginated provider
   * enquiry records. These parameters match the name columns on the
   * ProviderEnquiry table.
   *
   * @param listProviderEnquiryKey
   * ListProviderEnquiryKey
   * List Provider Enquiry Key.
   *
   * @return The provider enquiry summary details list
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderEnquirySummaryDetailsList listProviderEnquiriesForSupervisor(
    final ListProviderEnquiryKey listProviderEnquiryKey)
    throws AppException, InformationalException;

  /**
   * Method to read and return all the informationals for the specified
   * provider enquiry.
   *
   * @param providerEnquiryKey
   * ProviderEnquiryKey
   * The provider enquiry key.
   *
   * @return The list of messages from the informationals
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InformationalMessageList getProviderEnquiryInformationals(
    final ProviderEnquiryKey providerEnquiryKey)
    throws AppException, InformationalException;

  /**
   * Obtains detailed information about a provider enquiry. This contains
   * address and phone details for the provider, along with details for display
   * about the provider enquiry.
   *
   * @param providerEnquiryKey
   * The provider enquiry entity key.
   *
   * @return The provider enquiry details.
   * @throws AppException
   * The application exception.
   *
   * @throws InformationalException
   * The informational exception.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewProviderEnquiryTabDetails viewProviderEnquiryTabDetails(
    final ProviderEnquiryKey providerEnquiryKey)
    throws AppException, InformationalException;

  /**
   * Returns list of provider details matching the searchString.
   *
   * @param listProviderEnquiryKey
   * ListProviderEnquiryKey
   * The search criteria
   *
   * @return ProviderEnquiryViewDetailsList
   * List of provider enquiry details
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderEnquiryViewDetailsList listProviderEnquiryDetails(
    final ListProviderEnquiryKey listProviderEnquiryKey)
    throws AppException, InformationalException;

  /**
   * Returns list of provider enquiry details based on session parameters and
   * the date retrieved from the date range key.
   *
   * @param autoSearchDateKey
   * SearchByDateRangeKey
   * The date range search parameter.
   *
   * @return ProviderEnquirySummaryDetailsList list of provider enquiry details
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderEnquirySummaryDetailsList listProviderEnquiryWithinDateRange(
    final SearchByDateRangeKey autoSearchDateKey)
    throws AppException, InformationalException;

  /**
   * Returns the wizard menu details for a provider enquiry.
   *
   * @return an WizardMenuDetails containing the menu details.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public WizardMenuDetails getProviderEnquiryWizardMenuDetails()
    throws AppException, InformationalException;

  /**
   * View provider enquiry details.
   *
   * @param providerEnquiryKey
   * providerEnquiryKey
   * The provider enquiry identifier.
   *
   * @return Object containing provider enquiry details.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderEnquiryDetails viewProviderEnquiryDetails(
    final ProviderEnquiryKey providerEnquiryKey)
    throws AppException, InformationalException;

  /**
   * Method to list provider enquiries for supervisor.
   *
   * @return
   * ProviderEnquiryViewDetailsList
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderEnquiryViewDetailsList listProviderEnquiryDetailsForSupervisor()
    throws AppException, InformationalException;
}
