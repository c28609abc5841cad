/*
 * Carries a single batchProcessingDate, which starts at Date.kZeroDate rather than null.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class CreateRostersKey extends Struct<CreateRostersKey> {

  public Date batchProcessingDate = Date.kZeroDate;

  private static final long serialVersionUID = -247027001L;
}
