/*
 * Holds one code string as input, starting as an empty string instead of null.
 */
package norvora.cpm.sl.entity.struct;

public final class ReadByRelatedConceptCodeIn
  extends
    norvora.util.type.struct.Struct<ReadByRelatedConceptCodeIn> {

  public ReadByRelatedConceptCodeIn() {

    code = "";
  }

  public String code;

  private static final long serialVersionUID = -1726826593L;

}
