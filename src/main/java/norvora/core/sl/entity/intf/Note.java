package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.ModifyNoteDetails1;
import norvora.core.sl.entity.struct.NoteDtls;
import norvora.core.sl.entity.struct.NoteKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A note (text with a subject, priority and sensitivity).
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Note {

  /**
   * Stores a new Note record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(NoteDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the Note record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(NoteKey key, NoteDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the Note record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(NoteKey key) throws AppException, InformationalException;

  /**
   * Reads the Note record identified by the key; a missing record raises RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  NoteDtls read(NoteKey key) throws AppException, InformationalException;

  /**
   * Reads the Note record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  NoteDtls read(NoteKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the Note record identified by the key; a missing record sets the indicator and gives
   * null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  NoteDtls read(NotFoundIndicator nfIndicator, NoteKey key) throws AppException,
    InformationalException;

  /**
   * Reads the Note record identified by the key, to change it when forUpdate is set; a missing
   * record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  NoteDtls read(NotFoundIndicator nfIndicator, NoteKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Sets the text, priority and sensitivity of a note.
   *
   * @param key the record
   * @param details the fields to set
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modifyNote1(NoteKey key, ModifyNoteDetails1 details)
    throws AppException, InformationalException;
}
