/*
 * Holds a single long relLinkID as a key value, starting at zero.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedConceptNameLinkKey
  extends
    norvora.util.type.struct.Struct<RelatedConceptNameLinkKey> {

  public RelatedConceptNameLinkKey() {

    relLinkID = 0L;
  }

  public long relLinkID;

  private static final long serialVersionUID = 999795048L;

}
