package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderOfferingInformation;
import norvora.cpm.facade.struct.ProviderOfferingPlaceLimitDetailsForContracts;
import norvora.cpm.facade.struct.ProviderOfferingPlaceLimitDetailsForNonContracts;
import norvora.cpm.facade.struct.ProviderOfferingRateDetails;
import norvora.cpm.facade.struct.ProviderOfferingRateDetailsForContracts;
import norvora.cpm.facade.struct.ProviderOfferingRateDetailsForNonContracts;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetails;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.ProviderOfferingSummaryVersionDetails;
import norvora.cpm.facade.struct.ProviderOfferingSummaryVersionDetailsList;
import norvora.cpm.facade.struct.ReasonDetails;
import norvora.cpm.facade.struct.ViewProviderOfferingDetails;
import norvora.cpm.facade.struct.ViewProviderOfferingInformation;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingRateKey;
import norvora.localization.translation.facade.fact.MaintainSearchableTextTranslationFactory;
import norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingDenialReasonEntry;
import norvora.providerservice.impl.ProviderOfferingEndReasonEntry;
import norvora.providerservice.impl.ProviderOfferingPlaceLimit;
import norvora.providerservice.impl.ProviderOfferingRate;
import norvora.providerservice.impl.ProviderOfferingRateDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;
import norvora.util.type.StringHelper;
import norvora.workspaceservices.localization.impl.LocalizableText;
import norvora.workspaceservices.localization.impl.LocalizableTextHandler;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;
import norvora.workspaceservices.localization.impl.TextTranslation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The facade of the services that providers offer (provider offerings): creating, changing,
 * viewing, approving, denying and cancelling them, their rates, their descriptive texts
 * (intake procedure, client fees, eligibility, documents required) with the translations of
 * those texts, and lists of the offerings of a provider.
 */
