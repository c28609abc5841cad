/*
 * Holds one measure's current value as a double, with its link ID, measure and type text, a
 * calculation-absent flag, and optional output type and formatted value strings.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A structure contains arranged information about the performance measure
 * values
 */
public final class PerformanceMeasureDtls extends
  Struct<PerformanceMeasureDtls> {

  public long performanceMeasureLinkID = 0L;

  public String measure = "";

  public String type = "";

  public double currentValue = 0.0;

  public boolean calculationAbsentInd = false;

  public String outputTypeOpt = "";

  public String formattedValueOpt = "";

  private static final long serialVersionUID = -1648753143L;

}
