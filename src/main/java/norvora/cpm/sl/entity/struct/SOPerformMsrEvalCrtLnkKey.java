package norvora.cpm.sl.entity.struct;

/**
 * An object that represents the primary key for the SO Performance Measure
 * Evaluation Criterion Link object.
 * 
 */
public final class SOPerformMsrEvalCrtLnkKey extends
  norvora.util.type.struct.Struct<SOPerformMsrEvalCrtLnkKey> {

  /**
   * Primary key of the link record; zero is the unset default.
   */
  public long soPerformMsrEvalCrtLnkID = 0L;

  private static final long serialVersionUID = 999795048L;
}
