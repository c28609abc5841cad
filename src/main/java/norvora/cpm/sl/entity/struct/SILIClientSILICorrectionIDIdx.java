/*
 * Struct holding only a siliCorrectionID, 0L until assigned; same shape as
 * SILIClntHsSILICorrectionIDIdx.
 */
package norvora.cpm.sl.entity.struct;

public final class SILIClientSILICorrectionIDIdx extends
  norvora.util.type.struct.Struct<SILIClientSILICorrectionIDIdx> {

  public long siliCorrectionID = 0L;

  private static final long serialVersionUID = 999795048L;
}
