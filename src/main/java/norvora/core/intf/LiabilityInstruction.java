package norvora.core.intf;

import norvora.core.struct.LiabilityInstructionDtls;
import norvora.core.struct.LiabilityInstructionKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The liability part of a financial instruction: an amount a case nominee owes back.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface LiabilityInstruction {

  /**
   * Stores a new LiabilityInstruction record from the details.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(LiabilityInstructionDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the LiabilityInstruction record identified by the key with the details (the version number given must be the current one).
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(LiabilityInstructionKey key, LiabilityInstructionDtls details) throws AppException, InformationalException;

  /**
   * Deletes the LiabilityInstruction record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(LiabilityInstructionKey key) throws AppException, InformationalException;

  /**
   * Reads the LiabilityInstruction record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  LiabilityInstructionDtls read(LiabilityInstructionKey key) throws AppException, InformationalException;

  /**
   * Reads the LiabilityInstruction record identified by the key; a missing record sets the indicator and gives
   * null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  LiabilityInstructionDtls read(NotFoundIndicator nfIndicator, LiabilityInstructionKey key) throws AppException,
    InformationalException;
}
