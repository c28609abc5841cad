/*
 * Pairs a related ID, starting at 0, with a related type String, starting empty.
 */
package norvora.cpm.sl.struct;

public final class RelatedIDAndType extends norvora.util.type.struct.Struct<RelatedIDAndType> {
  public long relatedID;
  public String relatedType;

  public RelatedIDAndType() {
    super();
    relatedID = 0L;
    relatedType="";
  }

  private static final long serialVersionUID = 137040931L;

}
