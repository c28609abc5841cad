/*
 * Holds a single codeUpper string as an index value, set to empty at construction.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedConceptCodeUpperIdx
  extends
    norvora.util.type.struct.Struct<RelatedConceptCodeUpperIdx> {

  public RelatedConceptCodeUpperIdx() {

    codeUpper = "";
  }

  public String codeUpper;

  private static final long serialVersionUID = -1726826593L;

}
