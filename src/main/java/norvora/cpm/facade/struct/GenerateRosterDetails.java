/*
 * Names a provider and a provider offering by their IDs, with a from date and a to date that start
 * as Date.kZeroDate.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class GenerateRosterDetails extends Struct<GenerateRosterDetails> {

  private static final long serialVersionUID = -437446559L;

  public long providerID = 0L;

  public long providerOfferingID = 0L;

  public Date fromDate = Date.kZeroDate;

  public Date toDate = Date.kZeroDate;

}
