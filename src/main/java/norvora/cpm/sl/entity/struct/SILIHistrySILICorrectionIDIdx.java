/*
 * Struct holding only a siliCorrectionID, which stays 0L until a caller assigns it.
 */
package norvora.cpm.sl.entity.struct;

public final class SILIHistrySILICorrectionIDIdx extends
  norvora.util.type.struct.Struct<SILIHistrySILICorrectionIDIdx> {

  public long siliCorrectionID = 0L;

  private static final long serialVersionUID = 999795048L;
}
