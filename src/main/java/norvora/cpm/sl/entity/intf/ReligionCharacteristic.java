package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.PlacementCharacteristicKey;
import norvora.cpm.sl.entity.struct.ReligionCharacteristicDtls;
import norvora.cpm.sl.entity.struct.ReligionCharacteristicDtlsList;
import norvora.cpm.sl.entity.struct.ReligionCharacteristicKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/** Details of the characteristics applicable to the Religion intake
assessment. */
@BizInterface(BizInterfaceType.ENTITY )
public interface ReligionCharacteristic {

  /**
   * Reads all ReligionCharacteristic entity attributes for the given key.
   *
   * @param key Unique key
   * @return The details of the specified entity
   */
  public ReligionCharacteristicDtls read (final ReligionCharacteristicKey key)
    throws AppException,
    InformationalException;

  /**
   * Reads all ReligionCharacteristic entity attributes for the given key.
   *
   * @param key Unique key
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated
   * @return The details of the specified entity
   */
  public ReligionCharacteristicDtls read (
    final ReligionCharacteristicKey key, final boolean forUpdate)
    throws AppException,
    InformationalException;

  /**
   * Reads all ReligionCharacteristic entity attributes for the given key.
   *
   * @param notFoundIndicator not found indicator
   * @param key Unique key. Attributes of entity specified by this key will be
   * returned.
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public ReligionCharacteristicDtls read (
    final NotFoundIndicator notFoundIndicator,
    final ReligionCharacteristicKey key)
    throws AppException,
    InformationalException;

  /**
   * Reads all ReligionCharacteristic entity attributes for the given key.
   *
   * @param notFoundIndicator not found indicator
   * @param key Unique key
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public ReligionCharacteristicDtls read (
    final NotFoundIndicator notFoundIndicator,
    final ReligionCharacteristicKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException;

  /**
   * Updates an entity.
   *
   * @param key Unique key of entity.
   * @param dtls Entity specific details used for the modify operation
   */
  public void modify (
    final ReligionCharacteristicKey key,
    final ReligionCharacteristicDtls dtls)
    throws AppException,
    InformationalException;

  /**
   * Creates an entity.
   *
   * @param dtls Entity specific details used for the insert operation
   */
  public void insert (
    final ReligionCharacteristicDtls dtls)
    throws AppException,
    InformationalException;

  /**
   * Removes an entity.
   *
   * @param key Unique key of entity.
   */
  public void remove (final ReligionCharacteristicKey key)
    throws AppException,
    InformationalException;

  /**
   * Searches records in ReligionCharacteristic entity with a particular key.
   *
   * @param key Unique key to identify these set of entity records
   * @return The details of all entities with the specified key
   */
  public ReligionCharacteristicDtlsList searchReligionByCharacteristic (
    final PlacementCharacteristicKey key)
    throws AppException,
    InformationalException;

  /** A customized entity operation used to perform a readmulti operation            */
  public void searchReligionByCharacteristic (
    final PlacementCharacteristicKey key,
    final ReadmultiOperation<ReligionCharacteristicDtls> operation)
    throws AppException, InformationalException;

}
