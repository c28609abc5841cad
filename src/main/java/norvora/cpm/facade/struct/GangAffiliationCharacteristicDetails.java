/*
 * Pairs a gang affiliation code with its description; both start as empty strings.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class GangAffiliationCharacteristicDetails extends Struct<GangAffiliationCharacteristicDetails> {

  private static final long serialVersionUID = -552084634L;

  public String gangAffiliationCode = "";

  public String gangAffiliationDescription = "";

}
