package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import norvora.codetable.impl.CONTRACTSTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionProviderGroupAssociate;
import norvora.contracts.impl.ContractVersionProviderGroupAssociateDAO;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderGroupAssociateSummaryDetails;
import norvora.cpm.facade.struct.ProviderGroupAssociateSummaryInformationDetails;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateDtls;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey;
import norvora.message.impl.PROVIDERGROUPASSOCIATEExceptionCreator;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderGroupAssociateDAO;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * The facade of the associations of providers with provider groups: creating, changing,
 * viewing and deleting an association, removing a provider from its group (ending the
 * association), and warning about the active contracts that cover an association.
 */
public abstract class ProviderGroupAssociate extends
  norvora.cpm.facade.base.ProviderGroupAssociate {

  /**
   * Reads and creates the associations.
   */
  @Inject
  protected ProviderGroupAssociateDAO providerGroupAssociateDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the provider groups.
   */
  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  /**
   * Reads the contract links of the associations.
   */
  @Inject
  protected ContractVersionProviderGroupAssociateDAO contractVersionProviderGroupAssociateDAO;

  /**
   * Fills the injected fields.
   */
  public ProviderGroupAssociate() {

    // The injected fields are filled on construction, before any method uses the DAOs.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Changes an association: its period, indicators and comments; the provider and the group
   * stay as they are.
   *
   * @param providerGroupAssociateDtls the new details, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void modifyProviderGroupAssociate(
    final ProviderGroupAssociateDtls providerGroupAssociateDtls)
    throws AppException, InformationalException {

    final norvora.provider.impl.ProviderGroupAssociate associate = providerGroupAssociateDAO.get(
      providerGroupAssociateDtls.providerGroupAssociateID);

    // Only the period, indicators and comments are changed. The provider and the group set at
    // creation stay.
    setDetails(associate, providerGroupAssociateDtls);
    // The version number passed is the one the caller read, not the one just loaded.
    associate.modify(providerGroupAssociateDtls.versionNo);
  }

  /**
   * Reads an association with the name of its provider.
   *
   * @param providerGroupAssociateKey the key of the association.
   * @return the summary of the association.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderGroupAssociateSummaryDetails viewProviderGroupAssociate(
    final ProviderGroupAssociateKey providerGroupAssociateKey)
    throws AppException, InformationalException {

    final ProviderGroupAssociateSummaryDetails details = new ProviderGroupAssociateSummaryDetails();

    // This view reuses the fuller details view and copies its matching fields through assign.
    details.assign(viewProviderGroupAssociateDetails(providerGroupAssociateKey));
    return details;
  }

  /**
   * Creates an association of a provider with a provider group.
   *
   * @param providerGroupAssociateDtls the details of the association.
   * @return the key of the association created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderGroupAssociateKey createProviderGroupAssociate(
    final ProviderGroupAssociateDtls providerGroupAssociateDtls)
    throws AppException, InformationalException {

    final norvora.provider.impl.ProviderGroupAssociate associate = providerGroupAssociateDAO.newInstance();

    // The provider and the group are set only here, on creation, and modify never changes them.
    associate.setProvider(providerDAO.get(
      providerGroupAssociateDtls.providerConcernRoleID));
    associate.setProviderGroup(providerGroupDAO.get(
      providerGroupAssociateDtls.providerGroupConcernRoleID));
    setDetails(associate, providerGroupAssociateDtls);
    associate.insert();

    final ProviderGroupAssociateKey key = new ProviderGroupAssociateKey();

    // The ID is read after insert, once the new association has been stored.
    key.providerGroupAssociateID = associate.getID();
    return key;
  }

  /**
   * Deletes (cancels) an association, with the associations of the same provider and group that
   * start after it (its future associations).
   *
   * @param keyVersionDetails the ID of the association and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void deleteProviderGroupAssociate(final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException {

    final norvora.provider.impl.ProviderGroupAssociate associate = providerGroupAssociateDAO.get(
      keyVersionDetails.id);

    // Cancelling an association that is already cancelled is refused. failIfErrorsExist throws
    // here, so none of the associations are cancelled.
    if (RECORDSTATUSEntry.CANCELLED.equals(associate.getLifecycleState())) {
      ValidationHelper.addValidationError(
        PROVIDERGROUPASSOCIATEExceptionCreator.ERR_PROVIDERGROUPASSOCIATE_XRV_CANNOT_CANCEL_CANCELLED_PROVIDERGROUPASSOCIATE());
      ValidationHelper.failIfErrorsExist();
    }

    final Date start = associate.getDateRange().start();

    // Cancels only the other NORMAL associations of the same provider and group whose start is
    // strictly after this one's start. One starting on the same day is kept, and this association
    // is skipped because it is cancelled last.
    for (final norvora.provider.impl.ProviderGroupAssociate other : providerGroupAssociateDAO.searchByProviderAndProviderGroup(
      associate.getProviderGroup(), associate.getProvider())) {
      if (!other.getID().equals(associate.getID())
        && RECORDSTATUSEntry.NORMAL.equals(other.getLifecycleState())
        && other.getDateRange().start().after(start)) {
        // Each future association is cancelled with its own current version number, since the
        // caller read the version of only the association being deleted.
        other.cancel(other.getVersionNo());
      }
    }
    // This association is cancelled with the version number the caller read, after its future
    // associations.
    associate.cancel(keyVersionDetails.version);
  }

  /**
   * Removes a provider from its provider group: the association ends today (or on the day
   * before it starts, for an association starting in the future, which is cancelled instead).
   *
   * @param keyVersionDetails the ID of the association and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void removeProviderFromProviderGroup(
    final KeyVersionDetails keyVersionDetails) throws AppException,
    InformationalException {

    final norvora.provider.impl.ProviderGroupAssociate associate = providerGroupAssociateDAO.get(
      keyVersionDetails.id);
    final Date today = Date.getCurrentDate();
    final DateRange dateRange = associate.getDateRange();

    // An association starting after today is cancelled rather than ended. The return keeps modify
    // from running on the cancelled record.
    if (dateRange.start().after(today)) {
      associate.cancel(keyVersionDetails.version);
      return;
    }
    // The end date is only ever brought back to today, never moved later. For example, an
    // association running 1 Jan to 31 Dec, removed on 10 Mar, ends on 10 Mar. An open range also
    // ends today. One that already ended on or before today keeps its end, yet modify still runs.
    if (!dateRange.isEnded() || dateRange.end().after(today)) {
      associate.setDateRange(dateRange.newEndDate(today));
    }
    associate.modify(keyVersionDetails.version);
  }

  /**
   * Warns about each active contract (issued or live) that covers an association, since
   * changing the association affects the contract.
   *
   * @param providerGroupAssociateKey the key of the association.
   * @return the warnings, one a contract.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMessageList validateProviderGroupAssociateForContracts(
    final ProviderGroupAssociateKey providerGroupAssociateKey)
    throws AppException, InformationalException {

    final norvora.provider.impl.ProviderGroupAssociate associate = providerGroupAssociateDAO.get(
      providerGroupAssociateKey.providerGroupAssociateID);
    final List<AppException> warnings = new ArrayList<AppException>();

    for (final ContractVersionProviderGroupAssociate link : contractVersionProviderGroupAssociateDAO.searchBy(
      associate)) {
      final ContractVersion contractVersion = link.getContractVersion();
      final CONTRACTSTATUSEntry status = contractVersion.getLifecycleState();

      // Only LIVE and ISSUED contract versions give a warning, one for each matching link. With no
      // such link the list is empty.
      if (CONTRACTSTATUSEntry.LIVE.equals(status)
        || CONTRACTSTATUSEntry.ISSUED.equals(status)) {
        warnings.add(
          PROVIDERGROUPASSOCIATEExceptionCreator.INF_PROVIDERGROUPASSOCIATE_ACTIVE_CONTRACT(
            associate.getProvider().getName(), contractVersion.getName()));
      }
    }
    return Provider.toInformationalMessageList(warnings);
  }

  /**
   * Reads an association with the name and status of its provider.
   *
   * @param providerGroupAssociateKey the key of the association.
   * @return the summary of the association.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderGroupAssociateSummaryInformationDetails viewProviderGroupAssociateDetails(
    final ProviderGroupAssociateKey providerGroupAssociateKey)
    throws AppException, InformationalException {

    return ProviderGroup.informationDetails(providerGroupAssociateDAO.get(
      providerGroupAssociateKey.providerGroupAssociateID));
  }

  /**
   * Sets the values of an association that the user enters.
   *
   * @param associate the association.
   * @param dtls the details entered.
   */
  protected void setDetails(final norvora.provider.impl.ProviderGroupAssociate associate,
    final ProviderGroupAssociateDtls dtls) {

    // An empty end date is stored as Date.kZeroDate, so the range is never given a null end.
    associate.setDateRange(new DateRange(dtls.startDate,
      dtls.endDate == null ? Date.kZeroDate : dtls.endDate));
    associate.setContractedAssociate(dtls.contractedAssociateInd);
    associate.setGroupToReceivePayments(dtls.groupToReceivePayments);
    associate.setComments(dtls.comments);
  }
}
