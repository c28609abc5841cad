package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtlsList;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.entity.struct.CaseParticipantRole_eoCaseIDKey;
import norvora.core.sl.entity.struct.CaseParticipantRole_eoFullDetails;
import norvora.core.sl.entity.struct.ListCaseParticipantRoleByParticipantKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The role of a participant in a case (primary client, provider, nominee ...), for a period.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseParticipantRole {

  /**
   * Stores a new CaseParticipantRole record from the details, giving it a unique ID when its ID
   * is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(CaseParticipantRoleDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the CaseParticipantRole record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CaseParticipantRoleKey key, CaseParticipantRoleDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the CaseParticipantRole record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(CaseParticipantRoleKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseParticipantRole record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseParticipantRoleDtls read(CaseParticipantRoleKey key)
    throws AppException, InformationalException;

  /**
   * Reads the CaseParticipantRole record identified by the key, to change it when forUpdate is
   * set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseParticipantRoleDtls read(CaseParticipantRoleKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the CaseParticipantRole record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseParticipantRoleDtls read(NotFoundIndicator nfIndicator,
    CaseParticipantRoleKey key) throws AppException,
    InformationalException;

  /**
   * Reads the CaseParticipantRole record identified by the key, to change it when forUpdate is
   * set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseParticipantRoleDtls read(NotFoundIndicator nfIndicator, CaseParticipantRoleKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the case participant roles of a participant.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseParticipantRoleDtlsList listCaseParticipantRoleByParticipantID(ListCaseParticipantRoleByParticipantKey key) throws AppException,
    InformationalException;

  /**
   * Lists the case participant roles of a participant, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void listCaseParticipantRoleByParticipantID(ListCaseParticipantRoleByParticipantKey key,
    ReadmultiOperation<CaseParticipantRoleDtls> readOp)
    throws AppException, InformationalException;

  /**
   * Lists the participant roles of a case.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseParticipantRoleDtlsList searchByCaseID(CaseParticipantRole_eoCaseIDKey key) throws AppException,
    InformationalException;

  /**
   * Lists the participant roles of a case, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByCaseID(CaseParticipantRole_eoCaseIDKey key,
    ReadmultiOperation<CaseParticipantRoleDtls> readOp)
    throws AppException, InformationalException;

  /**
   * Reads a case participant role with the name of its participant.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseParticipantRole_eoFullDetails readFullDetails(CaseParticipantRoleKey key) throws AppException,
    InformationalException;
}
