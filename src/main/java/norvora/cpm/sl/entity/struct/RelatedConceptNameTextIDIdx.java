/*
 * Holds a single long nameTextID as an index value, set to zero at construction.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedConceptNameTextIDIdx
  extends
    norvora.util.type.struct.Struct<RelatedConceptNameTextIDIdx> {

  public RelatedConceptNameTextIDIdx() {

    nameTextID = 0L;
  }

  public long nameTextID;

  private static final long serialVersionUID = 999795048L;

}
