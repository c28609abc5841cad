/*
 * Groups a contractVersionID, a versionNo and a dateSigned that defaults to Date.kZeroDate. The
 * two numbers start at zero until set.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class ActivateContractDetails extends Struct<ActivateContractDetails> {
  public long contractVersionID = 0L;
  public Date dateSigned = Date.kZeroDate;
  public int versionNo = 0;
  private static final long serialVersionUID = -40811456L;
};
