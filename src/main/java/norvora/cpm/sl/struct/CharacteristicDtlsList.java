/*
 * A final ValueList of CharacteristicDtls whose reference cannot be reassigned once the struct is
 * built.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class CharacteristicDtlsList extends Struct<CharacteristicDtlsList> {

  public final ValueList<CharacteristicDtls> dtls = new ValueList<CharacteristicDtls>(
      CharacteristicDtls.class);

  private static final long serialVersionUID = 1407573349L;
}
