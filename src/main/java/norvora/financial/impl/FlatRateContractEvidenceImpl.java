/*
 * Implements flat-rate contract evidence over a single details row: each getter and setter reads
 * or writes one field of that row, and the contract version is kept only as its ID. The
 * evidence-framework methods work through the injected DAO. Inserting stores the given record,
 * insertion on modify copies every field into a fresh record, and modification copies every field
 * onto the stored record found by key. Attribution dates come either from the record's own date
 * range or, for once-off records, from the contract version's end date.
 */
package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.codetable.CASEEVIDENCE;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.core.sl.infrastructure.entity.struct.AttributedDateDetails;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.sl.infrastructure.struct.EIEvidenceKeyList;
import norvora.core.sl.infrastructure.struct.EIFieldsForListDisplayDtls;
import norvora.core.sl.infrastructure.struct.EvidenceTransferDetails;
import norvora.core.sl.infrastructure.struct.ValidateMode;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.cpm.sl.struct.FlatRateContractEvidenceDtls;
import norvora.cpm.sl.struct.FlatRateContractEvidenceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

import java.util.Set;

public class FlatRateContractEvidenceImpl extends
  SingleTableEntityImpl<FlatRateContractEvidenceDtls> implements
    FlatRateContractEvidence {

  /**
   * Constructor.
   */
  protected FlatRateContractEvidenceImpl() {

    // Instances are made with new rather than by the injector, so the @Inject fields below are
    // filled here; without this call both DAO fields stay null.
    GuiceWrapper.getInjector().injectMembers(this);

  }

  /**
   * Static factory whose constructor performs the member injection.
   */
  public static FlatRateContractEvidenceImpl newInstance() {

    return new FlatRateContractEvidenceImpl();
  }

  /**
   * Turns the stored contract version ID back into an object.
   */
  @Inject
  protected ContractVersionDAO contractVersionDAO;

  /**
   * Used by the evidence-framework methods to load, create and search records of this type.
   */
  @Inject
  protected FlatRateContractEvidenceDAO flatRateContractEvidenceDAO;

  @Override
  public Money getPaymentAmount() {
    return getDtls().paymentAmount;
  }

  @Override
  public ContractVersion getContractVersion() {

    // An ID of zero marks a record with no contract version, so null is returned instead of doing
    // a lookup.
    final long id = getDtls().contractVersionID;

    return id == 0 ? null : contractVersionDAO.<ContractVersion> get(id);
  }

  @Override
  public void setPaymentAmount(Money paymentAmount) {
    getDtls().paymentAmount = paymentAmount;
  }

  public void setContractVersion(ContractVersion value) {
    // Stores only the ID; the value must not be null, since its ID is read from it directly.
    getDtls().contractVersionID = value.<Long> getID();
  }

  /**
   * Returns an empty list for any key, so no records are reported under a parent.
   */
  public EIEvidenceKeyList readAllByParentID(EIEvidenceKey key)
    throws AppException, InformationalException {
    return new EIEvidenceKeyList();
  }

  /**
   * Returns an empty details struct for any key.
   */
  public EIFieldsForListDisplayDtls getDetailsForListDisplay(EIEvidenceKey key)
    throws AppException, InformationalException {
    EIFieldsForListDisplayDtls displayDtls = new EIFieldsForListDisplayDtls();
    return displayDtls;
  }

  public EIEvidenceKey insertEvidence(Object caseEvidence,
    EIEvidenceKey parentCpId) throws AppException, InformationalException {
    EIEvidenceKey eiEvidenceKey = new EIEvidenceKey();

    // Only a FlatRateContractEvidence is inserted; any other object yields a key whose fields keep
    // their default values.
    if (caseEvidence instanceof FlatRateContractEvidence) {

      FlatRateContractEvidence flatRateContractEvidence = (FlatRateContractEvidence) caseEvidence;

      flatRateContractEvidence.insert();

      // Read after insert, so the key carries the stored record's ID.
      eiEvidenceKey.evidenceID = flatRateContractEvidence
        .<Long> getID();
      eiEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERCONTRACT;
    }

    return eiEvidenceKey;
  }

  /**
   * Leaves the original record untouched: a new record is made, filled with copies of every field
   * value from the given evidence, inserted, and its key returned as contract evidence.
   */
  public EIEvidenceKey insertEvidenceOnModify(Object caseEvidence,
    EIEvidenceKey origCpId, EIEvidenceKey newParentCpId) throws AppException,
      InformationalException {

    EIEvidenceKey eiEvidenceKey = new EIEvidenceKey();
    FlatRateContractEvidence copyFlatRateContractEvidence = flatRateContractEvidenceDAO
      .newInstance();

    if (caseEvidence instanceof FlatRateContractEvidence) {

      FlatRateContractEvidence flatRateContractEvidence = (FlatRateContractEvidence) caseEvidence;
      copyFlatRateContractEvidence.setPaymentAmount(flatRateContractEvidence
        .getPaymentAmount());
      copyFlatRateContractEvidence
        .setContractVersion(flatRateContractEvidence.getContractVersion());
      copyFlatRateContractEvidence.setDateRange(flatRateContractEvidence
        .getDateRange());
      copyFlatRateContractEvidence.setIsBiWeeklyPayment(flatRateContractEvidence
        .getIsBiWeeklyPayment());
      copyFlatRateContractEvidence.setIsMonthlyPayment(flatRateContractEvidence
        .getIsMonthlyPayment());
      copyFlatRateContractEvidence
        .setIsQuarterlyPayment(flatRateContractEvidence
          .getIsQuarterlyPayment());
      copyFlatRateContractEvidence
        .setIsTotalContractedAmount(flatRateContractEvidence
          .getIsTotalContractedAmount());
      copyFlatRateContractEvidence.setIsYearlyPayment(flatRateContractEvidence
        .getIsYearlyPayment());
      copyFlatRateContractEvidence.setOnceOffType(flatRateContractEvidence
        .isOnceOffType());
      // Insertion comes last, after every field has been set on the copy.
      copyFlatRateContractEvidence.insert();
    }
    eiEvidenceKey.evidenceID = copyFlatRateContractEvidence
      .<Long> getID();

    eiEvidenceKey.evidenceType = CASEEVIDENCE.PROVIDERCONTRACT;

    return eiEvidenceKey;
  }

  /**
   * Loads the stored record by the key's evidence ID; the key's evidence type is not checked.
   */
  public Object readEvidence(EIEvidenceKey key) throws AppException,
    InformationalException {
    FlatRateContractEvidenceKey flatRateContractEvidenceKey = new FlatRateContractEvidenceKey();
    flatRateContractEvidenceKey.contractEvidenceID = key.evidenceID;
    return flatRateContractEvidenceDAO.get(key.evidenceID);
  }

  /**
   * Updates the stored record in place instead of creating a new one: each field of the given
   * object is copied onto the record found by the key, and the record is then modified under its
   * current version number. An object of any other type leaves the record unchanged.
   */
  public void modifyEvidence(EIEvidenceKey key, Object object)
    throws AppException, InformationalException {

    FlatRateContractEvidence flatRateContractEvidenceObj = flatRateContractEvidenceDAO
      .get(key.evidenceID);
    if (object instanceof FlatRateContractEvidence) {
      flatRateContractEvidenceObj
        .setPaymentAmount(((FlatRateContractEvidence) object)
          .getPaymentAmount());
      flatRateContractEvidenceObj
        .setContractVersion(((FlatRateContractEvidence) object)
          .getContractVersion());
      flatRateContractEvidenceObj
        .setDateRange(((FlatRateContractEvidence) object).getDateRange());
      flatRateContractEvidenceObj
        .setIsBiWeeklyPayment(((FlatRateContractEvidence) object)
          .getIsBiWeeklyPayment());
      flatRateContractEvidenceObj
        .setIsMonthlyPayment(((FlatRateContractEvidence) object)
          .getIsMonthlyPayment());
      flatRateContractEvidenceObj
        .setIsQuarterlyPayment(((FlatRateContractEvidence) object)
          .getIsQuarterlyPayment());
      flatRateContractEvidenceObj
        .setIsTotalContractedAmount(((FlatRateContractEvidence) object)
          .getIsTotalContractedAmount());
      flatRateContractEvidenceObj
        .setIsYearlyPayment(((FlatRateContractEvidence) object)
          .getIsYearlyPayment());
      flatRateContractEvidenceObj
        .setOnceOffType(((FlatRateContractEvidence) object)
          .isOnceOffType());
      flatRateContractEvidenceObj
        .modify(flatRateContractEvidenceObj.getVersionNo());
    }

  }

  /**
   * Chooses the period the evidence counts for; the case key is not consulted. A recurring record
   * uses its own start and end dates, while a once-off record takes the contract version's end
   * date for both, giving a one-day period at the close of the contract.
   */
  public AttributedDateDetails calcAttributionDatesForCase(CaseKey caseKey,
    EIEvidenceKey key) throws AppException, InformationalException {
    AttributedDateDetails attributedDateDetails = new AttributedDateDetails();

    FlatRateContractEvidence flatRateContractEvidenceObj = flatRateContractEvidenceDAO
      .get(key.evidenceID);
    ContractVersion conPrVersion = flatRateContractEvidenceDAO.get(key.evidenceID)
      .getContractVersion();
    if (!flatRateContractEvidenceObj.isOnceOffType()) {
      attributedDateDetails.fromDate = flatRateContractEvidenceObj.getDateRange()
        .start();
      attributedDateDetails.toDate = flatRateContractEvidenceObj.getDateRange()
        .end();
    }
    else {
      attributedDateDetails.fromDate = conPrVersion.getDateRange()
        .end();
      attributedDateDetails.toDate = conPrVersion.getDateRange()
        .end();
    }

    return attributedDateDetails;
  }

  /**
   * Returns only the given key, so validation covers this one record and no related records.
   */
  public EIEvidenceKeyList selectForValidation(EIEvidenceKey key)
    throws AppException, InformationalException {
    EIEvidenceKeyList evidenceKeyList = new EIEvidenceKeyList();
    evidenceKeyList.dtls.addRef(key);
    return evidenceKeyList;
  }

  public void validate(EIEvidenceKey key, EIEvidenceKeyList evKeyList,
    ValidateMode mode) throws AppException, InformationalException {

  }

  public void modify(Integer versionNo) throws InformationalException {

  }

  public int getVersionNo() {
    return 0;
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
   * Method to return the once-off type flag.
   */
  @Override
  public boolean isOnceOffType() {
    // Once-off records take their attribution dates from the contract version instead of from
    // their own range.
    return getDtls().isOnceOffType;
  }

  public void setOnceOffType(boolean value) {
    getDtls().isOnceOffType = value;
  }

  @Override
  public DateRange getDateRange() {
    // Builds a new range from the stored start and end dates on every call; use setDateRange to
    // change them.
    return new DateRange(
      getDtls().startDate,
      getDtls().endDate);
  }

  @Override
  public void setDateRange(DateRange dateRange) {
    // The range must not be null; its start and end are stored as two separate fields.
    getDtls().startDate = dateRange.start();
    getDtls().endDate = dateRange.end();
  }

  public void setIsTotalContractedAmount(boolean bTotalContractedAmount) {
    getDtls().isTotalContractedAmount = bTotalContractedAmount;
  }

  public boolean getIsTotalContractedAmount() {
    return getDtls().isTotalContractedAmount;
  }

  @Override
  public Set<FlatRateContractEvidence> getFlatRateContractEvidences() {

    // Looks up records by this record's contract version, so all flat-rate evidence on one
    // contract version comes back together.
    return flatRateContractEvidenceDAO.searchBy(getContractVersion());
  }

  public void transferEvidence(final EvidenceTransferDetails details,
    final CaseHeaderKey fromCaseKey, final CaseHeaderKey toCaseKey)
      throws AppException, InformationalException {
  }

  /**
   * Each frequency flag is its own stored boolean, set and read independently of the others.
   */
  public boolean getIsYearlyPayment() {
    return getDtls().isYearlyPayment;
  }

  public void setIsYearlyPayment(boolean bYearlyPayment) {
    getDtls().isYearlyPayment = bYearlyPayment;
  }

  public boolean getIsBiWeeklyPayment() {
    return getDtls().isBiWeeklyPayment;
  }

  public boolean getIsMonthlyPayment() {
    return getDtls().isMonthlyPayment;
  }

  public boolean getIsQuarterlyPayment() {
    return getDtls().isQuarterlyPayment;
  }

  public void setIsBiWeeklyPayment(boolean bBiWeeklyPayment) {
    getDtls().isBiWeeklyPayment = bBiWeeklyPayment;
  }

  public void setIsMonthlyPayment(boolean bMonthlyPayment) {
    getDtls().isMonthlyPayment = bMonthlyPayment;
  }

  public void setIsQuarterlyPayment(boolean bQuarterlyPayment) {
    getDtls().isQuarterlyPayment = bQuarterlyPayment;
  }

  /**
   * The key is not used: both date getters read this instance's own details.
   */
  public Date getEndDate(final EIEvidenceKey evKey)
    throws AppException, InformationalException {
    return getDtls().endDate;
  }

  public Date getStartDate(final EIEvidenceKey evKey)
    throws AppException, InformationalException {
    return getDtls().startDate;
  }
}
