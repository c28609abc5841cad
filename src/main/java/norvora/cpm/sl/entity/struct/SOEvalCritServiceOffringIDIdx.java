package norvora.cpm.sl.entity.struct;

/**
 * Structure to store details for a service offering record.
 * 
 */
public final class SOEvalCritServiceOffringIDIdx extends
  norvora.util.type.struct.Struct<SOEvalCritServiceOffringIDIdx> {

  /**
   * Unique identifier for a service offering record.
   * 
   */
  public long serviceOfferingID = 0L;

  /**
   * Index by service offering for evaluation criteria; zero is the unset default.
   */
  private static final long serialVersionUID = 999795048L;
}
