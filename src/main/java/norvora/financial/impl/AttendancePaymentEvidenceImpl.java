package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemAccessor;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.codetable.CASEEVIDENCE;
import norvora.core.sl.infrastructure.entity.fact.AttributedEvidenceFactory;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.intf.AttributedEvidence;
import norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor;
import norvora.core.sl.infrastructure.entity.struct.AttributedDateDetails;
import norvora.core.sl.infrastructure.entity.struct.AttributedEvidenceDetails;
import norvora.core.sl.infrastructure.entity.struct.CaseIDAndEvidenceDescriptorID;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.RelatedIDAndEvidenceTypeKey;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.sl.infrastructure.struct.EIEvidenceKeyList;
import norvora.core.sl.infrastructure.struct.EIFieldsForListDisplayDtls;
import norvora.core.sl.infrastructure.struct.EvidenceTransferDetails;
import norvora.core.sl.infrastructure.struct.ValidateMode;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.cpm.sl.entity.struct.AttendancePaymentEvidenceDtls;
import norvora.cpm.sl.entity.struct.AttendancePaymentEvidenceKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderGroupAssociate;
import norvora.provider.impl.ProviderGroupAssociateDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

import java.util.Set;

/**
 * This is the implementation of AttendancePaymentEvidence.
 */
