package norvora.cpm.sl.struct;

/**
 * A struct to hold a IDKey value used for search.
 */
public final class SDEvalServiceOfferingIDIdx
  extends norvora.util.type.struct.Struct<SDEvalServiceOfferingIDIdx> {
  /**
   * Default constructor
   */
  public SDEvalServiceOfferingIDIdx() {
  }

  /**
   * The only field, so searches filter by service offering alone.
   */
  public long serviceOfferingID = 0;

  // Serialization id
  private static final long serialVersionUID = 999795048L;
}
