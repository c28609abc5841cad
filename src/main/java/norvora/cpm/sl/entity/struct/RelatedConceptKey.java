/*
 * Holds one long relatedConceptID as a key value, set to zero at construction.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedConceptKey
  extends
    norvora.util.type.struct.Struct<RelatedConceptKey> {

  public RelatedConceptKey() {

    relatedConceptID = 0L;
  }

  public long relatedConceptID;

  private static final long serialVersionUID = 999795048L;

}
