/*
 * Stores provider placement evidence (a payment amount, a placement ID and a start and end date)
 * and exposes it through the evidence operations that insert, read, modify and date it. Records
 * are loaded and created through the evidence DAO, and placements are resolved from their stored
 * ID through the placement DAO. When evidence is inserted on modify, the date range is taken from
 * the placement's date-time range after conversion into the user's time zone. Activity is decided
 * by the evidence descriptors that point at the record's ID under the provider utilization
 * evidence type.
 */
package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.codetable.CASEEVIDENCE;
import norvora.codetable.impl.CASEEVIDENCEEntry;
import norvora.codetable.impl.EVIDENCEDESCRIPTORSTATUSEntry;
import norvora.core.impl.TimeZoneUtility;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor;
import norvora.core.sl.infrastructure.entity.struct.AttributedDateDetails;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtlsList;
import norvora.core.sl.infrastructure.entity.struct.RelatedIDAndEvidenceTypeKey;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.sl.infrastructure.struct.EIEvidenceKeyList;
import norvora.core.sl.infrastructure.struct.EIFieldsForListDisplayDtls;
import norvora.core.sl.infrastructure.struct.EvidenceTransferDetails;
import norvora.core.sl.infrastructure.struct.ValidateMode;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.cpm.sl.entity.struct.ProviderPlacementEvidenceDtls;
import norvora.cpm.sl.entity.struct.ProviderPlacementEvidenceKey;
import norvora.place.impl.Placement;
import norvora.place.impl.PlacementDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.Money;

/**
 * Implementation class for cpm provider utilization evidence entity.
 *
 */
