package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderAccreditationList;
import norvora.cpm.facade.struct.ProviderAccreditationPeriodDetails;
import norvora.cpm.facade.struct.ProviderAccreditationSummaryDetails;
import norvora.cpm.sl.entity.struct.AccreditationPeriodDtls;
import norvora.cpm.sl.entity.struct.AccreditationPeriodKey;
import norvora.cpm.sl.entity.struct.ProviderAccreditationDtls;
import norvora.cpm.sl.entity.struct.ProviderAccreditationKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.provider.impl.AccreditationPeriod;
import norvora.provider.impl.AccreditationPeriodDAO;
import norvora.provider.impl.ProviderAccreditationDAO;
import norvora.provider.impl.ProviderDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The facade of the accreditations of providers: creating an accreditation with its first
 * period, changing, viewing, listing and cancelling accreditations, and creating, changing and
 * viewing their periods.
 */
public abstract class ProviderAccreditation extends
  norvora.cpm.facade.base.ProviderAccreditation {

  /**
   * Reads and creates the accreditations.
   */
  @Inject
  protected ProviderAccreditationDAO providerAccreditationDAO;

  /**
   * Reads and creates the accreditation periods.
   */
  @Inject
  protected AccreditationPeriodDAO accreditationPeriodDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Fills the injected fields.
   */
  public ProviderAccreditation() {

    // The DAO fields stay null until this call. Every method here depends on it having run.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists the accreditations of a provider, by type.
   *
   * @param key the provider.
   * @return the accreditations.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderAccreditationList listAccreditationsforProvider(final ProviderKey key)
    throws AppException, InformationalException {

    // The results are copied into an ArrayList so they can be sorted whatever collection searchBy
    // returns, and that collection is left unchanged.
    final List<norvora.provider.impl.ProviderAccreditation> accreditations =
      new ArrayList<norvora.provider.impl.ProviderAccreditation>(
        providerAccreditationDAO.searchBy(providerDAO.get(key.providerConcernRoleID)));

    // The sort is stable, so accreditations of the same type keep the order searchBy returned them
    // in. A null type would throw NullPointerException in the comparator.
    accreditations.sort(Comparator.comparing(
      (norvora.provider.impl.ProviderAccreditation accreditation) -> accreditation.getType()));

    final ProviderAccreditationList list = new ProviderAccreditationList();

    for (final norvora.provider.impl.ProviderAccreditation accreditation : accreditations) {
      list.providerAccreditationDtls.addRef(toDtls(accreditation));
    }
    return list;
  }

  /**
   * Creates an accreditation of a provider with its first period (start and expiry dates).
   *
   * @param providerAccreditationPeriodDetails the accreditation and its first period.
   * @return the key of the accreditation created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderAccreditationKey createProviderAccreditation(
    final ProviderAccreditationPeriodDetails providerAccreditationPeriodDetails)
    throws AppException, InformationalException {

    final norvora.provider.impl.ProviderAccreditation accreditation = providerAccreditationDAO.newInstance();

    accreditation.setProvider(providerDAO.get(
      providerAccreditationPeriodDetails.providerConcernRoleID));
    accreditation.setType(providerAccreditationPeriodDetails.type);
    accreditation.setDescription(providerAccreditationPeriodDetails.description);
    // The accreditation is inserted before its period is built, because the period links to it.
    // The key returned below reads the ID only after this insert.
    accreditation.insert();

    final AccreditationPeriod period = accreditationPeriodDAO.newInstance();

    period.setProviderAccreditation(accreditation);
    period.setDateRange(new DateRange(providerAccreditationPeriodDetails.startDate,
      providerAccreditationPeriodDetails.expiryDate));
    // The accreditation and its first period are written in this one call. If the period's insert
    // throws, the exception leaves this method after the accreditation has already been inserted.
    period.insert();

    final ProviderAccreditationKey key = new ProviderAccreditationKey();

    key.providerAccreditationID = accreditation.getID();
    return key;
  }

  /**
   * Changes the type and description of an accreditation.
   *
   * @param providerAccreditationDtls the new details, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void updateProviderAccreditation(
    final ProviderAccreditationDtls providerAccreditationDtls)
    throws AppException, InformationalException {

    final norvora.provider.impl.ProviderAccreditation accreditation = providerAccreditationDAO.get(
      providerAccreditationDtls.providerAccreditationID);

    accreditation.setType(providerAccreditationDtls.type);
    accreditation.setDescription(providerAccreditationDtls.description);
    // The version number the caller read is passed on, so that modify can check it against the
    // stored record. Only type and description change; the provider stays as it is.
    accreditation.modify(providerAccreditationDtls.versionNo);
  }

  /**
   * Reads an accreditation with its periods, latest start date first.
   *
   * @param providerAccKey the key of the accreditation.
   * @return the accreditation and its periods.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderAccreditationSummaryDetails viewProviderAccreditation(
    final ProviderAccreditationKey providerAccKey)
    throws AppException, InformationalException {

    final norvora.provider.impl.ProviderAccreditation accreditation = providerAccreditationDAO.get(
      providerAccKey.providerAccreditationID);
    final ProviderAccreditationSummaryDetails details = new ProviderAccreditationSummaryDetails();

    details.providerAccreditation = toDtls(accreditation);

    final List<AccreditationPeriod> periods = new ArrayList<AccreditationPeriod>(
      accreditationPeriodDAO.searchBy(accreditation));

    // reversed() applies to the whole comparator, so the latest start date comes first. For
    // example, periods starting 1 January and 1 July list July first. A period with a null start
    // date would throw NullPointerException here.
    periods.sort(Comparator.comparing(
      (AccreditationPeriod period) -> period.getDateRange().start()).reversed());
    for (final AccreditationPeriod period : periods) {
      details.accreditationPeriod.addRef(toPeriodDtls(period));
    }
    return details;
  }

  /**
   * Cancels an accreditation.
   *
   * @param keyVersionDetails the key of the accreditation and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void cancelProviderAccreditation(final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException {

    providerAccreditationDAO.get(keyVersionDetails.id).cancel(keyVersionDetails.version);
  }

  /**
   * Creates a further period of an accreditation.
   *
   * @param accreditationPeriodDtls the details of the period.
   * @return the key of the period created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public AccreditationPeriodKey createProviderAccreditationPeriod(
    final AccreditationPeriodDtls accreditationPeriodDtls)
    throws AppException, InformationalException {

    final AccreditationPeriod period = accreditationPeriodDAO.newInstance();

    // The accreditation is read by its ID before the period links to it.
    period.setProviderAccreditation(providerAccreditationDAO.get(
      accreditationPeriodDtls.providerAccreditationID));
    period.setDateRange(new DateRange(accreditationPeriodDtls.startDate,
      accreditationPeriodDtls.endDate));
    period.insert();

    final AccreditationPeriodKey key = new AccreditationPeriodKey();

    key.accreditationPeriodID = period.getID();
    return key;
  }

  /**
   * Changes the dates of an accreditation period.
   *
   * @param accreditationPeriodDtls the new details, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void updateProviderAccreditationPeriod(
    final AccreditationPeriodDtls accreditationPeriodDtls)
    throws AppException, InformationalException {

    final AccreditationPeriod period = accreditationPeriodDAO.get(
      accreditationPeriodDtls.accreditationPeriodID);

    period.setDateRange(new DateRange(accreditationPeriodDtls.startDate,
      accreditationPeriodDtls.endDate));
    // Only the date range changes; the period stays with its accreditation. The caller's version
    // number goes to modify with it.
    period.modify(accreditationPeriodDtls.versionNo);
  }

  /**
   * Reads an accreditation period.
   *
   * @param accreditationPeriodKey the key of the period.
   * @return the details of the period.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public AccreditationPeriodDtls viewProviderAccreditationPeriod(
    final AccreditationPeriodKey accreditationPeriodKey)
    throws AppException, InformationalException {

    // The period is read and copied with its version number, which a later update must send back.
    return toPeriodDtls(accreditationPeriodDAO.get(accreditationPeriodKey.accreditationPeriodID));
  }

  /**
   * Cancels an accreditation and returns the informational messages that the cancellation
   * raised.
   *
   * @param key the key of the accreditation and the version number read.
   * @return the informational messages.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMsgDtlsList cancelProviderAccreditationList(final KeyVersionDetails key)
    throws AppException, InformationalException {

    // The cancel runs first because the messages read below are the ones it raised in the current
    // transaction.
    cancelProviderAccreditation(key);

    final InformationalManager informationalManager = TransactionInfo.getInformationalManager();
    final InformationalMsgDtlsList result = new InformationalMsgDtlsList();

    // When the cancellation raised no messages, the loop does not run and an empty list is
    // returned.
    for (final String text : informationalManager.obtainInformationalAsString()) {
      final InformationalMsgDtls message = new InformationalMsgDtls();

      message.informationMsgTxt = text;
      result.dtls.addRef(message);
    }
    return result;
  }

  /**
   * Copies an accreditation into its details struct.
   *
   * @param accreditation the accreditation.
   * @return its details.
   */
  protected ProviderAccreditationDtls toDtls(
    final norvora.provider.impl.ProviderAccreditation accreditation) {

    final ProviderAccreditationDtls dtls = new ProviderAccreditationDtls();

    dtls.providerAccreditationID = accreditation.getID();
    // The provider is read through the accreditation, so every accreditation copied here must have
    // a provider.
    dtls.providerConcernRoleID = accreditation.getProvider().getID();
    dtls.type = accreditation.getType();
    dtls.description = accreditation.getDescription();
    // The details carry the lifecycle state as its code, not as the entry.
    dtls.recordStatus = accreditation.getLifecycleState().getCode();
    dtls.versionNo = accreditation.getVersionNo();
    return dtls;
  }

  /**
   * Copies an accreditation period into its details struct.
   *
   * @param period the period.
   * @return its details.
   */
  protected AccreditationPeriodDtls toPeriodDtls(final AccreditationPeriod period) {

    final AccreditationPeriodDtls dtls = new AccreditationPeriodDtls();

    dtls.accreditationPeriodID = period.getID();
    dtls.providerAccreditationID = period.getProviderAccreditation().getID();
    dtls.startDate = period.getDateRange().start();
    dtls.endDate = period.getDateRange().end();
    dtls.versionNo = period.getVersionNo();
    return dtls;
  }
}
