/*
 * Holds PartyDetails entries, each a party concern role ID and name, in a final ValueList.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Struct holding up list of party details.
 */
public final class PartyDetailsList extends Struct<PartyDetailsList> {

  public final ValueList<PartyDetails> partyDetails = new ValueList<PartyDetails>(
    PartyDetails.class);

  private static final long serialVersionUID = 1950160240L;

}