public class ProviderPlacementEvidenceImpl
  extends SingleTableEntityImpl<ProviderPlacementEvidenceDtls>
  implements ProviderPlacementEvidence {

  /**
   * Resolves the stored placement ID into a Placement whenever the placement is read.
   */
  @Inject
  protected PlacementDAO placementDAO;

  /**
   * Used to load evidence records by evidence ID and to create new records.
   */
  @Inject
  protected ProviderPlacementEvidenceDAO placementEvidenceDAO;

  /**
   * Default constructor.
   */
  protected ProviderPlacementEvidenceImpl() {

    // Instances are built with plain new rather than by Guice, so the injected fields would stay
    // null without this explicit member injection.
    GuiceWrapper.getInjector().injectMembers(this);

  }

  /**
   * Get an instance of the data access class.
   *
   * @return instance of the data access.
   */
  public static ProviderPlacementEvidenceImpl newInstance() {
    // Goes through the constructor, so the returned instance already has both DAOs injected.
    return new ProviderPlacementEvidenceImpl();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Money getAmountPayment() {

    return getDtls().paymentAmount;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAmountPayment(Money amountPayable) {

    getDtls().paymentAmount = amountPayable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Placement getPlacement() {

    // The placement is looked up again on every call; only its ID is held in the details.
    return placementDAO.get(getDtls().placementID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPlacement(Placement placement) {

    // Only the placement's ID is copied, so the argument must be non-null.
    getDtls().placementID = placement.getID();
  }

  /**
   * Always returns an empty list, so this evidence reports no child records.
   */
  public EIEvidenceKeyList readAllByParentID(EIEvidenceKey key)
    throws AppException, InformationalException {

    return new EIEvidenceKeyList();
  }

  /**
   * Returns a new details struct with no fields set.
   */
  public EIFieldsForListDisplayDtls getDetailsForListDisplay(EIEvidenceKey key)
    throws AppException, InformationalException {

    final EIFieldsForListDisplayDtls displayDtls =
      new EIFieldsForListDisplayDtls();

    return displayDtls;
  }

  /**
   * Inserts the given object itself when it is provider placement evidence; any other object
   * inserts nothing and yields a key with no ID or type set.
   */
  public EIEvidenceKey insertEvidence(Object dtls,
    EIEvidenceKey parentKey) throws AppException, InformationalException {

    final EIEvidenceKey eiEvidenceKey = new EIEvidenceKey();

    if (dtls instanceof ProviderPlacementEvidence) {

      final ProviderPlacementEvidence providerPlacementEvidence =
        (ProviderPlacementEvidence) dtls;

      providerPlacementEvidence.insert();

      eiEvidenceKey.evidenceID = providerPlacementEvidence.getID();

      eiEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERUTLIZATION;
    }

    return eiEvidenceKey;
  }

  /**
   * Builds and inserts a new record from the values in dtls instead of updating the record behind
   * origKey.
   */
  public EIEvidenceKey insertEvidenceOnModify(Object dtls,
    EIEvidenceKey origKey,
    EIEvidenceKey parentKey)
    throws AppException, InformationalException {

    final EIEvidenceKey eiEvidenceKey = new EIEvidenceKey();

    // Created through the DAO so the new record gets its own injected members before fields are
    // copied into it.
    final ProviderPlacementEvidence placementEvidence =
      (ProviderPlacementEvidence) placementEvidenceDAO.newInstance();

    if (dtls instanceof ProviderPlacementEvidence) {

      final ProviderPlacementEvidence providerPlacementEvidence =
        (ProviderPlacementEvidence) dtls;

      placementEvidence.setAmountPayment(
        providerPlacementEvidence.getAmountPayment());

      placementEvidence.setPlacement(providerPlacementEvidence.getPlacement());

      // Placement period is converted to the user's time zone; an unset
      // end date is left as it is.
      final DateTime startDateTime =
        TimeZoneUtility.getTimeZoneAdjustedDateTime(
          providerPlacementEvidence.getPlacement().getDateTimeRange().start(),
          TransactionInfo.getUserTimeZone());

      DateTime endDateTime =
        providerPlacementEvidence.getPlacement().getDateTimeRange().end();

      // The end is compared with the zero date-time before conversion so an unset end stays
      // recognisable as unset.
      if (!DateTime.kZeroDateTime.equals(
        providerPlacementEvidence.getPlacement().getDateTimeRange().end())) {

        endDateTime = TimeZoneUtility.getTimeZoneAdjustedDateTime(
          providerPlacementEvidence.getPlacement().getDateTimeRange().end(),
          TransactionInfo.getUserTimeZone());

      }

      // Reducing to a Date after the time-zone adjustment keeps the calendar day as seen in the
      // user's zone, so a late-evening start can land on a different day than in the stored zone.
      final Date startDate = new Date(startDateTime);
      final Date endDate = new Date(endDateTime);
      placementEvidence.setDateRange(new DateRange(startDate, endDate));

      placementEvidence.insert();

    }
    // The returned key names the newly inserted record, not the one given as origKey.
    eiEvidenceKey.evidenceID = placementEvidence.getID();
    eiEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERUTLIZATION;

    return eiEvidenceKey;

  }

  public Object readEvidence(EIEvidenceKey key)
    throws AppException, InformationalException {

    final ProviderPlacementEvidenceKey providerPlacementEvidenceKey =
      new ProviderPlacementEvidenceKey();
    providerPlacementEvidenceKey.providerPlacementEvidenceID = key.evidenceID;

    // The record is loaded by the key's evidence ID through the DAO.
    return placementEvidenceDAO.get(key.evidenceID);
  }

  /**
   * Changes only the payment amount; the placement and date range of the stored record stay as
   * they were.
   */
  public void modifyEvidence(EIEvidenceKey key, Object dtls)
    throws AppException, InformationalException {

    final ProviderPlacementEvidence placementEvidence =
      (ProviderPlacementEvidence) placementEvidenceDAO.get(key.evidenceID);

    if (dtls instanceof ProviderPlacementEvidence) {

      placementEvidence.setAmountPayment(
        ((ProviderPlacementEvidence) dtls).getAmountPayment());

      // Passes the version number just read, so the update applies against the version that was
      // loaded.
      placementEvidence.modify(
        Integer.valueOf(placementEvidence.getVersionNo()));
    }

  }

  /**
   * The attribution period is exactly the record's stored start and end dates, loaded by the
   * evidence ID.
   */
  public AttributedDateDetails calcAttributionDatesForCase(CaseKey caseKey,
    EIEvidenceKey evKey) throws AppException, InformationalException {

    final AttributedDateDetails attributedDateDetails =
      new AttributedDateDetails();

    final ProviderPlacementEvidence placementEvidence =
      (ProviderPlacementEvidence) placementEvidenceDAO.get(evKey.evidenceID);

    attributedDateDetails.fromDate = placementEvidence.getDateRange().start();
    attributedDateDetails.toDate = placementEvidence.getDateRange().end();
    return attributedDateDetails;

  }

  /**
   * The list holds only the given key, so validation covers just that one record.
   */
  public EIEvidenceKeyList selectForValidation(EIEvidenceKey evKey)
    throws AppException, InformationalException {

    final EIEvidenceKeyList evidenceKeyList = new EIEvidenceKeyList();
    evidenceKeyList.dtls.addRef(evKey);

    return evidenceKeyList;
  }

  public void validate(EIEvidenceKey evKey, EIEvidenceKeyList evKeyList,
    ValidateMode mode) throws AppException, InformationalException {

  }

  public void setNewInstanceDefaults() {

  }

  public void mandatoryFieldValidation() {

  }

  public void crossFieldValidation() {

  }

  public void crossEntityValidation() {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateRange(DateRange value) {

    // Splits the range into the separate start and end fields; value must be non-null.
    getDtls().startDate = value.start();
    getDtls().endDate = value.end();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {

    // Builds a new DateRange from the two stored fields on each call.
    return new DateRange(getDtls().startDate, getDtls().endDate);
  }

  public void transferEvidence(EvidenceTransferDetails details,
    CaseHeaderKey fromCaseKey, CaseHeaderKey toCaseKey)
    throws AppException, InformationalException {

  }

  /**
   * Returns true when at least one descriptor for this record has ACTIVE status, and false when
   * none do or when the search finds no descriptors.
   */
  @Override
  public boolean isActive() throws AppException, InformationalException {

    boolean isActiveInd = false;

    final EvidenceDescriptor evidenceDescriptorObj =
      EvidenceDescriptorFactory.newInstance();

    final RelatedIDAndEvidenceTypeKey relatedIDAndEvidenceTypeKey =
      new RelatedIDAndEvidenceTypeKey();

    relatedIDAndEvidenceTypeKey.relatedID = getID();

    relatedIDAndEvidenceTypeKey.evidenceType =
      CASEEVIDENCEEntry.PROVIDERUTLIZATION.getCode();

    final EvidenceDescriptorDtlsList evidenceDescriptorDtlsList =
      evidenceDescriptorObj.searchByRelatedIDAndEvidenceType(
        relatedIDAndEvidenceTypeKey);

    for (final EvidenceDescriptorDtls evidenceDescriptorDtls : evidenceDescriptorDtlsList.dtls) {

      if (evidenceDescriptorDtls.statusCode.equals(
        EVIDENCEDESCRIPTORSTATUSEntry.ACTIVE.getCode())) {

        isActiveInd = true;
      }
    }

    return isActiveInd;
  }

  /**
   * Returns the end date held in this instance's details.
   */
  public Date getEndDate(EIEvidenceKey evKey)
    throws AppException, InformationalException {

    return getDtls().endDate;
  }

  public Date getStartDate(EIEvidenceKey evKey)
    throws AppException, InformationalException {

    // Returns the start date held in this instance's details.
    return getDtls().startDate;
  }

}
