/*
 * Gathers SOPerformMsrEvalCrtLnkDtls records into one final list, built with the element class, so
 * a set of link records moves as one struct.
 */
package norvora.cpm.sl.entity.struct;

/**
 * List of SOPerformMsrEvalCrtLnkDtls
 * 
 */
public final class SOPerformMsrEvalCrtLnkDtlsList extends
  norvora.util.type.struct.Struct<SOPerformMsrEvalCrtLnkDtlsList> {

  /**
   * List of SOPerformMsrEvalCrtLnkDtls
   * 
   */
  public final norvora.util.type.ValueList<SOPerformMsrEvalCrtLnkDtls> dtls =
    new norvora.util.type.ValueList<SOPerformMsrEvalCrtLnkDtls>(
      SOPerformMsrEvalCrtLnkDtls.class);

  private static final long serialVersionUID = 514758855L;
}
