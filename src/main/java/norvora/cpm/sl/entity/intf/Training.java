package norvora.cpm.sl.entity.intf;

import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Training entity.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Training {

  /**
   * Inserts a new training.
   *
   * @param details details for inserting training
   */
  public void insert(
    norvora.cpm.sl.entity.struct.TrainingDtls details)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads training details.
   *
   * @param key primary key
   *
   * @return details for a training entity
   */
  public norvora.cpm.sl.entity.struct.TrainingDtls read(
    norvora.cpm.sl.entity.struct.TrainingKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads training details.
   *
   * @param key primary key
   * @param lockObject lock object
   *
   * @return details  for a training entity
   */
  public norvora.cpm.sl.entity.struct.TrainingDtls read(
    norvora.cpm.sl.entity.struct.TrainingKey key, boolean lockObject)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads training details.
   *
   * @param notFoundIndicator
   *   indicator set when record is not found
   * @param key
   *   primary key
   *
   * @return
   *   details for a training entity
   */
  public norvora.cpm.sl.entity.struct.TrainingDtls read(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.TrainingKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads training details.
   *
   * @param notFoundIndicator
   *   indicator set when record is not found
   * @param key
   *   primary key
   * @param doesUpdate
   *   does update
   *
   * @return
   *   details  for a training entity
   */
  public norvora.cpm.sl.entity.struct.TrainingDtls read(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.TrainingKey key, boolean doesUpdate)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Modifies training details.
   *
   * @param key primary key
   * @param details details modifying training entity
   */
  public void modify(
    norvora.cpm.sl.entity.struct.TrainingKey key,
    norvora.cpm.sl.entity.struct.TrainingDtls details)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Searches training by the specified key.
   *
   * @param searchTrainingKey key of training
   *
   * @return list of trainings
   */
  public norvora.cpm.sl.entity.struct.TrainingDtlsList searchBy(
    norvora.cpm.sl.entity.struct.SearchTrainingKey searchTrainingKey)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Searches training by the specified key.
   *
   * @param searchTrainingKey key of training
   * @param readmultiOperation read multi-operation
   */
  public void searchBy(
    norvora.cpm.sl.entity.struct.SearchTrainingKey searchTrainingKey,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TrainingDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves all training entity.
   *
   * @return list of trainings
   */
  public norvora.cpm.sl.entity.struct.TrainingDtlsList readAll()
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves all training entity.
   *
   * @param readmultiOperation read multi-operation
   */
  public void readAll(
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TrainingDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads training by name.
   *
   * @param objKey object with name of training
   *
   * @return list of trainings
   */
  public norvora.cpm.sl.entity.struct.TrainingDtlsList searchByName(
    norvora.cpm.sl.entity.struct.TrainingName objKey)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Read training by name.
   *
   * @param objKey object with name of training
   * @param readmultiOperation read multi-operation
   */
  public void searchByName(
    norvora.cpm.sl.entity.struct.TrainingName objKey,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TrainingDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Inserts a new training entity.
   *
   * @param details details for inserting training entity
   */
  public void insertTraining(
    norvora.cpm.sl.entity.struct.TrainingDtls details)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

}