public class AttendancePaymentEvidenceImpl
  extends SingleTableEntityImpl<AttendancePaymentEvidenceDtls>
  implements AttendancePaymentEvidence{

  /**
   * Related provider roster line item entity DAO implementation.
   */
  @Inject
  protected ProviderRosterLineItemDAO lineItemDAO;

  /**
   * Related attendance payment Evidence entity DAO implementation.
   */
  @Inject
  protected AttendancePaymentEvidenceDAO evidenceDAO;

  /**
   * Related provider group associate entity DAO implementation.
   */
  @Inject
  protected ProviderGroupAssociateDAO providerGroupAssociateDAO;

  protected AttendancePaymentEvidenceImpl() {
    // Injection runs here because instances come from newInstance rather than from Guice, so the
    // DAO fields would otherwise stay null.
    GuiceWrapper.getInjector().injectMembers(this);}

  /**
   * This method will create new instance of this class.
   *
   * @return The newly created new instance.
   */
  public static AttendancePaymentEvidenceImpl newInstance() {
    return new AttendancePaymentEvidenceImpl();
  }

  /**
   * Method to get related entity.
   *
   * @return Related provider roster line item instance.
   */
  public ProviderRosterLineItem getProviderRosterLineItem() {
    // Loads the line item by the ID stored in the details; the relation is held only as that ID.
    return (ProviderRosterLineItem) lineItemDAO.get(getDtls().providerRosterLineItemID);
  }

  /**
   * Method to set related entity.
   *
   * @param providerRosterLineItem Related provider roster line item instance.
   */
  public void setProviderRosterLineItem(ProviderRosterLineItem providerRosterLineItem) {
    // Only the line item's ID is kept, so the argument must be a ProviderRosterLineItemAccessor or
    // the cast fails.
    getDtls().providerRosterLineItemID = ((ProviderRosterLineItemAccessor)providerRosterLineItem).getID();
  }

  /**
   * Getter on the values in the amount fields.
   *
   * @return The value in the amount fields
  */
  public Money getPaymentAmount() {

    return getDtls().paymentAmount;

  }

  /**
   * Setter on the values in the amount fields.
   *
   * @param paymentAmount The value to set the amount fields to.
  */
  public void setPaymentAmount(Money paymentAmount) {
    getDtls().paymentAmount = paymentAmount;
  }

  /*
   * (non-Javadoc)
   *
   * @see norvora.core.sl.infrastructure.impl.EvidenceInterface#setNewInstanceDefaults()
   */
  public void setNewInstanceDefaults() {

  }

  /*
   * (non-Javadoc)
   *
   * @see
   * norvora.core.sl.infrastructure.impl.EvidenceInterface#readAllByParentID(norvora
   * .core.sl.infrastructure.struct.EIEvidenceKey )
   */
  public EIEvidenceKeyList readAllByParentID(EIEvidenceKey parentEvidenceKey)
    throws AppException, InformationalException {

    // Create empty result
    EIEvidenceKeyList result = new EIEvidenceKeyList();
    // Return empty list of EIEvidenceKeys
    return result;

  }

  /*
   * (non-Javadoc)
   *
   * @see norvora.core.sl.infrastructure.entity.intf.
   * EvidenceInterface#getDetailsForListDisplay(norvora.core.sl.infrastructure
   * .struct.EIEvidenceKey)
   */
  public EIFieldsForListDisplayDtls getDetailsForListDisplay(EIEvidenceKey key)
    throws AppException, InformationalException {

    // Create empty result
    EIFieldsForListDisplayDtls displayDtls = new EIFieldsForListDisplayDtls();
    // Return empty display details
    return displayDtls;

  }

  /*
   * (non-Javadoc)
   *
   * @see norvora.core.sl.infrastructure.entity.intf.
   * EvidenceInterface#insertEvidence(java.lang.Object,
   * norvora.core.sl.infrastructure.struct.EIEvidenceKey )
   */
  public EIEvidenceKey insertEvidence(Object dtls, EIEvidenceKey parentKey)
    throws AppException, InformationalException {
    EIEvidenceKey eiEvidenceKey = new EIEvidenceKey();
    // A fresh entity is always created, so a copy of the given evidence is inserted rather than
    // the object passed in.
    AttendancePaymentEvidence paymentEvidence = (AttendancePaymentEvidence) evidenceDAO.newInstance();
    // When dtls is not attendance payment evidence nothing is inserted, yet a key is still built
    // from the uninserted instance.
    if (dtls instanceof AttendancePaymentEvidence) {
      paymentEvidence.setPaymentAmount(((AttendancePaymentEvidence) dtls).getPaymentAmount());
      paymentEvidence.setProviderRosterLineItem(((AttendancePaymentEvidence) dtls).getProviderRosterLineItem());
      paymentEvidence.insert();
    }
    // The ID is read whether or not the insert ran, so callers get a key in both cases.
    eiEvidenceKey.evidenceID = (Long) paymentEvidence.getID();
    eiEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERATTENDANCE;
    return eiEvidenceKey;
  }

  /*
   * (non-Javadoc)
   *
   * @see norvora.core.sl.infrastructure.entity.intf.
   * EvidenceInterface#insertEvidenceOnModify(java.lang.Object,
   * norvora.core.sl.infrastructure.struct.EIEvidenceKey,
   * norvora.core.sl.infrastructure.struct.EIEvidenceKey )
   */
  public EIEvidenceKey insertEvidenceOnModify(Object dtls, EIEvidenceKey oldKey,
    EIEvidenceKey parentKey) throws AppException, InformationalException {

    // Create key and insert dtls
    EIEvidenceKey eiEvidenceKey = new EIEvidenceKey();
    // Here the passed object itself is inserted; any other type yields a key with no ID or type
    // set.
    if (dtls instanceof AttendancePaymentEvidence) {
      AttendancePaymentEvidence paymentEvidence = (AttendancePaymentEvidence) dtls;
      paymentEvidence.insert();
      eiEvidenceKey.evidenceID = (Long) paymentEvidence.getID();
      eiEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERATTENDANCE;
    }
    // Return key
    return eiEvidenceKey;

  }

  /*
   * (non-Javadoc)
   *
   * @see
   * norvora.core.sl.infrastructure.entity.intf.EvidenceInterface#readEvidence
   * (norvora.core.sl.infrastructure.struct.EIEvidenceKey)
   */
  public Object readEvidence(EIEvidenceKey key) throws AppException,
    InformationalException {
    AttendancePaymentEvidenceKey attendancePaymentEvidenceKey = new AttendancePaymentEvidenceKey();
    attendancePaymentEvidenceKey.attendancePaymentEvidenceID = key.evidenceID;
    // Lookup goes straight through the DAO by evidence ID; the key struct built above is not
    // passed on.
    return evidenceDAO.get(key.evidenceID);

  }

  /**
   * Only the payment amount is carried over; the line item link stays as stored.
   */
  public void modifyEvidence(EIEvidenceKey eiEvidenceKey, Object dtls)
      throws AppException, InformationalException {
    AttendancePaymentEvidence evidence =
        (AttendancePaymentEvidence) evidenceDAO.get(eiEvidenceKey.evidenceID);
    if (dtls instanceof AttendancePaymentEvidence) {
      evidence.setPaymentAmount(
          ((AttendancePaymentEvidence) dtls).getPaymentAmount());
      // Passing the current version number makes the update go through the entity's optimistic
      // locking check.
      evidence.modify(evidence.getVersionNo());
    }
  }

  /*
   * (non-Javadoc)
   *
   * @see norvora.core.sl.infrastructure.entity.intf.
   * EvidenceInterface#calcAttributionDatesForCase(norvora.core.struct.CaseKey,
   * norvora.core.sl.infrastructure.struct.EIEvidenceKey)
   */
  @SuppressWarnings("deprecation")
  public AttributedDateDetails calcAttributionDatesForCase(CaseKey caseKey,
    EIEvidenceKey eiEvidenceKey) throws AppException, InformationalException {

    // Attribution runs in three stages: default to today, shift to a date matching the payment
    // configuration, then defer to an earlier evidence record for the same line item on this case.
    final AttributedDateDetails attributedDateDetails = new AttributedDateDetails();

    final AttendancePaymentEvidence evidence = (AttendancePaymentEvidence) evidenceDAO.get(eiEvidenceKey.evidenceID);
    final ProviderRosterLineItem lineItem = evidence.getProviderRosterLineItem();
    final ProviderRosterLineItemKey lineItemKey = new ProviderRosterLineItemKey();

    lineItemKey.providerRosterLineItemID = ((ProviderRosterLineItemAccessor) lineItem).getID();

    // All evidence for the same line item is fetched so a sibling's attribution can be reused
    // below.
    final Set<AttendancePaymentEvidence> evidenceList = evidenceDAO.searchByProviderRosterLineItem(lineItemKey);
    final Provider provider = lineItem.getProvider();

    ProviderGroupAssociate applicableProviderGroupAssociate = null;
    final Set<ProviderGroupAssociate> providerGroupAssociates = providerGroupAssociateDAO.searchProviderGroupsForProvider(provider);
    // The service period spans the line item's from and to dates; a group association only applies
    // if it covers all of it.
    final DateRange serviceDates = new DateRange(lineItem.getServiceDateFrom(), lineItem.getServiceDateTo());
    
    //Check to see which providerGroupAssociate encloses the provider roster line item's start and end date. This will be correct ProviderGroupAssociate.
    for (final ProviderGroupAssociate providerGroupAssociate : providerGroupAssociates) {

      // No break, so if several associations contain the period the last one iterated wins.
      if (providerGroupAssociate.getDateRange().contains(serviceDates)) {
        applicableProviderGroupAssociate = providerGroupAssociate;
      }
    }

    if (applicableProviderGroupAssociate != null) {
      final boolean indicatorOnCurrentDate = applicableProviderGroupAssociate.isProviderGroupToRecievePayments(TransactionInfo.getSystemDate());
      final boolean indicatorOnServiceDeliveryDate = applicableProviderGroupAssociate.isProviderGroupToRecievePayments(lineItem.getServiceDateTo());

      // The configuration differs between today and the end of service, so the attribution moves
      // to the nearest date where it matches the end-of-service setting.
      if (indicatorOnCurrentDate != indicatorOnServiceDeliveryDate) {
        final Date paymentDateForConfiguration = getPaymentDateForConfiguration(applicableProviderGroupAssociate, indicatorOnServiceDeliveryDate, serviceDates);

        attributedDateDetails.fromDate = paymentDateForConfiguration;
        attributedDateDetails.toDate = paymentDateForConfiguration;
      } else {
        // Same setting on both dates, so attributing to today keeps the end-of-service
        // configuration.
        attributedDateDetails.fromDate = TransactionInfo.getSystemDate();
        attributedDateDetails.toDate = TransactionInfo.getSystemDate();
      }
    } else {
      attributedDateDetails.fromDate = TransactionInfo.getSystemDate();
      attributedDateDetails.toDate = TransactionInfo.getSystemDate();
    }
    
    //If there is at least one preexisting evidence for this provider roster line item then retrieve attributed dates from there.
    for (final AttendancePaymentEvidence attendancePaymentEvidence : evidenceList) {

      // The record being attributed is skipped so it never copies its own dates.
      if (attendancePaymentEvidence.getID() == eiEvidenceKey.evidenceID) {
        continue;
      }

      final EvidenceDescriptor evidenceDescriptor = EvidenceDescriptorFactory.newInstance();
      final RelatedIDAndEvidenceTypeKey evidenceTypeKey = new RelatedIDAndEvidenceTypeKey();

      evidenceTypeKey.evidenceType = CASEEVIDENCE.PROVIDERATTENDANCE;
      evidenceTypeKey.relatedID = attendancePaymentEvidence.getID();

      final EvidenceDescriptorDtls descriptorDtls = evidenceDescriptor.readByRelatedIDAndType(evidenceTypeKey);

      final AttributedEvidence attributedEvidence = AttributedEvidenceFactory.newInstance();
      final CaseIDAndEvidenceDescriptorID caseIDAndStatus = new CaseIDAndEvidenceDescriptorID();

      // A sibling held on another case is skipped.
      if (descriptorDtls.caseID != caseKey.caseID) {
        continue;
      }

      caseIDAndStatus.caseID = caseKey.caseID;
      caseIDAndStatus.evidenceDescriptorID = descriptorDtls.evidenceDescriptorID;

      final AttributedEvidenceDetails attributedDetails = attributedEvidence.readByCaseAndEvidenceDescriptorID(caseIDAndStatus);

      // The first sibling on this case supplies both dates, so all evidence for a line item on one
      // case share one attribution period.
      attributedDateDetails.fromDate = attributedDetails.attributedFromDate;
      attributedDateDetails.toDate = attributedDetails.attributedToDate;

      break;
    }

    return attributedDateDetails;
  }

  /*
   * (non-Javadoc)
   *
   * @see norvora.core.sl.infrastructure.entity.intf.
   * EvidenceInterface#getEndDate(norvora.core.sl.infrastructure.struct.
   * EIEvidenceKey)
   */
  public Date getEndDate(EIEvidenceKey key) throws AppException,
    InformationalException {
    // No end date is held for this evidence.
    return null;
  }

  /**
   * Retrieves the start date; none is held for this evidence.
   *
   */
  public Date getStartDate(EIEvidenceKey key) throws AppException,
    InformationalException {
    // Always null; the evidence has no start date.
    return null;
  }

  /**
   *
   * Selects the attendance payment evidence to be validated.
   */
  public EIEvidenceKeyList selectForValidation(
    EIEvidenceKey primaryEvidenceKey) throws AppException,
    InformationalException {
    EIEvidenceKeyList evidenceKeyList = new EIEvidenceKeyList();
    // Only the primary record is returned; no related records are validated with it.
    evidenceKeyList.dtls.addRef(primaryEvidenceKey);
    return evidenceKeyList;
  }

  /**
   * No validation is performed for attendance payment evidence.
   */
  public void validate(EIEvidenceKey evidenceKey, EIEvidenceKeyList list, ValidateMode mode)
    throws AppException, InformationalException {

  }

  /*
   * (non-Javadoc)
   *
   * @see
   * norvora.core.sl.infrastructure.entity.intf.EvidenceInterface#mandatoryFieldValidation
   * ()
   */
  public void mandatoryFieldValidation() {

  }

  /*
   * (non-Javadoc)
   *
   * @see
   * norvora.core.sl.infrastructure.entity.intf.EvidenceInterface#crossFieldValidation
   * ()
   */
  public void crossFieldValidation() {
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * norvora.core.sl.infrastructure.entity.intf.EvidenceInterface#crossEntityValidation
   * ()
   */
  public void crossEntityValidation() {

  }

  /*
   * (non-Javadoc)
   *
   * @see
   * norvora.core.sl.infrastructure.entity.intf.EvidenceInterface#transferEvidence
   * (norvora.core.sl.infrastructure.struct.EvidenceTransferDetails,
   * norvora.core.struct.CaseHeaderKey, norvora.core.struct.CaseHeaderKey)
   */
  public void transferEvidence(EvidenceTransferDetails details, CaseHeaderKey fromCaseKey, CaseHeaderKey toCaseKey)
    throws AppException, InformationalException {
    // Transfer between cases has no effect for this evidence.
    return;
  }

  /**
   *
   * Returns the date when the payment should take place for the configuration not applicable for the end date.
   */
  protected Date getPaymentDateForConfiguration(final ProviderGroupAssociate applicableProviderGroupAssociate, final boolean indicatorOnServiceDeliveryDate,
    final DateRange serviceDates) throws AppException, InformationalException {
    // The search starts at today and steps one day at a time until the setting matches the
    // end-of-service value.
    Date dateCounter = Date.getCurrentDate();

    // For a future service period the search moves forward, e.g. a setting that changes in 3 days
    // gives today plus 3.
    if ( serviceDates.startsInFuture()) {
      while (indicatorOnServiceDeliveryDate != applicableProviderGroupAssociate.isProviderGroupToRecievePayments(dateCounter)) {
        dateCounter = dateCounter.addDays(1);
      }
    }

    // For a past period the search moves backward toward the date the setting last matched, or
    // forward when the period ends after today; neither loop stops unless such a date exists.
    if ( serviceDates.startsInPast()) {
      final int step = serviceDates.end().after(dateCounter) ? 1 : -1;

      while (indicatorOnServiceDeliveryDate != applicableProviderGroupAssociate.isProviderGroupToRecievePayments(dateCounter)) {
        dateCounter = dateCounter.addDays(step);
      }
    }

    // When the period neither starts in past nor future, today is returned unchanged.
    return dateCounter;
  }
}
