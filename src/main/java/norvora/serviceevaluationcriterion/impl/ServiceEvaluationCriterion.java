package norvora.serviceevaluationcriterion.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Commented;
import norvora.util.persistence.helper.LogicallyDeleteable;

import java.util.Set;

/**
 * Entity for an evaluation criterion that owns a set of response scores; Guice binds it to
 * ServiceEvaluationCriterionImpl by default.
 */
@ImplementedBy(ServiceEvaluationCriterionImpl.class)
public interface ServiceEvaluationCriterion
  extends Insertable, LogicallyDeleteable, Commented, OptimisticLockModifiable,
  ServiceEvaluationCriterionAccessor {

  /**
   * Criterion text, which searchServiceEvaluationCriterion matches case-insensitively.
   */
  public void setCriterion(String value);

  /**
   * Sets the data type expected of the criterion's responses.
   */
  public void setResponseType(SECRESPONSEDATATYPEEntry value);

  /**
   * Narrows the accessor's wildcard set to full ResponseScore entities.
   */
  @Override
  public Set<ResponseScore> getResponseScores();

  /**
   * Dispatched before and after insert of {@link ServiceEvaluationCriterion}.
   */
  public interface ServiceEvaluationCriterionInsertEvents {

    /**
     * Called before the insert of a {@link ServiceEvaluationCriterion}.
     *
     * @param serviceEvaluationCriterion
     * The {@link ServiceEvaluationCriterion} to be inserted.
     *
     * @throws InformationalException
     * Triggers a transaction rollback.
     */
    public void preInsert(ServiceEvaluationCriterion serviceEvaluationCriterion)
      throws InformationalException;

    /**
     * Called after the insert of a {@link ServiceEvaluationCriterion}.
     *
     * @param serviceEvaluationCriterion
     * The inserted {@link ServiceEvaluationCriterion}.
     *
     * @throws InformationalException
     * Triggers a transaction rollback.
     */
    public void postInsert(ServiceEvaluationCriterion serviceEvaluationCriterion)
      throws InformationalException;

  }

  /**
   * Dispatched before and after cancel of {@link ServiceEvaluationCriterion}.
   */
  public interface ServiceEvaluationCriterionCancelEvents {

    /**
     * Called before the delete of a {@link ServiceEvaluationCriterion}.
     *
     * @param serviceEvaluationCriterion
     * The {@link ServiceEvaluationCriterion} to be deleted logically.
     *
     * @param versionNo
     * The {@link ServiceEvaluationCriterion} version number.
     *
     * @throws InformationalException
     * Triggers a transaction rollback.
     */
    public void preCancel(ServiceEvaluationCriterion serviceEvaluationCriterion,
      int versionNo) throws InformationalException;

    /**
     * Called after the delete of a {@link ServiceEvaluationCriterion}.
     *
     * @param serviceEvaluationCriterion
     * The deleted {@link ServiceEvaluationCriterion}.
     *
     * @param versionNo
     * The {@link ServiceEvaluationCriterion} version number.
     *
     * @throws InformationalException
     * Triggers a transaction rollback.
     */
    public void postCancel(ServiceEvaluationCriterion serviceEvaluationCriterion,
      int versionNo) throws InformationalException;

  }

  /**
   * Dispatched before and after modify of {@link ServiceEvaluationCriterion}.
   */
  public interface ServiceEvaluationCriterionModifyEvents {

    /**
     * Called before the modify of a {@link ServiceEvaluationCriterion}.
     *
     * @param serviceEvaluationCriterion
     * The {@link ServiceEvaluationCriterion} to be modified.
     *
     * @param versionNo
     * The {@link ServiceEvaluationCriterion} version number.
     *
     * @throws InformationalException
     * Triggers a transaction rollback.
     */
    public void preModify(ServiceEvaluationCriterion serviceEvaluationCriterion,
      Integer versionNo) throws InformationalException;

    /**
     * Called after the modify of a {@link ServiceEvaluationCriterion}.
     *
     * @param serviceEvaluationCriterion
     * The modified {@link ServiceEvaluationCriterion}.
     *
     * @param versionNo
     * The {@link ServiceEvaluationCriterion} version number.
     *
     * @throws InformationalException
     * Triggers a transaction rollback.
     */
    public void postModify(ServiceEvaluationCriterion serviceEvaluationCriterion,
      Integer versionNo) throws InformationalException;

  }
}
