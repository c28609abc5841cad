/*
 * A final ValueList of CharacteristicDataDtls, built with CharacteristicDataDtls.class as its
 * element type.
 */
package norvora.cpm.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class CharacteristicDataDtlsList extends
    Struct<CharacteristicDataDtlsList> {

  public final ValueList<CharacteristicDataDtls> dtls = new ValueList<CharacteristicDataDtls>(
      CharacteristicDataDtls.class);

  private static final long serialVersionUID = 1045005922L;
}
