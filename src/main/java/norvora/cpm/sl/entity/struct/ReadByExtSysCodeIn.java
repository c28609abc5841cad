/*
 * Carries a single code string, empty rather than null until a caller sets it.
 */
package norvora.cpm.sl.entity.struct;

public final class ReadByExtSysCodeIn
  extends
    norvora.util.type.struct.Struct<ReadByExtSysCodeIn> {

  public ReadByExtSysCodeIn() {

    code = "";
  }

  public String code;

  private static final long serialVersionUID = -1726826593L;

}
