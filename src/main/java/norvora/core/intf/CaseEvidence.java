package norvora.core.intf;

import norvora.core.struct.CaseEvidenceDtls;
import norvora.core.struct.CaseEvidenceKey;
import norvora.core.struct.CaseEvidenceReadNearestEvidenceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * An evidence record of a case, effective from a date.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseEvidence {

  /**
   * Stores a new CaseEvidence record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(CaseEvidenceDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the CaseEvidence record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CaseEvidenceKey key, CaseEvidenceDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the CaseEvidence record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(CaseEvidenceKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseEvidence record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseEvidenceDtls read(CaseEvidenceKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseEvidence record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseEvidenceDtls read(CaseEvidenceKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the CaseEvidence record identified by the key; a missing record sets the indicator and
   * gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseEvidenceDtls read(NotFoundIndicator nfIndicator, CaseEvidenceKey key) throws AppException,
    InformationalException;

  /**
   * Reads the CaseEvidence record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseEvidenceDtls read(NotFoundIndicator nfIndicator, CaseEvidenceKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the evidence of a case, with the status, in force on the date.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseEvidenceDtls readNearestEvidence(CaseEvidenceReadNearestEvidenceKey key) throws AppException,
    InformationalException;
}
