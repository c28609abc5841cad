package norvora.serviceevaluationcriterion.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;

import java.util.Set;

/**
 * Entity for one scored response of a service evaluation criterion; Guice binds it to
 * ResponseScoreImpl when no other binding is given.
 */
@ImplementedBy(ResponseScoreImpl.class)
public interface ResponseScore
  extends Insertable, LogicallyDeleteable, OptimisticLockModifiable,
  ResponseScoreAccessor {

  /**
   * Only the entry's code is stored, so the response read back is looked up again from that code.
   */
  public void setResponse(SECRESPONSEVALUEEntry entry);

  /**
   * Any int is stored as given; no range is enforced here.
   */
  public void setScore(int value);

  /**
   * The criterion is fetched by its stored ID on each call, not held as an object.
   */
  @Override
  public ServiceEvaluationCriterion getServiceEvaluationCriterion();

  /**
   * Validates the given set against the active scores of this score's criterion and inserts every
   * member only if nothing fails. The criterion must already be set on this instance, which acts
   * only as context and is not inserted itself.
   */
  public void insertMultipleResponseScore(Set<ResponseScore> responseScore)
    throws InformationalException;

  /**
   * Only the criterion's ID is kept, so the argument must already have an ID.
   */
  public void setServiceEvaluationCriterion(
    ServiceEvaluationCriterion serviceEvaluationCriterionDtls);

  /**
   * Dispatched before and after insert of {@link ResponseScore}.
   */
  public interface ResponseScoreInsertEvents {

    /**
     * Called before the insert of a {@link ResponseScore}.
     *
     * @param responseScore
     * The {@link ResponseScore} to be inserted.
     *
     * @throws InformationalException
     * Triggers a transaction rollback.
     */
    public void preInsert(ResponseScore responseScore)
      throws InformationalException;

    /**
     * Called after the insert of a {@link ResponseScore}.
     *
     * @param responseScore
     * The inserted {@link ResponseScore}.
     *
     * @throws InformationalException
     * Triggers a transaction rollback.
     */
    public void postInsert(ResponseScore responseScore)
      throws InformationalException;

  }

  /**
   * Dispatched before and after cancel of {@link ResponseScore}.
   */
  public interface ResponseScoreCancelEvents {

    /**
     * Called before the delete of a {@link ResponseScore}.
     *
     * @param responseScore
     * The {@link ResponseScore} to be deleted logically.
     *
     * @param versionNo
     * The {@link ResponseScore} version number.
     *
     * @throws InformationalException
     * Triggers a transaction rollback.
     */
    public void preCancel(ResponseScore responseScore, int versionNo)
      throws InformationalException;

    /**
     * Called after the delete of a {@link ResponseScore}.
     *
     * @param responseScore
     * The deleted {@link ResponseScore}.
     *
     * @param versionNo
     * The {@link ResponseScore} version number.
     *
     * @throws InformationalException
     * Triggers a transaction rollback.
     */
    public void postCancel(ResponseScore responseScore, int versionNo)
      throws InformationalException;

  }

  /**
   * Dispatched before and after modify of {@link ResponseScore}.
   */
  public interface ResponseScoreModifyEvents {

    /**
     * Called before the modify of a {@link ResponseScore}.
     *
     * @param responseScore
     * The {@link ResponseScore} to be modified.
     *
     * @param versionNo
     * The {@link ResponseScore} version number.
     *
     * @throws InformationalException
     * Triggers a transaction rollback.
     */
    public void preModify(ResponseScore responseScore, Integer versionNo)
      throws InformationalException;

    /**
     * Called after the modify of a {@link ResponseScore}.
     *
     * @param responseScore
     * The modified {@link ResponseScore}.
     *
     * @param versionNo
     * The {@link ResponseScore} version number.
     *
     * @throws InformationalException
     * Triggers a transaction rollback.
     */
    public void postModify(ResponseScore responseScore, Integer versionNo)
      throws InformationalException;

  }
}
