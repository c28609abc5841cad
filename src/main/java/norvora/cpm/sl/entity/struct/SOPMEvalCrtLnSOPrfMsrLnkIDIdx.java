package norvora.cpm.sl.entity.struct;

/**
 * Structure to store details for a service offering performance measure.
 * 
 */
public final class SOPMEvalCrtLnSOPrfMsrLnkIDIdx extends
  norvora.util.type.struct.Struct<SOPMEvalCrtLnSOPrfMsrLnkIDIdx> {

  /**
   * Unique identifier for a service offering performance measure entity.
   * 
   */
  public long soPerformanceMeasureLinkID = 0L;

  /**
   * Index on the performance measure link side of the measure-to-criterion link; zero is the unset
   * default.
   */
  private static final long serialVersionUID = 999795048L;
}
