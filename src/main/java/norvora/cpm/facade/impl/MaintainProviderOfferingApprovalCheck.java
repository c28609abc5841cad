package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import norvora.approvalcheck.impl.ApprovalCheck;
import norvora.approvalcheck.impl.ApprovalCheckDAO;
import norvora.codetable.impl.APPROVALCHECKTYPEEntry;
import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.facade.struct.ApprovalCheckDetails;
import norvora.cpm.facade.struct.ApprovalCheckDetailsList;
import norvora.cpm.facade.struct.ApprovalCheckKey;
import norvora.cpm.facade.struct.CreateApprovalCheckDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ModifyApprovalCheckDetails;
import norvora.cpm.facade.struct.ProviderOfferingKey;
import norvora.cpm.facade.struct.ViewApprovalCheckKey;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;

/**
 * The facade of the approval checks of provider offerings: checks of one provider offering
 * (related type "provider offering"), and checks of a user or an organisation unit for one
 * provider offering or, when they apply to all, for all the offerings of a provider (related
 * type "all provider offerings for provider", related ID the provider). The approval check's
 * create listeners make the checks of conflicts and of the offering's state.
 */
public abstract class MaintainProviderOfferingApprovalCheck extends
  norvora.cpm.facade.base.MaintainProviderOfferingApprovalCheck {

  /**
   * Reads and creates the approval checks.
   */
  @Inject
  protected ApprovalCheckDAO approvalCheckDAO;

  /**
   * Reads the provider offerings.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainProviderOfferingApprovalCheck() {

    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalCheckKey createProviderOfferingApprovalCheck(
    final CreateApprovalCheckDetails dtls) throws AppException, InformationalException {

    // The applies-to-all indicator is not read here. A check of the offering always relates to the
    // offering given, or to the one found by search when none is given.
    final ApprovalCheck approvalCheck = MaintainProviderApprovalCheck.newApprovalCheck(
      approvalCheckDAO, dtls);

    approvalCheck.createApprovalCheck(APPROVALRELATEDTYPEEntry.PROVIDEROFFERING,
      providerOfferingID(dtls), APPROVALCHECKTYPEEntry.RELATEDTYPE);
    return MaintainProviderApprovalCheck.key(approvalCheck);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalCheckKey createProviderOfferingApprovalCheckForOrganisationUnit(
    final CreateApprovalCheckDetails dtls) throws AppException, InformationalException {

    // Validation runs before a check is built, so details with neither or both choices never reach
    // the approval check.
    validateAppliesTo(dtls);

    final ApprovalCheck approvalCheck = MaintainProviderApprovalCheck.newApprovalCheck(
      approvalCheckDAO, dtls);

    approvalCheck.setOrganisationUnitID(dtls.organisationUnitID);
    create(approvalCheck, dtls, APPROVALCHECKTYPEEntry.ORGANISATIONUNIT);
    // The key is taken after creation, once the check has its ID.
    return MaintainProviderApprovalCheck.key(approvalCheck);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalCheckKey createProviderOfferingApprovalCheckForUser(
    final CreateApprovalCheckDetails dtls) throws AppException, InformationalException {

    validateAppliesTo(dtls);

    final ApprovalCheck approvalCheck = MaintainProviderApprovalCheck.newApprovalCheck(
      approvalCheckDAO, dtls);

    approvalCheck.setUsername(dtls.userName);
    create(approvalCheck, dtls, APPROVALCHECKTYPEEntry.USER);
    return MaintainProviderApprovalCheck.key(approvalCheck);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void deleteProviderOfferingApprovalCheck(final KeyVersionDetails key)
    throws AppException, InformationalException {

    // The check is cancelled with the version number read, not removed. The lists search cancelled
    // checks too, so it is still shown after the active ones.
    approvalCheckDAO.get(key.id).cancel(key.version);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void deleteProviderOfferingApprovalCheckForOrganisationUnit(
    final KeyVersionDetails key) throws AppException, InformationalException {

    approvalCheckDAO.get(key.id).cancel(key.version);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void deleteProviderOfferingApprovalChecksForUser(final KeyVersionDetails key)
    throws AppException, InformationalException {

    approvalCheckDAO.get(key.id).cancel(key.version);
  }

  /**
   * Lists the active then the cancelled checks of the provider offering.
   */
  @Override
  public ApprovalCheckDetailsList listProviderOfferingApprovalChecks(
    final ProviderOfferingKey key) throws AppException, InformationalException {

    final List<ApprovalCheck> checks = new ArrayList<ApprovalCheck>();

    // Status is the outer loop, so every active check comes before any cancelled one.
    for (final RECORDSTATUSEntry status : statuses()) {
      checks.addAll(approvalCheckDAO.searchByTypeRelatedIDRelatedTypeAndStatus(
        APPROVALCHECKTYPEEntry.RELATEDTYPE, APPROVALRELATEDTYPEEntry.PROVIDEROFFERING,
        key.providerOfferingKey.providerOfferingID, status));
    }
    return toDetailsList(checks);
  }

  /**
   * Lists the active then the cancelled provider offering checks of the organisation unit,
   * those of the provider offering given when one is given.
   */
  @Override
  public ApprovalCheckDetailsList listProviderOfferingApprovalChecksForOrganisationUnit(
    final ViewApprovalCheckKey key) throws AppException, InformationalException {

    final List<ApprovalCheck> checks = new ArrayList<ApprovalCheck>();

    // Status is the outer loop and related type the inner one. The order is therefore: active
    // offering checks, active all-offerings checks, cancelled offering checks, cancelled
    // all-offerings checks. The filter keeps this order.
    for (final RECORDSTATUSEntry status : statuses()) {
      for (final APPROVALRELATEDTYPEEntry relatedType : relatedTypes()) {
        checks.addAll(approvalCheckDAO.searchByTypeOrganisationUnitAndStatus(
          APPROVALCHECKTYPEEntry.ORGANISATIONUNIT, relatedType, key.organisationUnitID,
          status));
      }
    }
    // The filter runs after all the searches. This way a unit's check of all the offerings of the
    // offering's provider is listed alongside the checks of that one offering.
    return toDetailsList(forOffering(checks, key.providerOfferingID));
  }

  /**
   * Lists the active then the cancelled provider offering checks of the user, those of the
   * provider offering given when one is given.
   */
  @Override
  public ApprovalCheckDetailsList listProviderOfferingApprovalChecksForUser(
    final ViewApprovalCheckKey key) throws AppException, InformationalException {

    final List<ApprovalCheck> checks = new ArrayList<ApprovalCheck>();

    for (final RECORDSTATUSEntry status : statuses()) {
      for (final APPROVALRELATEDTYPEEntry relatedType : relatedTypes()) {
        checks.addAll(approvalCheckDAO.searchByTypeUsernameAndStatus(
          APPROVALCHECKTYPEEntry.USER, relatedType, key.userName, status));
      }
    }
    return toDetailsList(forOffering(checks, key.providerOfferingID));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalCheckKey modifyProviderOfferingApprovalCheck(
    final ModifyApprovalCheckDetails dtls) throws AppException, InformationalException {

    return MaintainProviderApprovalCheck.modify(approvalCheckDAO, dtls);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalCheckKey modifyProviderOfferingApprovalCheckForOrganisationUnit(
    final ModifyApprovalCheckDetails dtls) throws AppException, InformationalException {

    return MaintainProviderApprovalCheck.modify(approvalCheckDAO, dtls);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalCheckKey modifyProviderOfferingApprovalChecksForUser(
    final ModifyApprovalCheckDetails dtls) throws AppException, InformationalException {

    return MaintainProviderApprovalCheck.modify(approvalCheckDAO, dtls);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalCheckDetails viewProviderOfferingApprovalCheck(final ViewApprovalCheckKey key)
    throws AppException, InformationalException {

    return toDetails(approvalCheckDAO.get(key.approvalCheckID));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalCheckDetails viewProviderOfferingApprovalCheckForOrganisationUnit(
    final ApprovalCheckKey key) throws AppException, InformationalException {

    return toDetails(approvalCheckDAO.get(key.approvalCheckID));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalCheckDetails viewProviderOfferingApprovalChecksForUser(
    final ApprovalCheckKey key) throws AppException, InformationalException {

    return toDetails(approvalCheckDAO.get(key.approvalCheckID));
  }

  /**
   * The details a create page starts from: those given, with the provider offering found by
   * search taken as the provider offering, and the provider and its name filled from the
   * provider offering (or from the provider given).
   */
  @Override
  public CreateApprovalCheckDetails retrieveProviderOfferingApprovalDetailsByClient(
    final CreateApprovalCheckDetails dtls) throws AppException, InformationalException {

    final CreateApprovalCheckDetails result = new CreateApprovalCheckDetails();

    // Everything given is copied first, so fields this method does not set still reach the page.
    result.assign(dtls);
    result.providerOfferingID = providerOfferingID(dtls);
    // Zero means no offering was given or found, so the provider given in the details is kept.
    // When an offering is known, its provider replaces any provider given.
    if (result.providerOfferingID != 0L) {
      result.providerID = providerOfferingDAO.get(result.providerOfferingID).getProvider()
        .getID();
    }
    // The name is looked up only when a provider is known. Otherwise the name copied from the
    // details stays.
    if (result.providerID != 0L) {
      result.providerName = providerDAO.get(result.providerID).getName();
    }
    return result;
  }

  /**
   * The statuses listed, active first.
   *
   * @return the statuses.
   */
  protected RECORDSTATUSEntry[] statuses() {

    // The order of this array sets the order of every list. Putting NORMAL first places active
    // checks on top.
    return new RECORDSTATUSEntry[] {RECORDSTATUSEntry.NORMAL, RECORDSTATUSEntry.CANCELLED};
  }

  /**
   * The related types of the checks of users and organisation units.
   *
   * @return the related types.
   */
  protected APPROVALRELATEDTYPEEntry[] relatedTypes() {

    // Only these two related types are searched. A check of a user or unit with any other related
    // type never appears in these lists.
    return new APPROVALRELATEDTYPEEntry[] {APPROVALRELATEDTYPEEntry.PROVIDEROFFERING,
      APPROVALRELATEDTYPEEntry.ALLPROVIDEROFFERINGSFORPROVIDER};
  }

  /**
   * The checks that cover a provider offering: those of the offering and those of all the
   * offerings of its provider; all of them when no offering is given.
   *
   * @param checks the checks.
   * @param providerOfferingID the provider offering, or zero.
   * @return the checks that cover it.
   */
  protected List<ApprovalCheck> forOffering(final List<ApprovalCheck> checks,
    final long providerOfferingID) {

    // Zero means no offering was chosen. The same list that was passed in is returned, with
    // nothing filtered out.
    if (providerOfferingID == 0L) {
      return checks;
    }

    // The provider is read once, before the loop. This point is reached only when an offering is
    // given, so a zero ID never causes an offering lookup.
    final long providerID = providerOfferingDAO.get(providerOfferingID).getProvider().getID();
    final List<ApprovalCheck> result = new ArrayList<ApprovalCheck>();

    for (final ApprovalCheck approvalCheck : checks) {
      final boolean allOfferings = APPROVALRELATEDTYPEEntry.ALLPROVIDEROFFERINGSFORPROVIDER
        .equals(approvalCheck.getRelatedType());

      // A check of all the offerings of a provider holds the provider as its related ID, so it is
      // compared with the offering's provider. Any other check holds the offering itself. Example:
      // for offering 12 of provider 5, an offering check related to 12 and an all-offerings check
      // related to 5 are kept, but an offering check related to 5 is not.
      if (approvalCheck.getRelatedID() == (allOfferings ? providerID : providerOfferingID)) {
        result.add(approvalCheck);
      }
    }
    return result;
  }

  /**
   * The provider offering of the details: the one given, or the one found by search.
   *
   * @param dtls the details entered.
   * @return the provider offering ID.
   */
  protected long providerOfferingID(final CreateApprovalCheckDetails dtls) {

    return dtls.providerOfferingID != 0L ? dtls.providerOfferingID
      : dtls.searchProviderOfferingID;
  }

  /**
   * A check of a user or an organisation unit applies either to all the offerings of the
   * provider or to the provider offering given, not both.
   *
   * @param dtls the details entered.
   * @throws InformationalException when neither or both are given.
   */
  protected void validateAppliesTo(final CreateApprovalCheckDetails dtls)
    throws InformationalException {

    // The two rules exclude each other, so at most one error is added. The call below then fails
    // with the errors gathered.
    if (!dtls.appliesToAllInd && providerOfferingID(dtls) == 0L) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "PROVIDERAPPROVALCHECK", "ERR_FV_EITHER_APPLIES_TO_ALL_OR_PROVIDER_OFFERING")));
    }
    if (dtls.appliesToAllInd && providerOfferingID(dtls) != 0L) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "PROVIDERAPPROVALCHECK", "ERR_FV_APPLIES_TO_ALL_AND_PROVIDER_OFFERING")));
    }
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Creates a check of a user or an organisation unit: for all the offerings of the provider
   * when it applies to all, else for the provider offering.
   *
   * @param approvalCheck the check.
   * @param dtls the details entered.
   * @param type the type of the check.
   * @throws InformationalException when the check conflicts or is invalid.
   */
  protected void create(final ApprovalCheck approvalCheck,
    final CreateApprovalCheckDetails dtls, final APPROVALCHECKTYPEEntry type)
    throws InformationalException {

    if (dtls.appliesToAllInd) {
      approvalCheck.createApprovalCheck(
        APPROVALRELATEDTYPEEntry.ALLPROVIDEROFFERINGSFORPROVIDER, dtls.providerID, type);
    } else {
      approvalCheck.createApprovalCheck(APPROVALRELATEDTYPEEntry.PROVIDEROFFERING,
        providerOfferingID(dtls), type);
    }
  }

  /**
   * The details of the checks given, in that order.
   *
   * @param checks the checks.
   * @return their details.
   */
  protected ApprovalCheckDetailsList toDetailsList(final List<ApprovalCheck> checks) {

    final ApprovalCheckDetailsList result = new ApprovalCheckDetailsList();

    for (final ApprovalCheck approvalCheck : checks) {
      result.approvalCheckDtls.addRef(toDetails(approvalCheck));
    }
    return result;
  }

  /**
   * The details of a check, with the names of its provider and of the service of its provider
   * offering (empty for a check of all the offerings of a provider).
   *
   * @param approvalCheck the check.
   * @return its details.
   */
  protected ApprovalCheckDetails toDetails(final ApprovalCheck approvalCheck) {

    final ApprovalCheckDetails details = MaintainProviderApprovalCheck.checkDetails(
      approvalCheck);

    // For a related ID of zero no names are looked up, and the details keep what checkDetails
    // filled.
    if (approvalCheck.getRelatedID() != 0L) {
      // Any related type other than a provider offering is read as a provider ID. Of the types
      // this facade creates, that is only the all-offerings type.
      if (APPROVALRELATEDTYPEEntry.PROVIDEROFFERING.equals(approvalCheck.getRelatedType())) {
        final ProviderOffering providerOffering = providerOfferingDAO.get(
          approvalCheck.getRelatedID());

        details.serviceOfferingName = providerOffering.getServiceOffering().getName();
        details.providerName = providerOffering.getProvider().getName();
      } else {
        details.providerName = providerDAO.get(approvalCheck.getRelatedID()).getName();
      }
    }
    return details;
  }
}
