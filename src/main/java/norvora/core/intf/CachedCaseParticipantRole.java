package norvora.core.intf;

import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The case participant roles read through the transaction's cache: the same records as the
 * CaseParticipantRole entity.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CachedCaseParticipantRole {

  /**
   * Reads the CachedCaseParticipantRole record identified by the key; a missing record raises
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
   * Reads the CachedCaseParticipantRole record identified by the key, to change it when forUpdate
   * is set.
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
   * Reads the CachedCaseParticipantRole record identified by the key; a missing record sets the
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
   * Reads the CachedCaseParticipantRole record identified by the key, to change it when forUpdate
   * is set; a missing record sets the indicator and gives null.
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
}
