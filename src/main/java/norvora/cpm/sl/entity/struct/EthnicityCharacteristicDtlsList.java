/*
 * Wraps a list of EthnicityCharacteristicDtls records in one struct. The final field keeps the
 * same list object, which callers fill directly.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of struct
 */
public final class EthnicityCharacteristicDtlsList extends Struct<EthnicityCharacteristicDtlsList> {

  // Attributes

  public final ValueList<EthnicityCharacteristicDtls> dtls =
    new ValueList<EthnicityCharacteristicDtls>(EthnicityCharacteristicDtls.class);

  private final static long serialVersionUID = -586638029;
}
