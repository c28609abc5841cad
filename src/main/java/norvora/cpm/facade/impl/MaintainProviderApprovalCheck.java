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
import norvora.cpm.facade.struct.ModifyApprovalCheckDetails;
import norvora.cpm.facade.struct.ViewApprovalCheckKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.provider.impl.ProviderDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;

/**
 * The facade of the approval checks of a provider: checks that apply to all the offerings of a
 * provider (related type "all provider offerings for provider", related ID the provider), for
 * the provider itself, for a user or for an organisation unit (these two may apply to all
 * providers). The approval check's create listeners make the checks of conflicts.
 */
public abstract class MaintainProviderApprovalCheck extends
  norvora.cpm.facade.base.MaintainProviderApprovalCheck {

  /**
   * Reads and creates the approval checks.
   */
  @Inject
  protected ApprovalCheckDAO approvalCheckDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainProviderApprovalCheck() {

    // Fills the @Inject fields in the constructor, so both DAOs are set before any facade method
    // runs.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists the active then the cancelled checks of the provider.
   */
  @Override
  public ApprovalCheckDetailsList listProviderApprovalChecks(final ProviderKey key)
    throws AppException, InformationalException {

    final List<ApprovalCheck> checks = new ArrayList<ApprovalCheck>();

    // NORMAL is searched before CANCELLED, so the active checks come first and the cancelled ones
    // after. A check in any other status is never listed.
    for (final RECORDSTATUSEntry status : new RECORDSTATUSEntry[] {RECORDSTATUSEntry.NORMAL,
      RECORDSTATUSEntry.CANCELLED}) {
      checks.addAll(approvalCheckDAO.searchByTypeRelatedIDRelatedTypeAndStatus(
        APPROVALCHECKTYPEEntry.RELATEDTYPE,
        APPROVALRELATEDTYPEEntry.ALLPROVIDEROFFERINGSFORPROVIDER, key.providerConcernRoleID,
        status));
    }
    return toDetailsList(checks);
  }

  /**
   * Lists the active then the cancelled provider checks of the user.
   */
  @Override
  public ApprovalCheckDetailsList listProviderApprovalChecksForUser(
    final ViewApprovalCheckKey key) throws AppException, InformationalException {

    final List<ApprovalCheck> checks = new ArrayList<ApprovalCheck>();

    for (final RECORDSTATUSEntry status : new RECORDSTATUSEntry[] {RECORDSTATUSEntry.NORMAL,
      RECORDSTATUSEntry.CANCELLED}) {
      // The related type is the all-offerings type here too, so the user's checks for all
      // providers and for one provider come back together, active first.
      checks.addAll(approvalCheckDAO.searchByTypeUsernameAndStatus(APPROVALCHECKTYPEEntry.USER,
        APPROVALRELATEDTYPEEntry.ALLPROVIDEROFFERINGSFORPROVIDER, key.userName, status));
    }
    return toDetailsList(checks);
  }

  /**
   * Lists the active then the cancelled provider checks of the organisation unit.
   */
  @Override
  public ApprovalCheckDetailsList listProviderApprovalChecksForOrganisationUnit(
    final ViewApprovalCheckKey key) throws AppException, InformationalException {

    final List<ApprovalCheck> checks = new ArrayList<ApprovalCheck>();

    for (final RECORDSTATUSEntry status : new RECORDSTATUSEntry[] {RECORDSTATUSEntry.NORMAL,
      RECORDSTATUSEntry.CANCELLED}) {
      // Searches the same way as for a user, keyed by the organisation unit instead of the user
      // name.
      checks.addAll(approvalCheckDAO.searchByTypeOrganisationUnitAndStatus(
        APPROVALCHECKTYPEEntry.ORGANISATIONUNIT,
        APPROVALRELATEDTYPEEntry.ALLPROVIDEROFFERINGSFORPROVIDER, key.organisationUnitID,
        status));
    }
    return toDetailsList(checks);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalCheckKey createProviderApprovalCheck(final CreateApprovalCheckDetails details)
    throws AppException, InformationalException {

    final ApprovalCheck approvalCheck = newApprovalCheck(approvalCheckDAO, details);

    // No applies-to validation here, because the related ID is always the provider given.
    approvalCheck.createApprovalCheck(APPROVALRELATEDTYPEEntry.ALLPROVIDEROFFERINGSFORPROVIDER,
      details.providerID, APPROVALCHECKTYPEEntry.RELATEDTYPE);
    return key(approvalCheck);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalCheckKey createProviderApprovalCheckForUser(
    final CreateApprovalCheckDetails details) throws AppException, InformationalException {

    // Runs before the check is built, so a refused request stops before anything is set or
    // created.
    validateAppliesTo(details);

    final ApprovalCheck approvalCheck = newApprovalCheck(approvalCheckDAO, details);

    // Set before createApprovalCheck, so the user is already on the check when it is created and
    // its create listeners run.
    approvalCheck.setUsername(details.userName);
    approvalCheck.createApprovalCheck(APPROVALRELATEDTYPEEntry.ALLPROVIDEROFFERINGSFORPROVIDER,
      details.providerID, APPROVALCHECKTYPEEntry.USER);
    return key(approvalCheck);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalCheckKey createProviderApprovalCheckForOrganisationUnit(
    final CreateApprovalCheckDetails details) throws AppException, InformationalException {

    validateAppliesTo(details);

    final ApprovalCheck approvalCheck = newApprovalCheck(approvalCheckDAO, details);

    // As for the user, the unit is set before the create call so the check is created with it.
    approvalCheck.setOrganisationUnitID(details.organisationUnitID);
    approvalCheck.createApprovalCheck(APPROVALRELATEDTYPEEntry.ALLPROVIDEROFFERINGSFORPROVIDER,
      details.providerID, APPROVALCHECKTYPEEntry.ORGANISATIONUNIT);
    return key(approvalCheck);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalCheckDetails viewProviderApprovalCheck(final ApprovalCheckKey key)
    throws AppException, InformationalException {

    // The three views read by ID alone and return the same details whatever the kind of check.
    return toDetails(approvalCheckDAO.get(key.approvalCheckID));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalCheckDetails viewProviderApprovalCheckForUser(final ApprovalCheckKey key)
    throws AppException, InformationalException {

    return toDetails(approvalCheckDAO.get(key.approvalCheckID));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalCheckDetails viewProviderApprovalCheckForOrganisationUnit(
    final ApprovalCheckKey key) throws AppException, InformationalException {

    return toDetails(approvalCheckDAO.get(key.approvalCheckID));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalCheckKey modifyProviderApprovalCheck(final ModifyApprovalCheckDetails details)
    throws AppException, InformationalException {

    return modify(approvalCheckDAO, details);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalCheckKey modifyProviderApprovalCheckForUser(
    final ModifyApprovalCheckDetails details) throws AppException, InformationalException {

    return modify(approvalCheckDAO, details);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ApprovalCheckKey modifyProviderApprovalCheckForOrganisationUnit(
    final ModifyApprovalCheckDetails details) throws AppException, InformationalException {

    return modify(approvalCheckDAO, details);
  }

  /**
   * Cancels the check.
   */
  @Override
  public void deleteProviderApprovalCheck(final ViewApprovalCheckKey key)
    throws AppException, InformationalException {

    // Deleting cancels the check rather than removing it, so it still appears in the lists above,
    // after the active ones. The version number passed is the one the caller read.
    approvalCheckDAO.get(key.approvalCheckID).cancel(key.versionNo);
  }

  /**
   * A check of a user or an organisation unit applies either to all providers or to the
   * provider given, not both.
   *
   * @param details the details entered.
   * @throws InformationalException when neither or both are given.
   */
  protected void validateAppliesTo(final CreateApprovalCheckDetails details)
    throws InformationalException {

    // A providerID of 0 stands for no provider. Exactly one of "all providers" and a provider must
    // be given. The two conditions exclude each other, so at most one error is added before
    // failIfErrorsExist throws.
    if (!details.appliesToAllInd && details.providerID == 0L) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "PROVIDERAPPROVALCHECK", "ERR_FV_EITHER_APPLIES_TO_ALL_OR_PROVIDER")));
    }
    if (details.appliesToAllInd && details.providerID != 0L) {
      ValidationHelper.addValidationError(new AppException(new CatEntry(
        "PROVIDERAPPROVALCHECK", "ERR_FV_APPLIES_TO_ALL_AND_PROVIDER")));
    }
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * A new approval check with the comments and percentage entered (also used by the provider
   * offering approval check facade).
   *
   * @param approvalCheckDAO creates the check.
   * @param details the details entered.
   * @return the check, not yet created.
   */
  protected static ApprovalCheck newApprovalCheck(final ApprovalCheckDAO approvalCheckDAO,
    final CreateApprovalCheckDetails details) {

    // newInstance only builds the check. It is stored when the caller calls createApprovalCheck.
    final ApprovalCheck approvalCheck = approvalCheckDAO.newInstance();

    approvalCheck.setComments(details.comments);
    approvalCheck.setPercentage(details.percentage);
    return approvalCheck;
  }

  /**
   * Changes the comments and percentage of a check (also used by the provider offering approval
   * check facade).
   *
   * @param approvalCheckDAO reads the check.
   * @param details the details entered.
   * @return the key of the check.
   * @throws InformationalException when the check was changed meanwhile or is invalid.
   */
  protected static ApprovalCheckKey modify(final ApprovalCheckDAO approvalCheckDAO,
    final ModifyApprovalCheckDetails details) throws InformationalException {

    final ApprovalCheck approvalCheck = approvalCheckDAO.get(details.approvalCheckID);

    approvalCheck.setComments(details.approvalCheckDtls.comments);
    approvalCheck.setPercentage(details.approvalCheckDtls.percentage);
    // The new values are set first so that modifyApprovalCheck saves them, with the version number
    // the caller read.
    approvalCheck.modifyApprovalCheck(details.versionNo);
    return key(approvalCheck);
  }

  /**
   * The key of a check (also used by the provider offering approval check facade).
   *
   * @param approvalCheck the check.
   * @return its key.
   */
  protected static ApprovalCheckKey key(final ApprovalCheck approvalCheck) {

    final ApprovalCheckKey key = new ApprovalCheckKey();

    key.approvalCheckID = approvalCheck.getID();
    return key;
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
      // Keeps the order given, so the active-then-cancelled order of the searches reaches the
      // caller.
      result.approvalCheckDtls.addRef(toDetails(approvalCheck));
    }
    return result;
  }

  /**
   * The details of a check, with the name of its provider (empty when it applies to all).
   *
   * @param approvalCheck the check.
   * @return its details.
   */
  protected ApprovalCheckDetails toDetails(final ApprovalCheck approvalCheck) {

    final ApprovalCheckDetails details = checkDetails(approvalCheck);

    // A related ID of 0 means the check names no provider. A user or organisation unit check that
    // applies to all providers is created with providerID 0, so it gets an empty name, and the
    // provider is read only for a non-zero ID.
    details.providerName = approvalCheck.getRelatedID() == 0L ? ""
      : providerDAO.get(approvalCheck.getRelatedID()).getName();
    return details;
  }

  /**
   * The details of a check, without the names (also used by the provider offering approval
   * check facade).
   *
   * @param approvalCheck the check.
   * @return its details.
   */
  protected static ApprovalCheckDetails checkDetails(final ApprovalCheck approvalCheck) {

    final ApprovalCheckDetails details = new ApprovalCheckDetails();

    details.approvalCheckDtls.approvalCheckID = approvalCheck.getID();
    details.approvalCheckDtls.comments = approvalCheck.getComments();
    details.approvalCheckDtls.percentage = approvalCheck.getPercentage();
    details.approvalCheckDtls.relatedID = approvalCheck.getRelatedID();
    // The related type, the type and the lifecycle state are returned as their code table codes.
    details.approvalCheckDtls.relatedType = approvalCheck.getRelatedType().getCode();
    details.approvalCheckDtls.typeCode = approvalCheck.getType().getCode();
    details.approvalCheckDtls.organisationUnitID = approvalCheck.getOrganisationUnitID();
    details.approvalCheckDtls.username = approvalCheck.getUsername();
    details.approvalCheckDtls.recordStatus = approvalCheck.getLifecycleState().getCode();
    details.approvalCheckDtls.versionNo = approvalCheck.getVersionNo();
    return details;
  }
}
