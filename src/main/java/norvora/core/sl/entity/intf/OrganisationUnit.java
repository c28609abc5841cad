package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.OrganisationUnitDtls;
import norvora.core.sl.entity.struct.OrganisationUnitKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A unit of an organisation structure.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface OrganisationUnit {

  /**
   * Stores a new OrganisationUnit record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(OrganisationUnitDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the OrganisationUnit record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(OrganisationUnitKey key, OrganisationUnitDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the OrganisationUnit record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(OrganisationUnitKey key) throws AppException, InformationalException;

  /**
   * Reads the OrganisationUnit record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  OrganisationUnitDtls read(OrganisationUnitKey key) throws AppException, InformationalException;

  /**
   * Reads the OrganisationUnit record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  OrganisationUnitDtls read(OrganisationUnitKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the OrganisationUnit record identified by the key; a missing record sets the indicator
   * and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  OrganisationUnitDtls read(NotFoundIndicator nfIndicator,
    OrganisationUnitKey key) throws AppException,
    InformationalException;

  /**
   * Reads the OrganisationUnit record identified by the key, to change it when forUpdate is set;
   * a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  OrganisationUnitDtls read(NotFoundIndicator nfIndicator, OrganisationUnitKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Stores an organisation unit as it comes (from an upload of business objects), with its own
   * ID.
   *
   * @param key see above
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insertOrganisationUnit(OrganisationUnitDtls key)
    throws AppException, InformationalException;
}
