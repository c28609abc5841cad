/*
 * Collects the data of one communication: an event and a reason string, a date, and the IDs of the
 * concern role, provider group, service offering, service rate and the communication itself.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class CommunicationDetails extends Struct<CommunicationDetails> {

  public String event = "";

  public long concernRoleID = 0L;

  public long providerGroupID = 0L;

  public long serviceOfferingID = 0L;

  public String reason = "";

  public Date date = Date.kZeroDate;

  public long serviceRateID = 0L;

  public long communicationID = 0L;

  private static final long serialVersionUID = 1269900327L;
}
