/*
 * Holds a contractVersionID with its versionNo and a startDate that defaults to Date.kZeroDate
 * until a caller sets it.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class AmendContractVersionKey extends Struct<AmendContractVersionKey> {
  public long contractVersionID = 0L;
  public int versionNo = 0;
  public Date startDate = Date.kZeroDate;
  private static final long serialVersionUID = 368489645L;
};
