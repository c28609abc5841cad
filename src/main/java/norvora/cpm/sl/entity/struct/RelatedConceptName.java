/*
 * Holds a single long nameTextID, which starts at zero.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedConceptName
  extends
    norvora.util.type.struct.Struct<RelatedConceptName> {

  public RelatedConceptName() {

    nameTextID = 0L;
  }

  public long nameTextID;

  private static final long serialVersionUID = 999795048L;

}
