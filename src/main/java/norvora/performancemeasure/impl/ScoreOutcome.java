/*
 * Declares the score outcome entity, which can be inserted, logically deleted and modified under
 * optimistic locking. It is read through ScoreOutcomeAccessor and written through the four setters
 * below. Nested listener interfaces give pre and post hooks around modify, cancel and insert.
 * Guice binds ScoreOutcomeImpl by default.
 */
package norvora.performancemeasure.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.SCOREOUTCOMEEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * This is an entity for Score Outcome.
 *
 */
@ImplementedBy(ScoreOutcomeImpl.class)
public interface ScoreOutcome
  extends
    Insertable,
    LogicallyDeleteable,
    OptimisticLockModifiable,
    ScoreOutcomeAccessor {

  /**
   * Modify hooks; unlike the cancel and insert hooks, they also receive an Integer timeStamp.
   */
  public interface ScoreOutcomeModifyEvents {

    public void preModify(ScoreOutcomeAccessor scoreOutcome,
      Integer timeStamp)
      throws InformationalException;

    public void postModify(ScoreOutcomeAccessor scoreOutcome,
      Integer timeStamp)
      throws InformationalException;
  }

  /**
   * Cancel hooks; listeners receive only the read-side accessor of the entity.
   */
  public interface ScoreOutcomeCancelEvents {

    public void preCancel(ScoreOutcomeAccessor scoreOutcome)
      throws InformationalException;

    public void postCancel(ScoreOutcomeAccessor scoreOutcome)
      throws InformationalException;
  }

  public interface ScoreOutcomeInsertEvents {

    public void preInsert(ScoreOutcomeAccessor scoreOutcome)
      throws InformationalException;

    public void postInsert(ScoreOutcomeAccessor scoreOutcome)
      throws InformationalException;
  }

  /**
   * Takes the whole link object rather than an ID; the implementation decides what it keeps from
   * it.
   */
  public void setSOPerformanceMeasure(
    ServiceOfferingPerformanceMeasureLink soPerformanceMeasureLink);

  public void setOutcome(SCOREOUTCOMEEntry outcome);

  /**
   * The minimum and maximum are set separately as Integer values; this interface declares no check
   * between them.
   */
  public void setMinimumScore(Integer minScore);

  public void setMaximumScore(Integer maxScore);

}