public abstract class ProviderOffering extends
  norvora.cpm.facade.base.ProviderOffering {

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads and creates the provider offerings.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Reads and creates the rates of the provider offerings.
   */
  @Inject
  protected ProviderOfferingRateDAO providerOfferingRateDAO;

  /**
   * Reads the service offerings.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Reads and creates the descriptive texts of the provider offerings.
   */
  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;

  /**
   * Fills the injected fields.
   */
  public ProviderOffering() {

    // The injected fields stay null until this runs, and every method reads them. Instances are
    // made with this constructor and not by the injector, so the members are filled here.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists the offerings of a provider, by service name.
   *
   * @param key the provider.
   * @return the offerings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingSummaryDetailsList listServiceOfferingsByProvider(
    final ProviderKey key) throws AppException, InformationalException {

    // Lists every offering, whatever its state, sorted by service name.
    return toSummaryList(offeringsOf(key.providerConcernRoleID), false, false);
  }

  /**
   * Creates an offering of a service by a provider: pending approval when the service has active
   * approval criteria, else approved straight away.
   *
   * @param key the details of the offering.
   * @return the key of the offering created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingKey createProviderOffering(final ProviderOfferingDtls key)
    throws AppException, InformationalException {

    final norvora.providerservice.impl.ProviderOffering offering = providerOfferingDAO.newInstance();

    // The provider and the service are set before the entered values and the insert, so the
    // offering is complete when it is first written.
    offering.setProvider(providerDAO.get(key.providerConcernRoleID));
    offering.setServiceOffering(serviceOfferingDAO.get(key.serviceOfferingID));
    setValues(offering, key);
    offering.insert();

    final ProviderOfferingKey result = new ProviderOfferingKey();

    // The ID is read only after insert.
    result.providerOfferingID = offering.getID();
    return result;
  }

  /**
   * Reads an offering with its service's name, its rates and its place limits, each split into
   * those of contracts and the others.
   *
   * @param key the offering.
   * @return the offering details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderOfferingDetails viewProviderOffering(final ProviderOfferingKey key)
    throws AppException, InformationalException {

    final norvora.providerservice.impl.ProviderOffering offering = providerOfferingDAO.get(
      key.providerOfferingID);
    final ViewProviderOfferingDetails details = new ViewProviderOfferingDetails();

    details.providerOfferingDtls = toDtls(offering);
    details.serviceOfferingName = offering.getServiceOffering().getName();

    // The rate lists come out in order of start date.
    for (final ProviderOfferingRate rate : sortedRates(offering)) {
      final ProviderOfferingRateDetails rateDetails = toRateDetails(rate);

      // Every rate goes into the full list, and a copy of it goes into exactly one of the contract
      // and non-contract lists.
      details.providerOfferingRateDetailsList.addRef(rateDetails);
      if (rate.isAssociatedWithContract()) {
        final ProviderOfferingRateDetailsForContracts contractRate = new ProviderOfferingRateDetailsForContracts();

        contractRate.assign(rateDetails);
        details.providerOfferingRateDetailsForContractList.addRef(contractRate);
      } else {
        final ProviderOfferingRateDetailsForNonContracts otherRate = new ProviderOfferingRateDetailsForNonContracts();

        otherRate.assign(rateDetails);
        details.providerOfferingRateDetailsForNonContracts.addRef(otherRate);
      }
    }
    for (final ProviderOfferingPlaceLimit placeLimit : offering.getProviderOfferingPlaceLimits()) {
      final ProviderOfferingPlaceLimitDtls placeLimitDtls = new ProviderOfferingPlaceLimitDtls();

      placeLimitDtls.providerOfferingPlaceLimitID = placeLimit.getID();
      placeLimitDtls.providerOfferingID = offering.getID();
      // Zero stands for "no contract version", and the split below relies on it.
      placeLimitDtls.contractVersionID = placeLimit.getContractVersion() == null ? 0L
        : placeLimit.getContractVersion().getID();
      placeLimitDtls.startDate = placeLimit.getDateRange().start();
      placeLimitDtls.endDate = placeLimit.getDateRange().end();
      placeLimitDtls.placeLimit = placeLimit.getPlaceLimit();
      placeLimitDtls.comments = placeLimit.getComments();
      placeLimitDtls.recordStatus = placeLimit.getLifecycleState().getCode();
      placeLimitDtls.versionNo = placeLimit.getVersionNo();
      details.providerOfferingPlaceLimitDtlsList.addRef(placeLimitDtls);

      // A place limit with no type gets an empty code.
      final String type = placeLimit.getProviderOfferingPlaceLimitType() == null ? ""
        : placeLimit.getProviderOfferingPlaceLimitType().getCode();

      // A place limit counts as one of a contract only when it has a contract version. Zero marks
      // "no contract" (see the line setting contractVersionID above). Rates are split by
      // isAssociatedWithContract instead.
      if (placeLimitDtls.contractVersionID != 0L) {
        final ProviderOfferingPlaceLimitDetailsForContracts contractLimit = new ProviderOfferingPlaceLimitDetailsForContracts();

        contractLimit.assign(placeLimitDtls);
        contractLimit.type = type;
        details.placeLimitDetailsForContractList.addRef(contractLimit);
      } else {
        final ProviderOfferingPlaceLimitDetailsForNonContracts otherLimit = new ProviderOfferingPlaceLimitDetailsForNonContracts();

        otherLimit.assign(placeLimitDtls);
        otherLimit.type = type;
        details.placeLimitDetailsForNonContractList.addRef(otherLimit);
      }
    }
    return details;
  }

  /**
   * Changes an offering: its dates, end reason and comments.
   *
   * @param key the details of the offering, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void updateProviderOffering(final ProviderOfferingDtls key)
    throws AppException, InformationalException {

    final norvora.providerservice.impl.ProviderOffering offering = providerOfferingDAO.get(
      key.providerOfferingID);

    setValues(offering, key);
    // The version number is the one the caller read, not the one just fetched. A change made since
    // the caller read the offering therefore does not go unnoticed.
    offering.modify(key.versionNo);
  }

  /**
   * Creates a rate of an offering: a fixed amount, or a minimum and maximum amount, for a
   * period.
   *
   * @param key the details of the rate.
   * @return the key of the rate created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingRateKey createProviderServiceOfferingRate(
    final ProviderOfferingRateDetails key) throws AppException,
    InformationalException {

    final ProviderOfferingRate rate = providerOfferingRateDAO.newInstance();

    rate.setProviderOffering(providerOfferingDAO.get(key.providerOfferingID));
    setRateValues(rate, key);
    rate.insert();

    final ProviderOfferingRateKey result = new ProviderOfferingRateKey();

    result.providerOfferingRateID = rate.getID();
    return result;
  }

  /**
   * Changes a rate of an offering.
   *
   * @param key the details of the rate, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void updateProviderServiceOfferingRate(final ProviderOfferingRateDetails key)
    throws AppException, InformationalException {

    final ProviderOfferingRate rate = providerOfferingRateDAO.get(
      key.providerOfferingRateID);

    setRateValues(rate, key);
    // Like offerings, the rate is modified under the version number the caller read.
    rate.modify(key.versionNo);
  }

  /**
   * Reads a rate of an offering.
   *
   * @param key the rate.
   * @return the rate details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingRateDetails viewProviderServiceOfferingRate(
    final ProviderOfferingRateKey key) throws AppException,
    InformationalException {

    return toRateDetails(providerOfferingRateDAO.get(key.providerOfferingRateID));
  }

  /**
   * Cancels an offering.
   *
   * @param key the offering ID and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void cancelProviderOffering(final KeyVersionDetails key)
    throws AppException, InformationalException {

    // The caller's version number is passed on with the cancel.
    providerOfferingDAO.get(key.id).cancel(key.version);
  }

  /**
   * Approves an offering pending approval.
   *
   * @param key the offering ID and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void approveProviderOffering(final KeyVersionDetails key)
    throws AppException, InformationalException {

    providerOfferingDAO.get(key.id).approve(key.version);
  }

  /**
   * Denies an offering pending approval, with a reason.
   *
   * @param key the offering ID, the version number read and the reason.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void denyProviderOffering(final ReasonDetails key)
    throws AppException, InformationalException {

    // The reason code is turned into its code table entry before the denial.
    providerOfferingDAO.get(key.keyVersionDetails.id).deny(
      key.keyVersionDetails.version, ProviderOfferingDenialReasonEntry.get(key.reason));
  }

  /**
   * Checks the approval criteria of an offering without approving it.
   *
   * @param key the offering ID and the version number read.
   * @return the warnings about the criteria not met.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMessageList checkApprovalCriteria(final KeyVersionDetails key)
    throws AppException, InformationalException {

    // The whole key, including the version number read, is passed on.
    return providerOfferingDAO.get(key.id).checkApprovalCriteria(key);
  }

  /**
   * Removes a rate of an offering.
   *
   * @param key the rate ID and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void removeProviderServiceOfferingRate(final KeyVersionDetails key)
    throws AppException, InformationalException {

    providerOfferingRateDAO.get(key.id).remove(key.version);
  }

  /**
   * Lists the approved offerings of a provider.
   *
   * @param key the provider.
   * @return the approved offerings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingSummaryDetailsList listApprovedServiceOfferingsByProvider(
    final ProviderKey key) throws AppException, InformationalException {

    // Approved offerings are listed, ended or not.
    return toSummaryList(offeringsOf(key.providerConcernRoleID), true, false);
  }

  /**
   * Lists the active offerings of a provider: approved and not ended.
   *
   * @param key the provider.
   * @return the active offerings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingSummaryDetailsList listActiveProviderOfferingsForProvider(
    final norvora.cpm.facade.struct.ProviderKey key) throws AppException,
    InformationalException {

    // Only offerings that are both approved and not ended are listed.
    return toSummaryList(offeringsOf(key.providerID), true, true);
  }

  /**
   * Reads an offering with its descriptive texts in the user's locale, and which texts can get
   * translations (those recorded) and have them.
   *
   * @param key the offering.
   * @return the offering information.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewProviderOfferingInformation viewProviderOfferingDetails(
    final norvora.cpm.facade.struct.ProviderOfferingKey key) throws AppException,
    InformationalException {

    final norvora.providerservice.impl.ProviderOffering offering = providerOfferingDAO.get(
      key.providerOfferingKey.providerOfferingID);
    final ViewProviderOfferingInformation details = new ViewProviderOfferingInformation();

    // The offering is read here a second time. This step fills the same details as a plain view of
    // the offering.
    details.providerOfferingDetails = viewProviderOffering(key.providerOfferingKey);

    final LocalizableText intake = text(offering.getIntakeProcedureInfoTextID());
    final LocalizableText clientFee = text(offering.getClientFeeInfoTextID());
    final LocalizableText eligibility = text(offering.getEligibilityInfoTextID());
    final LocalizableText documents = text(offering.getDocumentsRequiredInfoTextID());

    details.intakeProcedureInfo = value(intake);
    details.clientFeeInfo = value(clientFee);
    details.eligibilityInfo = value(eligibility);
    details.documentsRequiredInfo = value(documents);
    // A text counts as added when the offering has a non-zero ID for it. It does not matter
    // whether that text has a value in the user's locale.
    details.intakeProcAddInd = intake != null;
    details.clientFeeAddInd = clientFee != null;
    details.eligibilityAddInd = eligibility != null;
    details.docReqdAddInd = documents != null;
    // Only translations in a locale other than the user's count here.
    details.intakeProcInfoTranslationExistsInd = hasOtherTranslations(intake);
    details.clientFeeInfoTranslationExistsInd = hasOtherTranslations(clientFee);
    details.eligibilityInfoTranslationExistsInd = hasOtherTranslations(eligibility);
    details.documentsReqInfoTranslationExistsInd = hasOtherTranslations(documents);
    // A text can be viewed in other locales only when it has a translation in one of them.
    details.intakeProcViewInd = details.intakeProcInfoTranslationExistsInd;
    details.clientFeeViewInd = details.clientFeeInfoTranslationExistsInd;
    details.eligibilityViewInd = details.eligibilityInfoTranslationExistsInd;
    details.docReqdViewInd = details.documentsReqInfoTranslationExistsInd;
    return details;
  }

  /**
   * Creates an offering with its descriptive texts, each recorded in the user's locale.
   *
   * @param key the offering details and texts.
   * @return the key of the offering created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public norvora.cpm.facade.struct.ProviderOfferingKey createProviderOfferingDetails(
    final ProviderOfferingInformation key) throws AppException,
    InformationalException {

    // The offering is inserted first and read back by its new ID. The texts are recorded only
    // after that, and a second write then saves their IDs on the offering.
    final ProviderOfferingKey created = createProviderOffering(key.providerOfferingDtls);
    final norvora.providerservice.impl.ProviderOffering offering = providerOfferingDAO.get(
      created.providerOfferingID);

    // Any text recorded here gets its ID set on the offering in memory. That ID is persisted only
    // by the modify call that follows.
    setTexts(offering, key);
    // This passes the version number just read. The caller cannot have one for an offering created
    // within this same call.
    offering.modify(offering.getVersionNo());

    final norvora.cpm.facade.struct.ProviderOfferingKey result = new norvora.cpm.facade.struct.ProviderOfferingKey();

    result.providerOfferingKey.providerOfferingID = created.providerOfferingID;
    return result;
  }

  /**
   * Changes an offering and its descriptive texts (in the user's locale).
   *
   * @param key the offering details and texts, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void updateProviderOfferingDetails(final ProviderOfferingInformation key)
    throws AppException, InformationalException {

    final norvora.providerservice.impl.ProviderOffering offering = providerOfferingDAO.get(
      key.providerOfferingDtls.providerOfferingID);

    // The values and the texts are both set before the one modify call, so they are saved in a
    // single write under the caller's version number.
    setValues(offering, key.providerOfferingDtls);
    setTexts(offering, key);
    offering.modify(key.providerOfferingDtls.versionNo);
  }

  /**
   * Adds a translation of the intake procedure text of an offering.
   *
   * @param details the offering (as the parent), the locale and the text.
   * @return the details given, with the translation's ID.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LocalizableTextTranslationDetails addIntakeProcedureTextTranslation(
    final LocalizableTextTranslationDetails details) throws AppException,
    InformationalException {

    final norvora.providerservice.impl.ProviderOffering offering = providerOfferingDAO.get(
      details.localizableTextParentID);

    // The offering is looked up by the parent ID in the details. Its intake procedure text ID,
    // which may be zero, decides which text gets the translation.
    return addTranslation(offering.getIntakeProcedureInfoTextID(), details);
  }

  /**
   * Adds a translation of the client fee text of an offering.
   *
   * @param details the offering (as the parent), the locale and the text.
   * @return the details given, with the translation's ID.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LocalizableTextTranslationDetails addClientFeeInfoTextTranslation(
    final LocalizableTextTranslationDetails details) throws AppException,
    InformationalException {

    final norvora.providerservice.impl.ProviderOffering offering = providerOfferingDAO.get(
      details.localizableTextParentID);

    return addTranslation(offering.getClientFeeInfoTextID(), details);
  }

  /**
   * Adds a translation of the eligibility text of an offering.
   *
   * @param details the offering (as the parent), the locale and the text.
   * @return the details given, with the translation's ID.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LocalizableTextTranslationDetails addEligibilityInfoTextTranslation(
    final LocalizableTextTranslationDetails details) throws AppException,
    InformationalException {

    final norvora.providerservice.impl.ProviderOffering offering = providerOfferingDAO.get(
      details.localizableTextParentID);

    return addTranslation(offering.getEligibilityInfoTextID(), details);
  }

  /**
   * Adds a translation of the documents required text of an offering.
   *
   * @param details the offering (as the parent), the locale and the text.
   * @return the details given, with the translation's ID.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public LocalizableTextTranslationDetails addDocumentsRequiredInfoTextTranslation(
    final LocalizableTextTranslationDetails details) throws AppException,
    InformationalException {

    final norvora.providerservice.impl.ProviderOffering offering = providerOfferingDAO.get(
      details.localizableTextParentID);

    return addTranslation(offering.getDocumentsRequiredInfoTextID(), details);
  }

  /**
   * Lists the offerings of a provider with their version numbers, end reasons and denial
   * reasons.
   *
   * @param key the provider.
   * @return the offerings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingSummaryVersionDetailsList listProviderOfferings(
    final ProviderKey key) throws AppException, InformationalException {

    final ProviderOfferingSummaryVersionDetailsList result = new ProviderOfferingSummaryVersionDetailsList();

    for (final norvora.providerservice.impl.ProviderOffering offering : sortedByName(offeringsOf(
      key.providerConcernRoleID))) {
      final ProviderOfferingSummaryVersionDetails details = new ProviderOfferingSummaryVersionDetails();

      details.versionDetails = toSummary(offering);
      details.versionNo = offering.getVersionNo();
      // An offering with no end reason or denial reason gets an empty code rather than null.
      details.endReason = offering.getEndReason() == null ? ""
        : offering.getEndReason().getCode();
      details.rejectionReason = offering.getDenialReason() == null ? ""
        : offering.getDenialReason().getCode();
      result.detailsList.addRef(details);
    }
    return result;
  }

  /**
   * Sets the values of an offering that the user enters.
   *
   * @param offering the offering.
   * @param dtls the details entered.
   */
  protected void setValues(final norvora.providerservice.impl.ProviderOffering offering,
    final ProviderOfferingDtls dtls) {

    // A null end date is replaced by Date.kZeroDate, so the date range never gets a null end.
    offering.setDateRange(new DateRange(dtls.startDate,
      dtls.endDate == null ? Date.kZeroDate : dtls.endDate));
    offering.setEndReason(ProviderOfferingEndReasonEntry.get(dtls.endReason));
    offering.setComments(dtls.comments);
  }

  /**
   * Records the descriptive texts of an offering in the user's locale: a text not recorded yet
   * is created, one recorded gets its value in the locale replaced.
   *
   * @param offering the offering.
   * @param information the texts.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void setTexts(final norvora.providerservice.impl.ProviderOffering offering,
    final ProviderOfferingInformation information) throws AppException,
    InformationalException {

    offering.setIntakeProcedureInfoTextID(storeText(localizableTextHandlerDAO,
      offering.getIntakeProcedureInfoTextID(), information.intakeProcedureInfo));
    offering.setClientFeeInfoTextID(storeText(localizableTextHandlerDAO,
      offering.getClientFeeInfoTextID(), information.clientFeeInfo));
    offering.setEligibilityInfoTextID(storeText(localizableTextHandlerDAO,
      offering.getEligibilityInfoTextID(), information.eligibilityInfo));
    offering.setDocumentsRequiredInfoTextID(storeText(localizableTextHandlerDAO,
      offering.getDocumentsRequiredInfoTextID(), information.documentsRequiredInfo));
  }

  /**
   * Records a text in the user's locale. Used by the facades that keep texts the same way.
   *
   * @param localizableTextHandlerDAO reads and makes the texts.
   * @param textID the text, zero when not recorded yet.
   * @param value the value; an empty value for a text not recorded yet records nothing.
   * @return the ID of the text, zero when none.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected static long storeText(final LocalizableTextHandlerDAO localizableTextHandlerDAO,
    final long textID, final String value) throws AppException, InformationalException {

    // With no text recorded and no value given, nothing is created and zero is returned. The
    // offering keeps ID zero, text() gives null, and the matching "add" indicator stays false. For
    // a text already recorded, an empty or null value is still stored, as an empty string.
    if (textID == 0L && StringHelper.isEmpty(value)) {
      return 0L;
    }

    // A zero ID means no text has been recorded yet, so a new handler is made. Any other ID reads
    // the existing one, whose value in this locale is replaced.
    final LocalizableTextHandler text = textID == 0L ? localizableTextHandlerDAO.newInstance()
      : localizableTextHandlerDAO.get(textID);

    // The value is recorded only under the locale of the current transaction. Values in other
    // locales are left as they are.
    text.addValue(value == null ? "" : value, LOCALEEntry.get(
      TransactionInfo.getProgramLocale()));
    // The ID returned is the new text's ID when one was just created. Callers must store it back
    // on the owning record.
    return text.store();
  }

  /**
   * Adds a translation of a text of an offering, through the translation facade.
   *
   * @param textID the text.
   * @param details the locale and the translation.
   * @return the details given, with the translation's ID.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected LocalizableTextTranslationDetails addTranslation(final long textID,
    final LocalizableTextTranslationDetails details) throws AppException,
    InformationalException {

    final LocalizableTextTranslationDetails translation = new LocalizableTextTranslationDetails();

    translation.assign(details);
    // An offering whose text was never recorded has text ID zero. The translation then falls back
    // to the text ID the caller sent.
    translation.localizableTextID = textID == 0L ? details.localizableTextID
      : textID;
    return MaintainSearchableTextTranslationFactory.newInstance().addTextTranslation(
      translation);
  }

  /**
   * Sets the values of a rate that the user enters.
   *
   * @param rate the rate.
   * @param details the details entered.
   */
  protected void setRateValues(final ProviderOfferingRate rate,
    final ProviderOfferingRateDetails details) {

    // As for offerings, a null end date is replaced by Date.kZeroDate.
    rate.setDateRange(new DateRange(details.startDate,
      details.endDate == null ? Date.kZeroDate : details.endDate));
    // an amount not entered keeps the rate's "not entered" marker (a negative amount)
    rate.setDefaultRates();
    // Each amount is set only when text was entered. An amount left empty keeps the value set by
    // setDefaultRates.
    if (!StringHelper.isEmpty(details.minAmountString)) {
      rate.setMinAmount(money(details.minAmountString));
    }
    if (!StringHelper.isEmpty(details.maxAmountString)) {
      rate.setMaxAmount(money(details.maxAmountString));
    }
    if (!StringHelper.isEmpty(details.fixedAmountString)) {
      rate.setFixedAmount(money(details.fixedAmountString));
    }
    rate.setComments(details.comments);
  }

  /**
   * The details of a rate.
   *
   * @param rate the rate.
   * @return its details.
   */
  protected ProviderOfferingRateDetails toRateDetails(final ProviderOfferingRate rate) {

    final ProviderOfferingRateDetails details = new ProviderOfferingRateDetails();

    details.providerOfferingRateID = rate.getID();
    details.providerOfferingID = rate.getProviderOffering().getID();
    details.startDate = rate.getDateRange().start();
    details.endDate = rate.getDateRange().end();
    details.minAmountString = amount(rate.getMinAmount());
    details.maxAmountString = amount(rate.getMaxAmount());
    details.fixedAmountString = amount(rate.getFixedAmount());
    details.comments = rate.getComments();
    details.versionNo = rate.getVersionNo();
    details.type = rate.getProviderOfferingRateType() == null ? ""
      : rate.getProviderOfferingRateType().getCode();
    return details;
  }

  /**
   * The rates of an offering, by start date.
   *
   * @param offering the offering.
   * @return the rates.
   */
  protected List<ProviderOfferingRate> sortedRates(
    final norvora.providerservice.impl.ProviderOffering offering) {

    // The search result is copied so that the sort reorders only this list.
    final List<ProviderOfferingRate> rates = new ArrayList<ProviderOfferingRate>(
      providerOfferingRateDAO.searchBy(offering));

    Collections.sort(rates, new Comparator<ProviderOfferingRate>() {
      @Override
      public int compare(final ProviderOfferingRate first,
        final ProviderOfferingRate second) {

        // Collections.sort is stable. Rates with the same start date keep the order in which
        // searchBy returned them.
        return first.getDateRange().start().compareTo(second.getDateRange().start());
      }
    });
    return rates;
  }

  /**
   * The entity details of an offering.
   *
   * @param offering the offering.
   * @return its details.
   */
  protected ProviderOfferingDtls toDtls(
    final norvora.providerservice.impl.ProviderOffering offering) {

    final ProviderOfferingDtls dtls = new ProviderOfferingDtls();

    dtls.providerOfferingID = offering.getID();
    dtls.providerConcernRoleID = offering.getProvider().getID();
    dtls.serviceOfferingID = offering.getServiceOffering().getID();
    dtls.startDate = offering.getDateRange().start();
    dtls.endDate = offering.getDateRange().end();
    // Missing reasons become empty codes, as in the version list.
    dtls.endReason = offering.getEndReason() == null ? ""
      : offering.getEndReason().getCode();
    dtls.denialReason = offering.getDenialReason() == null ? ""
      : offering.getDenialReason().getCode();
    dtls.comments = offering.getComments();
    dtls.recordStatus = offering.getLifecycleState().getCode();
    dtls.intkProcInfoTextID = offering.getIntakeProcedureInfoTextID();
    dtls.clientFeeInfTextID = offering.getClientFeeInfoTextID();
    dtls.eligibilityInfoTextID = offering.getEligibilityInfoTextID();
    dtls.docsReqdInfTextID = offering.getDocumentsRequiredInfoTextID();
    dtls.versionNo = offering.getVersionNo();
    return dtls;
  }

  /**
   * The offerings of a provider.
   *
   * @param providerID the provider.
   * @return its offerings.
   */
  protected Collection<norvora.providerservice.impl.ProviderOffering> offeringsOf(
    final long providerID) {

    // The provider is read first, and the offerings are searched by the provider itself, not by
    // its ID.
    return providerOfferingDAO.searchBy(providerDAO.get(providerID));
  }

  /**
   * The summaries of offerings, by service name.
   *
   * @param offerings the offerings.
   * @param approvedOnly whether only approved offerings are listed.
   * @param activeOnly whether only offerings that have not ended are listed.
   * @return the summaries.
   */
  protected ProviderOfferingSummaryDetailsList toSummaryList(
    final Collection<norvora.providerservice.impl.ProviderOffering> offerings,
    final boolean approvedOnly, final boolean activeOnly) {

    final ProviderOfferingSummaryDetailsList result = new ProviderOfferingSummaryDetailsList();

    for (final norvora.providerservice.impl.ProviderOffering offering : sortedByName(offerings)) {
      // Only offerings whose lifecycle state is APPROVED pass this filter.
      if (approvedOnly
        && !ProviderOfferingStatusEntry.APPROVED.equals(offering.getLifecycleState())) {
        continue;
      }
      // This check applies only in addition to the approval filter for active lists. Offerings
      // reported as ended are left out.
      if (activeOnly && offering.isProviderOfferingEnded()) {
        continue;
      }
      result.providerOfferingSummaryDetails.addRef(toSummary(offering));
    }
    return result;
  }

  /**
   * The summary of an offering.
   *
   * @param offering the offering.
   * @return its summary.
   */
  protected ProviderOfferingSummaryDetails toSummary(
    final norvora.providerservice.impl.ProviderOffering offering) {

    final ProviderOfferingSummaryDetails summary = new ProviderOfferingSummaryDetails();

    summary.providerOfferingID = offering.getID();
    summary.serviceOfferingID = offering.getServiceOffering().getID();
    summary.name = offering.getServiceOffering().getName();
    summary.recordStatus = offering.getLifecycleState().getCode();
    summary.startDate = offering.getDateRange().start();
    summary.endDate = offering.getDateRange().end();
    return summary;
  }

  /**
   * Offerings in the order of their services' names.
   *
   * @param offerings the offerings.
   * @return the sorted offerings.
   */
  protected List<norvora.providerservice.impl.ProviderOffering> sortedByName(
    final Collection<norvora.providerservice.impl.ProviderOffering> offerings) {

    final List<norvora.providerservice.impl.ProviderOffering> sorted = new ArrayList<norvora.providerservice.impl.ProviderOffering>(
      offerings);

    Collections.sort(sorted,
      new Comparator<norvora.providerservice.impl.ProviderOffering>() {
        @Override
        public int compare(final norvora.providerservice.impl.ProviderOffering first,
          final norvora.providerservice.impl.ProviderOffering second) {

          // String.valueOf turns a null service name into the text "null", so the comparison never
          // fails on null. The comparison ignores case, so "Adult Care" and "adult care" compare
          // equal.
          final int byName = String.valueOf(first.getServiceOffering().getName()).compareToIgnoreCase(
            String.valueOf(second.getServiceOffering().getName()));

          // Names that compare equal are ordered by offering ID. The list order is then the same
          // on every call, whatever order the search returns.
          return byName != 0 ? byName : first.getID().compareTo(second.getID());
        }
      });
    return sorted;
  }

  /**
   * A localizable text.
   *
   * @param textID the text, zero when none.
   * @return the text, null when none.
   */
  protected LocalizableText text(final long textID) {

    // A zero ID means no text, and null is returned without any read.
    return textID == 0L ? null : localizableTextHandlerDAO.get(textID);
  }

  /**
   * The value of a text in the user's locale.
   *
   * @param text the text, may be null.
   * @return its value, empty when none.
   */
  protected String value(final LocalizableText text) {

    // A missing text reads as an empty value, never null.
    return text == null ? "" : text.getValue();
  }

  /**
   * Whether a text has a translation in a locale other than the user's.
   *
   * @param text the text, may be null.
   * @return whether it has such a translation.
   */
  protected boolean hasOtherTranslations(final LocalizableText text) {

    if (text == null) {
      return false;
    }
    for (final TextTranslation translation : text.listTranslations()) {
      // A text whose only translation is in the user's own locale gives false. Example: with the
      // program locale "en", translations in "en" and "fr" give true, and one in "en" alone gives
      // false.
      if (!translation.getLocale().getCode().equals(
        TransactionInfo.getProgramLocale())) {
        return true;
      }
    }
    return false;
  }

  /**
   * An amount as text; empty for none, and for the "not entered" marker (a negative amount).
   *
   * @param amount the amount, may be null.
   * @return the amount as text.
   */
  protected static String amount(final Money amount) {

    // The negative amount that marks "not entered" is shown as empty, the same as null. A zero
    // amount is shown as zero. Reading a rate and saving it back unchanged therefore leaves the
    // unentered amounts unset.
    return amount == null || amount.isNegative() ? "" : amount.toString();
  }

  /**
   * An amount read from text; zero for an empty text.
   *
   * @param text the text.
   * @return the amount.
   */
  protected Money money(final String text) {

    // Surrounding spaces are trimmed before the text is parsed. An empty text gives zero rather
    // than the "not entered" marker.
    return StringHelper.isEmpty(text) ? Money.kZeroMoney : new Money(text.trim());
  }
}
