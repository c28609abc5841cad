package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.OrgStructureAndPositionKey;
import norvora.core.sl.entity.struct.PositionDtls;
import norvora.core.sl.entity.struct.PositionDtlsList;
import norvora.core.sl.entity.struct.PositionKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A position of an organisation structure, in an organisation unit, that reports to another
 * position.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Position {

  /**
   * Stores a new Position record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(PositionDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the Position record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(PositionKey key, PositionDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the Position record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(PositionKey key) throws AppException, InformationalException;

  /**
   * Reads the Position record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PositionDtls read(PositionKey key) throws AppException, InformationalException;

  /**
   * Reads the Position record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PositionDtls read(PositionKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the Position record identified by the key; a missing record sets the indicator and
   * gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PositionDtls read(NotFoundIndicator nfIndicator, PositionKey key) throws AppException,
    InformationalException;

  /**
   * Reads the Position record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PositionDtls read(NotFoundIndicator nfIndicator, PositionKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the positions of an organisation structure that report to a position.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PositionDtlsList searchSubordinatePositions(OrgStructureAndPositionKey key) throws AppException,
    InformationalException;

  /**
   * Lists the positions of an organisation structure that report to a position, giving each to
   * the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchSubordinatePositions(OrgStructureAndPositionKey key,
    ReadmultiOperation<PositionDtls> readOp)
    throws AppException, InformationalException;
}
