package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.ListOrganisationStructureKey;
import norvora.core.sl.entity.struct.OrganisationStructureDtls;
import norvora.core.sl.entity.struct.OrganisationStructureID;
import norvora.core.sl.entity.struct.OrganisationStructureIDList;
import norvora.core.sl.entity.struct.OrganisationStructureKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * An organisation structure: a tree of organisation units and positions, of which one is active.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface OrganisationStructure {

  /**
   * Stores a new OrganisationStructure record from the details, giving it a unique ID when its ID
   * is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(OrganisationStructureDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the OrganisationStructure record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(OrganisationStructureKey key, OrganisationStructureDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the OrganisationStructure record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(OrganisationStructureKey key) throws AppException, InformationalException;

  /**
   * Reads the OrganisationStructure record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  OrganisationStructureDtls read(OrganisationStructureKey key)
    throws AppException, InformationalException;

  /**
   * Reads the OrganisationStructure record identified by the key, to change it when forUpdate is
   * set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  OrganisationStructureDtls read(OrganisationStructureKey key,
    boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the OrganisationStructure record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  OrganisationStructureDtls read(NotFoundIndicator nfIndicator,
    OrganisationStructureKey key) throws AppException,
    InformationalException;

  /**
   * Reads the OrganisationStructure record identified by the key, to change it when forUpdate is
   * set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  OrganisationStructureDtls read(NotFoundIndicator nfIndicator, OrganisationStructureKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the IDs of the organisation structures with the status.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  OrganisationStructureIDList searchIDByStatusCode(ListOrganisationStructureKey key) throws AppException,
    InformationalException;

  /**
   * Lists the IDs of the organisation structures with the status, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchIDByStatusCode(ListOrganisationStructureKey key,
    ReadmultiOperation<OrganisationStructureID> readOp)
    throws AppException, InformationalException;
}
