/*
 * Declares the persistence contract for service evaluation criterion records: insert, keyed reads,
 * modify, and several multi-row queries. Each multi-row query (readAll, searchByCriterion,
 * searchServiceEvaluationCriterion) comes in two forms. One returns a whole details list; the
 * other returns nothing and hands each row to a caller-supplied ReadmultiOperation. Reads are
 * overloaded so callers can add a NotFoundIndicator, a lock flag, or both to the same key lookup.
 */
package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.SearchServiceEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionDtls;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionDtlsList;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionUpper;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Service Leg Service Evaluation Criterion entity interface
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceEvaluationCriterion {

  /**
   * Inserts a new ServiceEvaluationCriterion record.
   */
  public void insert(
    final ServiceEvaluationCriterionDtls serviceEvaluationCriterionDtls)
    throws AppException, InformationalException;

  /**
   * Reads a ServiceEvaluationCriterion record using the specified key.
   */
  public ServiceEvaluationCriterionDtls read(
    final ServiceEvaluationCriterionKey serviceEvaluationCriterionKey)
    throws AppException, InformationalException;

  /**
   * Same key lookup as the single-argument read, with a trailing flag that requests a lock on the
   * record where possible.
   */
  public ServiceEvaluationCriterionDtls read(
    final ServiceEvaluationCriterionKey serviceEvaluationCriterionKey,
    final boolean lockIfPossible) throws AppException, InformationalException;

  /**
   * The NotFoundIndicator comes before the key, while the lock flag in the previous overload comes
   * after it, so argument order tells these overloads apart.
   */
  public ServiceEvaluationCriterionDtls read(
    final NotFoundIndicator notFoundIndicator,
    final ServiceEvaluationCriterionKey serviceEvaluationCriterionKey)
    throws AppException, InformationalException;

  /**
   * Combines both options and keeps their positions: indicator first, key second, lock flag last.
   */
  public ServiceEvaluationCriterionDtls read(
    final NotFoundIndicator notFoundIndicator,
    final ServiceEvaluationCriterionKey serviceEvaluationCriterionKey,
    final boolean lockIfPossible) throws AppException, InformationalException;

  /**
   * Modifies a ServiceEvaluationCriterion record.
   */
  public void modify(final ServiceEvaluationCriterionKey key,
    final ServiceEvaluationCriterionDtls serviceEvaluationCriterionDtls)
    throws AppException, InformationalException;

  /**
   * Reads all ServiceEvaluationCriterion records.
   */
  public ServiceEvaluationCriterionDtlsList readAll() throws AppException,
    InformationalException;

  /**
   * Reads all ServiceEvaluationCriterion records using a <code>ReadmultiOperation</code>.
   */
  public void readAll(
    final ReadmultiOperation<ServiceEvaluationCriterionDtls> operation)
    throws AppException, InformationalException;

  /**
   * Search ServiceEvaluationCriterion records by ServiceEvaluationCriterionUpper criteria.
   */
  public ServiceEvaluationCriterionDtlsList searchByCriterion(
    final ServiceEvaluationCriterionUpper upperKey) throws AppException,
    InformationalException;

  /**
   * Search ServiceEvaluationCriterion records by ServiceEvaluationCriterionUpper criteria using <code>ReadmultiOperation</code>.
   */
  public void searchByCriterion(final ServiceEvaluationCriterionUpper upperKey,
    final ReadmultiOperation<ServiceEvaluationCriterionDtls> operation)
    throws AppException, InformationalException;

  /**
   * Queries by a SearchServiceEvaluationCriterionKey, which is a different key type from the
   * ServiceEvaluationCriterionUpper used by searchByCriterion, and returns the matches as one
   * list.
   */
  public ServiceEvaluationCriterionDtlsList searchServiceEvaluationCriterion(
    final SearchServiceEvaluationCriterionKey key) throws AppException,
    InformationalException;

  /**
   * Callback form of the same search; rows are delivered to the operation and nothing is returned.
   */
  public void searchServiceEvaluationCriterion(
    final SearchServiceEvaluationCriterionKey key,
    final ReadmultiOperation<ServiceEvaluationCriterionDtls> operation)
    throws AppException, InformationalException;

  /**
   * Takes the same details struct as insert but is a separately declared operation, so callers
   * choose between the two explicitly.
   */
  public void insertServiceEvaluationCriterion(
    final ServiceEvaluationCriterionDtls serviceEvaluationCriterionDtls)
    throws AppException, InformationalException;

}
