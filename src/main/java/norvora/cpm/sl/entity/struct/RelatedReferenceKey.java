/*
 * Wraps one relatedReference string as a key value; the constructor sets it to empty rather than
 * null.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedReferenceKey extends norvora.util.type.struct.Struct<RelatedReferenceKey> {

  /**
   * Default constructor
   */
  public RelatedReferenceKey() {

    relatedReference = "";
  }

  public String relatedReference;

  private static final long serialVersionUID = -1726826593L;

}
