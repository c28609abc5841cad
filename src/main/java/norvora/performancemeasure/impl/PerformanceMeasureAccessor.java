package norvora.performancemeasure.impl;

import norvora.codetable.impl.PERFORMANCEMEASUREAPPLICABLEEntry;
import norvora.codetable.impl.PERFORMANCEMEASURENAMEEntry;
import norvora.codetable.impl.PERFORMANCEMEASUREOUTPUTEntry;
import norvora.codetable.impl.PERFORMANCEMEASURETYPEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;

/**
 * Read-only view of a PerformanceMeasure, handed to the event listeners so they can inspect the
 * entity without changing it.
 */
public interface PerformanceMeasureAccessor extends StandardEntity {

  /**
   * Methods on the {@link PerformanceMeasure} entity that are read-only and do
   * not throw expected user exceptions.
   */

  /**
   * Get the type of performance measure
   */
  public PERFORMANCEMEASURETYPEEntry getType()
    throws AppException,
      InformationalException;

  /**
   * Get the measure of the performance measure.
   */
  public PERFORMANCEMEASURENAMEEntry getMeasure();

  /**
   * Get the applicable provider of the performance measure
   */
  public PERFORMANCEMEASUREAPPLICABLEEntry getApplicableTo();

  /**
   * Get the output of the performance measure
   */
  public PERFORMANCEMEASUREOUTPUTEntry getOutput();

  /**
   * Gets whether this PerformanceMeasure can be modified via the user
   * interface.
   *
   * @return true if it is unmodifiable, false if it is not
   */
  public boolean getUnmodifiableInd();

}
