package norvora.core.sl.infrastructure.entity.intf;

import norvora.core.sl.infrastructure.entity.struct.CaseIDAndStatusKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtlsList;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.entity.struct.RelatedIDAndEvidenceTypeKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The descriptor of an evidence record on a case: its type, the ID of the record (related ID),
 * its status (in edit, active, superseded, canceled) and its correction and succession sets.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface EvidenceDescriptor {

  /**
   * Stores a new EvidenceDescriptor record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(EvidenceDescriptorDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the EvidenceDescriptor record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(EvidenceDescriptorKey key, EvidenceDescriptorDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the EvidenceDescriptor record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(EvidenceDescriptorKey key) throws AppException, InformationalException;

  /**
   * Reads the EvidenceDescriptor record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  EvidenceDescriptorDtls read(EvidenceDescriptorKey key)
    throws AppException, InformationalException;

  /**
   * Reads the EvidenceDescriptor record identified by the key, to change it when forUpdate is
   * set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  EvidenceDescriptorDtls read(EvidenceDescriptorKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the EvidenceDescriptor record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  EvidenceDescriptorDtls read(NotFoundIndicator nfIndicator,
    EvidenceDescriptorKey key) throws AppException,
    InformationalException;

  /**
   * Reads the EvidenceDescriptor record identified by the key, to change it when forUpdate is
   * set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  EvidenceDescriptorDtls read(NotFoundIndicator nfIndicator, EvidenceDescriptorKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the descriptor of an evidence record by its type and ID.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  EvidenceDescriptorDtls readByRelatedIDAndType(RelatedIDAndEvidenceTypeKey key) throws AppException,
    InformationalException;

  /**
   * Lists the descriptors of an evidence record by its type and ID.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  EvidenceDescriptorDtlsList searchByRelatedIDAndEvidenceType(RelatedIDAndEvidenceTypeKey key) throws AppException,
    InformationalException;

  /**
   * Lists the descriptors of an evidence record by its type and ID, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByRelatedIDAndEvidenceType(RelatedIDAndEvidenceTypeKey key,
    ReadmultiOperation<EvidenceDescriptorDtls> readOp)
    throws AppException, InformationalException;

  /**
   * Lists the descriptors of a case with the status.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  EvidenceDescriptorDtlsList searchByCaseIDAndStatus(CaseIDAndStatusKey key) throws AppException,
    InformationalException;

  /**
   * Lists the descriptors of a case with the status, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByCaseIDAndStatus(CaseIDAndStatusKey key,
    ReadmultiOperation<EvidenceDescriptorDtls> readOp)
    throws AppException, InformationalException;
}
