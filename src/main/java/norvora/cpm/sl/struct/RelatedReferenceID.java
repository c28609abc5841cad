/*
 * Despite the ID in its name, holds a single String, relatedReference, which starts empty.
 */
package norvora.cpm.sl.struct;

public final class RelatedReferenceID extends norvora.util.type.struct.Struct<RelatedReferenceID> {
  public String relatedReference;

  public RelatedReferenceID() {
    super();
    relatedReference="";
  }

  private static final long serialVersionUID = -1726826593L;

}
