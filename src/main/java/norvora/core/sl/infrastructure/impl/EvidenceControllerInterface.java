package norvora.core.sl.infrastructure.impl;

import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.struct.ApplyChangesDetails;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.core.struct.CaseKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The evidence controller's maintenance of the evidence of cases: evidence is recorded (in
 * edit), changed, and removed, and comes into force when the changes of its case are applied.
 */
public interface EvidenceControllerInterface {

  /**
   * Records new evidence on a case (in edit until the changes are applied).
   *
   * @param details the descriptor and the evidence
   * @return the key of the evidence recorded
   * @throws AppException when the evidence type has no implementation, or it cannot be stored
   * @throws InformationalException when it cannot be stored, with messages
   */
  EIEvidenceKey insertEvidence(EIEvidenceInsertDtls details) throws AppException,
    InformationalException;

  /**
   * Changes evidence: evidence in edit is changed in place; evidence in force gets a new
   * version (in edit), which replaces it when the changes are applied.
   *
   * @param key the evidence
   * @param details the date received and the new evidence
   * @throws AppException when the evidence does not exist
   * @throws InformationalException when it cannot be changed, with messages
   */
  void modifyEvidence(EIEvidenceKey key, EIEvidenceModifyDtls details) throws AppException,
    InformationalException;

  /**
   * Reads evidence with its descriptor.
   *
   * @param key the evidence
   * @return the descriptor and the evidence
   * @throws AppException when the evidence does not exist
   * @throws InformationalException when it cannot be read, with messages
   */
  EIEvidenceReadDtls readEvidence(EIEvidenceKey key) throws AppException,
    InformationalException;

  /**
   * Removes evidence: evidence in edit is cancelled; evidence in force is marked to be removed
   * when the changes are applied.
   *
   * @param key the descriptor of the evidence
   * @throws AppException when the evidence does not exist
   * @throws InformationalException when it cannot be changed, with messages
   */
  void removeEvidence(EvidenceDescriptorKey key) throws AppException, InformationalException;

  /**
   * Removes evidence at once: it is cancelled, in force or not.
   *
   * @param key the evidence (its descriptor)
   * @throws AppException when the evidence does not exist
   * @throws InformationalException when it cannot be changed, with messages
   */
  void applyRemoval(EvidenceKey key) throws AppException, InformationalException;

  /**
   * Applies all the changes of the evidence of a case: evidence in edit comes into force
   * (replacing the version before it), evidence marked to be removed is cancelled, and the
   * period each piece in force counts for is attributed.
   *
   * @param key the case
   * @throws AppException when the evidence cannot be changed
   * @throws InformationalException when the evidence cannot be changed, with messages
   */
  void applyAllChanges(CaseKey key) throws AppException, InformationalException;

  /**
   * Applies the changes of the evidence of a case, as {@link #applyAllChanges}, and cancels the
   * evidence that the remove list names (descriptor IDs, separated by tabs, commas or spaces).
   *
   * @param key the case
   * @param details the evidence to remove
   * @throws AppException when the evidence cannot be changed
   * @throws InformationalException when the evidence cannot be changed, with messages
   */
  void applyChanges(CaseKey key, ApplyChangesDetails details) throws AppException,
    InformationalException;
}
