/*
 * Defines the performance measure entity: it combines insertion, logical deletion, optimistic-lock
 * modification and comments with the read-only accessor methods, and adds setters for the
 * applicable-to, measure and output code-table values. Guice binds it to PerformanceMeasureImpl
 * unless another binding is given. Nested listener interfaces pair a pre and post hook for cancel,
 * insert and modify, and each hook receives only the read-only accessor view.
 */
package norvora.performancemeasure.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.PERFORMANCEMEASUREAPPLICABLEEntry;
import norvora.codetable.impl.PERFORMANCEMEASURENAMEEntry;
import norvora.codetable.impl.PERFORMANCEMEASUREOUTPUTEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Commented;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * Entity interface.
 */
@ImplementedBy(PerformanceMeasureImpl.class)
public interface PerformanceMeasure
  extends
    Insertable,
    LogicallyDeleteable,
    OptimisticLockModifiable,
    Commented,
    PerformanceMeasureAccessor {

  /**
   * Initialize the applicableTo of the performance measure.
   *
   * @param applicableTo the applicable to
   */
  public void setApplicableTo(PERFORMANCEMEASUREAPPLICABLEEntry applicableTo);

  /**
   * Initialize the measure of the performance measure.
   *
   * @param measure the measure
   */
  public void setMeasure(PERFORMANCEMEASURENAMEEntry measure);

  /**
   * Initialize the output of the performance measure.
   *
   * @param output The output
   */
  public void setOutput(PERFORMANCEMEASUREOUTPUTEntry output);

  /**
   * Both cancel hooks receive the record's read-only view and the version number given for the
   * cancel.
   */
  public interface PerformanceMeasureCancelEvents {

    void preCancel(PerformanceMeasureAccessor performanceMeasure, int versionNo)
      throws InformationalException;

    void postCancel(PerformanceMeasureAccessor performanceMeasure, int versionNo)
      throws InformationalException;
  }

  public interface PerformanceMeasureInsertEvents {

    /**
     * Throwing InformationalException here lets a listener report validation errors.
     */
    void preInsert(PerformanceMeasureAccessor performanceMeasure)
      throws InformationalException;

    void postInsert(PerformanceMeasureAccessor performanceMeasure)
      throws InformationalException;
  }

  public interface PerformanceMeasureModifyEvents {

    /**
     * versionNo is a boxed Integer here, matching the modify parameter, while the cancel hooks
     * take a primitive int.
     */
    void preModify(PerformanceMeasureAccessor performanceMeasure,
      Integer versionNo) throws InformationalException;

    void postModify(PerformanceMeasureAccessor performanceMeasure,
      Integer versionNo) throws InformationalException;
  }
}
