/*
 * Declares the entity that links a service offering to a service evaluation criterion, with
 * insert, logical delete and optimistic-lock modify operations and settable references to both
 * sides. Guice binds it to SOEvaluationCriterionImpl by default through ImplementedBy. The nested
 * event interfaces give listeners hooks before and after insert, cancel and modify. Each hook
 * receives the entity and, for cancel and modify, the version number.
 */
package norvora.serviceoffering.impl;

import com.google.inject.ImplementedBy;

import norvora.serviceevaluationcriterion.impl.ServiceEvaluationCriterion;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;

@ImplementedBy(SOEvaluationCriterionImpl.class)
public interface SOEvaluationCriterion
  extends Insertable, LogicallyDeleteable, OptimisticLockModifiable,
    SOEvaluationCriterionAccessor {

  /** See {@link norvora.util.persistence.Insertable} for a description of this interface. */
  public interface SOEvaluationCriterionInsertEvents {
    public void preInsert(SOEvaluationCriterion so)
      throws InformationalException;

    public void postInsert(final SOEvaluationCriterion so)
      throws InformationalException;
  }

  /** See {@link norvora.util.persistence.helper.LogicallyDeleteable} for a
   * description of this interface. */
  public interface SOEvaluationCriterionCancelEvents {
    public void preCancel(SOEvaluationCriterion so, int versionNo)
      throws InformationalException;

    public void postCancel(final SOEvaluationCriterion so, final int versionNo)
      throws InformationalException;
  }

  /** See {@link norvora.util.persistence.OptimisticLockModifiable} for a
   * description of this interface. */
  public interface SOEvaluationCriterionModifyEvents {
    public void preModify(SOEvaluationCriterion so, Integer versionNo)
      throws InformationalException;

    public void postModify(SOEvaluationCriterion so, final Integer versionNo)
      throws InformationalException;
  }

  public void setServiceOffering(ServiceOffering serviceOffering);

  public void
    setServiceEvaluationCriterion(
      ServiceEvaluationCriterion serviceEvaluationCriterion);

  /**
   * Redeclared from SOEvaluationCriterionAccessor with the same return type.
   */
  @Override
  public ServiceOffering getServiceOffering();

  @Override
  public ServiceEvaluationCriterion getServiceEvaluationCriterion();

}
