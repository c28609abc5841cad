/*
 * Struct holding only a siliHistoryID, which defaults to 0L until set.
 */
package norvora.cpm.sl.entity.struct;

public final class SILIClntHsSILIHisIDIdx extends
  norvora.util.type.struct.Struct<SILIClntHsSILIHisIDIdx> {

  public long siliHistoryID = 0L;

  private static final long serialVersionUID = 999795048L;
}
