package norvora.cpm.eua.facade.intf;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.struct.ExtProviderDetails;
import norvora.cpm.eua.facade.struct.LicenseDetailsList;
import norvora.cpm.eua.facade.struct.LicenseSummaryList;
import norvora.cpm.eua.facade.struct.PlaceSummaryDetailsList;
import norvora.cpm.eua.facade.struct.PlacementInformationDetails;
import norvora.cpm.eua.facade.struct.ProviderCategoryDetails;
import norvora.cpm.eua.facade.struct.ProviderOrganizationTabDetails;
import norvora.cpm.facade.struct.LicenseIDProviderKey;
import norvora.cpm.facade.struct.LicenseServiceOfferingsSummaryDetailsList;
import norvora.cpm.facade.struct.LicenseSummaryDetails;
import norvora.cpm.facade.struct.ViewProviderCategoryDetails;
import norvora.cpm.facade.struct.ViewProviderGroupDetails;
import norvora.cpm.facade.struct.ViewProviderSummaryDetails;
import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.entity.struct.ProviderCategoryPeriodKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Manages information for a specified provider.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ExternalProvider {

  /**
   * List primary addresses, primary phone numbers and additional phone numbers
   * of the provider. The method also returns all the details of any contact that
   * are associated and related the provider's visitation address.
   *
   * @param key
   * @return A provider, with associated attributes
   *
   */
  public ExtProviderDetails viewProvider(ConcernRoleKey key)
    throws AppException, InformationalException;

  /**
   * Retrieves the license details for each license that relates to the
   * provider.
   *
   * @param key
   *          Key to identify the selected provider
   * @return A list of provider license details
   *
   */
  public LicenseDetailsList listLicensesForProvider(ConcernRoleKey key)
    throws AppException, InformationalException;

  /**
   * Get the Licence details including the service offering details which are
   * approved for the provider
   *
   * @param key
   *          structure that contains the identifier for the licence
   * @return LicenseSummaryDetails
   *
   */
  public LicenseSummaryDetails viewLicenseForProvider(LicenseKey key)
    throws AppException, InformationalException;

  /**
   * Get all categories for the provider that can be displayed to external
   * users.
   *
   * The method will return the client category details of those provider
   * categories that have external visibility set to 'Yes'.
   *
   * @param key
   *          structure that identifies the provider
   * @return list of structures that contain the details of the client category
   *         (external visibility set to 'Yes') and all active characteristics
   *         for that category.
   *
   */
  public ProviderCategoryDetails listProviderCategories(ConcernRoleKey key)
    throws AppException, InformationalException;

  /**
   * Get the details of a category for the provider that can be displayed to
   * external users.
   *
   * The method will return the client category details of those provider
   * categories that have external visibility set to 'Yes'.
   *
   * @param key
   *          structure that identifies the provider category
   * @return structures that contains the details of the client category
   *         (external visibility set to 'Yes') and all active characteristics
   *         for that category.
   *
   */
  public ViewProviderCategoryDetails viewProviderCategory(
    ProviderCategoryPeriodKey key) throws AppException, InformationalException;

  /**
   * Returns the place details associated with an provider.
   *
   * @param key
   *          The provider ID to return the place details for
   * @return Collection of address and place information
   *
   */
  public PlaceSummaryDetailsList listPlaceSummaryDetails(ConcernRoleKey key)
    throws AppException, InformationalException;

  /**
   * The method will return the details of all licence's which are provided by a
   * provider.
   *
   * @param licenseIDKey
   *          Contains the validated licence ID and validated provider key
   *          entered on the screen
   *
   * @return A list of Licence service offering details
   *
   */
  public LicenseServiceOfferingsSummaryDetailsList listLicenseServiceOfferings(
    LicenseIDProviderKey licenseIDKey) throws AppException,
    InformationalException;

  /**
   * Provider Place maintenance.
   *
   *
   * @param key
   *          Contains the provider key
   * @return Details of the provider and its preferred address
   *
   */
  public PlacementInformationDetails viewPlacementInformationForProvider(
    ProviderKey key) throws AppException, InformationalException;

  /**
   * Allows access to view a provider group and its details.
   *
   * Provider group type code is withheld from caller and derived from provider
   * group modular descriptor structure. This is because the provider group type 'Profit' for example,
   * would never be used by ESS users as the tax ID would have to be revealed on
   * the main page.
   *
   * @param key
   * @return  provider group details
   *
   */
  public ViewProviderGroupDetails viewProviderGroupDetails(ProviderGroupKey key)
    throws AppException, InformationalException;

  /**
   * Provider Summary maintenance.
   *
   *
   * @param key
   *          Contains the provider concern role key
   * @return Details of the provider summary
   *
   */
  public ViewProviderSummaryDetails readProviderSummaryDetails(
    ProviderConcernRoleKey key) throws AppException, InformationalException;

  /**
   * Provider organization maintenance summary.
   *
   * readProviderCategoryCodeTableEntries
   *
   * @param key
   *          Contains the provider concern role key
   * @return The provider organization tab details
   *
   */
  public ProviderOrganizationTabDetails readProviderOrganizationTabDetails(
    ConcernRoleKey key) throws AppException, InformationalException;

  /**
   * List all licence details which are approved/pending for approval for a
   * provider
   *
   * @param key
   * @return Provider licence details
   *
   */
  public LicenseSummaryList listLicenseDetailsForProvider(ConcernRoleKey key)
    throws AppException, InformationalException;

}
