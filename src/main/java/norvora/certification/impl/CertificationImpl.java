package norvora.certification.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CERTIFICATIONCATEGORYEntry;
import norvora.codetable.impl.CERTIFICATIONTYPEEntry;
import norvora.codetable.impl.CREDITTYPEEntry;
import norvora.codetable.impl.EXTERNALISSUEREntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.VALIDITYPERIODUNITSEntry;
import norvora.cpm.sl.entity.struct.CertificationDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.transaction.TransactionInfo;

/**
 * A certification, over one row of the Certification table. Its insert and every change are
 * recorded in its change history.
 */
public class CertificationImpl extends SingleTableLogicallyDeleteableEntityImpl<CertificationDtls>
  implements Certification {

  /** The listeners of the insert. */
  @Inject
  protected EventDispatcherFactory<CertificationInsertEvents> insertEventDispatcherFactory;

  /** The listeners of the modification. */
  @Inject
  protected EventDispatcherFactory<CertificationModifyEvents> modifyEventDispatcherFactory;

  /** The listeners of the cancellation. */
  @Inject
  protected EventDispatcherFactory<CertificationCancelEvents> cancelEventDispatcherFactory;

  /** The DAO of the change history records. */
  @Inject
  protected CertificationChangeHistoryDAO certificationChangeHistoryDAO;

  /**
   * Constructor for the injector.
   */
  protected CertificationImpl() {
  }

  /**
   * A new certification is active, recorded by the current user.
   */
  @Override
  public void setNewInstanceDefaults() {

    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    // Set only when the certification is created; nothing in this class changes it on modify,
    // while each change history record keeps its own user.
    getDtls().userName = TransactionInfo.getProgramUser();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CERTIFICATIONCATEGORYEntry getCategory() {

    return CERTIFICATIONCATEGORYEntry.get(getDtls().category);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CERTIFICATIONTYPEEntry getCertificationType() {

    return CERTIFICATIONTYPEEntry.get(getDtls().certificationType);
  }

  /**
   * The user who recorded the certification.
   *
   * @return the user name.
   */
  @Override
  public String getUser() {

    return getDtls().userName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public short getCreditsRequired() {

    return getDtls().creditsRequired;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CREDITTYPEEntry getCreditType() {

    return CREDITTYPEEntry.get(getDtls().creditType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public EXTERNALISSUEREntry getExternalIssuer() {

    return EXTERNALISSUEREntry.get(getDtls().externalIssuer);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isIssuedByAgency() {

    return getDtls().issuedByAgencyInd;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getOrganisationUnitId() {

    return getDtls().organisationUnitID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public short getValidityPeriod() {

    return getDtls().validityPeriod;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public VALIDITYPERIODUNITSEntry getValidityPeriodUnits() {

    return VALIDITYPERIODUNITSEntry.get(getDtls().validityPeriodUnit);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCategory(final CERTIFICATIONCATEGORYEntry category) {

    // The code-table setters call getCode, so passing null throws NullPointerException.
    getDtls().category = category.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCertificationType(final CERTIFICATIONTYPEEntry certificationType) {

    getDtls().certificationType = certificationType.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCreditsRequired(final short creditsRequired) {

    getDtls().creditsRequired = creditsRequired;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCreditType(final CREDITTYPEEntry creditType) {

    getDtls().creditType = creditType.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setExternalIssuer(final EXTERNALISSUEREntry externalIssuer) {

    getDtls().externalIssuer = externalIssuer.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setIssuedByAgency(final boolean issuedByAgency) {

    getDtls().issuedByAgencyInd = issuedByAgency;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setOrganisationUnitId(final long organisationUnitID) {

    getDtls().organisationUnitID = organisationUnitID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setValidityPeriod(final short validityPeriod) {

    getDtls().validityPeriod = validityPeriod;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setValidityPeriodUnits(final VALIDITYPERIODUNITSEntry validityPeriodUnits) {

    getDtls().validityPeriodUnit = validityPeriodUnits.getCode();
  }

  /**
   * Inserts the certification, between the insert events, and records it in its history.
   *
   * @throws InformationalException when the validation or a write fails.
   */
  @Override
  public void insert() throws InformationalException {

    // Listeners run before any write; if one throws, the insert, the history record and postInsert
    // are all skipped.
    insertEventDispatcherFactory.get(CertificationInsertEvents.class).preInsert(this);
    super.insert();
    // After the insert, so the history takes the values as written; before postInsert, so
    // listeners run with the record already made.
    recordChange();
    insertEventDispatcherFactory.get(CertificationInsertEvents.class).postInsert(this);
  }

  /**
   * Modifies the certification, between the modify events, and records the change.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException when the validation or a write fails.
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    modifyEventDispatcherFactory.get(CertificationModifyEvents.class).preModify(this, versionNo);
    // If the inherited modify throws, for example on a stale version number, no history is
    // recorded and postModify is not raised.
    super.modify(versionNo);
    recordChange();
    modifyEventDispatcherFactory.get(CertificationModifyEvents.class).postModify(this,
      versionNo);
  }

  /**
   * Cancels the certification, between the cancel events, and records the change.
   *
   * @param versionNo the version number the caller read.
   * @throws InformationalException when a write fails.
   */
  @Override
  public void cancel(final int versionNo) throws InformationalException {

    cancelEventDispatcherFactory.get(CertificationCancelEvents.class).preCancel(this, versionNo);
    super.cancel(versionNo);
    // Recorded after the cancel so the history carries the status the cancel set.
    recordChange();
    cancelEventDispatcherFactory.get(CertificationCancelEvents.class).postCancel(this,
      versionNo);
  }

  /**
   * Records the current values of the certification in its change history.
   *
   * @throws InformationalException when the write fails.
   */
  protected void recordChange() throws InformationalException {

    // Each call adds a new history row and never updates one, so every insert, modify and cancel
    // leaves its own record.
    final CertificationChangeHistory history = certificationChangeHistoryDAO.newInstance();
    history.setCertification(this);
    // A failure here propagates out of insert, modify or cancel after the main write has been
    // made, and the post event is not raised.
    history.insert();
  }
}
