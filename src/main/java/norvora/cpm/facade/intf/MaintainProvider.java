package norvora.cpm.facade.intf;

import norvora.core.sl.struct.PreviewProFormaKey;
import norvora.cpm.facade.struct.ProviderConcernRoleKey;
import norvora.cpm.facade.struct.ProviderEnrollmentInformation;
import norvora.cpm.facade.struct.ProviderEnrollmentReferenceKey;
import norvora.cpm.facade.struct.ProviderNotificationReturnDocDetails;
import norvora.cpm.facade.struct.ProviderStatusHistoryUserDetailsList;
import norvora.cpm.facade.struct.ProviderSummaryVersionDetailsList;
import norvora.cpm.facade.struct.ProviderTabDetails;
import norvora.cpm.facade.struct.SearchByReferenceNumber;
import norvora.cpm.facade.struct.SearchProviderOrganizationDetails;
import norvora.cpm.facade.struct.WizardMenuDetails;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderSearchCriteriaKey;
import norvora.cpm.sl.entity.struct.ProviderSearchKey;
import norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This facade manages providers.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainProvider {

  /**
   * Enrolls provider with Norvora.
   *
   * @param details
   *          The provider enrollment information.
   * @return the reference key for enrolled provider
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderEnrollmentReferenceKey
    enrollProviderDetails(ProviderEnrollmentInformation details)
      throws AppException, InformationalException;

  /**
   * Modifies the provider details.
   *
   * @param details
   *          The provider enrollment information.
   * @return the reference key for modified provider
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderConcernRoleKey
    modifyProviderDetails(ProviderEnrollmentInformation details)
      throws AppException, InformationalException;

  /**
   * Displays the provider details.
   *
   * @param details
   *          The provider details reference ID.
   * @return ProviderEnrollmentInformation
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderEnrollmentInformation
    viewProviderDetails(ProviderConcernRoleKey details)
      throws AppException, InformationalException;

  /**
   * Translate a string value into another language.
   *
   * @param details
   *          LocalizableTextTranslationDetails.
   *
   * @return LocalizableTextTranslationDetails details with translated value.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public LocalizableTextTranslationDetails addAreasServedInfoTextTranslation(
    LocalizableTextTranslationDetails details)
    throws AppException, InformationalException;

  /**
   * Translate a string value into another language.
   *
   * @param details
   *          LocalizableTextTranslationDetails.
   *
   * @return LocalizableTextTranslationDetails details with translated value.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public LocalizableTextTranslationDetails addClientInfoTextTranslation(
    LocalizableTextTranslationDetails details)
    throws AppException, InformationalException;

  /**
   * View the details of a Provider and the details of the logged in provider
   * user simultaneously.
   *
   * @param key
   *          Provider key
   *
   * @return Provider details
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderTabDetails viewProviderTabDetails(ProviderKey key)
    throws AppException, InformationalException;

  /**
   * Previews the provider pro forma.
   *
   * @param details
   *          The provider key
   * @return ProviderNotificationReturnDocDetails
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderNotificationReturnDocDetails
    previewProForma(PreviewProFormaKey details)
      throws AppException, InformationalException;

  /**
   * View the details of a Provider and the details of the logged in provider
   * user Facility Manager simultaneously.
   *
   * @param key
   *          Provider key
   *
   * @return Provider details
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderTabDetails viewProviderTabDetailsForFacilityManager(
    ProviderKey key)
    throws AppException, InformationalException;

  /**
   * List providers for Resource Manager who is assigned to those providers.
   *
   * @return providers.
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderSummaryVersionDetailsList listProvidersForResourceManager()
    throws AppException, InformationalException;

  /**
   * Returns the enroll provider menu details.
   *
   * @return WizardMenuDetails
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public WizardMenuDetails getProviderWizardMenuDetails()
    throws AppException, InformationalException;

  /**
   * Provides a list with all the status messages and the user who initiated
   * this action.
   *
   * @param providerConcernRole
   *          ConcernRoleID of the provider concern role
   * @return providerVersion details
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderStatusHistoryUserDetailsList
    viewProviderStatusHistory(
      norvora.cpm.sl.entity.struct.ProviderConcernRoleKey providerConcernRole)
      throws AppException, InformationalException;

  /**
   * Returns the registerAsPerson menu details.
   *
   * @return WizardMenuDetails
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public WizardMenuDetails getRegisterAsPersonWizardMenuDetails()
    throws AppException, InformationalException;

  /**
   * Get all providers that are available to be associated with a
   * provider user being created.
   *
   * @return providers
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderSummaryVersionDetailsList listProviderForResourceManagerSupervisor()
    throws AppException, InformationalException;

  /**
   * Search provider.
   *
   * @param searchKey
   *          Search details.
   *
   * @return providerVersion details
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   * @deprecated Replaced by
   *             {@link #searchProviders1(norvora.cpm.sl.entity.struct.ProviderSearchCriteriaKey)}
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderSummaryVersionDetailsList
    searchProviders(ProviderSearchKey searchKey)
      throws AppException, InformationalException;

  /**
   * Search for provider. The users can provide either provider's name, id or
   * associated Organization Unit and providerType.
   *
   * @param searchKey
   *          Search details.
   *
   * @return providerVersion details
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderSummaryVersionDetailsList
    searchProviders1(ProviderSearchCriteriaKey searchKey)
      throws AppException, InformationalException;

  /**
   * Search for provider based on reference/enrollment number.
   *
   * @param searchByReferenceNumber
   *          The key for search.
   *
   * @return ProviderOrgDetails
   *
   * @throws AppException
   *           Generic Exception Signature.
   * @throws InformationalException
   *           Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SearchProviderOrganizationDetails
    searchProviderOrganizationReferenceNumber(
      SearchByReferenceNumber searchByReferenceNumber)
        throws AppException, InformationalException;

}
