/*
 * Carries participant addresses as one XML string along with a contentTypeOpt string, both empty
 * by default.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class ParticipantAddressesXML extends
  Struct<ParticipantAddressesXML> {

  public String addressesXML = "";

  public String contentTypeOpt = "";

  private static final long serialVersionUID = -552084634L;

}
