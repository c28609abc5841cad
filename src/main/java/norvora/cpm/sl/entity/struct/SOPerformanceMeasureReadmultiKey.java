package norvora.cpm.sl.entity.struct;

/**
 * Key to read the service offering performance measures for the
 * corresponding service offering Id.
 * 
 */
public final class SOPerformanceMeasureReadmultiKey extends
  norvora.util.type.struct.Struct<SOPerformanceMeasureReadmultiKey> {

  /**
   * The record Id of service offering id.
   * 
   */
  public long serviceOfferingID = 0L;

  /**
   * Read key over one service offering; zero matches no offering.
   */
  private static final long serialVersionUID = 999795048L;
}
