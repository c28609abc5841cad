/*
 * Holds a single long count, which starts at zero.
 */
package norvora.cpm.sl.entity.struct;

public final class RecordCount
  extends
    norvora.util.type.struct.Struct<RecordCount> {

  public RecordCount() {

    count = 0L;
  }

  public long count;

  private static final long serialVersionUID = 999795048L;

}
