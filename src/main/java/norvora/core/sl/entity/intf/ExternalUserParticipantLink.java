package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.ExternalUserKey;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtls;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkDtlsList;
import norvora.core.sl.entity.struct.ExternalUserParticipantLinkKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The link of an external user (a provider's staff) to the participant it acts for.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ExternalUserParticipantLink {

  /**
   * Stores a new ExternalUserParticipantLink record from the details, giving it a unique ID when
   * its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(ExternalUserParticipantLinkDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the ExternalUserParticipantLink record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(ExternalUserParticipantLinkKey key,
    ExternalUserParticipantLinkDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the ExternalUserParticipantLink record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(ExternalUserParticipantLinkKey key) throws AppException, InformationalException;

  /**
   * Reads the ExternalUserParticipantLink record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ExternalUserParticipantLinkDtls read(ExternalUserParticipantLinkKey key)
    throws AppException, InformationalException;

  /**
   * Reads the ExternalUserParticipantLink record identified by the key, to change it when
   * forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ExternalUserParticipantLinkDtls read(ExternalUserParticipantLinkKey key,
    boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the ExternalUserParticipantLink record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ExternalUserParticipantLinkDtls read(NotFoundIndicator nfIndicator,
    ExternalUserParticipantLinkKey key) throws AppException,
    InformationalException;

  /**
   * Reads the ExternalUserParticipantLink record identified by the key, to change it when
   * forUpdate is set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ExternalUserParticipantLinkDtls read(NotFoundIndicator nfIndicator,
    ExternalUserParticipantLinkKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the participants that an external user is linked to.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ExternalUserParticipantLinkDtlsList searchByUsername(ExternalUserKey key) throws AppException,
    InformationalException;

  /**
   * Lists the participants that an external user is linked to, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByUsername(ExternalUserKey key,
    ReadmultiOperation<ExternalUserParticipantLinkDtls> readOp)
    throws AppException, InformationalException;
}
