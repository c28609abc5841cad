/*
 * Holds one long nameTextID as a key value; a fresh instance carries zero.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedConceptNameLinkKeyStruct1
  extends
    norvora.util.type.struct.Struct<RelatedConceptNameLinkKeyStruct1> {

  public RelatedConceptNameLinkKeyStruct1() {

    nameTextID = 0L;
  }

  public long nameTextID;

  private static final long serialVersionUID = 999795048L;

}
