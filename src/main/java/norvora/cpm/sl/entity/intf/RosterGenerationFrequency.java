package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This entity stores details of roster frequency.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface RosterGenerationFrequency {

  /**
   * Inserts the entity.
   *
   * @param key
   * A newly created entity instance with all details set to their default
   * values.
   */
  public void insert(
      norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls key)
    throws  AppException, InformationalException;


  /**
   * Reads and locks the entity.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls read(
      norvora.cpm.sl.entity.struct.RosterGenerationFrequencyKey key)
    throws  AppException, InformationalException;


  /**
   * Reads and, optionally, locks the entity.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls read(
      norvora.cpm.sl.entity.struct.RosterGenerationFrequencyKey key,
      boolean forUpdateIgnoreIfUnavailable)
    throws  AppException, InformationalException;


  /**
   * Reads, optionally, and locks the entity.
   *
   * @param notFoundIndicator
   * A not found indicator.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls read(
      norvora.util.type.NotFoundIndicator notFoundIndicator,
      norvora.cpm.sl.entity.struct.RosterGenerationFrequencyKey key)
    throws  AppException, InformationalException;


  /**
   * Reads, optionally, and, optionally, locks the entity.
   *
   * @param notFoundIndicator
   * A not found indicator.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls read(
      norvora.util.type.NotFoundIndicator notFoundIndicator,
      norvora.cpm.sl.entity.struct.RosterGenerationFrequencyKey key,
      boolean forUpdateIgnoreIfUnavailable)
    throws  AppException, InformationalException;


  /**
   * Writes the entity.
   *
   * @param key
   * The key of the entity.
   *
   * @param details
   * The details to be written.
   */
  public void modify(
      norvora.cpm.sl.entity.struct.RosterGenerationFrequencyKey key,
      norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls details)
    throws  AppException, InformationalException;


  /**
   * Reads all of the entities.
   *
   * @return List with all roster frequencies.
   */
  public norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtlsList readAll()
    throws  AppException, InformationalException;


  /**
   * Reads all of the entities.
   *
   * @param readMultiOperation
   * Result, as passed to the process of a given instance of the operation
   * interface.
   */
  public void readAll(
      ReadmultiOperation<norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
   * Inserts the entity.
   *
   * @param rosterGenFrequencyKey
   * A newly created entity instance with all details set to their default
   * values.
   */
  public void insertRosterGenerationFrequency(
      norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls rosterGenFrequencyKey)
    throws  AppException, InformationalException;

}
