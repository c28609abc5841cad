/*
 * Holds a link record of three long IDs, relatedTermLinkID, taxonomyTermID and relatedTermID, all
 * zero after construction.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedTermLinkDtls
  extends
    norvora.util.type.struct.Struct<RelatedTermLinkDtls> {

  public RelatedTermLinkDtls() {

    relatedTermLinkID = 0L;
    taxonomyTermID = 0L;
    relatedTermID = 0L;
  }

  public long relatedTermLinkID;

  public long taxonomyTermID;

  public long relatedTermID;

  private static final long serialVersionUID = -1693948083L;

}
