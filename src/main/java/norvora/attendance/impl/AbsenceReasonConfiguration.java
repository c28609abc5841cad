package norvora.attendance.impl;

import norvora.codetable.impl.ABSENCEREASONASSOCIATETYPEEntry;
import norvora.codetable.impl.ATTENDANCEABSENCEREASONEntry;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * The configuration of an absence reason: whether an absence for the reason is paid, and
 * whether it is deducted from the units authorized. A configuration belongs to the agency (it
 * applies to every service offering) or to one service offering (its associate).
 */
public interface AbsenceReasonConfiguration extends StandardEntity, Insertable,
  OptimisticLockModifiable, LogicallyDeleteable {

  /**
   * Returns the ID of the configuration.
   *
   * @return the absence reason configuration ID.
   */
  long getAbsenceReasonID();

  /**
   * Returns the absence reason configured.
   *
   * @return the absence reason.
   */
  ATTENDANCEABSENCEREASONEntry getAbsenceReasoncode();

  /**
   * Returns the ID of the associate: the service offering for a service offering's
   * configuration, zero for the agency's.
   *
   * @return the associate ID.
   */
  long getAssociateID();

  /**
   * Returns whom the configuration belongs to: the agency or a service offering.
   *
   * @return the associate type.
   */
  ABSENCEREASONASSOCIATETYPEEntry getAssociateType();

  /**
   * Returns whether an absence for the reason is paid.
   *
   * @return true when it is paid.
   */
  boolean isAbsenceReasonPayableEnabled();

  /**
   * Returns whether an absence for the reason is deducted from the units authorized.
   *
   * @return true when it is deducted.
   */
  boolean isAbsenceReasonDeductibleEnabled();

  /**
   * Sets the absence reason configured.
   *
   * @param absenceReasonCode a code of the attendance absence reason code table.
   */
  void setAbsenceReasonCode(String absenceReasonCode);

  /**
   * Sets the ID of the associate.
   *
   * @param associateID the service offering ID, or zero for the agency.
   */
  void setAssociateID(long associateID);

  /**
   * Sets whom the configuration belongs to.
   *
   * @param associateType a code of the absence reason associate type code table.
   */
  void setAssociateType(String associateType);

  /**
   * Sets whether an absence for the reason is paid.
   *
   * @param payable true when it is paid.
   */
  void setAbsenceReasonPayable(boolean payable);

  /**
   * Sets whether an absence for the reason is deducted from the units authorized.
   *
   * @param deductible true when it is deducted.
   */
  void setAbsenceReasonDeductible(boolean deductible);

  /**
   * Modifies the configuration.
   *
   * @param versionNo the version number the caller read.
   * @throws norvora.util.exception.InformationalException when the validation or the write fails.
   */
  void modify(int versionNo) throws norvora.util.exception.InformationalException;
}
