package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.BUSINESSSTATUSEntry;
import norvora.codetable.impl.DEDUCTIONACTIONTYPEEntry;
import norvora.codetable.impl.DEDUCTIONCATEGORYCODEEntry;
import norvora.codetable.impl.DEDUCTIONITEMTYPEEntry;
import norvora.codetable.impl.DEDUCTIONNAMEEntry;
import norvora.codetable.impl.PRODUCTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.facade.fact.ProductDeliveryFactory;
import norvora.core.facade.intf.ProductDelivery;
import norvora.core.facade.struct.ActiveLiabilityDetails;
import norvora.core.facade.struct.CaseAppliedDeductionHistoryDetails;
import norvora.core.facade.struct.CaseAppliedDeductionHistoryDetailsList;
import norvora.core.facade.struct.CaseThirdPartyDeductionHistoryDetails;
import norvora.core.facade.struct.CaseThirdPartyDeductionHistoryDetailsList;
import norvora.core.facade.struct.CaseUnappliedDeductionHistoryDetails;
import norvora.core.facade.struct.CaseUnappliedDeductionHistoryDetailsList;
import norvora.core.facade.struct.DeductionClientDetails;
import norvora.core.facade.struct.DeductionNameDetails;
import norvora.core.facade.struct.DeductionNameList;
import norvora.core.facade.struct.DefaultDeductionDetails;
import norvora.core.facade.struct.InformationMsgDtlsList;
import norvora.core.facade.struct.ListActiveLiabilitesForConcernKey;
import norvora.core.facade.struct.ListActiveLiabilityDetails;
import norvora.core.fact.CaseDeductionItemFactory;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.struct.CaseDeductionItemDtls;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseIDThirdPartyIDStatusDate;
import norvora.core.struct.ConcernRoleID;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDeliveryTypeClientIDIn;
import norvora.cpm.facade.struct.ProviderDeductionDetails;
import norvora.cpm.facade.struct.ProviderDeductionDetailsList;
import norvora.cpm.facade.struct.ProviderDeductionModifyDetails;
import norvora.cpm.facade.struct.ProviderPaymentKey;
import norvora.cpm.facade.struct.ProviderPaymentKeyList;
import norvora.cpm.sl.entity.fact.ProviderDeductionFactory;
import norvora.cpm.sl.entity.struct.ProviderDeductionDtls;
import norvora.cpm.sl.entity.struct.ProviderDeductionKey;
import norvora.cpm.sl.entity.struct.ProviderDtls;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.SearchCaseDeductionItemKey;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderDeduction;
import norvora.provider.impl.ProviderDeductionDAO;
import norvora.provider.impl.ProviderDeductionProductLink;
import norvora.provider.impl.ProviderDeductionProductLinkDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.StringHelper;
import norvora.util.transaction.TransactionInfo;

/**
 * The facade of provider deductions: deductions taken from the payments of a provider (applied
 * to a liability, unapplied, or paid to a third party), the payment types (product types) they
 * apply to, their activation, deactivation and cancellation, the deductions they make on the
 * provider's cases, and the provider's override of the maximum deduction rate.
 */
