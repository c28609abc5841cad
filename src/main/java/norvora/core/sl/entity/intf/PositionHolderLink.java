package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.PositionHolderLinkDtls;
import norvora.core.sl.entity.struct.PositionHolderLinkDtlsList;
import norvora.core.sl.entity.struct.PositionHolderLinkKey;
import norvora.core.sl.entity.struct.PositionKey;
import norvora.core.struct.UserNameKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The holding of a position by a user, for a period.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PositionHolderLink {

  /**
   * Stores a new PositionHolderLink record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(PositionHolderLinkDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the PositionHolderLink record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(PositionHolderLinkKey key, PositionHolderLinkDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the PositionHolderLink record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(PositionHolderLinkKey key) throws AppException, InformationalException;

  /**
   * Reads the PositionHolderLink record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PositionHolderLinkDtls read(PositionHolderLinkKey key)
    throws AppException, InformationalException;

  /**
   * Reads the PositionHolderLink record identified by the key, to change it when forUpdate is
   * set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PositionHolderLinkDtls read(PositionHolderLinkKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the PositionHolderLink record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PositionHolderLinkDtls read(NotFoundIndicator nfIndicator,
    PositionHolderLinkKey key) throws AppException,
    InformationalException;

  /**
   * Reads the PositionHolderLink record identified by the key, to change it when forUpdate is
   * set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PositionHolderLinkDtls read(NotFoundIndicator nfIndicator, PositionHolderLinkKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the positions that a user holds or held.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PositionHolderLinkDtlsList searchByUserName(UserNameKey key) throws AppException,
    InformationalException;

  /**
   * Lists the positions that a user holds or held, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByUserName(UserNameKey key, ReadmultiOperation<PositionHolderLinkDtls> readOp)
    throws AppException, InformationalException;

  /**
   * Lists the holders of a position.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PositionHolderLinkDtlsList searchByPositionID(PositionKey key) throws AppException,
    InformationalException;

  /**
   * Lists the holders of a position, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByPositionID(PositionKey key, ReadmultiOperation<PositionHolderLinkDtls> readOp)
    throws AppException, InformationalException;
}
