/*
 * Struct holding only a siliCorrectionID, which defaults to 0L until a caller sets it.
 */
package norvora.cpm.sl.entity.struct;

public final class SILIClntHsSILICorrectionIDIdx extends
  norvora.util.type.struct.Struct<SILIClntHsSILICorrectionIDIdx> {

  public long siliCorrectionID = 0L;

  private static final long serialVersionUID = 999795048L;
}
