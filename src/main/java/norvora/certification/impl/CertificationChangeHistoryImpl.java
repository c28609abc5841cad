/*
 * Holds a snapshot of a certification's values in one CertificationChangeHistory row.
 * setCertification copies the certification's fields into the row and stamps it with the current
 * time and the transaction's user. CertificationImpl.recordChange calls newInstance, then
 * setCertification, then insert after each of its own insert, modify and cancel calls, so the
 * fields must be filled before insert writes the row. Getters read the stored fields back,
 * converting code strings into code table entries.
 */
package norvora.certification.impl;

import norvora.codetable.impl.CERTIFICATIONCATEGORYEntry;
import norvora.codetable.impl.CERTIFICATIONTYPEEntry;
import norvora.codetable.impl.CREDITTYPEEntry;
import norvora.codetable.impl.EXTERNALISSUEREntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.VALIDITYPERIODUNITSEntry;
import norvora.cpm.sl.entity.struct.CertificationChangeHistoryDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateTime;

/**
 * A record of a certification's values after a change, over one row of the
 * CertificationChangeHistory table.
 */
public class CertificationChangeHistoryImpl
  extends SingleTableEntityImpl<CertificationChangeHistoryDtls>
  implements CertificationChangeHistory {

  /**
   * Constructor for the injector.
   */
  protected CertificationChangeHistoryImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getCertificationID() {

    return getDtls().certificationID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateTime getDateTime() {

    return getDtls().dateTime;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RECORDSTATUSEntry getRecordStatus() {

    // This is the certification's lifecycle state at the moment the record was written; a record
    // made during cancel holds whatever state the cancel left.
    return RECORDSTATUSEntry.get(getDtls().recordStatus);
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
   * The user who made the change.
   *
   * @return the user name.
   */
  @Override
  public String getUser() {

    // Returns the user stamped by setCertification from the transaction, not the user stored on
    // the certification row.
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
  public void setCertification(final Certification certification) {

    final CertificationChangeHistoryDtls dtls = getDtls();
    // recordChange runs after the certification's own write, so the ID read here is the one its
    // row was written with.
    dtls.certificationID = certification.getID();
    // Time and user are taken at this call rather than copied from the certification, so each
    // record carries when and by whom its change was written.
    dtls.dateTime = DateTime.getCurrentDateTime();
    dtls.userName = TransactionInfo.getProgramUser();
    dtls.organisationUnitID = certification.getOrganisationUnitId();
    // Code table entries are stored back as their code strings, matching the fields the getters
    // above decode.
    dtls.externalIssuer = certification.getExternalIssuer().getCode();
    dtls.issuedByAgencyInd = certification.isIssuedByAgency();
    dtls.certificationType = certification.getCertificationType().getCode();
    dtls.category = certification.getCategory().getCode();
    dtls.creditsRequired = certification.getCreditsRequired();
    dtls.creditType = certification.getCreditType().getCode();
    dtls.validityPeriod = certification.getValidityPeriod();
    dtls.validityPeriodUnit = certification.getValidityPeriodUnits().getCode();
    // The lifecycle state goes into recordStatus, which getRecordStatus converts back to an entry.
    dtls.recordStatus = certification.getLifecycleState().getCode();
  }
}
