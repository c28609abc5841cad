/*
 * Pairs an ethnicity code with its description; both are empty strings by default.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class EthnicityCharacteristicDetails extends Struct<EthnicityCharacteristicDetails> {

  public String ethnicityCode = "";

  public String ethnicityDescription = "";

  private static final long serialVersionUID = -552084634L;

}
