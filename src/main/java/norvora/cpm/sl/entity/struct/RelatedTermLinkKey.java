/*
 * Holds a single long relatedTermLinkID as a key, starting at zero.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedTermLinkKey
  extends
    norvora.util.type.struct.Struct<RelatedTermLinkKey> {

  public RelatedTermLinkKey() {

    relatedTermLinkID = 0L;
  }

  public long relatedTermLinkID;

  private static final long serialVersionUID = 999795048L;

}
