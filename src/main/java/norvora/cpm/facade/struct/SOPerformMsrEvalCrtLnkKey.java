package norvora.cpm.facade.struct;

/**
 * Service Offering Perform measure evaluation criteria key
 */
public final class SOPerformMsrEvalCrtLnkKey extends
  norvora.util.type.struct.Struct<SOPerformMsrEvalCrtLnkKey> {

  /**
   * This wraps the entity key of the same simple name from the entity package, not this class
   * itself.
   */
  public SOPerformMsrEvalCrtLnkKey() {
    super();
    this.key = new norvora.cpm.sl.entity.struct.SOPerformMsrEvalCrtLnkKey();
  }

  /**
   * Key for SOPerformMsrEvalCrtLnk
   */
  public norvora.cpm.sl.entity.struct.SOPerformMsrEvalCrtLnkKey key;

  private static final long serialVersionUID = 778880800L;
}
