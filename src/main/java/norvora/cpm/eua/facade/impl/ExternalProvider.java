package norvora.cpm.eua.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.struct.ExtProviderDetails;
import norvora.cpm.eua.facade.struct.LicenseDetails;
import norvora.cpm.eua.facade.struct.LicenseDetailsList;
import norvora.cpm.eua.facade.struct.LicenseSummaryList;
import norvora.cpm.eua.facade.struct.PlaceSummaryDetailsList;
import norvora.cpm.eua.facade.struct.PlacementInformationDetails;
import norvora.cpm.eua.facade.struct.ProviderCategoryDetails;
import norvora.cpm.eua.facade.struct.ProviderOrganizationTabDetails;
import norvora.cpm.facade.fact.LicenseFactory;
import norvora.cpm.facade.fact.MaintainProviderFactory;
import norvora.cpm.facade.fact.PlaceFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderGroupFactory;
import norvora.cpm.facade.struct.LicenseIDProviderKey;
import norvora.cpm.facade.struct.LicenseServiceOfferingsSummaryDetailsList;
import norvora.cpm.facade.struct.LicenseSummaryDetails;
import norvora.cpm.facade.struct.PlaceAndPlacementDetails;
import norvora.cpm.facade.struct.PlaceAndPlacementDetailsList;
import norvora.cpm.facade.struct.ProviderGroupTabDetails;
import norvora.cpm.facade.struct.ProviderTabDetails;
import norvora.cpm.facade.struct.ViewProviderCategoryDetails;
import norvora.cpm.facade.struct.ViewProviderGroupDetails;
import norvora.cpm.facade.struct.ViewProviderSummaryDetails;
import norvora.cpm.sl.entity.struct.LicenseKey;
import norvora.cpm.sl.entity.struct.ProviderCategoryPeriodKey;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.place.impl.Compartment;
import norvora.place.impl.PlaceStatusEntry;
import norvora.place.impl.PlaceTypeEntry;
import norvora.provider.impl.LicenseStatusEntry;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * The facade through which an external user (a provider) reads its own provider record: its
 * enrollment details, summary and tab details, its licenses with the service offerings they
 * cover, its categories, its places with their placements, and its provider groups. A page that
 * names no provider reads the external user's own provider. The work is done by the internal
 * provider, license, place and provider group facades.
 */
