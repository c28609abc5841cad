package norvora.core.sl.infrastructure.entity.intf;

import norvora.core.sl.infrastructure.entity.struct.AttributedEvidenceDetails;
import norvora.core.sl.infrastructure.entity.struct.AttributedEvidenceDtls;
import norvora.core.sl.infrastructure.entity.struct.AttributedEvidenceKey;
import norvora.core.sl.infrastructure.entity.struct.CaseIDAndEvidenceDescriptorID;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The period that an evidence record of a case is attributed to (the dates it counts for in
 * assessment).
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface AttributedEvidence {

  /**
   * Stores a new AttributedEvidence record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(AttributedEvidenceDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the AttributedEvidence record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(AttributedEvidenceKey key, AttributedEvidenceDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the AttributedEvidence record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(AttributedEvidenceKey key) throws AppException, InformationalException;

  /**
   * Reads the AttributedEvidence record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AttributedEvidenceDtls read(AttributedEvidenceKey key)
    throws AppException, InformationalException;

  /**
   * Reads the AttributedEvidence record identified by the key, to change it when forUpdate is
   * set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AttributedEvidenceDtls read(AttributedEvidenceKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the AttributedEvidence record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AttributedEvidenceDtls read(NotFoundIndicator nfIndicator,
    AttributedEvidenceKey key) throws AppException,
    InformationalException;

  /**
   * Reads the AttributedEvidence record identified by the key, to change it when forUpdate is
   * set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AttributedEvidenceDtls read(NotFoundIndicator nfIndicator, AttributedEvidenceKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the attribution period of an evidence record of a case.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  AttributedEvidenceDetails readByCaseAndEvidenceDescriptorID(CaseIDAndEvidenceDescriptorID key) throws AppException,
    InformationalException;
}
