/*
 * Wraps a typed list of EthnicityCharacteristicDetails entries.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class EthnicityCharacteristicDetailsList extends Struct<EthnicityCharacteristicDetailsList> {

  /**
   * Final, so the list is filled in place; the class argument fixes what it holds.
   */
  public final ValueList<EthnicityCharacteristicDetails> ethnicityDetailsList = new ValueList<EthnicityCharacteristicDetails>(EthnicityCharacteristicDetails.class);

  private static final long serialVersionUID = 10613063L;

}
