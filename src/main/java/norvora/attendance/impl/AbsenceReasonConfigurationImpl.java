/*
 * Stores an absence reason configuration's values in one row's details struct. Setters write raw
 * code strings and flags straight into that struct, and getters turn the stored codes back into
 * code table entries; the lifecycle state is derived the same way from the record status. The
 * class is abstract, so the concrete kind is left to subclasses. The associate type stored here is
 * what the reading DAO uses as the discriminator to decide how a row is read back.
 */
package norvora.attendance.impl;

import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.codetable.impl.ABSENCEREASONASSOCIATETYPEEntry;
import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

/**
 * The common part of the agency's and the service offerings' absence reason configurations,
 * over one row of the AbsenceReasonConfiguration table.
 */
public abstract class AbsenceReasonConfigurationImpl
  extends SingleTableLogicallyDeleteableEntityImpl<AbsenceReasonConfigurationDtls>
  implements AbsenceReasonConfiguration {

  /**
   * Constructor for subclasses.
   */
  protected AbsenceReasonConfigurationImpl() {
  }

  /**
   * A new configuration is active, and neither paid nor deducted until set.
   */
  @Override
  public void setNewInstanceDefaults() {

    // Only the record status is set here; it is what getLifecycleState reads, so a new
    // configuration reports NORMAL from the start.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getAbsenceReasonID() {

    return getDtls().absenceReasonID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ATTENDANCEABSENCEREASONEntry getAbsenceReasoncode() {

    return ATTENDANCEABSENCEREASONEntry.get(getDtls().absenceReasonCode);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getAssociateID() {

    return getDtls().associateID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ABSENCEREASONASSOCIATETYPEEntry getAssociateType() {

    return ABSENCEREASONASSOCIATETYPEEntry.get(getDtls().associateType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isAbsenceReasonPayableEnabled() {

    return getDtls().absenceReasonPayableInd;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isAbsenceReasonDeductibleEnabled() {

    return getDtls().absenceReasonDeductibleInd;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAbsenceReasonCode(final String absenceReasonCode) {

    // The code is stored unchecked; it is only resolved against the code table when
    // getAbsenceReasoncode reads it back.
    getDtls().absenceReasonCode = absenceReasonCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAssociateID(final long associateID) {

    getDtls().associateID = associateID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAssociateType(final String associateType) {

    // AbsenceReasonConfigurationDAOImpl reads this field as the row's discriminator to pick the
    // reader DAO, so changing it changes which kind the row is read back as.
    getDtls().associateType = associateType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAbsenceReasonPayable(final boolean payable) {

    getDtls().absenceReasonPayableInd = payable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAbsenceReasonDeductible(final boolean deductible) {

    getDtls().absenceReasonDeductibleInd = deductible;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(final int versionNo) throws InformationalException {

    // The explicit boxing selects the inherited modify(Integer) overload; passing the int unboxed
    // would resolve to this same method and recurse without end.
    modify(Integer.valueOf(versionNo));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RECORDSTATUSEntry getLifecycleState() {

    // The state is taken from the stored record status rather than kept separately, so a change to
    // that status is reflected here.
    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }
}
