/*
 * Links a communicationID to a providerRosterLineItemID and records a financial event, a roster
 * event and an amount that starts at Money.kZeroMoney rather than null.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

public final class CommunicationPRLILinkDtls extends
    Struct<CommunicationPRLILinkDtls> {

  public long communicationID = 0L;

  public long providerRosterLineItemID = 0L;

  public String financialEvent = "";

  public String rosterEvent = "";

  public Money amount = Money.kZeroMoney;

  private static final long serialVersionUID = -559547316L;
}
