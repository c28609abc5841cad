package norvora.core.intf;

import norvora.core.struct.PersonAltSearchKey;
import norvora.core.struct.PersonAlternateNameDetails;
import norvora.core.struct.PersonDatabaseSearchKey;
import norvora.core.struct.PersonDtls;
import norvora.core.struct.PersonKey;
import norvora.core.struct.PersonSummaryDetails;
import norvora.core.struct.PersonSummaryDetailsList;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The details of a concern role that is a person, keyed by its concern role ID.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Person {

  /**
   * Stores a new Person record from the details.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(PersonDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the Person record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(PersonKey key, PersonDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the Person record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(PersonKey key) throws AppException, InformationalException;

  /**
   * Reads the Person record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PersonDtls read(PersonKey key) throws AppException, InformationalException;

  /**
   * Reads the Person record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PersonDtls read(PersonKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the Person record identified by the key; a missing record sets the indicator and gives
   * null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PersonDtls read(NotFoundIndicator nfIndicator, PersonKey key) throws AppException,
    InformationalException;

  /**
   * Reads the Person record identified by the key, to change it when forUpdate is set; a missing
   * record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PersonDtls read(NotFoundIndicator nfIndicator, PersonKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the person whose primary alternate ID (reference number) is the one given.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PersonDtls readByAlternateID(PersonAltSearchKey key) throws AppException,
    InformationalException;

  /**
   * Reads the date of birth and the registered name of a person.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PersonAlternateNameDetails readPersonAlternateName(PersonKey key) throws AppException,
    InformationalException;

  /**
   * Lists the persons that match the search: by surname, first name and date of birth, each used
   * when its flag is set.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PersonSummaryDetailsList searchByNameAddressGenderOrDob(PersonDatabaseSearchKey key) throws AppException,
    InformationalException;

  /**
   * Lists the persons that match the search: by surname, first name and date of birth, each used
   * when its flag is set, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByNameAddressGenderOrDob(PersonDatabaseSearchKey key,
    ReadmultiOperation<PersonSummaryDetails> readOp)
    throws AppException, InformationalException;
}
