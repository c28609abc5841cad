/*
 * Carries one code string as an index value, set to empty at construction.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedConceptElementCodeIdx
  extends
    norvora.util.type.struct.Struct<RelatedConceptElementCodeIdx> {

  public RelatedConceptElementCodeIdx() {

    code = "";
  }

  public String code;

  private static final long serialVersionUID = -1726826593L;

}