public abstract class MaintainProviderDeduction extends
  norvora.cpm.facade.base.MaintainProviderDeduction {

  /**
   * The separator of the payment types in a list of payment types.
   */
  protected static final String kPaymentTypeSeparator = "\t";

  /**
   * Reads and creates the provider deductions.
   */
  @Inject
  protected ProviderDeductionDAO providerDeductionDAO;

  /**
   * Reads and creates the payment types of the provider deductions.
   */
  @Inject
  protected ProviderDeductionProductLinkDAO providerDeductionProductLinkDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the third parties and liable concern roles.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainProviderDeduction() {

    // Fills the @Inject fields in the constructor, so the DAOs are set before any facade method
    // runs.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  // ___________________________________________________________________________
  // Lists

  /**
   * Lists the active deductions of the provider (active and not cancelled), by priority.
   */
  @Override
  public ProviderDeductionDetailsList listActiveDeductionForProvider(final ProviderKey key)
    throws AppException, InformationalException {

    // Requires the active business status, on top of the not-cancelled rule of deductionsOf.
    return toDetailsList(key.providerConcernRoleID,
      deduction -> BUSINESSSTATUSEntry.ACTIVE.equals(deduction.getBusinessStatus()));
  }

  /**
   * Lists the applied and unapplied deductions of the provider that are not cancelled, by
   * priority.
   */
  @Override
  public ProviderDeductionDetailsList listAppliedAndUnappliedDeductionForProvider(
    final ProviderKey key) throws AppException, InformationalException {

    // Anything that is not third party passes, so every other category is listed here.
    return toDetailsList(key.providerConcernRoleID,
      deduction -> !DEDUCTIONCATEGORYCODEEntry.THIRDPARTYDEDUCTION.equals(deduction.getCategory()));
  }

  /**
   * Lists the third party deductions of the provider that are not cancelled, by priority.
   */
  @Override
  public ProviderDeductionDetailsList listThirdPartyDeductionForProvider(final ProviderKey key)
    throws AppException, InformationalException {

    return toDetailsList(key.providerConcernRoleID,
      deduction -> DEDUCTIONCATEGORYCODEEntry.THIRDPARTYDEDUCTION.equals(deduction.getCategory()));
  }

  /**
   * Lists the payment types a provider deduction can apply to: the product types of the
   * provider's payments.
   */
  @Override
  public ProviderPaymentKeyList listProviderPaymentType() throws AppException,
    InformationalException {

    final ProviderPaymentKeyList result = new ProviderPaymentKeyList();

    for (final PRODUCTTYPEEntry productType : providerPaymentTypes()) {
      final ProviderPaymentKey key = new ProviderPaymentKey();

      key.paymentType = productType.getCode();
      result.paymentKey.addRef(key);
    }
    return result;
  }

  /**
   * Lists the deduction names a third party deduction of the provider can have.
   */
  @Override
  public DeductionNameList listThirdPartyDeductionNameForProvider(
    final ProviderDeductionDetails details) throws AppException, InformationalException {

    return deductionNames(providerID(details),
      DEDUCTIONCATEGORYCODEEntry.THIRDPARTYDEDUCTION);
  }

  /**
   * Reads the deduction with the payment types it applies to.
   */
  @Override
  public ProviderDeductionDetails listSelectedProviderPaymentType(
    final ProviderDeductionDetails details) throws AppException, InformationalException {

    return toDetails(providerDeductionDAO.get(details.providerDeduction.providerDeductionID));
  }

  /**
   * Reads the client of a case (by its ID, or else its reference).
   */
  @Override
  public ConcernRoleID getDeductionClient(final DeductionClientDetails details)
    throws AppException, InformationalException {

    final ConcernRoleID result = new ConcernRoleID();

    // A non-zero caseID wins. The reference is looked up only when caseID is 0 and the reference
    // is not empty.
    result.concernRoleID = caseHeader(details.caseID == 0L
      && !StringHelper.isEmpty(details.caseReference) ? caseByReference(details.caseReference)
      : details.caseID).concernRoleID;
    return result;
  }

  /**
   * Creates a third party deduction for the provider, with the payment types it applies to,
   * and makes its deductions on the provider's existing cases of those types.
   */
  @Override
  public InformationMsgDtlsList createThirdPartyVariableDeductionForProvider(
    final ProviderDeductionDetails details) throws AppException, InformationalException {

    return create(details, DEDUCTIONCATEGORYCODEEntry.THIRDPARTYDEDUCTION);
  }

  /**
   * Reads the defaults of a new deduction of the provider: the category asked for, the type
   * and action given, the priority after the provider's lowest and today's date.
   */
  @Override
  public DefaultDeductionDetails readDefaultDeductionDetailsForProvider(
    final ProviderDeductionDetails details) throws AppException, InformationalException {

    final Provider provider = providerDAO.get(providerID(details));
    final DefaultDeductionDetails result = new DefaultDeductionDetails();

    result.concernRoleID = provider.getID();
    // The page's category wins unless it is empty, and then the record's is used.
    result.category = StringHelper.isEmpty(details.category)
      ? details.providerDeduction.category : details.category;
    result.deductionType = details.providerDeduction.deductionType;
    result.actionType = details.providerDeduction.actionType;
    // The same value create uses when applyNextPriorityInd is set.
    result.priority = providerDeductionDAO.getLowestPriority(provider);
    // Today, unless the provider starts later, in which case it is the provider's start date. A
    // provider starting next month gets its own start date, and one that started last year gets
    // today.
    result.startDate = Date.getCurrentDate().before(provider.getStartDate())
      ? provider.getStartDate() : Date.getCurrentDate();
    return result;
  }

  /**
   * Lists the deduction names an unapplied deduction of the provider can have.
   */
  @Override
  public DeductionNameList listUnappliedDeductionNameForProvider(
    final ProviderDeductionDetails details) throws AppException, InformationalException {

    return deductionNames(providerID(details), DEDUCTIONCATEGORYCODEEntry.UNAPPLIEDDEDUCTION);
  }

  /**
   * Creates an applied or unapplied deduction for the provider (the category given), with the
   * payment types it applies to, and makes its deductions on the provider's existing cases of
   * those types.
   */
  @Override
  public InformationMsgDtlsList createVariableDeductionForProvider(
    final ProviderDeductionDetails details) throws AppException, InformationalException {

    final String category = StringHelper.isEmpty(details.category)
      ? details.providerDeduction.category : details.category;

    // The third party code goes to the same create as the third party page. Any other code is
    // looked up as given.
    if (DEDUCTIONCATEGORYCODEEntry.THIRDPARTYDEDUCTION.getCode().equals(category)) {
      return create(details, DEDUCTIONCATEGORYCODEEntry.THIRDPARTYDEDUCTION);
    }
    return create(details, DEDUCTIONCATEGORYCODEEntry.get(category));
  }

  /**
   * Lists the deduction names an applied deduction of the provider can have.
   */
  @Override
  public DeductionNameList listAppliedDeductionNameForProvider(
    final ProviderDeductionDetails details) throws AppException, InformationalException {

    return deductionNames(providerID(details), DEDUCTIONCATEGORYCODEEntry.APPLIEDDEDUCTION);
  }

  /**
   * Reads a provider deduction with its payment types, its liability and its third party.
   */
  @Override
  public ProviderDeductionDetails viewProviderDeduction(final ProviderDeductionKey key)
    throws AppException, InformationalException {

    return toDetails(providerDeductionDAO.get(key.providerDeductionID));
  }

  /**
   * Changes an applied or unapplied deduction and the deductions it made on the provider's
   * cases.
   */
  @Override
  public InformationMsgDtlsList modifyProviderDeduction(final ProviderDeductionDetails details)
    throws AppException, InformationalException {

    return modify(details);
  }

  /**
   * Activates a provider deduction and the deductions it made on the provider's cases.
   */
  @Override
  public InformationMsgDtlsList activateProviderDeduction(
    final ProviderDeductionModifyDetails details) throws AppException, InformationalException {

    return providerDeductionDAO.get(details.providerDeductionID).activateProviderDeduction(
      details.versionNo);
  }

  /**
   * Deactivates a provider deduction and the deductions it made on the provider's cases.
   */
  @Override
  public void deactivateProviderDeduction(final ProviderDeductionModifyDetails details)
    throws AppException, InformationalException {

    providerDeductionDAO.get(details.providerDeductionID).deactivateProviderDeduction(
      details.versionNo);
  }

  /**
   * Cancels a provider deduction and the deductions it made on the provider's cases.
   */
  @Override
  public void cancelProviderDeduction(final ProviderDeductionModifyDetails details)
    throws AppException, InformationalException {

    providerDeductionDAO.get(details.providerDeductionID).cancel(details.versionNo);
  }

  /**
   * Lets the provider's deductions exceed the maximum deduction rate.
   */
  @Override
  public void setOverrideMDRInd(final norvora.cpm.facade.struct.ProviderKey key)
    throws AppException, InformationalException {

    setOverrideMDR(key.providerID, true);
  }

  /**
   * Holds the provider's deductions to the maximum deduction rate again.
   */
  @Override
  public void unsetOverrideMDRInd(final norvora.cpm.facade.struct.ProviderKey key)
    throws AppException, InformationalException {

    setOverrideMDR(key.providerID, false);
  }

  /**
   * Changes the payment types a provider deduction applies to: the deductions it made on the
   * cases of a payment type no longer chosen are cancelled, and deductions are made on the
   * cases of a payment type newly chosen.
   */
  @Override
  public InformationMsgDtlsList modifyPaymentType(final ProviderDeductionDetails details)
    throws AppException, InformationalException {

    final ProviderDeduction deduction = providerDeductionDAO.get(
      details.providerDeduction.providerDeductionID);

    validateNotCancelled(deduction);

    // The chosen types, in the order given, each once.
    final Set<PRODUCTTYPEEntry> chosen = paymentTypes(details.paymentType);

    validatePaymentTypes(chosen);

    final ProductDelivery productDelivery = ProductDeliveryFactory.newInstance();
    final Set<PRODUCTTYPEEntry> kept = new LinkedHashSet<PRODUCTTYPEEntry>();

    // Each stored link is either kept, when its type is still chosen, or has its case deductions
    // cancelled and is then removed. The cancel runs before remove because it is given the link.
    // All cancellations happen before any new type is added.
    for (final ProviderDeductionProductLink link : providerDeductionProductLinkDAO
      .searchByProviderDeduction(deduction)) {
      if (chosen.contains(link.getProductType())) {
        kept.add(link.getProductType());
      } else {
        // Cancels the deductions made on the cases of this link's type while the link still
        // exists.
        deduction.cancelVariableDeductionForModifiedPaymentType(
          CaseDeductionItemFactory.newInstance(), productDelivery, link);
        link.remove();
      }
    }

    final InformationMsgDtlsList result = new InformationMsgDtlsList();

    // Only types not already linked get a new link and case deductions, in the order chosen. The
    // link is stored before the deductions on its cases are made.
    for (final PRODUCTTYPEEntry productType : chosen) {
      if (!kept.contains(productType)) {
        deduction.createVariableDeductionForModifiedPaymentType(result, productDelivery,
          addLink(deduction, productType));
      }
    }
    return result;
  }

  /**
   * Reads the payment types a provider deduction applies to, tab separated.
   */
  @Override
  public ProviderPaymentKey viewPaymentType(final ProviderDeductionKey key)
    throws AppException, InformationalException {

    final ProviderDeduction deduction = providerDeductionDAO.get(key.providerDeductionID);
    final ProviderPaymentKey result = new ProviderPaymentKey();

    result.concernRoleID = deduction.getProvider().getID();
    result.paymentType = paymentTypeList(deduction);
    return result;
  }

  /**
   * Changes a third party deduction and the deductions it made on the provider's cases.
   */
  @Override
  public InformationMsgDtlsList modifyThirdPartyDeduction(
    final ProviderDeductionDetails details) throws AppException, InformationalException {

    return modify(details);
  }

  /**
   * Lists the deductions an applied provider deduction made on the provider's cases.
   */
  @Override
  public CaseAppliedDeductionHistoryDetailsList listAppliedDeductionHistoryForProvider(
    final ProviderDeductionKey key) throws AppException, InformationalException {

    final CaseAppliedDeductionHistoryDetailsList result =
      new CaseAppliedDeductionHistoryDetailsList();

    for (final CaseDeductionItemDtls item : caseDeductions(providerDeductionDAO.get(
      key.providerDeductionID))) {
      final CaseAppliedDeductionHistoryDetails details = new CaseAppliedDeductionHistoryDetails();

      details.assign(toHistoryDetails(item));
      details.relatedCaseID = item.relatedCaseID;
      result.dtls.addRef(details);
    }
    return result;
  }

  /**
   * Lists the deductions an unapplied provider deduction made on the provider's cases.
   */
  @Override
  public CaseUnappliedDeductionHistoryDetailsList listUnappliedDeductionHistoryForProvider(
    final ProviderDeductionKey key) throws AppException, InformationalException {

    final CaseUnappliedDeductionHistoryDetailsList result =
      new CaseUnappliedDeductionHistoryDetailsList();

    for (final CaseDeductionItemDtls item : caseDeductions(providerDeductionDAO.get(
      key.providerDeductionID))) {
      result.dtls.addRef(toHistoryDetails(item));
    }
    return result;
  }

  /**
   * Lists the deductions a third party provider deduction made on the provider's cases.
   */
  @Override
  public CaseThirdPartyDeductionHistoryDetailsList listThirdPartyDeductionHistoryForProvider(
    final ProviderDeductionKey key) throws AppException, InformationalException {

    final CaseThirdPartyDeductionHistoryDetailsList result =
      new CaseThirdPartyDeductionHistoryDetailsList();

    for (final CaseDeductionItemDtls item : caseDeductions(providerDeductionDAO.get(
      key.providerDeductionID))) {
      final CaseThirdPartyDeductionHistoryDetails details =
        new CaseThirdPartyDeductionHistoryDetails();

      details.assign(toHistoryDetails(item));
      details.thirdPartyConcernRoleID = item.thirdPartyConcernRoleID;
      // A third party ID of 0 gives an empty name rather than a read of ID 0.
      details.thirdPartyName = item.thirdPartyConcernRoleID == 0L ? ""
        : concernRoleDAO.get(item.thirdPartyConcernRoleID).getName();
      details.customerAccName = item.customerAccName;
      details.customerAccNumber = item.customerAccNumber;
      result.dtls.addRef(details);
    }
    return result;
  }

  /**
   * Lists the active liabilities of the concern role and of its nominee: their benefit
   * overpayment cases that are not closed.
   */
  @Override
  public ListActiveLiabilityDetails listActiveLiabilitiesForProviderAndNominee(
    final ListActiveLiabilitesForConcernKey key) throws AppException, InformationalException {

    final ListActiveLiabilityDetails result = new ListActiveLiabilityDetails();
    // A LinkedHashSet, so a nominee equal to the concern role is searched only once and the
    // concern role's cases come first.
    final Set<Long> concernRoles = new LinkedHashSet<Long>();

    concernRoles.add(key.concernRoleID);
    // A nominee ID of 0 means there is no nominee.
    if (key.nomineeConcernRoleID != 0L) {
      concernRoles.add(key.nomineeConcernRoleID);
    }
    for (final long concernRoleID : concernRoles) {
      for (final ProductDeliveryDtls delivery : deliveries(concernRoleID,
        PRODUCTTYPEEntry.BENEFITOVERPAYMENT)) {
        final CaseHeaderDtls caseHeader = caseHeader(delivery.caseID);

        // A case with no end date, null or zero, is open. A case ending today is still listed, and
        // only an end date before today drops it. Example: a case that ended yesterday is skipped,
        // and one ending today is kept.
        if (caseHeader.endDate != null && !caseHeader.endDate.isZero()
          && caseHeader.endDate.before(Date.getCurrentDate())) {
          continue;
        }

        final ActiveLiabilityDetails details = new ActiveLiabilityDetails();

        details.caseID = caseHeader.caseID;
        details.caseReference = caseHeader.caseReference;
        details.concernRoleID = concernRoleID;
        details.productType = delivery.productType;
        details.startDate = caseHeader.startDate;
        details.statusCode = caseHeader.statusCode;
        result.dtls.addRef(details);
      }
    }
    return result;
  }

  // ___________________________________________________________________________
  // Helpers

  /**
   * The provider a page's deduction details are for.
   *
   * @param details the details.
   * @return the provider's concern role ID.
   */
  protected long providerID(final ProviderDeductionDetails details) {

    // concernRoleID wins unless it is 0, and then the record's provider is used.
    return details.concernRoleID != 0L ? details.concernRoleID
      : details.providerDeduction.providerConcernRoleID;
  }

  /**
   * The deductions of a provider that are not cancelled, by priority.
   *
   * @param providerID the provider.
   * @return the deductions.
   */
  protected List<ProviderDeduction> deductionsOf(final long providerID) {

    final List<ProviderDeduction> deductions = new ArrayList<ProviderDeduction>();

    for (final ProviderDeduction deduction : providerDeductionDAO.searchByProvider(providerDAO
      .get(providerID))) {
      // Cancelled deductions are left out of every list, of the used names and of the priority
      // shift.
      if (!RECORDSTATUSEntry.CANCELLED.equals(deduction.getLifecycleState())) {
        deductions.add(deduction);
      }
    }
    // Sorts by ascending priority and breaks ties by ID, so deductions sharing a priority always
    // come in the same order. Integer.compare is used rather than subtraction, which can overflow
    // for far-apart values.
    Collections.sort(deductions, new Comparator<ProviderDeduction>() {
      @Override
      public int compare(final ProviderDeduction first, final ProviderDeduction second) {

        final int byPriority = Integer.compare(first.getPriority(), second.getPriority());

        return byPriority != 0 ? byPriority : first.getID().compareTo(second.getID());
      }
    });
    return deductions;
  }

  /**
   * The details of the deductions of a provider that are not cancelled and pass a test, by
   * priority.
   *
   * @param providerID the provider.
   * @param test the test the deductions listed pass.
   * @return their details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderDeductionDetailsList toDetailsList(final long providerID,
    final Predicate<ProviderDeduction> test) throws AppException, InformationalException {

    final ProviderDeductionDetailsList result = new ProviderDeductionDetailsList();

    for (final ProviderDeduction deduction : deductionsOf(providerID)) {
      if (test.test(deduction)) {
        result.deductionDetails.addRef(toDetails(deduction));
      }
    }
    return result;
  }

  /**
   * The details of a deduction: its record, its payment types, the liability it repays and the
   * type of its third party.
   *
   * @param deduction the deduction.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderDeductionDetails toDetails(final ProviderDeduction deduction)
    throws AppException, InformationalException {

    final ProviderDeductionDetails details = new ProviderDeductionDetails();
    final ProviderDeductionDtls dtls = details.providerDeduction;

    dtls.providerDeductionID = deduction.getID();
    dtls.providerConcernRoleID = deduction.getProvider().getID();
    dtls.createdDate = deduction.getCreatedDate();
    dtls.startDate = deduction.getDateRange().start();
    dtls.endDate = deduction.getDateRange().end();
    dtls.recordStatus = deduction.getLifecycleState().getCode();
    dtls.comments = deduction.getComments();
    dtls.relatedCaseID = deduction.getRelatedCaseID();
    dtls.rate = deduction.getRate();
    dtls.deductionType = deduction.getDeductionType().getCode();
    dtls.deductionName = deduction.getDeductionName().getCode();
    dtls.thirdPartyConcernRoleID = deduction.getThirdPartyConcernRoleID();
    dtls.customerAccName = deduction.getCustomerAccName();
    dtls.customerAccNumber = deduction.getCustomerAccNumber();
    dtls.priority = deduction.getPriority();
    dtls.category = deduction.getCategory().getCode();
    dtls.businessStatus = deduction.getBusinessStatus().getCode();
    dtls.actionType = deduction.getActionType().getCode();
    dtls.versionNo = deduction.getVersionNo();
    details.concernRoleID = dtls.providerConcernRoleID;
    details.category = dtls.category;
    details.deductionName = dtls.deductionName;
    details.paymentType = paymentTypeList(deduction);
    // A related case ID of 0 means there is no liability, and the liability values stay unset. A
    // liability with no concern role gets an empty name rather than a read of ID 0.
    if (deduction.getRelatedCaseID() != 0L) {
      final CaseHeaderDtls liability = caseHeader(deduction.getRelatedCaseID());

      details.relatedCaseReference = liability.caseReference;
      details.liabilityConcernRoleID = liability.concernRoleID;
      details.liabilityConcernRoleName = liability.concernRoleID == 0L ? ""
        : concernRoleDAO.get(liability.concernRoleID).getName();
    }
    // The third party's type is read only when a third party is set.
    if (deduction.getThirdPartyConcernRoleID() != 0L) {
      details.thirdPartyConcernRoleType = concernRoleDAO.get(
        deduction.getThirdPartyConcernRoleID()).getConcernRoleType().getCode();
    }
    return details;
  }

  /**
   * The row of a deduction a provider deduction made on a case, as the history lists show it
   * (the applied and third party lists add their own values).
   *
   * @param item the case deduction item.
   * @return its row.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected CaseUnappliedDeductionHistoryDetails toHistoryDetails(
    final CaseDeductionItemDtls item) throws AppException, InformationalException {

    final CaseUnappliedDeductionHistoryDetails details =
      new CaseUnappliedDeductionHistoryDetails();

    details.caseDeductionItemID = item.caseDeductionItemID;
    details.caseID = item.caseID;
    // The case header is read once for each item to get its reference.
    details.caseReference = caseReference(item.caseID);
    details.deductionName = item.deductionName;
    details.category = item.category;
    details.deductionType = item.deductionType;
    details.rate = item.rate;
    details.priority = item.priority;
    details.startDate = item.startDate;
    details.endDate = item.endDate;
    details.businessStatus = item.businessStatus;
    details.statusCode = item.statusCode;
    details.createdDate = item.createdDate;
    details.versionNo = item.versionNo;
    return details;
  }

  /**
   * The product types of the provider's payments.
   *
   * @return the product types.
   */
  protected List<PRODUCTTYPEEntry> providerPaymentTypes() {

    final List<PRODUCTTYPEEntry> types = new ArrayList<PRODUCTTYPEEntry>();

    // These are the only types a deduction may apply to, and validatePaymentTypes refuses any
    // other.
    types.add(PRODUCTTYPEEntry.PROVIDERATTENDANCE);
    types.add(PRODUCTTYPEEntry.PROVIDERCONTRACT);
    types.add(PRODUCTTYPEEntry.PROVIDERINVOICE);
    types.add(PRODUCTTYPEEntry.PROVIDERPLACEMENT);
    return types;
  }

  /**
   * The payment types of a tab separated list.
   *
   * @param paymentTypeList the payment type codes, tab separated.
   * @return the payment types, in the order given.
   */
  protected Set<PRODUCTTYPEEntry> paymentTypes(final String paymentTypeList) {

    final Set<PRODUCTTYPEEntry> types = new LinkedHashSet<PRODUCTTYPEEntry>();

    if (!StringHelper.isEmpty(paymentTypeList)) {
      // Tab, comma and pipe all separate codes, and spaces around a code are trimmed. Empty pieces
      // are skipped, and a repeated code is kept once, at its first place. Example: "A, B|A" gives
      // A then B.
      for (final String code : paymentTypeList.split("[\t,|]")) {
        if (!code.trim().isEmpty()) {
          types.add(PRODUCTTYPEEntry.get(code.trim()));
        }
      }
    }
    return types;
  }

  /**
   * The payment types a deduction applies to, tab separated.
   *
   * @param deduction the deduction.
   * @return the payment type codes.
   */
  protected String paymentTypeList(final ProviderDeduction deduction) {

    final List<String> codes = new ArrayList<String>();

    for (final ProviderDeductionProductLink link : providerDeductionProductLinkDAO
      .searchByProviderDeduction(deduction)) {
      codes.add(link.getProductType().getCode());
    }
    // The codes are sorted, so the list comes back in code order, not in the order the types were
    // chosen. paymentTypes reads this tab-separated form back.
    Collections.sort(codes);
    return String.join(kPaymentTypeSeparator, codes);
  }

  /**
   * Refuses a deduction with no payment type, or with a payment type that is not one of the
   * provider's payments.
   *
   * @param paymentTypes the payment types.
   * @throws InformationalException when a payment type is missing or not a provider payment.
   */
  protected void validatePaymentTypes(final Set<PRODUCTTYPEEntry> paymentTypes)
    throws InformationalException {

    // Only one of the two errors can be added, because the containment check runs only when the
    // set is not empty.
    if (paymentTypes.isEmpty()) {
      ValidationHelper.addValidationError(new AppException(new CatEntry("PROVIDERDEDUCTION",
        "ERR_FV_PAYMENT_TYPE_MANDATORY")));
    } else if (!providerPaymentTypes().containsAll(paymentTypes)) {
      ValidationHelper.addValidationError(new AppException(new CatEntry("PROVIDERDEDUCTION",
        "ERR_FV_PAYMENT_TYPE_NOT_PROVIDER_PAYMENT")));
    }
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Refuses a change to a cancelled deduction.
   *
   * @param deduction the deduction.
   * @throws InformationalException when the deduction is cancelled.
   */
  protected void validateNotCancelled(final ProviderDeduction deduction)
    throws InformationalException {

    if (RECORDSTATUSEntry.CANCELLED.equals(deduction.getLifecycleState())) {
      ValidationHelper.addValidationError(new AppException(new CatEntry("PROVIDERDEDUCTION",
        "ERR_XRV_CANCELLED_CANNOT_CHANGE")));
      // failIfErrorsExist is called only inside the branch, so a deduction that is not cancelled
      // returns without it.
      ValidationHelper.failIfErrorsExist();
    }
  }

  /**
   * The deduction names a new deduction of a category can have for a provider: those its
   * deductions of the category that are not cancelled do not use yet.
   *
   * @param providerID the provider.
   * @param category the category.
   * @return the deduction names.
   */
  protected DeductionNameList deductionNames(final long providerID,
    final DEDUCTIONCATEGORYCODEEntry category) {

    // Only deductions that are not cancelled count, so cancelling one frees its name for a new
    // deduction of the same category.
    final Set<String> used = new LinkedHashSet<String>();

    for (final ProviderDeduction deduction : deductionsOf(providerID)) {
      if (category.equals(deduction.getCategory())) {
        used.add(deduction.getDeductionName().getCode());
      }
    }

    final DeductionNameList result = new DeductionNameList();

    // Lists every code of the deduction name table in the program locale, skipping empty codes.
    for (final String code : CodeTable.getAllCodes(DEDUCTIONNAMEEntry.TABLENAME,
      TransactionInfo.getProgramLocale())) {
      if (StringHelper.isEmpty(code) || used.contains(code)) {
        continue;
      }

      final DeductionNameDetails details = new DeductionNameDetails();

      details.deductionName = code;
      details.description = CodeTable.getOneItem(DEDUCTIONNAMEEntry.TABLENAME, code);
      result.dtls.addRef(details);
    }
    return result;
  }

  /**
   * Creates a deduction of a category for a provider with its payment types, giving it its
   * priority (the one after the provider's lowest when asked, otherwise the one given, moving
   * the deductions at that priority and after down by one), and makes its deductions on the
   * provider's existing cases.
   *
   * @param details the page's deduction details.
   * @param category the category.
   * @return the messages of the deductions made on the cases.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected InformationMsgDtlsList create(final ProviderDeductionDetails details,
    final DEDUCTIONCATEGORYCODEEntry category) throws AppException, InformationalException {

    final Provider provider = providerDAO.get(providerID(details));
    final ProviderDeductionDtls dtls = details.providerDeduction;
    final Set<PRODUCTTYPEEntry> paymentTypes = paymentTypes(details.paymentType);

    // Validation runs before the deduction is built, so a refused request stores nothing.
    validatePaymentTypes(paymentTypes);
    // A third party deduction needs a third party: the one on the record or, failing that, the
    // liability concern role. The setter below prefers them in the same order.
    if (DEDUCTIONCATEGORYCODEEntry.THIRDPARTYDEDUCTION.equals(category)
      && dtls.thirdPartyConcernRoleID == 0L && details.liabilityConcernRoleID == 0L) {
      ValidationHelper.addValidationError(new AppException(new CatEntry("PROVIDERDEDUCTION",
        "ERR_FV_THIRD_PARTY_MANDATORY")));
      ValidationHelper.failIfErrorsExist();
    }

    final ProviderDeduction deduction = providerDeductionDAO.newInstance();

    deduction.setProvider(provider);
    deduction.setCategory(category);
    // The page's deduction name is used unless it is empty, and then the record's.
    deduction.setDeductionName(DEDUCTIONNAMEEntry.get(StringHelper.isEmpty(
      details.deductionName) ? dtls.deductionName : details.deductionName));
    if (DEDUCTIONCATEGORYCODEEntry.THIRDPARTYDEDUCTION.equals(category)) {
      deduction.setThirdPartyConcernRoleID(dtls.thirdPartyConcernRoleID != 0L
        ? dtls.thirdPartyConcernRoleID : details.liabilityConcernRoleID);
      deduction.setCustomerAccName(dtls.customerAccName);
      deduction.setCustomerAccNumber(dtls.customerAccNumber);
    }
    setValues(deduction, dtls);

    // The priority given is used unless applyNextPriorityInd asks for the one from
    // getLowestPriority, in which case nothing is shifted. If an active deduction already holds
    // the priority given, every other deduction of the provider that is not cancelled, active or
    // not, at that priority or after moves down one first. Example: others at 1, 2 and 3 and a new
    // one at 2 give 1, 3 and 4.
    int priority = dtls.priority;

    if (details.applyNextPriorityInd) {
      priority = providerDeductionDAO.getLowestPriority(provider);
    } else if (providerDeductionDAO.readActiveDeductionByProviderAndPriority(provider,
      priority) != null) {
      shiftPriorities(deduction, priority);
    }
    deduction.setPriority(priority);
    // Inserted before its links, which refer to it. createDeductionForExistingCases runs last,
    // once the deduction and all its payment types are stored.
    deduction.insert();
    for (final PRODUCTTYPEEntry productType : paymentTypes) {
      addLink(deduction, productType);
    }
    return deduction.createDeductionForExistingCases();
  }

  /**
   * Changes a deduction that is not cancelled, then the deductions it made on the provider's
   * cases.
   *
   * @param details the page's deduction details.
   * @return the messages of the changes on the cases.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected InformationMsgDtlsList modify(final ProviderDeductionDetails details)
    throws AppException, InformationalException {

    final ProviderDeductionDtls dtls = details.providerDeduction;
    final ProviderDeduction deduction = providerDeductionDAO.get(dtls.providerDeductionID);

    // A cancelled deduction is refused before any value is set on it.
    validateNotCancelled(deduction);
    setValues(deduction, dtls);
    // Only the customer account values change for a third party deduction. Its third party stays
    // as created.
    if (DEDUCTIONCATEGORYCODEEntry.THIRDPARTYDEDUCTION.equals(deduction.getCategory())) {
      deduction.setCustomerAccName(dtls.customerAccName);
      deduction.setCustomerAccNumber(dtls.customerAccNumber);
    }
    // Nothing moves unless the priority changes. The deduction itself is skipped when shifting, so
    // gaps can remain. Example: others at 2, 3 and 5, with this one moving from 4 to 2, become 3,
    // 4 and 6.
    if (dtls.priority != deduction.getPriority()) {
      if (providerDeductionDAO.readActiveDeductionByProviderAndPriority(
        deduction.getProvider(), dtls.priority) != null) {
        shiftPriorities(deduction, dtls.priority);
      }
      deduction.setPriority(dtls.priority);
    }
    // Saved with the version number the caller read, after the priority is set. The deductions on
    // the cases are changed only after that.
    deduction.modify(dtls.versionNo);
    return deduction.modifyDeductionForExistingCases();
  }

  /**
   * Moves the other deductions of the deduction's provider at a priority and after down by one.
   *
   * @param deduction the deduction taking the priority.
   * @param priority the priority.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  private void shiftPriorities(final ProviderDeduction deduction, final int priority)
    throws AppException, InformationalException {

    for (final ProviderDeduction other : deductionsOf(deduction.getProvider().getID())) {
      if (other.getPriority() >= priority && !other.getID().equals(deduction.getID())) {
        other.setPriority(other.getPriority() + 1);
        // Each moved deduction is saved with its own current version number, not one the caller
        // read.
        other.modify(other.getVersionNo());
      }
    }
  }

  /**
   * Sets the values a page gives for any deduction.
   *
   * @param deduction the deduction.
   * @param dtls the page's values.
   */
  protected void setValues(final ProviderDeduction deduction, final ProviderDeductionDtls dtls) {

    deduction.setDeductionType(DEDUCTIONITEMTYPEEntry.get(dtls.deductionType));
    deduction.setActionType(DEDUCTIONACTIONTYPEEntry.get(dtls.actionType));
    deduction.setRate(dtls.rate);
    deduction.setComments(dtls.comments);
    deduction.setRelatedCaseID(dtls.relatedCaseID);
    deduction.setDateRange(new DateRange(dtls.startDate, dtls.endDate));
  }

  /**
   * Links a deduction to a payment type.
   *
   * @param deduction the deduction.
   * @param productType the payment type.
   * @return the link.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderDeductionProductLink addLink(final ProviderDeduction deduction,
    final PRODUCTTYPEEntry productType) throws InformationalException {

    final ProviderDeductionProductLink link = providerDeductionProductLinkDAO.newInstance();

    link.setProviderDeduction(deduction);
    link.setProductType(productType);
    link.insert();
    return link;
  }

  /**
   * Sets or clears the provider's override of the maximum deduction rate.
   *
   * @param providerID the provider.
   * @param overrideMDR whether the provider's deductions may exceed the maximum rate.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void setOverrideMDR(final long providerID, final boolean overrideMDR)
    throws AppException, InformationalException {

    final norvora.cpm.sl.entity.intf.Provider providerObj =
      norvora.cpm.sl.entity.fact.ProviderFactory.newInstance();
    final ProviderKey key = new ProviderKey();

    key.providerConcernRoleID = providerID;

    // The record is read and written back whole, with only overrideMDRInd changed.
    final ProviderDtls dtls = providerObj.read(key, true);

    dtls.overrideMDRInd = overrideMDR;
    providerObj.modify(key, dtls);
  }

  /**
   * The deductions a provider deduction made on the provider's cases of its payment types.
   *
   * @param deduction the provider deduction.
   * @return the case deduction items, by case.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<CaseDeductionItemDtls> caseDeductions(final ProviderDeduction deduction)
    throws AppException, InformationalException {

    final List<CaseDeductionItemDtls> items = new ArrayList<CaseDeductionItemDtls>();
    // A case found under two payment types is searched only once, so its deduction items are not
    // listed twice. Items keep the order of the links and then of the cases.
    final Set<Long> caseIDs = new LinkedHashSet<Long>();

    for (final ProviderDeductionProductLink link : providerDeductionProductLinkDAO
      .searchByProviderDeduction(deduction)) {
      for (final ProductDeliveryDtls delivery : deliveries(deduction.getProvider().getID(),
        link.getProductType())) {
        if (!caseIDs.add(delivery.caseID)) {
          continue;
        }
        // A third party deduction's items are found by case, third party and NORMAL status. The
        // other categories are found by case, category, deduction name and this deduction's date
        // range.
        if (DEDUCTIONCATEGORYCODEEntry.THIRDPARTYDEDUCTION.equals(deduction.getCategory())) {
          final CaseIDThirdPartyIDStatusDate key = new CaseIDThirdPartyIDStatusDate();

          key.caseID = delivery.caseID;
          key.thirdPartyConcernRoleID = deduction.getThirdPartyConcernRoleID();
          // Only items in NORMAL status are listed for a third party deduction.
          key.statusCode = RECORDSTATUS.NORMAL;
          items.addAll(Arrays.asList(CaseDeductionItemFactory.newInstance()
            .searchByCaseIDThirdPartyIDStatusDate(key).dtls.items()));
        } else {
          final SearchCaseDeductionItemKey key = new SearchCaseDeductionItemKey();

          key.caseID = delivery.caseID;
          key.category = deduction.getCategory().getCode();
          key.deductionName = deduction.getDeductionName().getCode();
          key.startDate = deduction.getDateRange().start();
          key.endDate = deduction.getDateRange().end();
          items.addAll(Arrays.asList(ProviderDeductionFactory.newInstance()
            .searchCaseDeductionItemByCaseIDCategoryDateRange(key).dtls.items()));
        }
      }
    }
    return items;
  }

  /**
   * The product deliveries (cases) of a product type for a concern role.
   *
   * @param concernRoleID the concern role.
   * @param productType the product type.
   * @return the product deliveries.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<ProductDeliveryDtls> deliveries(final long concernRoleID,
    final PRODUCTTYPEEntry productType) throws AppException, InformationalException {

    final ProductDeliveryTypeClientIDIn key = new ProductDeliveryTypeClientIDIn();

    key.productType = productType.getCode();
    key.recipConcernRoleID = concernRoleID;
    // A fixed-size view of the search result. Callers only iterate it.
    return Arrays.asList(norvora.core.fact.ProductDeliveryFactory.newInstance()
      .searchByTypeClientID(key).dtls.items());
  }

  /**
   * The header of a case.
   *
   * @param caseID the case.
   * @return its header.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected CaseHeaderDtls caseHeader(final long caseID) throws AppException,
    InformationalException {

    final CaseHeaderKey key = new CaseHeaderKey();

    key.caseID = caseID;
    return CaseHeaderFactory.newInstance().read(key);
  }

  /**
   * The reference of a case.
   *
   * @param caseID the case.
   * @return its reference.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected String caseReference(final long caseID) throws AppException,
    InformationalException {

    return caseHeader(caseID).caseReference;
  }

  /**
   * The case with a reference.
   *
   * @param caseReference the reference.
   * @return the case ID.
   * @throws AppException when no case has the reference.
   * @throws InformationalException Generic Exception Signature.
   */
  protected long caseByReference(final String caseReference) throws AppException,
    InformationalException {

    final norvora.core.struct.CaseReference key = new norvora.core.struct.CaseReference();

    key.caseReference = caseReference;
    return CaseHeaderFactory.newInstance().readByCaseReference(key).caseID;
  }
}
