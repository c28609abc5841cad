package norvora.cpm.sl.struct;

/**
 * A struct to hold a related reference value
 */
 public final class RelatedReferenceIDIdx
  extends norvora.util.type.struct.Struct<RelatedReferenceIDIdx> {
  
  /**
   * Reference value matched by this key; starts empty rather than null, like the other string
   * fields in these structs.
   */
  public String relatedReference = "";
  
 private static final long serialVersionUID = -1726826593L;
}