public abstract class ExternalProvider extends
  norvora.cpm.eua.facade.base.ExternalProvider {

  /**
   * Reads the providers and their compartments.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads providers and provider groups by concern role.
   */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /**
   * Fills the injected fields.
   */
  public ExternalProvider() {

    // Fills the injected DAO fields. Without this, an instance not built by the injector would
    // leave providerDAO and providerOrganizationDAO null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Reads the enrollment details of the provider (the external user's own when none is given):
   * its values, primary address, phone number, bank account and primary category, with its
   * context description.
   *
   * @param key the provider.
   * @return the provider details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ExtProviderDetails viewProvider(final ConcernRoleKey key)
    throws AppException, InformationalException {

    final ExtProviderDetails result = new ExtProviderDetails();

    // providerKey turns a concern role ID of 0 into the external user's own provider, so a page
    // that names no provider still reads one.
    result.providerDetails.assign(ProviderFactory.newInstance().viewProvider(
      providerKey(key.concernRoleID)));
    // This must come after the assign above, because the description is taken from the details
    // just read.
    result.contextDescription.description = result.providerDetails.pageContextDescription;
    return result;
  }

  /**
   * Lists the licenses of the provider (the external user's own when none is given), with the
   * provider's summary.
   *
   * @param key the provider.
   * @return the licenses.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LicenseDetailsList listLicensesForProvider(final ConcernRoleKey key)
    throws AppException, InformationalException {

    // The ID is resolved once, and the same key is used for both the summary and the licenses, so
    // both describe the same provider.
    final ProviderConcernRoleKey providerKey = providerConcernRoleKey(key.concernRoleID);
    final LicenseDetailsList result = new LicenseDetailsList();

    result.contextDescription.assign(ProviderFactory.newInstance().readProviderSummaryDetails(
      providerKey));
    result.licenseDtlsList.assign(LicenseFactory.newInstance().listLicenses(providerKey));
    return result;
  }

  /**
   * Reads a license of the provider with the service offerings it covers.
   *
   * @param key the license.
   * @return the license details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LicenseSummaryDetails viewLicenseForProvider(final LicenseKey key)
    throws AppException, InformationalException {

    return LicenseFactory.newInstance().viewLicense(key);
  }

  /**
   * Lists the categories of the provider (the external user's own when none is given), with
   * their types and the provider's context description.
   *
   * @param key the provider.
   * @return the categories.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderCategoryDetails listProviderCategories(final ConcernRoleKey key)
    throws AppException, InformationalException {

    final ProviderConcernRoleKey providerKey = providerConcernRoleKey(key.concernRoleID);
    // One provider facade instance serves both the summary read and the category list.
    final norvora.cpm.facade.intf.Provider providerFacade = ProviderFactory.newInstance();
    final ProviderCategoryDetails result = new ProviderCategoryDetails();

    result.pageContextDescription = providerFacade.readProviderSummaryDetails(
      providerKey).pageContextDescription;
    result.dtls.assign(providerFacade.listProviderCategories(providerKey));
    return result;
  }

  /**
   * Reads a category of the provider with its types.
   *
   * @param key the category period.
   * @return the category details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderCategoryDetails viewProviderCategory(
    final ProviderCategoryPeriodKey key) throws AppException, InformationalException {

    return ProviderFactory.newInstance().viewProviderCategory(key);
  }

  /**
   * Lists the places of the provider (the external user's own when none is given) with their
   * current placements and the provider's summary; a provider without compartments has no
   * places.
   *
   * @param key the provider.
   * @return the places.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PlaceSummaryDetailsList listPlaceSummaryDetails(final ConcernRoleKey key)
    throws AppException, InformationalException {

    // The ID is resolved here rather than inside placesOf, because placesOf reads the provider by
    // this ID directly and does not map 0 to the user's own.
    final long providerID = ExternalFacadeSupport.participantOrOwn(key.concernRoleID);
    final PlaceSummaryDetailsList result = new PlaceSummaryDetailsList();

    result.contextDescription.assign(ProviderFactory.newInstance().readProviderSummaryDetails(
      providerConcernRoleKey(providerID)));
    result.placeDetailsList.assign(placesOf(providerID));
    return result;
  }

  /**
   * Lists the service offerings a license of the provider covers, with the provider's summary.
   *
   * @param licenseIDKey the license and its provider.
   * @return the service offerings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LicenseServiceOfferingsSummaryDetailsList listLicenseServiceOfferings(
    final LicenseIDProviderKey licenseIDKey) throws AppException, InformationalException {

    return LicenseFactory.newInstance().listLicenseServiceOfferings(licenseIDKey);
  }

  /**
   * Reads the places of the provider (the external user's own when none is given) with their
   * current placements, and counts its available, occupied, out of use and emergency places.
   *
   * @param key the provider.
   * @return the placement information.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PlacementInformationDetails viewPlacementInformationForProvider(
    final ProviderKey key) throws AppException, InformationalException {

    // The ID is resolved once. The place list, the counts and the description then all refer to
    // the same provider.
    final long providerID = ExternalFacadeSupport.participantOrOwn(key.providerConcernRoleID);
    final PlacementInformationDetails result = new PlacementInformationDetails();
    final PlaceAndPlacementDetailsList places = placesOf(providerID);

    // The three status checks are exclusive, and any other status is counted in none of them. The
    // emergency check is separate. For example, an available emergency place, an occupied place
    // and a place of another status give available 1, occupied 1, out of use 0 and emergency 1.
    for (final PlaceAndPlacementDetails place : places.detailsList) {
      if (PlaceStatusEntry.AVAILABLE.getCode().equals(place.placeStatus)) {
        result.numberAvailablePlaces++;
      } else if (PlaceStatusEntry.OCCUPIED.getCode().equals(place.placeStatus)) {
        result.numberOccupiedPlaces++;
      } else if (PlaceStatusEntry.OUTOFUSE.getCode().equals(place.placeStatus)) {
        result.numberOutOfUsePlaces++;
      }
      if (PlaceTypeEntry.EMERGENCY.getCode().equals(place.placeType)) {
        result.numberEmergencyPlaces++;
      }
    }
    // The list handed back is the one just counted, so the counts always match the places shown.
    result.placementDtlsList.assign(places);
    result.contextDescription.description = ProviderFactory.newInstance()
      .readProviderSummaryDetails(providerConcernRoleKey(providerID)).pageContextDescription;
    return result;
  }

  /**
   * Reads a provider group with its providers.
   *
   * @param key the provider group.
   * @return the provider group details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderGroupDetails viewProviderGroupDetails(final ProviderGroupKey key)
    throws AppException, InformationalException {

    return ProviderGroupFactory.newInstance().viewProviderGroup(key);
  }

  /**
   * Reads the summary of the provider (the external user's own when none is given): its name,
   * reference number and context description.
   *
   * @param key the provider.
   * @return the summary.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderSummaryDetails readProviderSummaryDetails(
    final ProviderConcernRoleKey key) throws AppException, InformationalException {

    // A providerConcernRoleID of 0 reads the external user's own provider.
    return ProviderFactory.newInstance().readProviderSummaryDetails(providerConcernRoleKey(
      key.providerConcernRoleID));
  }

  /**
   * Reads the tab details of a provider organization (the external user's own when none is
   * given): of the provider, or of the provider group when the concern role is a provider
   * group.
   *
   * @param key the provider or provider group.
   * @return its name and tab details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOrganizationTabDetails readProviderOrganizationTabDetails(
    final ConcernRoleKey key) throws AppException, InformationalException {

    // The organization is read by the resolved ID. Its concern role type then chooses which facade
    // builds the tab.
    final ProviderOrganization organization = providerOrganizationDAO.get(
      ExternalFacadeSupport.participantOrOwn(key.concernRoleID));
    final ProviderOrganizationTabDetails result = new ProviderOrganizationTabDetails();

    // Only the provider group type takes this branch. Every other concern role type is read as a
    // provider.
    if (CONCERNROLETYPEEntry.PROVIDERGROUP.equals(organization.getConcernRoleType())) {
      final ProviderGroupKey groupKey = new ProviderGroupKey();

      groupKey.providerGroupConcernRoleID = organization.getID();

      final ProviderGroupTabDetails tab = ProviderGroupFactory.newInstance()
        .viewProviderGroupTabDetails(groupKey);

      result.providerOrganizationName = tab.providerGroupName;
      result.providerOrganizationTabDetails = tab.providerGroupTabDetails;
    } else {
      // providerKey gets a nonzero ID here, the one already resolved above.
      final ProviderTabDetails tab = MaintainProviderFactory.newInstance()
        .viewProviderTabDetails(providerKey(organization.getID()));

      result.providerOrganizationName = tab.providerName;
      result.providerOrganizationTabDetails = tab.providerTabDetails;
    }
    return result;
  }

  /**
   * Lists the licenses of the provider (the external user's own when none is given) that are
   * approved or suspended awaiting approval again; cancelled and rejected licenses are left
   * out.
   *
   * @param key the provider.
   * @return the licenses.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LicenseSummaryList listLicenseDetailsForProvider(final ConcernRoleKey key)
    throws AppException, InformationalException {

    // All of the provider's licenses are read first and then filtered here. A concern role ID of 0
    // means the user's own provider.
    final LicenseSummaryList all = LicenseFactory.newInstance().listLicensesForProvider(
      providerConcernRoleKey(key.concernRoleID));
    final LicenseSummaryList result = new LicenseSummaryList();

    // Only APPROVED and SUSPENDED entries are kept, in the order of the full list. Every other
    // status is dropped, so the result may be empty.
    for (final LicenseDetails details : all.licenseDetails) {
      if (LicenseStatusEntry.APPROVED.getCode().equals(details.licenseStatus)
        || LicenseStatusEntry.SUSPENDED.getCode().equals(details.licenseStatus)) {
        result.licenseDetails.addRef(details);
      }
    }
    return result;
  }

  /**
   * The places of a provider with their current placements: those of its root compartment and
   * the compartments under it; none when it has no compartment.
   *
   * @param providerID the provider.
   * @return the places.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected PlaceAndPlacementDetailsList placesOf(final long providerID)
    throws AppException, InformationalException {

    // A compartment without a parent is the root. It only decides whether places are read at all:
    // the read covers every place of the provider, not just that compartment's. With no
    // compartments, or none without a parent, the list comes back empty.
    for (final Compartment compartment : providerDAO.get(providerID).getCompartments()) {
      if (compartment.getParentCompartment() == null) {
        // providerID must already be resolved, because providerDAO.get above uses it as given.
        return PlaceFactory.newInstance().viewAllPlacesForProvider(providerKey(providerID));
      }
    }
    return new PlaceAndPlacementDetailsList();
  }

  /**
   * The provider key of a provider, the external user's own when none is given.
   *
   * @param concernRoleID the provider; 0 for the external user's own.
   * @return the key.
   * @throws AppException when none is given and the user is linked to no provider.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderKey providerKey(final long concernRoleID) throws AppException,
    InformationalException {

    final ProviderKey key = new ProviderKey();

    // The key's type is the only difference from providerConcernRoleKey. Both resolve 0 the same
    // way.
    key.providerConcernRoleID = ExternalFacadeSupport.participantOrOwn(concernRoleID);
    return key;
  }

  /**
   * The provider concern role key of a provider, the external user's own when none is given.
   *
   * @param concernRoleID the provider; 0 for the external user's own.
   * @return the key.
   * @throws AppException when none is given and the user is linked to no provider.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderConcernRoleKey providerConcernRoleKey(final long concernRoleID)
    throws AppException, InformationalException {

    final ProviderConcernRoleKey key = new ProviderConcernRoleKey();

    // A concernRoleID of 0 gives the external user's own provider. Any other ID is passed to
    // participantOrOwn as given.
    key.providerConcernRoleID = ExternalFacadeSupport.participantOrOwn(concernRoleID);
    return key;
  }
}
