/*
 * Holds SOPerformanceMeasureLinkDtls records in one final list, built with the element class, so
 * many performance measure links travel together as a single struct.
 */
package norvora.cpm.sl.entity.struct;

/**
 * List of SOPerformanceMeasureLinkDtls
 * 
 */
public final class SOPerformanceMeasureLinkDtlsList extends
  norvora.util.type.struct.Struct<SOPerformanceMeasureLinkDtlsList> {

  /**
   * List of SOPerformanceMeasureLinkDtls
   * 
   */
  public final norvora.util.type.ValueList<SOPerformanceMeasureLinkDtls> dtls =
    new norvora.util.type.ValueList<SOPerformanceMeasureLinkDtls>(
      SOPerformanceMeasureLinkDtls.class);

  private static final long serialVersionUID = -1296125206L;
}
