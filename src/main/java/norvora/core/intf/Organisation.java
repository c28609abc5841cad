package norvora.core.intf;

import norvora.core.struct.OrganisationDtls;
import norvora.core.struct.OrganisationID;
import norvora.core.struct.OrganisationKey;
import norvora.core.struct.OrganisationNameAndAddressDetails;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The organisation that runs the application.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Organisation {

  /**
   * Stores a new Organisation record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(OrganisationDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the Organisation record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(OrganisationKey key, OrganisationDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the Organisation record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(OrganisationKey key) throws AppException, InformationalException;

  /**
   * Reads the Organisation record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  OrganisationDtls read(OrganisationKey key) throws AppException, InformationalException;

  /**
   * Reads the Organisation record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  OrganisationDtls read(OrganisationKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the Organisation record identified by the key; a missing record sets the indicator and
   * gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  OrganisationDtls read(NotFoundIndicator nfIndicator, OrganisationKey key) throws AppException,
    InformationalException;

  /**
   * Reads the Organisation record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  OrganisationDtls read(NotFoundIndicator nfIndicator, OrganisationKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the name and the address of the organisation.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  OrganisationNameAndAddressDetails readNameAndAddress(OrganisationKey key) throws AppException,
    InformationalException;

  /**
   * Reads all the organisation records, in the order of their IDs, giving each to the operation.
   *
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void readAll(ReadmultiOperation<OrganisationDtls> readOp) throws AppException,
    InformationalException;

  /**
   * Reads the ID of the organisation: the first organisation record.
   *
   * @return the result
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  OrganisationID readOrganisationID()
    throws AppException, InformationalException;
}
