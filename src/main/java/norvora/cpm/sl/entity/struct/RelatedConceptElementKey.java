/*
 * Holds a single long relatedConceptElementID as a key, which is zero until a caller sets it.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedConceptElementKey
  extends
    norvora.util.type.struct.Struct<RelatedConceptElementKey> {

  public RelatedConceptElementKey() {

    relatedConceptElementID = 0L;
  }

  public long relatedConceptElementID;

  private static final long serialVersionUID = 999795048L;

}
