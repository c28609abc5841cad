package norvora.certification.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.CERTIFICATIONCATEGORYEntry;
import norvora.codetable.impl.CERTIFICATIONTYPEEntry;
import norvora.codetable.impl.CREDITTYPEEntry;
import norvora.codetable.impl.EXTERNALISSUEREntry;
import norvora.codetable.impl.VALIDITYPERIODUNITSEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * A certification that provider members can hold: its type and category, who issues it (the
 * agency or an external issuer), the credits it requires and how long it stays valid. Each
 * insert and change of a certification is recorded in its change history.
 */
@ImplementedBy(CertificationImpl.class)
public interface Certification extends CertificationAccessor, Insertable,
  OptimisticLockModifiable, LogicallyDeleteable {

  /**
   * Sets the category of the certification.
   *
   * @param category the certification category.
   */
  void setCategory(CERTIFICATIONCATEGORYEntry category);

  /**
   * Sets the type of the certification.
   *
   * @param certificationType the certification type.
   */
  void setCertificationType(CERTIFICATIONTYPEEntry certificationType);

  /**
   * Sets the number of credits the certification requires.
   *
   * @param creditsRequired the credits required.
   */
  void setCreditsRequired(short creditsRequired);

  /**
   * Sets the type of the credits required.
   *
   * @param creditType the credit type.
   */
  void setCreditType(CREDITTYPEEntry creditType);

  /**
   * Sets the external issuer of the certification.
   *
   * @param externalIssuer the external issuer.
   */
  void setExternalIssuer(EXTERNALISSUEREntry externalIssuer);

  /**
   * Sets whether the agency issues the certification.
   *
   * @param issuedByAgency true when the agency issues it.
   */
  void setIssuedByAgency(boolean issuedByAgency);

  /**
   * Sets the organisation unit of the agency that issues the certification.
   *
   * @param organisationUnitID the organisation unit ID.
   */
  void setOrganisationUnitId(long organisationUnitID);

  /**
   * Sets how long the certification stays valid, in its validity period units.
   *
   * @param validityPeriod the validity period.
   */
  void setValidityPeriod(short validityPeriod);

  /**
   * Sets the units of the validity period.
   *
   * @param validityPeriodUnits the validity period units.
   */
  void setValidityPeriodUnits(VALIDITYPERIODUNITSEntry validityPeriodUnits);

  /**
   * Events raised around the insert of a certification.
   */
  interface CertificationInsertEvents {

    /**
     * Called before the certification is inserted.
     *
     * @param certification the certification.
     * @throws InformationalException when a listener fails.
     */
    void preInsert(CertificationAccessor certification) throws InformationalException;

    /**
     * Called after the certification is inserted.
     *
     * @param certification the certification.
     * @throws InformationalException when a listener fails.
     */
    void postInsert(CertificationAccessor certification) throws InformationalException;
  }

  /**
   * Events raised around the modification of a certification.
   */
  interface CertificationModifyEvents {

    /**
     * Called before the certification is modified.
     *
     * @param certification the certification.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void preModify(CertificationAccessor certification, Integer versionNo)
      throws InformationalException;

    /**
     * Called after the certification is modified.
     *
     * @param certification the certification.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postModify(CertificationAccessor certification, Integer versionNo)
      throws InformationalException;
  }

  /**
   * Events raised around the cancellation of a certification.
   */
  interface CertificationCancelEvents {

    /**
     * Called before the certification is cancelled.
     *
     * @param certification the certification.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void preCancel(CertificationAccessor certification, int versionNo)
      throws InformationalException;

    /**
     * Called after the certification is cancelled.
     *
     * @param certification the certification.
     * @param versionNo the version number given.
     * @throws InformationalException when a listener fails.
     */
    void postCancel(CertificationAccessor certification, int versionNo)
      throws InformationalException;
  }
}
