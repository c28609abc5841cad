package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This entity represents a score of an evaluation criterion.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ResponseScore {

  /**
   * Inserts the entity.
   *
   * @param key
   * A newly created entity instance with all details set to their default
   * values.
   */
  public void insert(norvora.cpm.sl.entity.struct.ResponseScoreDtls key)
    throws  AppException, InformationalException;


  /**
   * Reads and locks the entity.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.ResponseScoreDtls read(
      norvora.cpm.sl.entity.struct.ResponseScoreKey key)
    throws  AppException, InformationalException;


  /**
   * Reads and, optionally, locks the entity.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.ResponseScoreDtls read(
      norvora.cpm.sl.entity.struct.ResponseScoreKey key,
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
  public norvora.cpm.sl.entity.struct.ResponseScoreDtls read(
      norvora.util.type.NotFoundIndicator notFoundIndicator,
      norvora.cpm.sl.entity.struct.ResponseScoreKey key)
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
  public norvora.cpm.sl.entity.struct.ResponseScoreDtls read(
      norvora.util.type.NotFoundIndicator notFoundIndicator,
      norvora.cpm.sl.entity.struct.ResponseScoreKey key,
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
      norvora.cpm.sl.entity.struct.ResponseScoreKey key,
      norvora.cpm.sl.entity.struct.ResponseScoreDtls details)
    throws  AppException, InformationalException;


  /**
   * Search details by evaluation criterion ID.
   *
   * @param key
   * Key containing the evaluation criterion ID.
   *
   * @return List of response scores.
   */
  public norvora.cpm.sl.entity.struct.ResponseScoreDtlsList searchByServiceEvaluationCriterion(
      norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionKey key)
    throws  AppException, InformationalException;


  /**
   * Search details by evaluation criterion ID.
   *
   * @param key
   * Key containing the evaluation criterion ID.
   *
   * @param readMultiOperation
   * List of response score that match search condition.
   */
  public void searchByServiceEvaluationCriterion(
      norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionKey key,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.ResponseScoreDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
   * Inserts the entity
   *
   * @param key
   * The response score details to insert.
   */
  public void insertResponseScore(
      norvora.cpm.sl.entity.struct.ResponseScoreDtls key)
    throws  AppException, InformationalException;

}
