package norvora.core.intf;

import norvora.core.struct.CaseRelationshipDtls;
import norvora.core.struct.CaseRelationshipDtlsList;
import norvora.core.struct.CaseRelationshipKey;
import norvora.core.struct.CaseRelationshipRelatedCaseIDKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A relationship between two cases.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseRelationship {

  /**
   * Stores a new CaseRelationship record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(CaseRelationshipDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the CaseRelationship record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CaseRelationshipKey key, CaseRelationshipDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the CaseRelationship record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(CaseRelationshipKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseRelationship record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseRelationshipDtls read(CaseRelationshipKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseRelationship record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseRelationshipDtls read(CaseRelationshipKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the CaseRelationship record identified by the key; a missing record sets the indicator
   * and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseRelationshipDtls read(NotFoundIndicator nfIndicator,
    CaseRelationshipKey key) throws AppException,
    InformationalException;

  /**
   * Reads the CaseRelationship record identified by the key, to change it when forUpdate is set;
   * a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseRelationshipDtls read(NotFoundIndicator nfIndicator, CaseRelationshipKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the relationships in which a case is the related case.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseRelationshipDtlsList searchByRelatedCaseID(CaseRelationshipRelatedCaseIDKey key) throws AppException,
    InformationalException;

  /**
   * Lists the relationships in which a case is the related case, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByRelatedCaseID(CaseRelationshipRelatedCaseIDKey key,
    ReadmultiOperation<CaseRelationshipDtls> readOp)
    throws AppException, InformationalException;
}
